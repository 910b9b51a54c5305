package norvora.internal.erp.curamerp.masterdata.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.events.ADDRESS;
import norvora.core.events.BANKACCOUNT;
import norvora.core.events.BANKBRANCH;
import norvora.core.events.CASEDEDUCTIONITEM;
import norvora.core.events.CASENOMINEEDESTINATION;
import norvora.core.events.CONCERNROLEADDRESS;
import norvora.core.events.CONCERNROLEALTERNATEID;
import norvora.core.events.CONCERNROLEBANKACCOUNT;
import norvora.core.events.EMPLOYER;
import norvora.core.events.PERSON;
import norvora.core.events.PRODUCTPROVIDER;
import norvora.core.events.PROSPECTEMPLOYER;
import norvora.core.events.UTILITY;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.CaseApprovalFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRoleAlternateIDFactory;
import norvora.core.fact.ConcernRoleBankAccountFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.intf.ConcernRoleAlternateID;
import norvora.core.sl.entity.fact.CaseNomineeDestinationFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.struct.CaseIDAndFromDateDtls;
import norvora.core.sl.entity.struct.CaseNomineeDestinationDtls;
import norvora.core.sl.entity.struct.CaseNomineeDestinationKey;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeViewKey;
import norvora.core.sl.entity.struct.PrimaryClientIDNomineeParticipantRoleIDDetails;
import norvora.core.sl.infrastructure.fact.BroadcastTriggerFactory;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerInterface;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressReadMultiDtlsList;
import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankAccountDtlsList;
import norvora.core.struct.BankAccountKey;
import norvora.core.struct.BankBranchKey;
import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseApprovalKey;
import norvora.core.struct.CaseDeductionItemKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.ConcernRoleAlternateIDKey;
import norvora.core.struct.ConcernRoleAlternateIDKeyStruct2;
import norvora.core.struct.ConcernRoleBankAccountDtls;
import norvora.core.struct.ConcernRoleBankAccountDtlsList;
import norvora.core.struct.ConcernRoleBankAccountKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.events.ALTERNATENAME;
import norvora.events.CASE;
import norvora.events.CONCERNROLE;
import norvora.util.events.impl.EventHandler;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.type.StringList;

import java.util.ArrayList;

/**
 *  Class contains functionality to detect for different actions on an ERP module
 */
public class MDEventHandler implements EventHandler {

  /**
   * Handles one raised event by rewriting logically deleted modifies, expanding the event into
   * affected record IDs, filtering it, and then sending one broadcast trigger per ID. The order
   * matters because checkForLogicalDeleteEvent may replace event.eventKey, and
   * getRecordIdentifiers, the registered-type check and getTriggerType all see the rewritten type.
   * Record lookups run before the registered-type check, so any exception from a read ends
   * handling even for a type that is not registered.
   */
  public void eventRaised(Event event) throws AppException,
    InformationalException {

    boolean validEventInd = true;

    // Get the registered events to listen for.
    StringList eventList = getRegisteredEvents();

    // Check if event is for a logical delete.
    checkForLogicalDeleteEvent(event);

    // Get record ids that happened as part of the trigger.
    ArrayList<Long> recordIdentifiers = getRecordIdentifiers(event);

    // Check for any custom identifiers that impact propagation of this
    // trigger.
    validEventInd = checkForValidEvent(event);

    // Nothing is sent unless the type is registered and checkForValidEvent passed. An empty
    // identifier list also sends nothing. Each identifier gets its own details and trigger object.
    if (eventList.contains(event.eventKey.eventType) && validEventInd) {

      // Loop through identifiers found for the event.
      for (Long recordIdentifier : recordIdentifiers) {

        // Create Broadcast trigger details for record identifier.
        BroadcastTriggerDetails broadcastTriggerDetails = new BroadcastTriggerDetails();

        // Create new broadcast trigger object.
        BroadcastTriggerInterface broadcastTriggerObj = BroadcastTriggerFactory.newInstance();

        // Map the event to a trigger type.
        broadcastTriggerDetails.triggerTypeCode = getTriggerType(event);

        // Get the record trigger key.
        broadcastTriggerDetails.recordKey = getTriggerKey(
          broadcastTriggerDetails.triggerTypeCode, recordIdentifier);

        // Propagate trigger to outbound group.
        broadcastTriggerObj.triggerUpdate(broadcastTriggerDetails);
      }
    }
  }

