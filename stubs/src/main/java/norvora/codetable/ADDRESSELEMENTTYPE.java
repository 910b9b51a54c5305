/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table ADDRESSELEMENTTYPE. */
public final class ADDRESSELEMENTTYPE {

  public static final String LINE1 = "LINE1";

  public static final String LINE2 = "LINE2";

  public static final String POSTCODE = "POSTCODE";

  public static final String ZIP = "ZIP";

  public static final String CITY = "CITY";

  public static final String COUNTRY = "COUNTRY";

  private ADDRESSELEMENTTYPE() {
  }
}
