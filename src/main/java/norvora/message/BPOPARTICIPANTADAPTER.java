/*
 * Fixed error texts a participant adapter raises as AppException messages when a broadcast's
 * trigger type or concern role key fails validation.
 */
package norvora.message;

/**
 * Message catalog BPOPARTICIPANTADAPTER: errors of the participant adapter.
 */
public final class BPOPARTICIPANTADAPTER {

  public static final String ERR_CONCERNROLEKEY_FV_CASTERROR = "The record identifier is not a concern role key.";

  /**
   * Expected when a trigger type of another adapter is given.
   */
  public static final String ERR_TRIGGERTYPE_FV_WRONGTYPE = "The trigger type is not a participant trigger type.";

  public static final String ERR_CONCERNROLEKEY_FV_NOT_SET = "The concern role key has not been set.";

  public static final String ERR_CONCERNROLEID_FV_NOVALUE = "The concern role ID has no value.";

  private BPOPARTICIPANTADAPTER() {

  }

}