  /**
   * construct events list.
   * 
   * @return
   */
  protected StringList getRegisteredEvents() {

    // These are the only event types that propagate. A type added here also needs a branch in
    // getTriggerType and getTriggerKey, or its trigger goes out with an empty type code and a bare
    // Object key. BANKACCOUNT.REMOVE_BANKACCOUNT and
    // CONCERNROLEADDRESS.REMOVE_CONCERN_ROLE_ADDRESS must stay listed, since
    // checkForLogicalDeleteEvent rewrites cancelled modifies into them.
    StringList list = new StringList();
    list.add(CONCERNROLE.MODIFY_CONCERN_ROLE.eventType);
    list.add(CONCERNROLEALTERNATEID.INSERT_CONCERN_ROLE_ALTERNATE_ID.eventType);
    list.add(ALTERNATENAME.MODIFY_ALTERNATE_NAME.eventType);
    list.add(PERSON.MODIFY_PERSON.eventType);
    list.add(EMPLOYER.MODIFY_EMPLOYER.eventType);
    list.add(PROSPECTEMPLOYER.MODIFY_PROSPECT_EMPLOYER.eventType);
    list.add(UTILITY.MODIFY_UTILITY.eventType);
    list.add(PRODUCTPROVIDER.MODIFY_PRODUCTPROVIDER.eventType);
    list.add(CONCERNROLEADDRESS.INSERT_CONCERN_ROLE_ADDRESS.eventType);
    list.add(CONCERNROLEADDRESS.MODIFY_CONCERN_ROLE_ADDRESS.eventType);
    list.add(CONCERNROLEADDRESS.REMOVE_CONCERN_ROLE_ADDRESS.eventType);
    list.add(ADDRESS.MODIFY_ADDRESS.eventType);
    list.add(CONCERNROLEBANKACCOUNT.INSERT_CONCERNROLEBANKACCOUNT.eventType);
    list.add(CONCERNROLEBANKACCOUNT.MODIFY_CONCERNROLEBANKACCOUNT.eventType);
    list.add(BANKACCOUNT.MODIFY_BANKACCOUNT.eventType);
    list.add(BANKACCOUNT.REMOVE_BANKACCOUNT.eventType);
    list.add(BANKBRANCH.MODIFY_BANKBRANCH.eventType);
    list.add(CASE.INSERT_APPROVAL.eventType);
    list.add(CASENOMINEEDESTINATION.INSERT.eventType);
    list.add(CASENOMINEEDESTINATION.MODIFY.eventType);
    list.add(CASEDEDUCTIONITEM.ACTIVATE_DEDUCTION.eventType);

    return list;
  }

  /**
   * Filter out events that do not trigger propagation
   * 
   * @param event
   * @return boolean
   * @throws InformationalException
   * @throws AppException
   */
  protected boolean checkForValidEvent(Event event) throws AppException,
    InformationalException {

    // Event types other than the two checked below are always valid.
    boolean validEvent = true;

    // Case Nominee Participant = Case Primary/Participant
    if (event.eventKey.eventType.equals(CONCERNROLE.MODIFY_CONCERN_ROLE.eventType)) {

      // A concern role modify propagates only while an active alternate ID record matches the
      // role's primary alternate ID.
      validEvent = checkModifyConcernRoleEvent(event);

    } else if (event.eventKey.eventType.equals(CASENOMINEEDESTINATION.INSERT.eventType)
      || event.eventKey.eventType.equals(CASENOMINEEDESTINATION.MODIFY.eventType)) {

      // A nominee destination insert or modify propagates only when the nominee is the case's
      // primary client.
      validEvent = checkCaseNomineeDestinationEvent(event);
    }

    return validEvent;
  }

