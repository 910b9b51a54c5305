/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.ProductDelivery;

public final class ProductDeliveryFactory {

  private ProductDeliveryFactory() {
  }

  public static ProductDelivery newInstance() {
    return new ProductDelivery();
  }
}
