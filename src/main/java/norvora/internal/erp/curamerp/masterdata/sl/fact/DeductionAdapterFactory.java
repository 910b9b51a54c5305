package norvora.internal.erp.curamerp.masterdata.sl.fact;

import norvora.internal.erp.curamerp.masterdata.sl.impl.DeductionAdapter;
import norvora.util.internal.ProcessFactory;

/**
 * Final class with a private constructor, so newInstance is the only way to create one of these
 * deduction adapters.
 */
public final class DeductionAdapterFactory extends DeductionAdapter {

  // __________________________________________________________________________
  /**
   * Default private constructor
   */
  private DeductionAdapterFactory() {

  }

  // __________________________________________________________________________
  /**
   * Returns an instance of the <code>DeductionAdapter</code> component.
   * <p>
   * If the <code>ProcessFactory</code> holds no instance for the component,
   * an instance of this class is registered with it and returned.
   * 
   * @return DeductionAdapter
   */
  public static norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter newInstance()
    {

    // A registered instance takes precedence, so a replacement implementation registered with
    // ProcessFactory is returned instead of this class.
    norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter result = (norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter) ProcessFactory
      .getInstance(norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter.class);

    if (result == null) {
      // The value returned by useInstance is used, not the new object itself.
      result = (norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter) ProcessFactory
        .useInstance(new DeductionAdapterFactory());
    }

    return result;
  }

}
