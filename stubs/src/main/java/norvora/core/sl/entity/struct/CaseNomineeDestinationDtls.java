/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class CaseNomineeDestinationDtls extends Struct<CaseNomineeDestinationDtls> {

  public long caseNomineeDestinationID = 0;

  public long caseNomineeID = 0;

  public String destinationType = "";

  public long destinationID = 0;

  private static final long serialVersionUID = 1L;

}
