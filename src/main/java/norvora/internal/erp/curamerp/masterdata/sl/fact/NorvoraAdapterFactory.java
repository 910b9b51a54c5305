package norvora.internal.erp.curamerp.masterdata.sl.fact;

import norvora.internal.erp.curamerp.masterdata.sl.impl.NorvoraAdapter;
import norvora.util.internal.ProcessFactory;

/**
 * Final class with a private constructor, so newInstance is the only way to create one.
 */
public final class NorvoraAdapterFactory extends NorvoraAdapter {

  // __________________________________________________________________________
  /**
   * Default private constructor
   */
  private NorvoraAdapterFactory() {

  }

  // __________________________________________________________________________
  /**
   * Returns an instance of the <code>NorvoraAdapter</code> component.
   * <p>
   * If the <code>ProcessFactory</code> holds no instance for the component,
   * an instance of this class is registered with it and returned.
   * 
   * @return NorvoraAdapter
   */
  public static norvora.internal.erp.curamerp.masterdata.sl.intf.NorvoraAdapter newInstance()
    {

    // A registered instance takes precedence, so a replacement implementation registered with
    // ProcessFactory is returned instead of this class.
    norvora.internal.erp.curamerp.masterdata.sl.intf.NorvoraAdapter result = (norvora.internal.erp.curamerp.masterdata.sl.intf.NorvoraAdapter) ProcessFactory
      .getInstance(norvora.internal.erp.curamerp.masterdata.sl.intf.NorvoraAdapter.class);

    if (result == null) {
      // The value returned by useInstance is used, not the new object itself.
      result = (norvora.internal.erp.curamerp.masterdata.sl.intf.NorvoraAdapter) ProcessFactory
        .useInstance(new NorvoraAdapterFactory());
    }

    return result;
  }

}
