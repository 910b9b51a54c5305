/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.events.struct;

/** An event the platform raises, with the ID of the record it concerns. */
public class Event {

  public EventKey eventKey;

  public long primaryEventData;
}
