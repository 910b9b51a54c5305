/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table CASENOMINEESTATUS. */
public final class CASENOMINEESTATUS {

  public static final String OPERATIONAL = "OPERATIONAL";

  private CASENOMINEESTATUS() {
  }
}
