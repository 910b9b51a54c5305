/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The CASEDEDUCTIONITEM events. */
public final class CASEDEDUCTIONITEM {

  public static final EventKey ACTIVATE_DEDUCTION = new EventKey("CASEDEDUCTIONITEM.ACTIVATE_DEDUCTION");

  private CASEDEDUCTIONITEM() {
  }
}
