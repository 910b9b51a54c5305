/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class CaseNomDestinationTypeKey extends Struct<CaseNomDestinationTypeKey> {

  public long caseNomineeID = 0;

  public String destinationType = "";

  private static final long serialVersionUID = 1L;

}
