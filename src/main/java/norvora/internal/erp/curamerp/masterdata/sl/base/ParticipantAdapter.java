package norvora.internal.erp.curamerp.masterdata.sl.base;

/**
 * Every get hook is keyed by ConcernRoleKey except getAlternateNameData, which needs a separate
 * AlternateNameKey that the caller must build. Person and prospect person data have separate get
 * and map hooks, so a caller can fetch either one. All map hooks return void and fill the one
 * erpParticipant passed in. mapCommonData leaves the name data to the other hooks. If two hooks
 * set the same field, the last one to run wins, so changing their order can change the broadcast
 * record.
 */
public abstract class ParticipantAdapter implements
  norvora.internal.erp.curamerp.masterdata.sl.intf.ParticipantAdapter {

  /**
   * Extracts relevant data for Concern Role for further processing.
   * 
   * @param concernRoleKey Key with data required for getting Concern Role details.
   * 
   */
  protected abstract norvora.core.struct.ConcernRoleDtls getConcernRoleData(
    norvora.core.struct.ConcernRoleKey concernRoleKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extracts relevant data for Alternate ID for further processing.
   * 
   * @param concernRoleKey Key with data required for getting Concern Role details.
   * 
   */
  protected abstract norvora.core.struct.ConcernRoleAlternateIDDtls getAlternateIDData(
    norvora.core.struct.ConcernRoleKey concernRoleKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extracts relevant data for Person Participant for further processing.
   * 
   * @param concernRoleKey Key with data required for getting Concern Role details.
   * 
   */
  protected abstract norvora.core.struct.PersonDtls getPersonData(
    norvora.core.struct.ConcernRoleKey concernRoleKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extracts data for Prospect Person Norvora function.
   * 
   * @param concernRoleKey Key with data required for getting Prospect person details.
   * 
   */
  protected abstract norvora.core.struct.ProspectPersonDtls getProspectPersonData(
    norvora.core.struct.ConcernRoleKey concernRoleKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Extracts data for Person Participant from other source tables subset.
   * 
   * @param alternateNameKey Key with data required for getting alternate name details.
   * 
   */
  protected abstract norvora.core.struct.AlternateNameDtls getAlternateNameData(
    norvora.core.struct.AlternateNameKey alternateNameKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast person details except the name data.
   * 
   * @param erpParticipant CR details with data ready for mapping.
   * 
   * @param data CR details with data ready for mapping.
   * 
   */
  protected abstract void mapCommonData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails erpParticipant,
    norvora.core.struct.ConcernRoleDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast alternate ID details.
   * 
   * @param erpParticipant CR details with data ready for mapping.
   * 
   * @param data ID data ready for mapping.
   * 
   */
  protected abstract void mapAlternateIDData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails erpParticipant,
    norvora.core.struct.ConcernRoleAlternateIDDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast person details.
   * 
   * @param erpParticipant CR details with data ready for mapping.
   * 
   * @param data Person details ready for mapping.
   * 
   */
  protected abstract void mapPersonData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails erpParticipant,
    norvora.core.struct.PersonDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast person details.
   * 
   * @param erpParticipant CR details with data ready for mapping.
   * 
   * @param data Person details ready for mapping.
   * 
   */
  protected abstract void mapProspectPersonData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails erpParticipant,
    norvora.core.struct.ProspectPersonDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Maps data to broadcast person details.
   * 
   * @param erpParticipant CR details with data ready for mapping.
   * 
   * @param data Person data ready for mapping.
   * 
   */
  protected abstract void mapAlternateNameData(
    norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails erpParticipant,
    norvora.core.struct.AlternateNameDtls data)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
