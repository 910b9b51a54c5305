/*
 * Builds a product-delivery message for one case and hands it to the external broadcast trigger. A
 * caller first sets the trigger type and the case key through the two setters, then calls
 * broadcast. broadcast validates that state and skips cases whose product delivery record no
 * longer exists. buildMessageForBroadcast then reads the case header, any integrated case, the
 * product delivery, the product, the primary concern role and the nominee's address and bank
 * account, and copies selected fields into a BroadcastProductDeliveryDetails. The fields txType
 * and caseHeaderKey carry state between these calls, so one instance describes one case at a time.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CASENOMINEESTATUS;
import norvora.codetable.DESTINATIONTYPECODE;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.entity.fact.CaseNomineeDestinationFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.struct.CaseNomDestinationTypeKey;
import norvora.core.sl.entity.struct.CaseNomineeAndStatusForCaseDetailsList;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDAndStatusKey;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.ExternalBroadcastTrigger;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.ConcernRoleBankAccountID;
import norvora.core.struct.ConcernRoleBankAccountKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductKey;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails;
import norvora.message.BPOERPADAPTER;
import norvora.message.BPOPRODUCTDELIVERYADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;

/**
 * The get and map methods below override hooks of the base adapter, so a subclass can change a
 * single read or mapping without rewriting buildMessageForBroadcast.
 */
