/*
 * Declares a process contract with one no-argument operation that returns participant details
 * ready for broadcast, or reports failure through AppException or InformationalException.
 */
package norvora.internal.erp.curamerp.masterdata.sl.intf;

import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The operation takes no parameters, so the participant it describes is not chosen through this
 * signature.
 */
@BizInterface(value = BizInterfaceType.PROCESS)
public interface ParticipantAdapter {

	/**
	 * Build Message for Broadcasting
	 * @return Broadcast Participant Details
	 * @throws AppException
	 * @throws InformationalException
	 */
	public BroadcastParticipantDetails buildMessageForBroadcast()
			throws AppException, InformationalException;

}
