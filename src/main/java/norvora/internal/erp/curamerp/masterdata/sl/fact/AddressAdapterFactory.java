package norvora.internal.erp.curamerp.masterdata.sl.fact;

import norvora.internal.erp.curamerp.masterdata.sl.impl.AddressAdapter;
import norvora.util.internal.ProcessFactory;

/**
 * Final class with a private constructor, so newInstance is the only way to obtain one of these.
 */
public final class AddressAdapterFactory extends AddressAdapter {

  // __________________________________________________________________________
  /**
   * Default private constructor
   */
  private AddressAdapterFactory() {

  }

  // __________________________________________________________________________
  /**
   * Returns an instance of the <code>AddressAdapter</code> component.
   * <p>
   * If the <code>ProcessFactory</code> holds no instance for the component,
   * an instance of this class is registered with it and returned.
   * 
   * @return AddressAdapter
   */
  public static norvora.internal.erp.curamerp.masterdata.sl.intf.AddressAdapter newInstance()
    {

    // A registered instance takes precedence, so a replacement implementation registered with
    // ProcessFactory is returned instead of this class.
    norvora.internal.erp.curamerp.masterdata.sl.intf.AddressAdapter result = (norvora.internal.erp.curamerp.masterdata.sl.intf.AddressAdapter) ProcessFactory
      .getInstance(norvora.internal.erp.curamerp.masterdata.sl.intf.AddressAdapter.class);

    if (result == null) {
      // The value returned by useInstance is used, not the new object itself.
      result = (norvora.internal.erp.curamerp.masterdata.sl.intf.AddressAdapter) ProcessFactory
        .useInstance(new AddressAdapterFactory());
    }

    return result;
  }

}
