/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.events;

import norvora.util.events.struct.EventKey;

/** The BANKACCOUNT events. */
public final class BANKACCOUNT {

  public static final EventKey INSERT_BANKACCOUNT = new EventKey("BANKACCOUNT.INSERT_BANKACCOUNT");

  public static final EventKey MODIFY_BANKACCOUNT = new EventKey("BANKACCOUNT.MODIFY_BANKACCOUNT");

  public static final EventKey REMOVE_BANKACCOUNT = new EventKey("BANKACCOUNT.REMOVE_BANKACCOUNT");

  private BANKACCOUNT() {
  }
}
