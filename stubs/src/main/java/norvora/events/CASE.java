/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.events;

import norvora.util.events.struct.EventKey;

/** The CASE events. */
public final class CASE {

  public static final EventKey INSERT_APPROVAL = new EventKey("CASE.INSERT_APPROVAL");

  private CASE() {
  }
}
