/*
 * Holds one case deduction item for broadcast, with its case, the concern role and that role's
 * name.
 */
package norvora.internal.erp.curamerp.masterdata.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Broadcast Deduction Details.
 */
public final class BroadcastDeductionDetails extends Struct<BroadcastDeductionDetails> {

  public long caseDeductionItemID = 0;

  public long caseID = 0;

  public long concernRoleID = 0;

  public String concernRoleName = "";

  /**
   * Address and bank account are carried only as IDs, matching the same-named fields in the
   * address and bank account structs.
   */
  public long concernRoleAddressID = 0;

  public long concernRoleBankAccountID = 0;

  private static final long serialVersionUID = 1680117586L;

}
