/*
 * Fixed error texts a product delivery adapter raises as AppException messages when a broadcast's
 * trigger type or case header key fails validation.
 */
package norvora.message;

/**
 * Message catalog BPOPRODUCTDELIVERYADAPTER: errors of the product delivery adapter.
 */
public final class BPOPRODUCTDELIVERYADAPTER {

  public static final String ERR_CASEHEADERKEY_FV_CASTERROR = "The record identifier is not a case header key.";

  public static final String ERR_TRIGGERTYPE_FV_WRONGTYPE = "The trigger type is not a case trigger type.";

  public static final String ERR_CASEHEADERKEY_FV_NOT_SET = "The case header key has not been set.";

  /**
   * Expected when the key's ID is zero.
   */
  public static final String ERR_CASEHEADERID_FV_NOVALUE = "The case ID has no value.";

  private BPOPRODUCTDELIVERYADAPTER() {

  }

}
