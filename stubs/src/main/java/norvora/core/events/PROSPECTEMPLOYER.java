/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The PROSPECTEMPLOYER events. */
public final class PROSPECTEMPLOYER {

  public static final EventKey MODIFY_PROSPECT_EMPLOYER = new EventKey("PROSPECTEMPLOYER.MODIFY_PROSPECT_EMPLOYER");

  private PROSPECTEMPLOYER() {
  }
}
