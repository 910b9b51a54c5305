/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The CONCERNROLEBANKACCOUNT events. */
public final class CONCERNROLEBANKACCOUNT {

  public static final EventKey INSERT_CONCERNROLEBANKACCOUNT = new EventKey("CONCERNROLEBANKACCOUNT.INSERT_CONCERNROLEBANKACCOUNT");

  public static final EventKey MODIFY_CONCERNROLEBANKACCOUNT = new EventKey("CONCERNROLEBANKACCOUNT.MODIFY_CONCERNROLEBANKACCOUNT");

  private CONCERNROLEBANKACCOUNT() {
  }
}
