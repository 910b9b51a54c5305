/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class AddressDtls extends Struct<AddressDtls> {

  public long addressID = 0;

  public String addressLayoutType = "";

  public String countryCode = "";

  public String addressData = "";

  private static final long serialVersionUID = 1L;

}
