/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class AddressReadMultiDtls extends Struct<AddressReadMultiDtls> {

  public long concernRoleAddressID = 0;

  private static final long serialVersionUID = 1L;

}
