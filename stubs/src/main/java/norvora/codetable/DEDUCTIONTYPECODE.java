/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table DEDUCTIONTYPECODE. */
public final class DEDUCTIONTYPECODE {

  public static final String THIRDPARTYDEDUCTION = "THIRDPARTYDEDUCTION";

  private DEDUCTIONTYPECODE() {
  }
}
