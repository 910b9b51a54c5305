/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class CaseDeductionItemDtls extends Struct<CaseDeductionItemDtls> {

  public long caseDeductionItemID = 0;

  public long caseID = 0;

  public String category = "";

  public long thirdPartyConcernRoleID = 0;

  private static final long serialVersionUID = 1L;

}
