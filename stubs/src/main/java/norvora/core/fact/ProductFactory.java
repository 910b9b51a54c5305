/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.Product;

public final class ProductFactory {

  private ProductFactory() {
  }

  public static Product newInstance() {
    return new Product();
  }
}
