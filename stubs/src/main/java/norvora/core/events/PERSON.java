/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The PERSON events. */
public final class PERSON {

  public static final EventKey MODIFY_PERSON = new EventKey("PERSON.MODIFY_PERSON");

  private PERSON() {
  }
}
