/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.infrastructure.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the external ERP system: it prints each message it receives and keeps it in
 * received.
 */
public class ExternalBroadcastTrigger implements BroadcastTriggerInterface {

  public static final List<BroadcastTriggerDetails> received = new ArrayList<BroadcastTriggerDetails>();

  @Override
  public void triggerUpdate(BroadcastTriggerDetails details) {
    System.out.println("ERP received " + details.triggerTypeCode + ": " + details.recordKey);
    received.add(details);
  }
}
