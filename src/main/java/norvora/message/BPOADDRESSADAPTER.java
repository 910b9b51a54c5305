/*
 * Fixed error texts an address adapter raises as AppException messages when validating a
 * broadcast; the private constructor keeps the class from being instantiated elsewhere.
 */
package norvora.message;

/**
 * Message catalog BPOADDRESSADAPTER: errors of the address adapter.
 */
public final class BPOADDRESSADAPTER {

  public static final String ERR_CONCERNROLEADDRESSKEY_FV_CASTERROR = "The record identifier is not a concern role address key.";

  public static final String ERR_TRIGGERTYPE_FV_WRONGTYPE = "The trigger type is not an address trigger type.";

  public static final String ERR_CONCERNROLEADDRESSKEY_FV_NOT_SET = "The concern role address key has not been set.";

  /**
   * Expected when the key's ID is zero.
   */
  public static final String ERR_CONCERNROLEADDRESSID_FV_NOVALUE = "The concern role address ID has no value.";

  private BPOADDRESSADAPTER() {

  }

}
