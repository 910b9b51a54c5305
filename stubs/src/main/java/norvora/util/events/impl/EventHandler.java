/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.events.impl;

import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** Receives the events the platform raises. */
public interface EventHandler {

  void eventRaised(Event event) throws AppException, InformationalException;
}
