package norvora.internal.erp.curamerp.masterdata.sl.base;

/**
 * The signatures fix an order of calls. getPrimaryNomineeData needs the CaseHeaderDtls, so the
 * case header must be fetched first. getConcernRoleAddressData and getConcernRoleBankAccountData
 * both need the nominee's ConcernRoleDtls, so they can only follow the nominee lookup.
 * getProductData and getProductDeliveryData take their own keys, which the caller must supply. A
 * case whose parent is an integrated case uses getIntegratedCaseHeaderData and
 * mapIntegratedCaseHeaderData instead of the plain case header pair. All map hooks return void and
 * write into the one erpProductDelivery passed in. The ordinary and integrated case header
 * mappings both target that struct, so fields they share keep the value from whichever ran last.
 */
public abstract class ProductDeliveryAdapter implements
  norvora.internal.erp.curamerp.masterdata.sl.intf.ProductDeliveryAdapter {

  /**
   * Extract data from header product delivery case.
   * 
   * @param caseHeaderKey using for extracting header product delivery details.
   * 
   */
  protected abstract norvora.core.struct.CaseHeaderDtls getCaseHeaderData(
    norvora.core.struct.CaseHeaderKey caseHeaderKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extract data from product delivery case.
   * 
   * @param productDeliveryKey using for getting Product Delivery details.
   * 
   */
  protected abstract norvora.core.struct.ProductDeliveryDtls getProductDeliveryData(
    norvora.core.struct.ProductDeliveryKey productDeliveryKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extract data for primary concern role id from other norvora function.
   * 
   * @param data Struct with data ready for extracting concern role id.
   * 
   */
  protected abstract norvora.core.struct.ConcernRoleDtls getPrimaryNomineeData(
    norvora.core.struct.CaseHeaderDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast product delivery logic.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Case header details ready for mapping.
   * 
   */
  protected abstract void mapCaseHeaderData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.CaseHeaderDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps details for Product Delivery Norvora case.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Product delivery details ready for mapping.
   * 
   */
  protected abstract void mapProductDeliveryData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.ProductDeliveryDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps primary nominee data to broadcast product delivery details.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Primary nominee concern role details ready for mapping.
   * 
   */
  protected abstract void mapPrimaryNomineeData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.ConcernRoleDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extract data from concern role address case.
   * 
   * @param data Using for extracting concern role address data.
   * 
   */
  protected abstract norvora.core.struct.ConcernRoleAddressDtls getConcernRoleAddressData(
    norvora.core.struct.ConcernRoleDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extract data for Concern Role Bank Account Norvora case.
   * 
   * @param data Using for extracting bank account id data.
   * 
   */
  protected abstract norvora.core.struct.ConcernRoleBankAccountID getConcernRoleBankAccountData(
    norvora.core.struct.ConcernRoleDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extract data for Product Norvora case.
   * 
   * @param productKey using for extracting product data.
   * 
   */
  protected abstract norvora.core.struct.ProductDtls getProductData(
    norvora.core.struct.ProductKey productKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps details of Concern Role Address Dtls Norvora case.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Struct with data ready for mapping.
   * 
   */
  protected abstract void mapConcernRoleAddressData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.ConcernRoleAddressDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps details of Concern Role Bank Account Norvora case.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Struct with data ready for mapping.
   * 
   */
  protected abstract void mapConcernRoleBankAccountData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.ConcernRoleBankAccountID data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps details of Product Norvora case.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Struct with data ready for mapping.
   * 
   */
  protected abstract void mapProductData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.ProductDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extract data from header product delivery case which parent is other than
   * Participant, in this case should be Integrated case.
   * 
   * @param caseHeaderKey using for extracting header product delivery details.
   * 
   */
  protected abstract norvora.core.struct.CaseHeaderDtls getIntegratedCaseHeaderData(
    norvora.core.struct.CaseHeaderKey caseHeaderKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast product delivery logic for Integrated Case.
   * 
   * @param erpProductDelivery Struct with data ready for mapping.
   * 
   * @param data Integrated case header details ready for mapping.
   * 
   */
  protected abstract void mapIntegratedCaseHeaderData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails erpProductDelivery,
    norvora.core.struct.CaseHeaderDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
