/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.codetable;

/** Code table TRIGGERTYPE. */
public final class TRIGGERTYPE {

  public static final String PARTICIPANTINSERT = "PARTICIPANTINSERT";

  public static final String PARTICIPANTMODIFY = "PARTICIPANTMODIFY";

  public static final String ADDRESSINSERT = "ADDRESSINSERT";

  public static final String ADDRESSMODIFY = "ADDRESSMODIFY";

  public static final String ADDRESSDELETE = "ADDRESSDELETE";

  public static final String BANKACCOUNTINSERT = "BANKACCOUNTINSERT";

  public static final String BANKACCOUNTMODIFY = "BANKACCOUNTMODIFY";

  public static final String BANKACCOUNTDELETE = "BANKACCOUNTDELETE";

  public static final String CASEINSERT = "CASEINSERT";

  public static final String CASEMODIFY = "CASEMODIFY";

  public static final String DEDUCTIONINSERT = "DEDUCTIONINSERT";

  private TRIGGERTYPE() {
  }
}
