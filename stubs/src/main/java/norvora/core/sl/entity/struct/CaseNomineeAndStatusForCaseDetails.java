/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class CaseNomineeAndStatusForCaseDetails extends Struct<CaseNomineeAndStatusForCaseDetails> {

  public long caseNomineeID = 0;

  public long concernRoleID = 0;

  private static final long serialVersionUID = 1L;

}
