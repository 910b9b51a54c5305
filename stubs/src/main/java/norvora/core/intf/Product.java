/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The Product entity's rows. */
public class Product extends Entity<ProductDtls> {

  public ProductDtls read(ProductKey key) throws RecordNotFoundException {
    return readWhere(row -> row.productID == key.productID);
  }
}
