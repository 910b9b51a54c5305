/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.events.struct;

/** Identifies the kind of an event; each event type is distinct. */
public final class EventKey {

  public final String eventType;

  public EventKey(String eventType) {
    this.eventType = eventType;
  }
}
