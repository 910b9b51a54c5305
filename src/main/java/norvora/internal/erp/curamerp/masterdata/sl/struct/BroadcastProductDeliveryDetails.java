/*
 * Holds one product delivery case for broadcast: primary client, case ID and reference, integrated
 * case reference and type, and the product.
 */
package norvora.internal.erp.curamerp.masterdata.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Broadcast Product Delivery Details.
 */
public final class BroadcastProductDeliveryDetails extends Struct<BroadcastProductDeliveryDetails> {

  public long primaryClientID = 0;

  public long caseID = 0;

  public String caseReference = "";

  public String integratedCaseReference = "";

  public String integratedCaseType = "";

  public long productID = 0;

  public String productName = "";

  /**
   * Address and bank account are referenced only by ID, matching the same-named fields in the
   * address and bank account structs.
   */
  public long concernRoleAddressID = 0;

  public long concernRoleBankAccountID = 0;

  private static final long serialVersionUID = -62265790L;

}
