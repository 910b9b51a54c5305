/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.BankAccount;

public final class BankAccountFactory {

  private BankAccountFactory() {
  }

  public static BankAccount newInstance() {
    return new BankAccount();
  }
}
