/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.interfaces.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** An adapter the platform hands each broadcast trigger to. */
public interface ERPAdapter {

  void setTransactionType(String txType) throws AppException, InformationalException;

  void setRecordIdentifier(Object recordIdentifier) throws AppException, InformationalException;

  void broadcast() throws AppException, InformationalException;
}
