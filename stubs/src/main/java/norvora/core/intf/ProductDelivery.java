/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The ProductDelivery entity's rows. */
public class ProductDelivery extends Entity<ProductDeliveryDtls> {

  public ProductDeliveryDtls read(ProductDeliveryKey key) throws RecordNotFoundException {
    return readWhere(row -> row.caseID == key.caseID);
  }
}