  /**
   * Get the trigger type from the event.
   * 
   * @param event
   * @return string
   */
  protected String getTriggerType(Event event) {

    // This stays empty for a type with no branch below. Every registered type has a branch.
    String triggerType = "";

    if (event.eventKey.eventType.equals(CONCERNROLE.MODIFY_CONCERN_ROLE.eventType)
      || event.eventKey.eventType.equals(PERSON.MODIFY_PERSON.eventType)
      || event.eventKey.eventType.equals(ALTERNATENAME.MODIFY_ALTERNATE_NAME.eventType)
      || event.eventKey.eventType.equals(PROSPECTEMPLOYER.MODIFY_PROSPECT_EMPLOYER.eventType)
      || event.eventKey.eventType.equals(UTILITY.MODIFY_UTILITY.eventType)
      || event.eventKey.eventType.equals(EMPLOYER.MODIFY_EMPLOYER.eventType)
      || event.eventKey.eventType.equals(PRODUCTPROVIDER.MODIFY_PRODUCTPROVIDER.eventType)) {

      triggerType = TRIGGERTYPE.PARTICIPANTMODIFY;

    } else if (event.eventKey.eventType.equals(CONCERNROLEADDRESS.REMOVE_CONCERN_ROLE_ADDRESS.eventType)) {

      triggerType = TRIGGERTYPE.ADDRESSDELETE;

    } else if (event.eventKey.eventType.equals(CONCERNROLEADDRESS.INSERT_CONCERN_ROLE_ADDRESS.eventType)) {

      triggerType = TRIGGERTYPE.ADDRESSINSERT;

    } else if (event.eventKey.eventType.equals(ADDRESS.MODIFY_ADDRESS.eventType)
      || event.eventKey.eventType.equals(CONCERNROLEADDRESS.MODIFY_CONCERN_ROLE_ADDRESS.eventType)) {

      triggerType = TRIGGERTYPE.ADDRESSMODIFY;

    } else if (event.eventKey.eventType.equals(BANKACCOUNT.REMOVE_BANKACCOUNT.eventType)) {

      triggerType = TRIGGERTYPE.BANKACCOUNTDELETE;

    } else if (event.eventKey.eventType.equals(CONCERNROLEBANKACCOUNT.INSERT_CONCERNROLEBANKACCOUNT.eventType)) {

      triggerType = TRIGGERTYPE.BANKACCOUNTINSERT;

    } else if (event.eventKey.eventType.equals(BANKACCOUNT.MODIFY_BANKACCOUNT.eventType)
      || event.eventKey.eventType.equals(BANKBRANCH.MODIFY_BANKBRANCH.eventType)
      || event.eventKey.eventType.equals(CONCERNROLEBANKACCOUNT.MODIFY_CONCERNROLEBANKACCOUNT.eventType)) {

      triggerType = TRIGGERTYPE.BANKACCOUNTMODIFY;

    } else if (event.eventKey.eventType.equals(CONCERNROLEALTERNATEID.INSERT_CONCERN_ROLE_ALTERNATE_ID.eventType)) {

      // An alternate ID insert is sent as a participant insert, and getRecordIdentifiers has
      // already turned its identifier into the concern role ID.
      triggerType = TRIGGERTYPE.PARTICIPANTINSERT;

    } else if (event.eventKey.eventType.equals(CASE.INSERT_APPROVAL.eventType)) {

      triggerType = TRIGGERTYPE.CASEINSERT;

    } else if (event.eventKey.eventType.equals(CASENOMINEEDESTINATION.INSERT.eventType)
      || event.eventKey.eventType.equals(CASENOMINEEDESTINATION.MODIFY.eventType)) {

      triggerType = TRIGGERTYPE.CASEMODIFY;

    } else if (event.eventKey.eventType.equals(CASEDEDUCTIONITEM.ACTIVATE_DEDUCTION.eventType)) {

      triggerType = TRIGGERTYPE.DEDUCTIONINSERT;
    }

    return triggerType;

  }

