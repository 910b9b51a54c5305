package norvora.internal.erp.curamerp.masterdata.sl.fact;

import norvora.internal.erp.curamerp.masterdata.sl.impl.BankAccountAdapter;
import norvora.util.internal.ProcessFactory;

/**
 * Final class with a private constructor, so newInstance is the only way to create one of these
 * bank account adapters.
 */
public final class BankAccountAdapterFactory extends BankAccountAdapter {

  // __________________________________________________________________________
  /**
   * Default private constructor
   */
  private BankAccountAdapterFactory() {

  }

  // __________________________________________________________________________
  /**
   * Returns an instance of the <code>BankAccountAdapter</code> component.
   * <p>
   * If the <code>ProcessFactory</code> holds no instance for the component,
   * an instance of this class is registered with it and returned.
   * 
   * @return BankAccountAdapter
   */
  public static norvora.internal.erp.curamerp.masterdata.sl.intf.BankAccountAdapter newInstance()
    {

    // A registered instance takes precedence, so a replacement implementation registered with
    // ProcessFactory is returned instead of this class.
    norvora.internal.erp.curamerp.masterdata.sl.intf.BankAccountAdapter result = (norvora.internal.erp.curamerp.masterdata.sl.intf.BankAccountAdapter) ProcessFactory
      .getInstance(norvora.internal.erp.curamerp.masterdata.sl.intf.BankAccountAdapter.class);

    if (result == null) {
      // The value returned by useInstance is used, not the new object itself.
      result = (norvora.internal.erp.curamerp.masterdata.sl.intf.BankAccountAdapter) ProcessFactory
        .useInstance(new BankAccountAdapterFactory());
    }

    return result;
  }

}
