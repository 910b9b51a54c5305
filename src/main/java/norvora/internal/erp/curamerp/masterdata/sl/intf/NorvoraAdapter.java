/*
 * Declares an empty interface that carries only the PROCESS business-interface marker.
 */
package norvora.internal.erp.curamerp.masterdata.sl.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

@BizInterface(value = BizInterfaceType.PROCESS)
public interface NorvoraAdapter {
	
}
