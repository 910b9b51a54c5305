/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The CONCERNROLEADDRESS events. */
public final class CONCERNROLEADDRESS {

  public static final EventKey INSERT_CONCERN_ROLE_ADDRESS = new EventKey("CONCERNROLEADDRESS.INSERT_CONCERN_ROLE_ADDRESS");

  public static final EventKey MODIFY_CONCERN_ROLE_ADDRESS = new EventKey("CONCERNROLEADDRESS.MODIFY_CONCERN_ROLE_ADDRESS");

  public static final EventKey REMOVE_CONCERN_ROLE_ADDRESS = new EventKey("CONCERNROLEADDRESS.REMOVE_CONCERN_ROLE_ADDRESS");

  private CONCERNROLEADDRESS() {
  }
}
