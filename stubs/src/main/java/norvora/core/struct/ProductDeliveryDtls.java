/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ProductDeliveryDtls extends Struct<ProductDeliveryDtls> {

  public long caseID = 0;

  public long productID = 0;

  private static final long serialVersionUID = 1L;

}
