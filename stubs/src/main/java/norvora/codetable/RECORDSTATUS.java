/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table RECORDSTATUS. */
public final class RECORDSTATUS {

  public static final String NORMAL = "NORMAL";

  public static final String CANCELLED = "CANCELLED";

  private RECORDSTATUS() {
  }
}
