/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.CaseApproval;

public final class CaseApprovalFactory {

  private CaseApprovalFactory() {
  }

  public static CaseApproval newInstance() {
    return new CaseApproval();
  }
}
