/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The EMPLOYER events. */
public final class EMPLOYER {

  public static final EventKey MODIFY_EMPLOYER = new EventKey("EMPLOYER.MODIFY_EMPLOYER");

  private EMPLOYER() {
  }
}
