package norvora.internal.erp.curamerp.masterdata.sl.intf;

import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastAddressDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Process-type business interface. Its one method takes no arguments, so each implementation must
 * find the address it sends.
 */
@BizInterface(value = BizInterfaceType.PROCESS)
public interface AddressAdapter {

	/**
	 * Build Message for Broadcasting
	 * @return Broadcast Address Details
	 * @throws AppException
	 * @throws InformationalException
	 */
	public BroadcastAddressDetails buildMessageForBroadcast()
			throws AppException, InformationalException;

}
