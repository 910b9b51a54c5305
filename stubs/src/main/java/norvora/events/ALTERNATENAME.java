/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.events;

import norvora.util.events.struct.EventKey;

/** The ALTERNATENAME events. */
public final class ALTERNATENAME {

  public static final EventKey MODIFY_ALTERNATE_NAME = new EventKey("ALTERNATENAME.MODIFY_ALTERNATE_NAME");

  private ALTERNATENAME() {
  }
}
