/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class OtherAddressData extends Struct<OtherAddressData> {

  public String addressData = "";

  private static final long serialVersionUID = 1L;

}
