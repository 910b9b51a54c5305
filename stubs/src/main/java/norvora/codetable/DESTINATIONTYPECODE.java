/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table DESTINATIONTYPECODE. */
public final class DESTINATIONTYPECODE {

  public static final String ADDRESS = "ADDRESS";

  public static final String BANKACCOUNT = "BANKACCOUNT";

  private DESTINATIONTYPECODE() {
  }
}
