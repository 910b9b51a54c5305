/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ProductDtls extends Struct<ProductDtls> {

  public long productID = 0;

  public String name = "";

  private static final long serialVersionUID = 1L;

}
