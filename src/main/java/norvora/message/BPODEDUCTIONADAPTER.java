/*
 * Fixed error texts a deduction adapter raises as AppException messages when a broadcast's trigger
 * type or case deduction item key fails validation.
 */
package norvora.message;

/**
 * Message catalog BPODEDUCTIONADAPTER: errors of the deduction adapter.
 */
public final class BPODEDUCTIONADAPTER {

  public static final String ERR_CASEDEDUCTIONITEMKEY_FV_CASTERROR = "The record identifier is not a case deduction item key.";

  public static final String ERR_TRIGGERTYPE_FV_WRONGTYPE = "The trigger type is not a deduction trigger type.";

  /**
   * Expected when the key is null.
   */
  public static final String ERR_CASEDEDUCTIONITEMKEY_FV_NOT_SET = "The case deduction item key has not been set.";

  public static final String ERR_CASEDEDUCTIONITEMID_FV_NOVALUE = "The case deduction item ID has no value.";

  private BPODEDUCTIONADAPTER() {

  }

}
