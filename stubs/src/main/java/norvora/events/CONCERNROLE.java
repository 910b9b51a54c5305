/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.events;

import norvora.util.events.struct.EventKey;

/** The CONCERNROLE events. */
public final class CONCERNROLE {

  public static final EventKey MODIFY_CONCERN_ROLE = new EventKey("CONCERNROLE.MODIFY_CONCERN_ROLE");

  private CONCERNROLE() {
  }
}
