/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The CASENOMINEEDESTINATION events. */
public final class CASENOMINEEDESTINATION {

  public static final EventKey INSERT = new EventKey("CASENOMINEEDESTINATION.INSERT");

  public static final EventKey MODIFY = new EventKey("CASENOMINEEDESTINATION.MODIFY");

  private CASENOMINEEDESTINATION() {
  }
}
