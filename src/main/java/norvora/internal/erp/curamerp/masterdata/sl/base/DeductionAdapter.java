package norvora.internal.erp.curamerp.masterdata.sl.base;

/**
 * The hooks form a chain. getRecipientConcernRoleData takes the CaseDeductionItemDtls, so it can
 * only run after getCaseDeductionItemData has produced them. Both map hooks return void and write
 * into the same erpDeduction passed in. Where they set the same field, whichever runs last decides
 * the broadcast value.
 */
public abstract class DeductionAdapter implements
  norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter {

  /**
   * Extracts relevant data for CR Deduction Item for further processing .
   * 
   * @param caseDeductionItemKey Key with data required for getting Deduction Item details.
   * 
   */
  protected abstract norvora.core.struct.CaseDeductionItemDtls getCaseDeductionItemData(
    norvora.core.struct.CaseDeductionItemKey caseDeductionItemKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extracts recipient concern role from other source functions.
   * 
   * @param data CR Deduction Item details filtered for further processing.
   * 
   * @return Concern Role details for CR Deduction item.
   * 
   */
  protected abstract norvora.core.struct.ConcernRoleDtls getRecipientConcernRoleData(
    norvora.core.struct.CaseDeductionItemDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast deduction details.
   * 
   * @param erpDeduction CR Deduction details ready for integration layer.
   * 
   * @param data CR Deduction item details filtered for further processing.
   * 
   */
  protected abstract void mapCaseDeductionItemData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails erpDeduction,
    norvora.core.struct.CaseDeductionItemDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast deduction details ready for integration.
   * 
   * @param erpDeduction CR Deduction details ready for integration layer .
   * 
   * @param data CR details with data ready for mapping.
   * 
   */
  protected abstract void mapRecipientConcernRoleData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails erpDeduction,
    norvora.core.struct.ConcernRoleDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