  /**
   * get the trigger key from the event based on the trigger type.
   * 
   * @param triggerType
   * @param recordIdentifier
   * @return
   */
  protected Object getTriggerKey(String triggerType, long recordIdentifier) {

    // This is returned unchanged when the type matches no branch, such as the empty string
    // getTriggerType gives for an unmapped event.
    Object triggerKey = new Object();

    if (triggerType.equals(TRIGGERTYPE.PARTICIPANTMODIFY)
      || triggerType.equals(TRIGGERTYPE.PARTICIPANTINSERT)) {

      ConcernRoleKey key = new ConcernRoleKey();
      key.concernRoleID = recordIdentifier;
      triggerKey = key;

    } else if (triggerType.equals(TRIGGERTYPE.ADDRESSDELETE)
      || triggerType.equals(TRIGGERTYPE.ADDRESSINSERT)
      || triggerType.equals(TRIGGERTYPE.ADDRESSMODIFY)) {

      // Address triggers always key on a concern role address ID, even for ADDRESS.MODIFY, because
      // getRecordIdentifiers expands an address ID into the concern role address IDs that use it.
      ConcernRoleAddressKey key = new ConcernRoleAddressKey();
      key.concernRoleAddressID = recordIdentifier;
      triggerKey = key;

    } else if (triggerType.equals(TRIGGERTYPE.BANKACCOUNTDELETE)
      || triggerType.equals(TRIGGERTYPE.BANKACCOUNTINSERT)
      || triggerType.equals(TRIGGERTYPE.BANKACCOUNTMODIFY)) {

      // Bank account and bank branch triggers likewise key on concern role bank account IDs, after
      // expansion in getRecordIdentifiers.
      ConcernRoleBankAccountKey key = new ConcernRoleBankAccountKey();
      key.concernRoleBankAccountID = recordIdentifier;
      triggerKey = key;

    } else if (triggerType.equals(TRIGGERTYPE.CASEINSERT)
      || triggerType.equals(TRIGGERTYPE.CASEMODIFY)) {

      CaseHeaderKey key = new CaseHeaderKey();
      key.caseID = recordIdentifier;
      return key;
      
    } else if (triggerType.equals(TRIGGERTYPE.DEDUCTIONINSERT)) {

      CaseDeductionItemKey key = new CaseDeductionItemKey();
      key.caseDeductionItemID = recordIdentifier;
      return key;
    }

    return triggerKey;
  }