public class ProductDeliveryAdapter
  extends norvora.internal.erp.curamerp.masterdata.sl.base.ProductDeliveryAdapter
  implements ERPAdapter {
  
  /**
   * Filled by the injectMembers call in the constructor rather than by constructor injection,
   * because instances are created with new.
   */
  @Inject 
  ExternalBroadcastTrigger externalBroadcastTriggerObj; 
  
  // Protected Member Variables
  protected CaseHeaderKey caseHeaderKey;

  // Store of the transaction type - set through setTransactionType().
  protected String txType;
  
  public ProductDeliveryAdapter() {
    // Without this call externalBroadcastTriggerObj stays null and broadcast would fail when it
    // calls triggerUpdate.
    GuiceWrapper.getInjector().injectMembers (this);
  }

  
  // Use the setTransactionType() method to specify the trigger type of the
  // external broadcast.
  @Override
  public void setTransactionType(String txType)
    throws  AppException,  InformationalException{
    // Stored without checks; an empty or unsupported type is rejected only later, when broadcast
    // runs checkTriggerIsSet and checkParamsAreSet.
    this.txType = txType;
  }

  // Use the setRecordIdentifier() method to specify an Object which can be used
  // to identify the required entity record(s) during the creation of a message.
  // Typically, this will be an entity key.
  @Override
  public void setRecordIdentifier(Object recordIdentifier)
    throws  AppException,  InformationalException {
    try{
      // A null identifier passes the cast and is stored, and checkParamsAreSet reports it later.
      // An object of any other type is turned into an AppException here.
      caseHeaderKey = (CaseHeaderKey) recordIdentifier;
    } catch (ClassCastException castEx){
      throw new AppException(BPOPRODUCTDELIVERYADAPTER.ERR_CASEHEADERKEY_FV_CASTERROR);
    }
  }


  // Use the broadcast() to start the population of the Message type and the
  // broadcasting of the message.
  // The basic steps are as follows:
  //  - check if the Adapter is valid
  //  - build the message
  //  - add the details to the BroadcastTrigger object
  //  - call triggerUpdate on the ExternalBroadcastTrigger object
  @Override
  public void broadcast() throws AppException,InformationalException {
    // A false result here comes only from ignoreTrigger, so a deleted delivery is skipped
    // silently, while missing or bad parameters surface as exceptions raised during
    // isValidAdapter.
    if(!isValidAdapter()){ return; }
    BroadcastProductDeliveryDetails broadcastProductDeliveryDetails = this.buildMessageForBroadcast();
    BroadcastTriggerDetails broadcastTriggerDetails = new BroadcastTriggerDetails();
    // The record key carries the whole built message rather than just the case key.
    broadcastTriggerDetails.recordKey = broadcastProductDeliveryDetails;
    broadcastTriggerDetails.triggerTypeCode = txType;
    externalBroadcastTriggerObj.triggerUpdate(broadcastTriggerDetails);
  }
  
  /**
   * checkTriggerIsSet must run before checkParamsAreSet, because the latter calls txType.equals
   * and needs a non-null type.
   */
  public boolean isValidAdapter()
    throws AppException, InformationalException{

    checkTriggerIsSet();
    checkParamsAreSet();
    if(ignoreTrigger()){
      return false;
    }
    return true;
  }


  /**
   * No receive parameters need to be checked for this adapter.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void checkReceiveParamsAreSet()
    throws  AppException, InformationalException {

  }

  /**
   * Routine that is called from within {@link #isValidAdapter()}. This routine
   * ensures that a valid trigger type has been set from within the caller's code
   */
  protected void checkTriggerIsSet()
    throws AppException, InformationalException {
  /* if we have no trigger, we cannot do anything so we raise an error. */

    if (txType == null || txType.length() == 0) {
      // Reported through the validation manager, so the error reaches the caller as an exception
      // rather than as a return value.
      ValidationManagerFactory
      .getManager()
      .throwWithLookup(
          new AppException(
              BPOERPADAPTER.ERR_NO_TRIGGER_TYPE), "a", 1);
    }
  }

  protected void checkParamsAreSet()
    throws AppException, InformationalException {

    // check that we have a valid CASEHEADER transaction type. You should also
    // check any other parameters at this point such as parcels and the
    // record identifiers
    if (!txType.equals(TRIGGERTYPE.CASEINSERT) &&
        !txType.equals(TRIGGERTYPE.CASEMODIFY)) {
      // Only the case insert and case modify trigger types are accepted; any other code set
      // through setTransactionType is rejected here.
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(BPOPRODUCTDELIVERYADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE),"a",0);
    }
    if(caseHeaderKey==null){
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(BPOPRODUCTDELIVERYADAPTER.ERR_CASEHEADERKEY_FV_NOT_SET),"a",0);
    }
    // A caseID of 0 counts as "no value", so a key built with new CaseHeaderKey() and never filled
    // is rejected.
    if(caseHeaderKey.caseID==0){
      ValidationManagerFactory.getManager().throwWithLookup(
        new AppException(BPOPRODUCTDELIVERYADAPTER.ERR_CASEHEADERID_FV_NOVALUE),"a", 0);
    }
  }

  /**
   * Use the ignoreTrigger() method within the isValidAdapter to check for any
   * customers record property that indicates that changes should be ignored.
   * <p>
   * This implementation checks whether the modified PRODUCTDELIVERY record
   * still exists in the system.
   *
   * @return true if transaction should be ignored.
   * @throws AppException
   * @throws InformationalException
   */
  protected boolean ignoreTrigger() throws AppException,
    InformationalException {

    // The read is used only as an existence probe and its result is discarded. Only
    // RecordNotFoundException means "ignore"; any other failure propagates out of broadcast.
    try{
      ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();
      productDeliveryKey.caseID = caseHeaderKey.caseID;
      this.getProductDeliveryData(productDeliveryKey);
      return false;
    } catch(RecordNotFoundException rnf ){
      return true;
    }
  }

  @Override
  public BroadcastProductDeliveryDetails buildMessageForBroadcast()
    throws AppException,InformationalException {
	  // All records are read before any mapping is done, so a failed read leaves no partly filled
	  // message behind.
	  BroadcastProductDeliveryDetails broadcastProductDeliveryDetails = new BroadcastProductDeliveryDetails();
	  
	  // Get required data
	  CaseHeaderDtls caseHeaderDtls = this.getCaseHeaderData(caseHeaderKey);
	    
	  // Get integrated case details, if available
	  CaseHeaderDtls integratedCaseHeaderDtls = new CaseHeaderDtls();
	  // An integratedCaseID of 0 means no integrated case. The empty CaseHeaderDtls is kept in
	  // that case, so the integrated type and reference are mapped from default field values.
	  if(caseHeaderDtls.integratedCaseID!=0){
	    CaseHeaderKey integratedCaseHeaderKey = new CaseHeaderKey();
	    integratedCaseHeaderKey.caseID = caseHeaderDtls.integratedCaseID;
	    integratedCaseHeaderDtls = this.getIntegratedCaseHeaderData(integratedCaseHeaderKey);
	  }
	    
	  ProductDeliveryKey productDeliveryKey = new ProductDeliveryKey();
	  productDeliveryKey.caseID = caseHeaderKey.caseID;
	  ProductDeliveryDtls productDeliveryDtls = this.getProductDeliveryData(productDeliveryKey);
	    
	  ProductKey productKey = new ProductKey();
	  productKey.productID = productDeliveryDtls.productID;
	  ProductDtls productDtls = this.getProductData(productKey);
	    
	  // The primary nominee is the concern role named by the case header's concernRoleID.
	  ConcernRoleDtls concernRoleDtls = this.getPrimaryNomineeData(caseHeaderDtls);
	  // The address and bank account lookups catch RecordNotFoundException and return empty
	  // structures, so a nominee without them still yields a message.
	  ConcernRoleAddressDtls concernRoleAddressDtls = this.getConcernRoleAddressData(concernRoleDtls);
	  ConcernRoleBankAccountID concernRoleBankAccountID = this.getConcernRoleBankAccountData(concernRoleDtls);
	    
	  // Map Data
	  this.mapCaseHeaderData(broadcastProductDeliveryDetails, caseHeaderDtls);
	  this.mapIntegratedCaseHeaderData(broadcastProductDeliveryDetails, integratedCaseHeaderDtls);
	  this.mapProductDeliveryData(broadcastProductDeliveryDetails, productDeliveryDtls);
	  this.mapProductData(broadcastProductDeliveryDetails, productDtls);
	  // This overwrites the primaryClientID set by mapCaseHeaderData, this time from the concern
	  // role record that was read for that same concernRoleID.
	  this.mapPrimaryNomineeData(broadcastProductDeliveryDetails, concernRoleDtls);
	  this.mapConcernRoleAddressData(broadcastProductDeliveryDetails, concernRoleAddressDtls);
	  this.mapConcernRoleBankAccountData(broadcastProductDeliveryDetails, concernRoleBankAccountID);
	    
	  return broadcastProductDeliveryDetails;

  }
  
  @Override
  protected CaseHeaderDtls getCaseHeaderData(CaseHeaderKey caseHeaderKey) throws AppException, InformationalException {
    return CaseHeaderFactory.newInstance().read(caseHeaderKey);
  }
  
  @Override
  protected CaseHeaderDtls getIntegratedCaseHeaderData(CaseHeaderKey integratedCaseHeaderKey) throws AppException, InformationalException {
    // This is the same entity read as getCaseHeaderData, kept as a separate hook so that the
    // integrated case read can be overridden on its own.
    return CaseHeaderFactory.newInstance().read(integratedCaseHeaderKey);
  }

  @Override
  protected ProductDeliveryDtls getProductDeliveryData(ProductDeliveryKey productDeliveryKey) throws AppException, InformationalException {
    return ProductDeliveryFactory.newInstance().read(productDeliveryKey);
  }
  
  @Override
  protected ProductDtls getProductData(ProductKey productKey) throws AppException, InformationalException {
    return ProductFactory.newInstance().read(productKey);
  }
  
  @Override
  protected ConcernRoleDtls getPrimaryNomineeData(CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {
    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = caseHeaderDtls.concernRoleID;
    return ConcernRoleFactory.newInstance().read(concernRoleKey);
  }
  
  @Override
  protected ConcernRoleAddressDtls getConcernRoleAddressData(ConcernRoleDtls concernRoleDtls)
    throws AppException, InformationalException {
    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = concernRoleDtls.concernRoleID;
    ConcernRoleAddressDtls crAddressDtls = new ConcernRoleAddressDtls();
    try {
      // If no operational nominee matches, getCaseNomineeAddress returns a key with a default ID.
      // When a read then throws RecordNotFoundException, it is swallowed and the empty details are
      // returned.
      crAddressDtls = ConcernRoleAddressFactory.newInstance().read(this.getCaseNomineeAddress(concernRoleKey));
    } catch(RecordNotFoundException rnf) {
      //Optional Field    
    }
    return crAddressDtls;

  }
  
  @Override
  protected ConcernRoleBankAccountID getConcernRoleBankAccountData(ConcernRoleDtls concernRoleDtls)
    throws AppException, InformationalException {
    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = concernRoleDtls.concernRoleID;
    ConcernRoleBankAccountID crBankAccountID = new ConcernRoleBankAccountID();
    try {
      // Only the ID from the nominee's destination is copied; the bank account record itself is
      // not read. If no nominee matches, the key's default ID is copied without any exception.
      crBankAccountID.concernRoleBankAccountID = this.getCaseNomineeBankAccount(concernRoleKey).concernRoleBankAccountID;
    } catch(RecordNotFoundException rnf){
      //Optional Field
    }
    return crBankAccountID;
  }
  
  @Override
  protected void mapCaseHeaderData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {
    // primaryClientID set here is replaced later by mapPrimaryNomineeData.
    broadcastProductDeliveryDetails.primaryClientID = caseHeaderDtls.concernRoleID;
    broadcastProductDeliveryDetails.caseID = caseHeaderDtls.caseID;
    broadcastProductDeliveryDetails.caseReference = caseHeaderDtls.caseReference;
  }
  
  @Override
  protected void mapIntegratedCaseHeaderData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, CaseHeaderDtls integratedCaseHeaderDtls)
    throws AppException, InformationalException {
    // When the case has no integrated case, these values come from an empty CaseHeaderDtls.
    broadcastProductDeliveryDetails.integratedCaseType = integratedCaseHeaderDtls.integratedCaseType;
    broadcastProductDeliveryDetails.integratedCaseReference = integratedCaseHeaderDtls.caseReference;
  }
  
  @Override
  protected void mapProductDeliveryData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, ProductDeliveryDtls productDeliveryDtls)
    throws AppException, InformationalException {
    broadcastProductDeliveryDetails.productID = productDeliveryDtls.productID;
  }
  
  @Override
  protected void mapProductData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, ProductDtls productDtls)
    throws AppException, InformationalException {
    broadcastProductDeliveryDetails.productName = productDtls.name;
  }
  
  @Override
  protected void mapPrimaryNomineeData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, ConcernRoleDtls concernRoleDtls)
    throws AppException, InformationalException {
    // The value comes from the concern role read for the case header's concernRoleID.
    broadcastProductDeliveryDetails.primaryClientID = concernRoleDtls.concernRoleID;
  }
  
  @Override
  protected void mapConcernRoleAddressData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, ConcernRoleAddressDtls concernRoleAddressDtls)
    throws AppException, InformationalException {
    // With no address destination found, this copies the default ID of the empty
    // ConcernRoleAddressDtls.
    broadcastProductDeliveryDetails.concernRoleAddressID = concernRoleAddressDtls.concernRoleAddressID;
  }
  
  @Override
  protected void mapConcernRoleBankAccountData(BroadcastProductDeliveryDetails broadcastProductDeliveryDetails, ConcernRoleBankAccountID concernRoleBankAccountID)
    throws AppException, InformationalException {
    broadcastProductDeliveryDetails.concernRoleBankAccountID = concernRoleBankAccountID.concernRoleBankAccountID;
  }
  
  /**
   * Resolves the nominee address of the given concern role on the current case, through the
   * nominee's ADDRESS destination.
   */
  protected ConcernRoleAddressKey getCaseNomineeAddress(ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException{
    
    ConcernRoleAddressKey concernRoleAddressKey = new ConcernRoleAddressKey();
    
    CaseNomineeCaseIDAndStatusKey caseAndStatusKey = new CaseNomineeCaseIDAndStatusKey();
    // The case comes from the caseHeaderKey field, not from the argument, so setRecordIdentifier
    // must have been called before this method runs.
    caseAndStatusKey.caseID = this.caseHeaderKey.caseID;
    caseAndStatusKey.nomineeStatus = CASENOMINEESTATUS.OPERATIONAL;
    
    CaseNomineeAndStatusForCaseDetailsList nomineeList =
      CaseNomineeFactory.newInstance().searchByCaseIDAndCaseNomineeStatus(caseAndStatusKey);
    
    // This is a linear scan over the case's operational nominees. The first nominee whose
    // concernRoleID matches wins, and the break stops the search there.
    for(int i=0;i<nomineeList.dtls.size();i++){
      if(nomineeList.dtls.item(i).concernRoleID==concernRoleKey.concernRoleID){
        CaseNomDestinationTypeKey caseNomDestinationTypeKey = new CaseNomDestinationTypeKey();
        caseNomDestinationTypeKey.caseNomineeID = nomineeList.dtls.item(i).caseNomineeID;
        caseNomDestinationTypeKey.destinationType = DESTINATIONTYPECODE.ADDRESS;
        
        // The destination read can throw RecordNotFoundException when the nominee has no address
        // destination; getConcernRoleAddressData catches it.
        concernRoleAddressKey.concernRoleAddressID = CaseNomineeDestinationFactory.newInstance().readByTypeAndCaseNomineeID(caseNomDestinationTypeKey).destinationID;
        break;
      }
    }
    // If no nominee matched, the key is returned still holding its default ID.
    return concernRoleAddressKey;
  }
  
  /**
   * Mirrors getCaseNomineeAddress but looks up the nominee's BANKACCOUNT destination.
   */
  protected ConcernRoleBankAccountKey getCaseNomineeBankAccount(ConcernRoleKey concernRoleKey)
    throws AppException, InformationalException{
    
    ConcernRoleBankAccountKey concernRoleBankAccountKey = new ConcernRoleBankAccountKey();
    
    CaseNomineeCaseIDAndStatusKey caseAndStatusKey = new CaseNomineeCaseIDAndStatusKey();
    caseAndStatusKey.caseID = this.caseHeaderKey.caseID;
    caseAndStatusKey.nomineeStatus = CASENOMINEESTATUS.OPERATIONAL;
    
    CaseNomineeAndStatusForCaseDetailsList nomineeList =
      CaseNomineeFactory.newInstance().searchByCaseIDAndCaseNomineeStatus(caseAndStatusKey);
    
    // As with the address lookup, only the first operational nominee with a matching concern role
    // is used.
    for(int i=0;i<nomineeList.dtls.size();i++){
      if(nomineeList.dtls.item(i).concernRoleID==concernRoleKey.concernRoleID){
        CaseNomDestinationTypeKey caseNomDestinationTypeKey = new CaseNomDestinationTypeKey();
        caseNomDestinationTypeKey.caseNomineeID = nomineeList.dtls.item(i).caseNomineeID;
        caseNomDestinationTypeKey.destinationType = DESTINATIONTYPECODE.BANKACCOUNT;
        
        // A missing bank account destination raises RecordNotFoundException here, which
        // getConcernRoleBankAccountData swallows, leaving the ID at its default.
        concernRoleBankAccountKey.concernRoleBankAccountID = CaseNomineeDestinationFactory.newInstance().readByTypeAndCaseNomineeID(caseNomDestinationTypeKey).destinationID;
        break;
      }
    }
    return concernRoleBankAccountKey;
  }

}
