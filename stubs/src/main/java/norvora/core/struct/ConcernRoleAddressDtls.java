/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ConcernRoleAddressDtls extends Struct<ConcernRoleAddressDtls> {

  public long concernRoleAddressID = 0;

  public long concernRoleID = 0;

  public long addressID = 0;

  public String statusCode = "";

  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  private static final long serialVersionUID = 1L;

}
