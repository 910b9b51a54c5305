package norvora.internal.erp.curamerp.masterdata.sl.base;

/**
 * Declares the hooks a concrete address adapter must supply. The get hook fetches the address data
 * from the key. The map hook turns that data into a new BroadcastAddressDetails and also receives
 * the original key, so it can use values from either.
 */
public abstract class AddressAdapter implements
  norvora.internal.erp.curamerp.masterdata.sl.intf.AddressAdapter {

  /**
   * Extracts relevant data for CR Address case for processing further.
   * 
   * @param addressKey Key with data required for getting CR Address details.
   * 
   */
  protected abstract norvora.core.struct.OtherAddressData getParticipantAddressData(
    norvora.core.struct.ConcernRoleAddressKey addressKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast participant address details .
   * 
   * @param data CR Address details filtered for further processing.
   * 
   * @return Struct with CR address data ready for interface handling.
   * 
   */
  protected abstract norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastAddressDetails mapParticipantAddressData(
    norvora.core.struct.OtherAddressData data,
    norvora.core.struct.ConcernRoleAddressKey addressKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
