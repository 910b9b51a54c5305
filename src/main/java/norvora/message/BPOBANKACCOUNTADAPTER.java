/*
 * Fixed error texts a bank account adapter raises as AppException messages when a broadcast's
 * trigger type or concern role bank account key fails validation.
 */
package norvora.message;

/**
 * Message catalog BPOBANKACCOUNTADAPTER: errors of the bank account adapter.
 */
public final class BPOBANKACCOUNTADAPTER {

  /**
   * Expected when the key was built for another trigger type.
   */
  public static final String ERR_CONCERNROLEBANKACCOUNTKEY_FV_CASTERROR = "The record identifier is not a concern role bank account key.";

  public static final String ERR_TRIGGERTYPE_FV_WRONGTYPE = "The trigger type is not a bank account trigger type.";

  public static final String ERR_CONCERNROLEBANKACCOUNTKEY_FV_NOT_SET = "The concern role bank account key has not been set.";

  public static final String ERR_CONCERNROLEBANKACCOUNTID_FV_NOVALUE = "The concern role bank account ID has no value.";

  private BPOBANKACCOUNTADAPTER() {

  }

}