  /**
   * Figure out record identifiers from the event depending on the type.
   * 
   * @param event
   * @return arraylist
   * @throws InformationalException
   * @throws AppException
   */
  protected ArrayList<Long> getRecordIdentifiers(Event event)
    throws AppException, InformationalException {

    ArrayList<Long> recordIdentifiers = new ArrayList<Long>();

    // INSERT_ADDRESS and REMOVE_ADDRESS are expanded here but are not registered, so eventRaised
    // discards their identifiers.
    if (event.eventKey.eventType.equals(ADDRESS.INSERT_ADDRESS.eventType)
      || event.eventKey.eventType.equals(ADDRESS.MODIFY_ADDRESS.eventType)
      || event.eventKey.eventType.equals(ADDRESS.REMOVE_ADDRESS.eventType)) {

      // Address for more that one concern role. Must get all records that are
      // impacted.
      recordIdentifiers.addAll(getAllConcernRoleAddresses(event));

    } else if (event.eventKey.eventType.equals(BANKACCOUNT.INSERT_BANKACCOUNT.eventType)
      || event.eventKey.eventType.equals(BANKACCOUNT.MODIFY_BANKACCOUNT.eventType)
      || event.eventKey.eventType.equals(BANKACCOUNT.REMOVE_BANKACCOUNT.eventType)) {

      // Bank account record can be shared across different concern role bank
      // account records. Must get all records that are impacted.
      recordIdentifiers.addAll(getAllConcernRoleBankAccounts(event));

    } else if (event.eventKey.eventType.equals(BANKBRANCH.MODIFY_BANKBRANCH.eventType)) {

      // Bank branch record can be shared across different bank account
      // records.
      // And bank accounts can be shared across different concern role bank
      // account records.
      // Must get all records that are impacted.

      // Get all bank accounts that are affected.
      ArrayList<Long> bankAccountIDs = getAllBankAccounts(event);

      // The loop overwrites event.primaryEventData so that getAllConcernRoleBankAccounts reads
      // each bank account ID in turn. Afterwards the event keeps the last bank account ID, and
      // checkForValidEvent, which runs later, ignores bank branch events. A branch with no bank
      // accounts gives no identifiers.
      for (Long bankAccountID : bankAccountIDs) {

        // Add bank account id to event data.
        event.primaryEventData = bankAccountID;

        // Get all records that are impacted for this bank account ID.
        recordIdentifiers.addAll(getAllConcernRoleBankAccounts(event));
      }

    } else if (event.eventKey.eventType.equals(CASE.INSERT_APPROVAL.eventType)) {

      // Get the case of the approval record.

      recordIdentifiers.addAll(getAllCaseIDs(event));

    } else if (event.eventKey.eventType.equals(CASENOMINEEDESTINATION.INSERT.eventType)
      || event.eventKey.eventType.equals(CASENOMINEEDESTINATION.MODIFY.eventType)) {

      // Get the case of the nominee the destination belongs to.

      recordIdentifiers.addAll(getAllPrimaryNomineeCaseIDs(event));

    } else if (event.eventKey.eventType.equals(CONCERNROLEALTERNATEID.INSERT_CONCERN_ROLE_ALTERNATE_ID.eventType)) {

      // Concern role id will need to be retrieved from the alternate id
      // record.
      ConcernRoleAlternateID concernRoleAlternateIDObj = ConcernRoleAlternateIDFactory.newInstance();

      ConcernRoleAlternateIDKey concernRoleAlternateIDKey = new ConcernRoleAlternateIDKey();

      // For this event type primaryEventData is the alternate ID record's key, not the concern
      // role ID.
      concernRoleAlternateIDKey.concernRoleAlternateID = event.primaryEventData;

      // Retrieve concern role id from alternate id.
      recordIdentifiers.add(concernRoleAlternateIDObj.read(concernRoleAlternateIDKey).concernRoleID);

    } else {

      // Other registered events already carry the ID that the trigger key expects, for example the
      // concern role address ID for concern role address events.
      recordIdentifiers.add(event.primaryEventData);
    }

    return recordIdentifiers;
  }

