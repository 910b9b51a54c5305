/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The BANKBRANCH events. */
public final class BANKBRANCH {

  public static final EventKey MODIFY_BANKBRANCH = new EventKey("BANKBRANCH.MODIFY_BANKBRANCH");

  private BANKBRANCH() {
  }
}
