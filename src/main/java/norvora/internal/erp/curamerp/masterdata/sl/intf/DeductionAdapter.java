/*
 * Declares a process contract with one no-argument operation that returns a
 * BroadcastDeductionDetails message, or reports failure through AppException or
 * InformationalException.
 */
package norvora.internal.erp.curamerp.masterdata.sl.intf;

import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Marked as a PROCESS business interface, like the other adapters in this package.
 */
@BizInterface(value = BizInterfaceType.PROCESS)
public interface DeductionAdapter {

	/**
	 * Build Message for Broadcasting
	 * @return Broadcast Deduction Details
	 * @throws AppException
	 * @throws InformationalException
	 */
	public BroadcastDeductionDetails buildMessageForBroadcast()
			throws AppException, InformationalException;

}
