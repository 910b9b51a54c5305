/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The UTILITY events. */
public final class UTILITY {

  public static final EventKey MODIFY_UTILITY = new EventKey("UTILITY.MODIFY_UTILITY");

  private UTILITY() {
  }
}
