/*
 * Holds one participant record for broadcast: concern role ID, primary alternate ID and its type,
 * participant type, and personal details such as birth date, gender, name parts, preferred
 * language and birth name.
 */
package norvora.internal.erp.curamerp.masterdata.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Broadcast Participant Details.
 */
public final class BroadcastParticipantDetails extends Struct<BroadcastParticipantDetails> {

  public long concernRoleID = 0;

  public String primaryAlternateID = "";

  /**
   * The full name sits beside the separate parts from title to nameSuffix, and nothing here keeps
   * them consistent.
   */
  public String name = "";

  public String primaryAlternateIDType = "";

  public String participantType = "";

  /**
   * Stays at Date.kZeroDate until assigned, just as each text field stays empty.
   */
  public Date dateOfBirth = Date.kZeroDate;

  public String gender = "";

  public String mothersMaidenName = "";

  public String title = "";

  public String firstForename = "";

  public String otherForename = "";

  public String surname = "";

  public String nameSuffix = "";

  public String preferredLanguage = "";

  public String birthName = "";

  private static final long serialVersionUID = -816188635L;

}
