/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.infrastructure.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public interface BroadcastTriggerInterface {

  void triggerUpdate(BroadcastTriggerDetails details) throws AppException, InformationalException;
}
