/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table CONCERNROLETYPE. */
public final class CONCERNROLETYPE {

  public static final String PERSON = "PERSON";

  public static final String PROSPECTPERSON = "PROSPECTPERSON";

  private CONCERNROLETYPE() {
  }
}
