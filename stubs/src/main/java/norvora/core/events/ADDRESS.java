/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The ADDRESS events. */
public final class ADDRESS {

  public static final EventKey INSERT_ADDRESS = new EventKey("ADDRESS.INSERT_ADDRESS");

  public static final EventKey MODIFY_ADDRESS = new EventKey("ADDRESS.MODIFY_ADDRESS");

  public static final EventKey REMOVE_ADDRESS = new EventKey("ADDRESS.REMOVE_ADDRESS");

  private ADDRESS() {
  }
}
