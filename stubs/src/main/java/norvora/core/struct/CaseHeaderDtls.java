/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class CaseHeaderDtls extends Struct<CaseHeaderDtls> {

  public long caseID = 0;

  public String caseReference = "";

  public long concernRoleID = 0;

  public long integratedCaseID = 0;

  public String integratedCaseType = "";

  private static final long serialVersionUID = 1L;

}
