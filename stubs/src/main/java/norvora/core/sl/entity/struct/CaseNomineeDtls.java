/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class CaseNomineeDtls extends Struct<CaseNomineeDtls> {

  public long caseNomineeID = 0;

  public long caseID = 0;

  public long concernRoleID = 0;

  public String nomineeStatus = "";

  private static final long serialVersionUID = 1L;

}
