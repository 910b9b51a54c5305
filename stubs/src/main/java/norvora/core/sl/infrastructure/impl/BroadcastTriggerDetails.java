/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.infrastructure.impl;

/** A trigger: its type and the key or message it carries. */
public class BroadcastTriggerDetails {

  public Object recordKey;

  public String triggerTypeCode = "";
}