  /**
   * check if the event changes the data to logically deleted or not.
   * Logically delete data should be handled as remove data.
   * 
   * @param event
   * @throws AppException
   * @throws InformationalException
   */
  protected void checkForLogicalDeleteEvent(Event event) throws AppException,
    InformationalException {

    // We need to handle scenarios when we recieve 'modify' event types
    // for records that are being logically deleted.
    // These need to be handled as 'remove' event types.

    if (event.eventKey.eventType.equals(BANKACCOUNT.MODIFY_BANKACCOUNT.eventType)) {

      // Only RECORDSTATUS.CANCELLED counts as a logical delete. Reads in this method are not
      // guarded, so an exception from them ends handling of the event.
      BankAccountKey bankAccountKey = new BankAccountKey();
      bankAccountKey.bankAccountID = event.primaryEventData;

      BankAccountDtls bankAccountDtls = BankAccountFactory.newInstance().read(
        bankAccountKey);

      if (bankAccountDtls.statusCode.equals(RECORDSTATUS.CANCELLED)) {
        // Replace with remove event type.
        event.eventKey = BANKACCOUNT.REMOVE_BANKACCOUNT;
      }

    } else if (event.eventKey.eventType.equals(CONCERNROLEBANKACCOUNT.MODIFY_CONCERNROLEBANKACCOUNT.eventType)) {

      // Get concern role bank account id.
      ConcernRoleBankAccountKey concernRoleBankAccountKey = new ConcernRoleBankAccountKey();
      concernRoleBankAccountKey.concernRoleBankAccountID = event.primaryEventData;

      ConcernRoleBankAccountDtls concernroleBankAccountDtls = ConcernRoleBankAccountFactory.newInstance().read(
        concernRoleBankAccountKey);

      // Get bank account id.
      BankAccountKey bankAccountKey = new BankAccountKey();
      bankAccountKey.bankAccountID = concernroleBankAccountDtls.bankAccountID;

      BankAccountDtls bankAccountDtls = BankAccountFactory.newInstance().read(
        bankAccountKey);

      // The rewritten BANKACCOUNT.REMOVE_BANKACCOUNT event still holds the concern role bank
      // account ID in primaryEventData. getAllConcernRoleBankAccounts falls back to reading that
      // value directly when the bank account search finds nothing.
      if (bankAccountDtls.statusCode.equals(RECORDSTATUS.CANCELLED)) {
        // Replace with remove event type.
        event.eventKey = BANKACCOUNT.REMOVE_BANKACCOUNT;
      }

    } else if (event.eventKey.eventType.equals(CONCERNROLEADDRESS.MODIFY_CONCERN_ROLE_ADDRESS.eventType)) {

      ConcernRoleAddressKey concernRoleAddressKey = new ConcernRoleAddressKey();
      concernRoleAddressKey.concernRoleAddressID = event.primaryEventData;

      ConcernRoleAddressDtls concernroleAddressDtls = ConcernRoleAddressFactory.newInstance().read(
        concernRoleAddressKey);

      // The remove keeps the same concern role address ID, so the ADDRESSDELETE key points at the
      // cancelled record.
      if (concernroleAddressDtls.statusCode.equals(RECORDSTATUS.CANCELLED)) {
        // Replace with remove event type.
        event.eventKey = CONCERNROLEADDRESS.REMOVE_CONCERN_ROLE_ADDRESS;
      }
    }
  }

  /**
   * Get all concern role addresses has the same address id by invoking
   * concern role address search by address id.
   * 
   * @param event
   * @return ArrayList<Long>
   * @throws InformationalException
   * @throws AppException
   */
  protected ArrayList<Long> getAllConcernRoleAddresses(Event event)
    throws AppException, InformationalException {

    ArrayList<Long> concernRoleAddressIDs = new ArrayList<Long>();

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = event.primaryEventData;

    // Callout to get all concern role address ids that have the same address
    // id.
    AddressReadMultiDtlsList addressReadMultiDtlsList = ConcernRoleAddressFactory.newInstance().searchAddressByAddressID(
      addressKey);

    // An address that no concern role links to gives an empty list, so no trigger is sent.
    if (addressReadMultiDtlsList.dtls.size() > 0) {

      for (int i = 0; i < addressReadMultiDtlsList.dtls.size(); i++) {

        // Get concern role address ids.
        concernRoleAddressIDs.add(addressReadMultiDtlsList.dtls.item(i).concernRoleAddressID);
      }
    }

    return concernRoleAddressIDs;
  }

