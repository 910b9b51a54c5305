/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.BankBranch;

public final class BankBranchFactory {

  private BankBranchFactory() {
  }

  public static BankBranch newInstance() {
    return new BankBranch();
  }
}
