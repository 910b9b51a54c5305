/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table ADDRESSLAYOUTTYPE. */
public final class ADDRESSLAYOUTTYPE {

  public static final String UK = "UK";

  public static final String US = "US";

  public static final String DEFAULTCODE = "DEFAULTCODE";

  private ADDRESSLAYOUTTYPE() {
  }
}
