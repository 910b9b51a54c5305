/*
 * Broadcasts one participant record to an external system. Callers first set a trigger type and a
 * ConcernRoleKey, then call broadcast. It validates both, builds a BroadcastParticipantDetails
 * from the concern role, its primary alternate ID and, for a person or prospect person, the person
 * row and primary alternate name, then passes it to the injected ExternalBroadcastTrigger. On a
 * participant insert it also drives a bank account adapter once for each bank account the
 * participant holds. Both setters must be called before broadcast, since the validation steps read
 * both fields.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.AlternateNameFactory;
import norvora.core.fact.ConcernRoleAlternateIDFactory;
import norvora.core.fact.ConcernRoleBankAccountFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.ProspectPersonFactory;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.ExternalBroadcastTrigger;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.AlternateNameKey;
import norvora.core.struct.BankAccountRMDtlsList;
import norvora.core.struct.ConcernRoleAlternateIDDtls;
import norvora.core.struct.ConcernRoleBankAcccountRMKey;
import norvora.core.struct.ConcernRoleBankAccountKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonKey;
import norvora.core.struct.ProspectPersonDtls;
import norvora.core.struct.ProspectPersonKey;
import norvora.core.struct.SearchForAltIDKey;
import norvora.internal.erp.curamerp.masterdata.sl.fact.BankAccountAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails;
import norvora.message.BPOERPADAPTER;
import norvora.message.BPOPARTICIPANTADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * A broadcast adapter for the Participant business object.
 *
 */
