package norvora.internal.erp.curamerp.masterdata.sl.intf;

import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastBankAccountDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Process-type business interface. With no parameters, an implementation must choose which bank
 * account record the broadcast message describes.
 */
@BizInterface(value = BizInterfaceType.PROCESS)
public interface BankAccountAdapter {

	/**
	 * Build Message for Broadcasting
	 * @return Broadcast Bank Account Details
	 * @throws AppException
	 * @throws InformationalException
	 */
	public BroadcastBankAccountDetails buildMessageForBroadcast()
			throws AppException, InformationalException;

}
