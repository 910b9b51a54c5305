/*
 * Sends a participant bank account change to the external broadcast trigger. The setters store the
 * trigger type and the concern-role bank account key, and broadcast needs both. It validates them
 * through isValidAdapter and the ignoreTrigger hook, then builds BroadcastBankAccountDetails. The
 * message is built from the bank account, the country of its bank branch address, and the names of
 * every concern role linked to the same bank account. The message goes to triggerUpdate together
 * with the trigger type.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.BankBranchFactory;
import norvora.core.fact.ConcernRoleBankAccountFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.intf.ConcernRoleBankAccount;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.ExternalBroadcastTrigger;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankAccountKey;
import norvora.core.struct.BankBranchDtls;
import norvora.core.struct.BankBranchKey;
import norvora.core.struct.ConcernRoleBankAccountDtls;
import norvora.core.struct.ConcernRoleBankAccountDtlsList;
import norvora.core.struct.ConcernRoleBankAccountKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastBankAccountDetails;
import norvora.message.BPOBANKACCOUNTADAPTER;
import norvora.message.BPOERPADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

public class BankAccountAdapter extends
  norvora.internal.erp.curamerp.masterdata.sl.base.BankAccountAdapter implements ERPAdapter {

  /**
   * Trigger type code: it must be a bank-account insert, modify or delete trigger, and it is
   * passed on as triggerTypeCode.
   */
  protected String txType;

  /**
   * Null until setRecordIdentifier is called; validation, the bank account read and the holder
   * lookup all use it.
   */
  protected ConcernRoleBankAccountKey concernRoleBankAccountKey;

  @Inject
  ExternalBroadcastTrigger externalBroadcastTriggerObj;

  {
    // Instances are created with new, for example by NorvoraAdapter, so field injection is requested
    // here. Otherwise externalBroadcastTriggerObj stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransactionType(String txType)
  throws AppException, InformationalException {
    this.txType = txType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRecordIdentifier(Object recordIdentifier)
  throws AppException, InformationalException {
    try {
      // A wrongly typed object becomes an AppException; a null passes the cast and is reported by
      // checkParamsAreSet.
      this.concernRoleBankAccountKey = (ConcernRoleBankAccountKey) recordIdentifier;
    } catch (ClassCastException cce) {
      throw new AppException(BPOBANKACCOUNTADAPTER.ERR_CONCERNROLEBANKACCOUNTKEY_FV_CASTERROR);
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void broadcast()
  throws AppException, InformationalException {

    // Nothing is sent when ignoreTrigger returns true.
    if (!isValidAdapter()) {
      return;
    }
    BroadcastBankAccountDetails broadcastBankAccountDetails = buildMessageForBroadcast();
    BroadcastTriggerDetails broadcastTriggerDetails = new BroadcastTriggerDetails();
    broadcastTriggerDetails.recordKey = broadcastBankAccountDetails;
    broadcastTriggerDetails.triggerTypeCode = txType;
    externalBroadcastTriggerObj.triggerUpdate(broadcastTriggerDetails);
  }

  public boolean isValidAdapter()
  throws AppException, InformationalException {
    // The trigger must be checked first because checkParamsAreSet dereferences txType.
    checkTriggerIsSet();
    checkParamsAreSet();
    return !ignoreTrigger();
  }

  protected void checkTriggerIsSet()
  throws AppException, InformationalException {
    // Null and the empty string are both treated as unset.
    if (txType == null || txType.length() == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE),
          "a", 2);
    }
  }

  public void checkReceiveParamsAreSet() throws AppException,
      InformationalException {
    // Intentionally empty.
  }

  protected void checkParamsAreSet()
  throws AppException, InformationalException {
    // Only bank-account trigger types are accepted; an address trigger, for example, is reported
    // as the wrong type.
    if (!txType.equals(TRIGGERTYPE.BANKACCOUNTINSERT)
      && !txType.equals(TRIGGERTYPE.BANKACCOUNTMODIFY)
      && !txType.equals(TRIGGERTYPE.BANKACCOUNTDELETE)) {

      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOBANKACCOUNTADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE),
          "a", 0);
    }
    if (concernRoleBankAccountKey == null) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOBANKACCOUNTADAPTER.ERR_CONCERNROLEBANKACCOUNTKEY_FV_NOT_SET),
          "a", 0);
    }

    // An ID of 0 counts as no value.
    if (concernRoleBankAccountKey.concernRoleBankAccountID == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOBANKACCOUNTADAPTER.ERR_CONCERNROLEBANKACCOUNTID_FV_NOVALUE),
          "a", 0);
    }
  }

  /**
   * Allow any implementations to override this method and apply their own logic
   * to ignore the trigger being executed based on the message contents.
   *
   * @return true means to ignore the message, false means to process it.
   */
  protected boolean ignoreTrigger()
  throws AppException, InformationalException {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BroadcastBankAccountDetails buildMessageForBroadcast()
  throws AppException, InformationalException {

    // An empty message is created and then filled in place by mapParticipantBankAccountData.
    BroadcastBankAccountDetails broadcastBankAccountDetails = new BroadcastBankAccountDetails();

    BankAccountDtls bankAccountDetails = getBankAccountData(concernRoleBankAccountKey);

    mapParticipantBankAccountData(broadcastBankAccountDetails, bankAccountDetails);

    return broadcastBankAccountDetails;
  }

  @Override
  protected BankAccountDtls getBankAccountData(
    ConcernRoleBankAccountKey concernRoleBankAccountKey)
  throws AppException, InformationalException {
    // The bank account is looked up through the concern-role bank account key, not through a bank
    // account ID.
    return BankAccountFactory.newInstance().readBankAccountDtlsByConcernRoleBankAccountID(
      concernRoleBankAccountKey);
  }

  protected void mapParticipantBankAccountData(
    BroadcastBankAccountDetails broadcastBankAccountDetails,
    BankAccountDtls bankAccountDtls)
  throws AppException, InformationalException {

    BankBranchKey bankBranchKey = new BankBranchKey();
    // The chain goes from account to branch to branch address, and its only use is the country
    // code.
    bankBranchKey.bankBranchID = bankAccountDtls.bankBranchID;

    BankBranchDtls bankBranchDtls = BankBranchFactory.newInstance().read(bankBranchKey);

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = bankBranchDtls.addressID;

    AddressDtls addressDetails = AddressFactory.newInstance().read(addressKey);

    ConcernRoleBankAccount concernRoleBankAccountObj = ConcernRoleBankAccountFactory.newInstance();
    // The link record supplies the concernRoleID put in the message.
    ConcernRoleBankAccountDtls concernRoleBankAccountDetails = concernRoleBankAccountObj.read(this.concernRoleBankAccountKey);

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    // Each holder name is appended with a leading space and the result is trimmed. Holders X and Y
    // give " X Y", which becomes "X Y"; an account with no links gives "".
    String accountHolderName = "";

    BankAccountKey bankAccountKey = new BankAccountKey();
    bankAccountKey.bankAccountID = bankAccountDtls.bankAccountID;

    ConcernRoleBankAccountDtlsList concernRoleBankAccountDtlsList = concernRoleBankAccountObj.searchByBankAccountID(bankAccountKey);

    // The loop visits every concern role linked to this bank account, with one concern-role read
    // per link, so a shared account lists all of its holders.
    for (int i = 0; i < concernRoleBankAccountDtlsList.dtls.size(); i++) {
      // One ConcernRoleKey is reused and its ID is overwritten on each pass.
      concernRoleKey.concernRoleID = concernRoleBankAccountDtlsList.dtls.item(
        i).concernRoleID;

      ConcernRoleDtls concernRoleDetails = ConcernRoleFactory.newInstance().read(
        concernRoleKey);
      accountHolderName += " " + concernRoleDetails.concernRoleName;

    }

    // The ID is taken from the stored key, while concernRoleID comes from the link record read
    // above.
    broadcastBankAccountDetails.concernRoleBankAccountID = this.concernRoleBankAccountKey.concernRoleBankAccountID;
    broadcastBankAccountDetails.concernRoleID = concernRoleBankAccountDetails.concernRoleID;
    broadcastBankAccountDetails.accountHolderName = accountHolderName.trim();
    broadcastBankAccountDetails.bankSortCode = bankAccountDtls.bankSortCode;
    // The country is the bank branch's address country, not one held on the account itself.
    broadcastBankAccountDetails.bankCountry = addressDetails.countryCode;
    broadcastBankAccountDetails.accountNumber = bankAccountDtls.accountNumber;
    broadcastBankAccountDetails.accountName = bankAccountDtls.name;
    broadcastBankAccountDetails.typeCode = bankAccountDtls.typeCode;
    broadcastBankAccountDetails.startDate = bankAccountDtls.startDate;
    broadcastBankAccountDetails.endDate = bankAccountDtls.endDate;
    // bic and iban are copied as they are into the optional fields.
    broadcastBankAccountDetails.bicOpt = bankAccountDtls.bic;
    broadcastBankAccountDetails.ibanOpt = bankAccountDtls.iban;

  }

}