  /**
   * Get all concern role bank accounts ids match the same bank account by
   * invoking concern role bank account searchbybankaccount
   * 
   * @param event
   * @return ArrayList<Long>
   * @throws InformationalException
   * @throws AppException
   */
  protected ArrayList<Long> getAllConcernRoleBankAccounts(Event event)
    throws AppException, InformationalException {

    ArrayList<Long> concernRoleBankAccountIDs = new ArrayList<Long>();

    BankAccountKey bankAccountKey = new BankAccountKey();
    bankAccountKey.bankAccountID = event.primaryEventData;

    // Callout to get all concern role bank account ids that have the same bank
    // account id.
    ConcernRoleBankAccountDtlsList concernRoleBankAccountDtlsList = ConcernRoleBankAccountFactory.newInstance().searchByBankAccountID(
      bankAccountKey);

    // When no concern role bank account links to primaryEventData as a bank account ID, the value
    // is retried as a concern role bank account ID. This is the path a rewritten concern role bank
    // account modify takes.
    if (concernRoleBankAccountDtlsList.dtls.size() == 0) {

      // Callout to get concern role bank account ID.
      ConcernRoleBankAccountKey concernRoleBankAccountKey = new ConcernRoleBankAccountKey();
      concernRoleBankAccountKey.concernRoleBankAccountID = event.primaryEventData;

      // When that read finds no record the list stays empty and no trigger is sent.
      try {
        ConcernRoleBankAccountDtls concernRoleBankAccountDtls = ConcernRoleBankAccountFactory.newInstance().read(
          concernRoleBankAccountKey);

        concernRoleBankAccountDtlsList.dtls.addRef(concernRoleBankAccountDtls);
      } catch (RecordNotFoundException rnfe) {
        // do nothing.
      }
    }

    if (concernRoleBankAccountDtlsList.dtls.size() > 0) {

      for (int i = 0; i < concernRoleBankAccountDtlsList.dtls.size(); i++) {

        // Get concern role bank account ids.
        concernRoleBankAccountIDs.add(concernRoleBankAccountDtlsList.dtls.item(
          i).concernRoleBankAccountID);
      }
    }

    return concernRoleBankAccountIDs;
  }

  /**
   * Get all bank account ids that match the same bank branch id by invoking
   * bank account search by bank branch.
   * 
   * @param event
   * @return ArrayList<Long>
   * @throws InformationalException
   * @throws AppException
   */
  protected ArrayList<Long> getAllBankAccounts(Event event)
    throws AppException, InformationalException {

    ArrayList<Long> bankAccountIDs = new ArrayList<Long>();

    BankBranchKey bankBranchKey = new BankBranchKey();
    bankBranchKey.bankBranchID = event.primaryEventData;

    // Callout to get all bank account ids that have the same bank branch id.
    BankAccountDtlsList bankAccountDtlsList = BankAccountFactory.newInstance().searchByBankBranchID(
      bankBranchKey);

    if (bankAccountDtlsList.dtls.size() > 0) {

      for (int i = 0; i < bankAccountDtlsList.dtls.size(); i++) {

        // Get bank account ids.
        bankAccountIDs.add(bankAccountDtlsList.dtls.item(i).bankAccountID);
      }
    }

    return bankAccountIDs;
  }

  /**
   * Get the case id of the approval record.
   * 
   * @param event
   * @return ArrayList<Long>
   * @throws InformationalException
   * @throws AppException
   */
  protected ArrayList<Long> getAllCaseIDs(Event event) throws AppException,
    InformationalException {

    ArrayList<Long> caseIDs = new ArrayList<Long>();

    // get case id from approval record.
    CaseApprovalKey caseApprovalKey = new CaseApprovalKey();

    caseApprovalKey.caseApprovalID = event.primaryEventData;

    CaseApprovalDtls caseApprovalDtls = CaseApprovalFactory.newInstance().read(
      caseApprovalKey);

    // An approval always yields exactly one case ID.
    caseIDs.add(caseApprovalDtls.caseID);

    return caseIDs;
  }

