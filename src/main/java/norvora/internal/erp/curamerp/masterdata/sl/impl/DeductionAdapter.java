package norvora.internal.erp.curamerp.masterdata.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.DEDUCTIONTYPECODE;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.ExternalBroadcastTrigger;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails;
import norvora.message.BPODEDUCTIONADAPTER;
import norvora.message.BPOERPADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * A broadcast adapter for the Deduction business object.
 *
 */
public class DeductionAdapter extends norvora.internal.erp.curamerp.masterdata.sl.base.DeductionAdapter
  implements ERPAdapter {

  /**
   * Record identifier for Deductions.
   */
  protected CaseDeductionItemKey caseDeductionItemKey;

  /**
   * Transaction type that specifies which trigger raised the ERP Adapter.
   */
  protected String txType;

  @Inject
  ExternalBroadcastTrigger externalBroadcastTriggerObj;

  /**
   * Setup injector to resolve object references.
   */
  public DeductionAdapter() {

    // Fills the @Inject fields, so externalBroadcastTriggerObj is set however the adapter is
    // constructed.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void setTransactionType(final String txType) throws AppException, InformationalException {

    this.txType = txType;
  }

  @Override
  public void setRecordIdentifier(final Object recordIdentifier) throws AppException, InformationalException {

    try {
      // A null identifier passes this cast and is rejected later, when checkParamsAreSet finds the
      // key unset. An object of any other type is reported as a cast error rather than a
      // ClassCastException.
      this.caseDeductionItemKey = (CaseDeductionItemKey) recordIdentifier;
    } catch (final ClassCastException castEx) {
      throw new AppException(BPODEDUCTIONADAPTER.ERR_CASEDEDUCTIONITEMKEY_FV_CASTERROR);
    }

  }

  protected void checkParamsAreSet() throws AppException, InformationalException {

    // Only the deduction insert trigger is accepted. txType is dereferenced without a null check,
    // so checkTriggerIsSet must run before this method.
    if (!this.txType.equals(TRIGGERTYPE.DEDUCTIONINSERT)) {
      ValidationManagerFactory.getManager().throwWithLookup(new AppException(BPODEDUCTIONADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE),
        "a", 0);
    }

    // The ID check below reads a field of the key, so this null check has to stay ahead of it.
    if (this.caseDeductionItemKey == null) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPODEDUCTIONADAPTER.ERR_CASEDEDUCTIONITEMKEY_FV_NOT_SET), "a", 0);
    }

    // A deduction item ID of zero counts as not set.
    if (this.caseDeductionItemKey.caseDeductionItemID == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPODEDUCTIONADAPTER.ERR_CASEDEDUCTIONITEMID_FV_NOVALUE), "a", 0);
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

      return;
    }
    // The message is built from a second read of the deduction; ignoreTrigger has already read it
    // once. By this point the key is known to be set and non-zero.
    final BroadcastDeductionDetails broadcastDeductionDetails = buildMessageForBroadcast();

    final BroadcastTriggerDetails broadcastTriggerDetails = new BroadcastTriggerDetails();
    broadcastTriggerDetails.recordKey = broadcastDeductionDetails;
    // When broadcast runs, this is always the deduction insert type, since checkParamsAreSet
    // accepts no other.
    broadcastTriggerDetails.triggerTypeCode = this.txType;

    this.externalBroadcastTriggerObj.triggerUpdate(broadcastTriggerDetails);
  }

  public boolean isValidAdapter() throws AppException, InformationalException {

    // Order matters here. checkTriggerIsSet rejects a null or empty txType before
    // checkParamsAreSet calls equals on it. Both checks run before ignoreTrigger reads the
    // deduction by its key.
    checkTriggerIsSet();

    checkParamsAreSet();

    if (ignoreTrigger()) {
      return false;
    }

    return true;
  }

  public void checkReceiveParamsAreSet() throws AppException, InformationalException {

  }

  /**
   * A method to check that the trigger type parameter has been set.
   * <p>
   * @throws AppException
   *           if no trigger type has been set.
   */
  protected void checkTriggerIsSet() throws AppException, InformationalException {

    if (this.txType == null || this.txType.length() == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE), "a", 5);
    }

  }

  /**
   * Method to determine if the Adapter should ignore the triggered event.
   * <p>
   * @return true if the Adapter should ignore this call, false if allowed to
   *         broadcast.
   */
  protected boolean ignoreTrigger() throws AppException, InformationalException {

    // Read the data necessary to the broadcast.
    final CaseDeductionItemDtls caseDeductionItemDtls = getCaseDeductionItemData(this.caseDeductionItemKey);

    // Only third-party deductions are broadcast. Any other category makes this return true, and
    // broadcast then returns without sending anything. When broadcast runs,
    // getRecipientConcernRoleData is therefore reached only for deductions of the third-party
    // category.
    if (caseDeductionItemDtls.category.equals(DEDUCTIONTYPECODE.THIRDPARTYDEDUCTION)) {
      return false;
    }

    return true;
  }

  /**
   * Reads the data necessary for a broadcast from various sources within
   * Norvora.
   */
  @Override
  public BroadcastDeductionDetails buildMessageForBroadcast() throws AppException, InformationalException {

    final BroadcastDeductionDetails broadcastDeductionDetails = new BroadcastDeductionDetails();

    // Read the data necessary to the broadcast.
    final CaseDeductionItemDtls caseDeductionItemDtls = getCaseDeductionItemData(this.caseDeductionItemKey);
    // The recipient lookup needs the third-party concern role ID from the deduction, so the
    // deduction must be read first.
    final ConcernRoleDtls concernRoleDtls = getRecipientConcernRoleData(caseDeductionItemDtls);

    mapCaseDeductionItemData(broadcastDeductionDetails, caseDeductionItemDtls);
    mapRecipientConcernRoleData(broadcastDeductionDetails, concernRoleDtls);

    return broadcastDeductionDetails;
  }

  @Override
  protected CaseDeductionItemDtls getCaseDeductionItemData(final CaseDeductionItemKey caseDeductionItemKey)
    throws AppException, InformationalException {

    return CaseDeductionItemFactory.newInstance().read(caseDeductionItemKey);
  }

  /**
   * Obtains the Concern Role details regarding the recipient of the deduction.
   * <p>
   * @param caseDeductionItemDtls
   *          The deduction to read data for.
   * <p>
   * @return The Concern Role details regarding the recipient of the deduction
   *         (i.e. third party).
   * <p>
   * @throws AppException
   *           For a general unexpected exception.
   * @throws InformationalException
   *           For a business validation exception.
   */
  @Override
  protected ConcernRoleDtls getRecipientConcernRoleData(final CaseDeductionItemDtls caseDeductionItemDtls)
    throws AppException, InformationalException {

    // Read Concern Role Details.
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // The recipient is looked up by the deduction's third-party concern role ID.
    concernRoleKey.concernRoleID = caseDeductionItemDtls.thirdPartyConcernRoleID;

    return ConcernRoleFactory.newInstance().read(concernRoleKey);
  }

  /**
   * Helper method to map values in the Deduction item to the "Broadcast" Group.
   *
   * @param broadcastDeductionDetails
   *          The broadcast deduction type to hold the data.
   * @param caseDeductionItemDtls
   *          The norvora deduction type containing the data.
   */
  @Override
  protected void mapCaseDeductionItemData(final BroadcastDeductionDetails broadcastDeductionDetails,
    final CaseDeductionItemDtls caseDeductionItemDtls) throws AppException, InformationalException {

    broadcastDeductionDetails.caseDeductionItemID = caseDeductionItemDtls.caseDeductionItemID;

    broadcastDeductionDetails.caseID = caseDeductionItemDtls.caseID;

  }

  /**
   * Helper method to map values in the Concern Role of the recipient of the
   * deduction to the "Broadcast" Group.
   *
   * @param broadcastDeductionDetails
   *          The broadcast deduction type to hold the data.
   * @param concernRoleDtls
   *          The recipient concern role containing the data.
   */
  @Override
  protected void mapRecipientConcernRoleData(final BroadcastDeductionDetails broadcastDeductionDetails,
    final ConcernRoleDtls concernRoleDtls) throws AppException, InformationalException {

    // Third party ID
    broadcastDeductionDetails.concernRoleID = concernRoleDtls.concernRoleID;

    // Third party Name
    broadcastDeductionDetails.concernRoleName = concernRoleDtls.concernRoleName;

    // Third party primary address ID
    broadcastDeductionDetails.concernRoleAddressID = concernRoleDtls.primaryAddressID;

    // Third party primary bank account ID
    broadcastDeductionDetails.concernRoleBankAccountID = concernRoleDtls.primaryBankAccountID;
  }

}
