package norvora.internal.erp.curamerp.masterdata.sl.fact;

import norvora.internal.erp.curamerp.masterdata.sl.impl.ParticipantAdapter;
import norvora.util.internal.ProcessFactory;

/**
 * Final class with a private constructor, so newInstance is the only way to create one of these
 * participant adapters.
 */
public final class ParticipantAdapterFactory extends ParticipantAdapter {

  // __________________________________________________________________________
  /**
   * Default private constructor
   */
  private ParticipantAdapterFactory() {

  }

  // __________________________________________________________________________
  /**
   * Returns an instance of the <code>ParticipantAdapter</code> component.
   * <p>
   * If the <code>ProcessFactory</code> holds no instance for the component,
   * an instance of this class is registered with it and returned.
   * 
   * @return ParticipantAdapter
   */
  public static norvora.internal.erp.curamerp.masterdata.sl.intf.ParticipantAdapter newInstance()
    {

    // A registered instance takes precedence, so a replacement implementation registered with
    // ProcessFactory is returned instead of this class.
    norvora.internal.erp.curamerp.masterdata.sl.intf.ParticipantAdapter result = (norvora.internal.erp.curamerp.masterdata.sl.intf.ParticipantAdapter) ProcessFactory
      .getInstance(norvora.internal.erp.curamerp.masterdata.sl.intf.ParticipantAdapter.class);

    if (result == null) {
      // The value returned by useInstance is used, not the new object itself.
      result = (norvora.internal.erp.curamerp.masterdata.sl.intf.ParticipantAdapter) ProcessFactory
        .useInstance(new ParticipantAdapterFactory());
    }

    return result;
  }

}
