/*
 * Holds one address record for broadcast: the owning concern role and address IDs, the address
 * lines, and a validity window.
 */
package norvora.internal.erp.curamerp.masterdata.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class BroadcastAddressDetails extends Struct<BroadcastAddressDetails> {

  public long concernRoleID = 0;

  public long concernRoleAddressID = 0;

  public String houseNumber = "";

  public String street = "";

  public String postalCode = "";

  public String city = "";

  public String country = "";

  /**
   * Both validity dates stay at Date.kZeroDate until they are assigned.
   */
  public Date validFrom = Date.kZeroDate;

  public Date validTo = Date.kZeroDate;

  private static final long serialVersionUID = -55816548L;

}
