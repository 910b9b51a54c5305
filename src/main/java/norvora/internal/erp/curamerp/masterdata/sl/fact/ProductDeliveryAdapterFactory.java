package norvora.internal.erp.curamerp.masterdata.sl.fact;

import norvora.internal.erp.curamerp.masterdata.sl.impl.ProductDeliveryAdapter;
import norvora.util.internal.ProcessFactory;

/**
 * Final class with a private constructor, so newInstance is the only way to create one of these
 * product delivery adapters.
 */
public final class ProductDeliveryAdapterFactory extends ProductDeliveryAdapter {

  // __________________________________________________________________________
  /**
   * Default private constructor
   */
  private ProductDeliveryAdapterFactory() {

  }

  // __________________________________________________________________________
  /**
   * Returns an instance of the <code>ProductDeliveryAdapter</code>
   * component.
   * <p>
   * If the <code>ProcessFactory</code> holds no instance for the component,
   * an instance of this class is registered with it and returned.
   * 
   * @return ProductDeliveryAdapter
   */
  public static norvora.internal.erp.curamerp.masterdata.sl.intf.ProductDeliveryAdapter newInstance()
    {

    // A registered instance takes precedence, so a replacement implementation registered with
    // ProcessFactory is returned instead of this class.
    norvora.internal.erp.curamerp.masterdata.sl.intf.ProductDeliveryAdapter result = (norvora.internal.erp.curamerp.masterdata.sl.intf.ProductDeliveryAdapter) ProcessFactory
      .getInstance(norvora.internal.erp.curamerp.masterdata.sl.intf.ProductDeliveryAdapter.class);

    if (result == null) {
      // The value returned by useInstance is used, not the new object itself, so callers get
      // whatever the factory hands back.
      result = (norvora.internal.erp.curamerp.masterdata.sl.intf.ProductDeliveryAdapter) ProcessFactory
        .useInstance(new ProductDeliveryAdapterFactory());
    }

    return result;
  }

}
