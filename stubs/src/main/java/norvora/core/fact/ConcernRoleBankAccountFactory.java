/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.ConcernRoleBankAccount;

public final class ConcernRoleBankAccountFactory {

  private ConcernRoleBankAccountFactory() {
  }

  public static ConcernRoleBankAccount newInstance() {
    return new ConcernRoleBankAccount();
  }
}
