/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The CONCERNROLEALTERNATEID events. */
public final class CONCERNROLEALTERNATEID {

  public static final EventKey INSERT_CONCERN_ROLE_ALTERNATE_ID = new EventKey("CONCERNROLEALTERNATEID.INSERT_CONCERN_ROLE_ALTERNATE_ID");

  private CONCERNROLEALTERNATEID() {
  }
}