  /**
   * Resolves destination to nominee to case and always returns exactly one case ID. The reads are
   * not guarded, so a missing record ends handling of the event.
   */
  protected ArrayList<Long> getAllPrimaryNomineeCaseIDs(Event event)
    throws AppException, InformationalException {

    ArrayList<Long> caseIDs = new ArrayList<Long>();

    // get case nominee id from nominee destination record.
    CaseNomineeDestinationKey caseNomineeDestinationKey = new CaseNomineeDestinationKey();

    caseNomineeDestinationKey.caseNomineeDestinationID = event.primaryEventData;

    CaseNomineeDestinationDtls caseNomineeDestinationDtls = CaseNomineeDestinationFactory.newInstance().read(
      caseNomineeDestinationKey);

    // Now get the case id
    CaseNomineeKey caseNomineeKey = new CaseNomineeKey();

    caseNomineeKey.caseNomineeID = caseNomineeDestinationDtls.caseNomineeID;

    CaseIDAndFromDateDtls caseIDAndFromDateDtls = CaseNomineeFactory.newInstance().readCaseID(
      caseNomineeKey);

    caseIDs.add(caseIDAndFromDateDtls.caseID);

    return caseIDs;
  }

  /**
   * Determine if an active concern role alternate id record exists that
   * matches the concern role's primary alternate id.
   * 
   * @param event
   * @return true: propagate this trigger, false: the trigger should not be
   *         propagated
   * @throws InformationalException
   * @throws AppException
   */
  protected boolean checkModifyConcernRoleEvent(Event event)
    throws AppException, InformationalException {

    // Get the concern role id so that the primary alternate id may be
    // retrieved.

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = event.primaryEventData;

    ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(
      concernRoleKey);

    // Now check if alternate id record exists that matches the concern role id
    // and primary alternate id.
    ConcernRoleAlternateIDKeyStruct2 concernRoleAlternateIDKeyStruct2 = new ConcernRoleAlternateIDKeyStruct2();
    concernRoleAlternateIDKeyStruct2.alternateID = concernRoleDtls.primaryAlternateID;
    concernRoleAlternateIDKeyStruct2.concernRoleID = concernRoleDtls.concernRoleID;
    concernRoleAlternateIDKeyStruct2.statusCode = RECORDSTATUS.NORMAL;

    // Only whether a match exists matters, and the search result is not used.
    // RecordNotFoundException means no NORMAL alternate ID record matches the primary one.
    try {
      ConcernRoleAlternateIDFactory.newInstance().searchByAltIDConcernRoleID(
        concernRoleAlternateIDKeyStruct2);

      // Propgate.
      return true;

    } catch (RecordNotFoundException rne) {

      // Record not found. Therefore event should not be propagated.
      return false;
    }

  }

  /**
   * Returns true only when the nominee participant is the case's primary client. Destinations of
   * other nominees are not propagated.
   */
  protected boolean checkCaseNomineeDestinationEvent(Event event)
    throws AppException, InformationalException {

    // Get the case nominee destination details.

    CaseNomineeDestinationKey caseNomineeDestinationKey = new CaseNomineeDestinationKey();

    caseNomineeDestinationKey.caseNomineeDestinationID = event.primaryEventData;

    CaseNomineeDestinationDtls caseNomineeDestinationDtls = CaseNomineeDestinationFactory.newInstance().read(
      caseNomineeDestinationKey);

    // Get case nominee
    CaseNomineeViewKey caseNomineeViewKey = new CaseNomineeViewKey();

    caseNomineeViewKey.caseNomineeID = caseNomineeDestinationDtls.caseNomineeID;

    PrimaryClientIDNomineeParticipantRoleIDDetails primaryClientDetails = CaseNomineeFactory.newInstance().readPrimaryClientIDAndNomineeParticipantRoleID(
      caseNomineeViewKey);

    if (primaryClientDetails.primaryClientConcernRoleID == primaryClientDetails.nomineeParticipantRoleID) {
      return true;
    }

    return false;

  }

}
