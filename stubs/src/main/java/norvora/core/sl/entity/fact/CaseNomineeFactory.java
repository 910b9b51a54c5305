/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.fact;

import norvora.core.sl.entity.intf.CaseNominee;

public final class CaseNomineeFactory {

  private CaseNomineeFactory() {
  }

  public static CaseNominee newInstance() {
    return new CaseNominee();
  }
}
