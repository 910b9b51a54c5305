/*
 * Declares a process contract with one no-argument operation that returns product delivery details
 * ready for broadcast, or reports failure through AppException or InformationalException.
 */
package norvora.internal.erp.curamerp.masterdata.sl.intf;

import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The operation takes no parameters, so the case it describes is not chosen through this
 * signature.
 */
@BizInterface(value = BizInterfaceType.PROCESS)
public interface ProductDeliveryAdapter {

	/**
	 * Build Message for Broadcasting
	 * @return BroadcastProductDeliveryDetails
	 * @throws AppException
	 * @throws InformationalException
	 */
	public BroadcastProductDeliveryDetails buildMessageForBroadcast()
			throws AppException, InformationalException;

}
