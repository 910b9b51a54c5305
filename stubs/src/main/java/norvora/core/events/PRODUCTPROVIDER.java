/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The PRODUCTPROVIDER events. */
public final class PRODUCTPROVIDER {

  public static final EventKey MODIFY_PRODUCTPROVIDER = new EventKey("PRODUCTPROVIDER.MODIFY_PRODUCTPROVIDER");

  private PRODUCTPROVIDER() {
  }
}
