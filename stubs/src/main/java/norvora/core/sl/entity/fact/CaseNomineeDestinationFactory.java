/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.fact;

import norvora.core.sl.entity.intf.CaseNomineeDestination;

public final class CaseNomineeDestinationFactory {

  private CaseNomineeDestinationFactory() {
  }

  public static CaseNomineeDestination newInstance() {
    return new CaseNomineeDestination();
  }
}
