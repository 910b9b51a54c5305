/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class CaseNomineeAndStatusForCaseDetailsList extends Struct<CaseNomineeAndStatusForCaseDetailsList> {

  public final ValueList<CaseNomineeAndStatusForCaseDetails> dtls = new ValueList<CaseNomineeAndStatusForCaseDetails>(CaseNomineeAndStatusForCaseDetails.class);

  private static final long serialVersionUID = 1L;

}