public class ParticipantAdapter extends norvora.internal.erp.curamerp.masterdata.sl.base.ParticipantAdapter
  implements ERPAdapter {

  /**
   * Record identifier for participants.
   */
  protected ConcernRoleKey concernRoleKey;

  /**
   * Transaction type that specifies which trigger raised the ERP Adapter.
   */
  protected String txType;

  /**
   * Filled by the injector call in the constructor, not by constructor injection, so it is null
   * until that call has run.
   */
  @Inject
  ExternalBroadcastTrigger externalBroadcastTriggerObj;

  /**
   * Setup injector to resolve object references.
   */
  public ParticipantAdapter() {

    // Resolves the @Inject fields of this instance; without it externalBroadcastTriggerObj would
    // stay null and broadcast would fail when raising the trigger.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void setTransactionType(final String txType) throws AppException, InformationalException {

    // Stored without any check; the value is validated only when broadcast runs isValidAdapter.
    this.txType = txType;
  }

  @Override
  public void setRecordIdentifier(final Object recordIdentifier) throws AppException, InformationalException {

    try {
      // A null identifier casts without error and is reported later by checkParamsAreSet as not
      // set; an object of any other type becomes an AppException here.
      this.concernRoleKey = (ConcernRoleKey) recordIdentifier;
    } catch (final ClassCastException castEx) {
      // The original ClassCastException is not chained, so only the message code identifies the
      // failure.
      throw new AppException(BPOPARTICIPANTADAPTER.ERR_CONCERNROLEKEY_FV_CASTERROR);
    }

  }

  /*
   * (non-Javadoc)
   *
   * @see norvora.core.interfaces.impl.ERPAdapter#broadcast()
   */
  @Override
  public void broadcast() throws AppException, InformationalException {

    // Bail out of sync pattern, as we don't want to broadcast for this record
    // type.
    if (!isValidAdapter()) {

      // Reached only when ignoreTrigger returns true; invalid parameters are reported through the
      // validation manager instead of returning quietly.
      return;
    }

    // Built before the trigger is raised because the concernRoleID read back from the database
    // also keys the bank account search below.
    final BroadcastParticipantDetails broadcastParticipantDetails = buildMessageForBroadcast();

    final BroadcastTriggerDetails broadcastTriggerDetails = new BroadcastTriggerDetails();
    // The whole details struct, not the ConcernRoleKey, is sent as the record key, so receivers
    // get the mapped data directly.
    broadcastTriggerDetails.recordKey = broadcastParticipantDetails;
    broadcastTriggerDetails.triggerTypeCode = this.txType;

    // The participant's own trigger is raised before any bank account trigger for that
    // participant.
    this.externalBroadcastTriggerObj.triggerUpdate(broadcastTriggerDetails);

    // Now process all BankAccount(s) associated with this participant
    if (this.txType.equals(TRIGGERTYPE.PARTICIPANTINSERT)) {

      // Only concernRoleID is set on this key; it selects every bank account linked to the
      // participant.
      final ConcernRoleBankAcccountRMKey concernRoleBankAcccountRMKey = new ConcernRoleBankAcccountRMKey();

      // A single adapter instance is reused for every account; each pass resets both the
      // identifier and the transaction type before broadcasting, so no value carries over between
      // accounts.
      final ERPAdapter bankAccountAdapterObj = (ERPAdapter) BankAccountAdapterFactory.newInstance();

      concernRoleBankAcccountRMKey.concernRoleID = broadcastParticipantDetails.concernRoleID;

      // Search for all ConcernRoleBankAccount(s) associated with this
      // ConcernRoleID
      final BankAccountRMDtlsList bankAccountRMDtlsList = ConcernRoleBankAccountFactory.newInstance()
        .searchBankAcsByConcernRole(concernRoleBankAcccountRMKey);
      // For each of the BankAccount(s) read back, invoke a separate Adapter to
      // broadcast.
      for (int i = 0; i < bankAccountRMDtlsList.dtls.size(); i++) {

        final ConcernRoleBankAccountKey concernRoleBankAccountKey = new ConcernRoleBankAccountKey();

        // With two linked accounts, for example, the loop runs twice and makes two separate
        // broadcast calls, each keyed by one account ID.
        concernRoleBankAccountKey.concernRoleBankAccountID = bankAccountRMDtlsList.dtls.item(i).concernRoleBankAccountID;

        bankAccountAdapterObj.setRecordIdentifier(concernRoleBankAccountKey);

        // Always BANKACCOUNTINSERT, because this loop only runs for a participant insert, never
        // for a modify.
        bankAccountAdapterObj.setTransactionType(TRIGGERTYPE.BANKACCOUNTINSERT);

        bankAccountAdapterObj.broadcast();

      }

    }

  }

  /**
   * The order matters: checkTriggerIsSet comes first because checkParamsAreSet calls equals on
   * txType and would dereference a null value.
   */
  public boolean isValidAdapter() throws AppException, InformationalException {

    checkTriggerIsSet();

    checkParamsAreSet();

    if (ignoreTrigger()) {
      return false;
    }

    return true;
  }

  /**
   * A method to check that the trigger type parameter has been set.
   * <p>
   * @throws AppException
   *           if no trigger type has been set.
   */
  protected void checkTriggerIsSet() throws AppException, InformationalException {

    // Treats both null and an empty string as unset.
    if (this.txType == null || this.txType.length() == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE), "a", 3);
    }

  }

  public void checkReceiveParamsAreSet() throws AppException, InformationalException {

  }

  protected void checkParamsAreSet() throws AppException, InformationalException {

    // Only the participant insert and modify triggers are accepted; any other trigger code is
    // rejected here.
    if (!(this.txType.equals(TRIGGERTYPE.PARTICIPANTINSERT) || this.txType.equals(TRIGGERTYPE.PARTICIPANTMODIFY))) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPOPARTICIPANTADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE), "a", 0);
    }

    if (this.concernRoleKey == null) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPOPARTICIPANTADAPTER.ERR_CONCERNROLEKEY_FV_NOT_SET), "a", 0);
    }

    // An ID of zero is treated as no value, so a key that exists but was never filled in is
    // rejected.
    if (this.concernRoleKey.concernRoleID == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPOPARTICIPANTADAPTER.ERR_CONCERNROLEID_FV_NOVALUE), "a", 0);
    }

  }

  /**
   * Method to determine if the Adapter should ignore the triggered event.
   * <p>
   * @return true if the Adapter should ignore this call, false if allowed to
   *         broadcast.
   */
  protected boolean ignoreTrigger() throws AppException, InformationalException {

    // Always false, so every call that passes validation goes on to broadcast.
    return false;
  }

  @Override
  protected ConcernRoleAlternateIDDtls getAlternateIDData(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    // Reads the concern role again to get the primary alternate ID, separately from the read done
    // in getConcernRoleData.
    final ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(concernRoleKey);

    final SearchForAltIDKey searchForAltIDKey = new SearchForAltIDKey();
    searchForAltIDKey.alternateID = concernRoleDtls.primaryAlternateID;
    searchForAltIDKey.concernRoleID = concernRoleDtls.concernRoleID;
    // The search matches the participant's primary alternate ID only in normal status, and the
    // returned record supplies the ID type code.
    searchForAltIDKey.statusCode = RECORDSTATUS.NORMAL;

    // Read the alternate ID to obtain the Alternate ID Type.
    return ConcernRoleAlternateIDFactory.newInstance().readForAltID(searchForAltIDKey);
  }

  @Override
  protected ConcernRoleDtls getConcernRoleData(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    // Read the concern role detail, this will provide the participant type and
    // Preferred Language.

    return ConcernRoleFactory.newInstance().read(concernRoleKey);
  }

  @Override
  protected PersonDtls getPersonData(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final PersonKey personKey = new PersonKey();

    personKey.concernRoleID = concernRoleKey.concernRoleID;

    // Read the Person detail, this will provide the Date of Birth, Gender,
    // Mother's Maiden Name and Birth Name for this Participant.
    return PersonFactory.newInstance().read(personKey);
  }

  @Override
  protected ProspectPersonDtls getProspectPersonData(final ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException {

    final ProspectPersonKey prospectPersonKey = new ProspectPersonKey();

    prospectPersonKey.concernRoleID = concernRoleKey.concernRoleID;

    return ProspectPersonFactory.newInstance().read(prospectPersonKey);
  }

  @Override
  protected AlternateNameDtls getAlternateNameData(final AlternateNameKey alternateNameKey)
    throws AppException, InformationalException {

    final AlternateNameKey alternateNameKeyCopy = new AlternateNameKey();
    // The read is made with a copy, so the key passed by the caller is not handed to the alternate
    // name read itself.
    alternateNameKeyCopy.assign(alternateNameKey);

    return AlternateNameFactory.newInstance().read(alternateNameKeyCopy);
  }

  @Override
  protected void mapAlternateIDData(final BroadcastParticipantDetails broadcastParticipantDetails,
    final ConcernRoleAlternateIDDtls concernRoleAlternateIDDtls) throws AppException, InformationalException {

    // populate the primary alternate ID type
    broadcastParticipantDetails.primaryAlternateIDType = concernRoleAlternateIDDtls.typeCode;
  }

  @Override
  protected void mapAlternateNameData(final BroadcastParticipantDetails broadcastParticipantDetails,
    final AlternateNameDtls alternateNameDtls) throws AppException, InformationalException {

    broadcastParticipantDetails.title = alternateNameDtls.title;
    broadcastParticipantDetails.firstForename = alternateNameDtls.firstForename;
    broadcastParticipantDetails.otherForename = alternateNameDtls.otherForename;
    broadcastParticipantDetails.surname = alternateNameDtls.surname;
    broadcastParticipantDetails.nameSuffix = alternateNameDtls.nameSuffix;
  }

  @Override
  protected void mapCommonData(final BroadcastParticipantDetails broadcastParticipantDetails,
    final ConcernRoleDtls concernRoleDtls) throws AppException, InformationalException {

    // These common fields are filled for every participant type, whatever branch
    // buildMessageForBroadcast takes afterwards.
    broadcastParticipantDetails.concernRoleID = concernRoleDtls.concernRoleID;
    broadcastParticipantDetails.primaryAlternateID = concernRoleDtls.primaryAlternateID;
    broadcastParticipantDetails.name = concernRoleDtls.concernRoleName;
    broadcastParticipantDetails.participantType = concernRoleDtls.concernRoleType;
    broadcastParticipantDetails.preferredLanguage = concernRoleDtls.preferredLanguage;
  }

  @Override
  protected void mapPersonData(final BroadcastParticipantDetails broadcastParticipantDetails, final PersonDtls personDtls)
    throws AppException, InformationalException {

    broadcastParticipantDetails.dateOfBirth = personDtls.dateOfBirth;
    broadcastParticipantDetails.gender = personDtls.gender;
    // The broadcast field mothersMaidenName is taken from motherBirthSurname, and birthName from
    // personBirthName.
    broadcastParticipantDetails.mothersMaidenName = personDtls.motherBirthSurname;
    broadcastParticipantDetails.birthName = personDtls.personBirthName;
  }

  @Override
  protected void mapProspectPersonData(final BroadcastParticipantDetails broadcastParticipantDetails,
    final ProspectPersonDtls prospectPersonDtls) throws AppException, InformationalException {

    // Fills the same four broadcast fields as mapPersonData, so person and prospect person
    // messages have the same shape.
    broadcastParticipantDetails.dateOfBirth = prospectPersonDtls.dateOfBirth;
    broadcastParticipantDetails.gender = prospectPersonDtls.gender;
    broadcastParticipantDetails.mothersMaidenName = prospectPersonDtls.motherBirthSurname;
    broadcastParticipantDetails.birthName = prospectPersonDtls.personBirthName;
  }

  @Override
  public BroadcastParticipantDetails buildMessageForBroadcast() throws AppException, InformationalException {

    // One key serves both branches below; only one of them can run, because the concern role type
    // cannot equal both codes.
    final AlternateNameKey alternateNameKey = new AlternateNameKey();

    final BroadcastParticipantDetails broadcastParticipantDetails = new BroadcastParticipantDetails();

    final ConcernRoleDtls concernRoleDtls = getConcernRoleData(this.concernRoleKey);
    mapCommonData(broadcastParticipantDetails, concernRoleDtls);

    final ConcernRoleAlternateIDDtls concernRoleAlternateIDDtls = getAlternateIDData(this.concernRoleKey);
    mapAlternateIDData(broadcastParticipantDetails, concernRoleAlternateIDDtls);

    // Participant types other than person or prospect person get only the common and alternate ID
    // fields; the demographic and name fields keep their defaults.
    if (concernRoleDtls.concernRoleType.equals(CONCERNROLETYPE.PERSON)) {

      final PersonDtls personDtls = getPersonData(this.concernRoleKey);
      mapPersonData(broadcastParticipantDetails, personDtls);

      // The person's primary alternate name ID selects the name row that supplies the title,
      // forenames, surname and suffix.
      alternateNameKey.alternateNameID = personDtls.primaryAlternateNameID;

      final AlternateNameDtls alternateNameDtls = getAlternateNameData(alternateNameKey);
      mapAlternateNameData(broadcastParticipantDetails, alternateNameDtls);
    }

    if (concernRoleDtls.concernRoleType.equals(CONCERNROLETYPE.PROSPECTPERSON)) {
      final ProspectPersonDtls prospectPersonDtls = getProspectPersonData(this.concernRoleKey);
      mapProspectPersonData(broadcastParticipantDetails, prospectPersonDtls);

      // Mirrors the person branch, taking the name row from the prospect person's primary
      // alternate name ID.
      alternateNameKey.alternateNameID = prospectPersonDtls.primaryAlternateNameID;

      final AlternateNameDtls alternateNameDtls = getAlternateNameData(alternateNameKey);
      mapAlternateNameData(broadcastParticipantDetails, alternateNameDtls);
    }

    return broadcastParticipantDetails;
  }

}
