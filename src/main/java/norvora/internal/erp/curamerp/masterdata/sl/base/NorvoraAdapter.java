/*
 * Abstract base that implements the NorvoraAdapter interface but declares no members of its own.
 */
package norvora.internal.erp.curamerp.masterdata.sl.base;

public abstract class NorvoraAdapter implements
  norvora.internal.erp.curamerp.masterdata.sl.intf.NorvoraAdapter {

}
