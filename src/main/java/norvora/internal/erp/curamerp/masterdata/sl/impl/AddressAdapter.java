/*
 * Sends a participant address change to the external broadcast trigger. setTransactionType and
 * setRecordIdentifier store the trigger type and the concern-role address key in fields, and
 * broadcast reads them later, so both setters must be called first. broadcast runs isValidAdapter,
 * which checks that a trigger is set, that it is an address trigger and that the key holds a
 * non-zero ID. It then asks the ignoreTrigger hook. buildMessageForBroadcast then reads the
 * concern-role address and its address record, maps their elements into BroadcastAddressDetails,
 * and passes the result with the trigger type to triggerUpdate.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.codetable.ADDRESSLAYOUTTYPE;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.AddressDataFactory;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.intf.AddressData;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.ExternalBroadcastTrigger;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.ElementDetails;
import norvora.core.struct.OtherAddressData;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastAddressDetails;
import norvora.message.BPOADDRESSADAPTER;
import norvora.message.BPOERPADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

public class AddressAdapter extends
  norvora.internal.erp.curamerp.masterdata.sl.base.AddressAdapter implements ERPAdapter {

  /**
   * Set only by setRecordIdentifier and null until then; checkParamsAreSet and
   * buildMessageForBroadcast both read it.
   */
  protected ConcernRoleAddressKey concernRoleAddressKey;

  /**
   * Trigger type code: it must be an address insert, modify or delete trigger, and it is sent on
   * unchanged as triggerTypeCode.
   */
  protected String txType;

  @Inject
  ExternalBroadcastTrigger externalBroadcastTriggerObj;

  {
    // Instances are created with new, for example by NorvoraAdapter, so the Guice field injection
    // has to be requested here. Without it externalBroadcastTriggerObj stays null and broadcast()
    // fails.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransactionType(String txType)
  throws AppException, InformationalException {
    // Stored without checks; a null, empty or wrong value is caught only when broadcast validates.
    this.txType = txType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRecordIdentifier(Object recordIdentifier)
  throws AppException, InformationalException {
    try {
      // Any object of another class is turned into an AppException; a null passes the cast and
      // leaves the key null, which checkParamsAreSet reports later.
      concernRoleAddressKey = (ConcernRoleAddressKey) recordIdentifier;
    } catch (ClassCastException castEx) {
      throw new AppException(BPOADDRESSADAPTER.ERR_CONCERNROLEADDRESSKEY_FV_CASTERROR);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void broadcast()
  throws AppException, InformationalException {
    // A true result from ignoreTrigger makes this return without sending anything; a failed check
    // is raised from inside isValidAdapter instead.
    if (!isValidAdapter()) {
      return;
    }
    // The message is built only after validation because building reads database records by the
    // stored key.
    BroadcastAddressDetails broadcastAddressDetails = buildMessageForBroadcast();
    BroadcastTriggerDetails broadcastTriggerDetails = new BroadcastTriggerDetails();
    broadcastTriggerDetails.recordKey = broadcastAddressDetails;
    broadcastTriggerDetails.triggerTypeCode = txType;
    externalBroadcastTriggerObj.triggerUpdate(broadcastTriggerDetails);
  }

  public boolean isValidAdapter()
  throws AppException, InformationalException {
    // The trigger check comes first because checkParamsAreSet calls txType.equals and needs a
    // non-null trigger type.
    checkTriggerIsSet();
    checkParamsAreSet();

    return !ignoreTrigger();
  }

  public void checkReceiveParamsAreSet() throws AppException,
      InformationalException {
    // Intentionally empty.
  }

  protected void checkTriggerIsSet()
  throws AppException, InformationalException {
    // Null and the empty string both count as no trigger set.
    if (txType == null || txType.length() == 0) {

      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE),
          "a", 4);
    }
  }

  protected void checkParamsAreSet()
  throws AppException, InformationalException {
    // Only the three address trigger types pass, so a bank-account trigger, for example, is
    // reported as the wrong type.
    if (!txType.equals(TRIGGERTYPE.ADDRESSINSERT)
      && !txType.equals(TRIGGERTYPE.ADDRESSMODIFY)
      && !txType.equals(TRIGGERTYPE.ADDRESSDELETE)) {

      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOADDRESSADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE),
          "a", 0);

    }
    if (concernRoleAddressKey == null) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOADDRESSADAPTER.ERR_CONCERNROLEADDRESSKEY_FV_NOT_SET),
          "a", 0);

    }

    // An ID of 0 is treated as no value.
    if (concernRoleAddressKey.concernRoleAddressID == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOADDRESSADAPTER.ERR_CONCERNROLEADDRESSID_FV_NOVALUE),
          "a", 0);

    }
  }

  /**
   * Returning true makes broadcast skip the message without an error.
   */
  protected boolean ignoreTrigger()
  throws AppException, InformationalException {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BroadcastAddressDetails buildMessageForBroadcast()
  throws AppException, InformationalException {

    // The address data is read first and then mapped together with the same key.
    OtherAddressData otherAddressData = getParticipantAddressData(concernRoleAddressKey);

    return mapParticipantAddressData(otherAddressData, concernRoleAddressKey);
  }

  @Override
  protected OtherAddressData getParticipantAddressData(
    ConcernRoleAddressKey concernRoleAddressKey)
  throws AppException, InformationalException {

    // The concern-role address record links the participant to the address record through
    // addressID.
    ConcernRoleAddressDtls concernRoleAddressDtls = ConcernRoleAddressFactory.newInstance().read(concernRoleAddressKey);

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = concernRoleAddressDtls.addressID;

    return AddressFactory.newInstance().readAddressData(addressKey);
  }

  @Override
  protected BroadcastAddressDetails mapParticipantAddressData(OtherAddressData otherAddressData,
    ConcernRoleAddressKey concernRoleAddressKey)
  throws AppException, InformationalException {

    BroadcastAddressDetails broadcastAddressDetails = new BroadcastAddressDetails();

    AddressMap addressMap = new AddressMap();

    AddressData addressDataObj = AddressDataFactory.newInstance();

    // The address data is parsed into a list of named elements, which each findElement call below
    // searches.
    AddressMapList addressMapList = addressDataObj.parseDataToMap(otherAddressData);

    // One AddressMap is reused as the search key and its name is set again before every lookup; a
    // field whose element is missing keeps its default value.
    addressMap.name = ADDRESSELEMENTTYPE.LINE1;

    ElementDetails elementDetails = addressDataObj.findElement(addressMapList, addressMap);

    if (elementDetails.elementFound) {

      broadcastAddressDetails.houseNumber = elementDetails.elementValue;

    }

    addressMap.name = ADDRESSELEMENTTYPE.LINE2;

    elementDetails = addressDataObj.findElement(addressMapList, addressMap);

    if (elementDetails.elementFound) {

      broadcastAddressDetails.street = elementDetails.elementValue;

    }

    // This read is repeated here to reach the address record, because the postal code lookup
    // depends on its layout type.
    ConcernRoleAddressDtls concernRoleAddressDetails = ConcernRoleAddressFactory.newInstance().read(concernRoleAddressKey);

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = concernRoleAddressDetails.addressID;

    AddressDtls addressDtls = AddressFactory.newInstance().read(addressKey);

    // The postal code comes from POSTCODE for a UK layout and from ZIP for a US or default layout;
    // any other layout leaves postalCode unset. For example, a US address with a ZIP element gets
    // that ZIP as its postalCode.
    if (addressDtls.addressLayoutType.equals(ADDRESSLAYOUTTYPE.UK)) {
      addressMap.name = ADDRESSELEMENTTYPE.POSTCODE;
      elementDetails = addressDataObj.findElement(addressMapList, addressMap);
      if (elementDetails.elementFound) {
        broadcastAddressDetails.postalCode = elementDetails.elementValue;
      }
    }
    if (addressDtls.addressLayoutType.equals(ADDRESSLAYOUTTYPE.US)) {
      addressMap.name = ADDRESSELEMENTTYPE.ZIP;
      elementDetails = addressDataObj.findElement(addressMapList, addressMap);
      if (elementDetails.elementFound) {
        broadcastAddressDetails.postalCode = elementDetails.elementValue;
      }
    }

    if (addressDtls.addressLayoutType.equals(ADDRESSLAYOUTTYPE.DEFAULTCODE)) {
      addressMap.name = ADDRESSELEMENTTYPE.ZIP;
      elementDetails = addressDataObj.findElement(addressMapList, addressMap);
      if (elementDetails.elementFound) {
        broadcastAddressDetails.postalCode = elementDetails.elementValue;
      }
    }

    addressMap.name = ADDRESSELEMENTTYPE.CITY;
    elementDetails = addressDataObj.findElement(addressMapList, addressMap);

    if (elementDetails.elementFound) {

      broadcastAddressDetails.city = elementDetails.elementValue;

    }

    addressMap.name = ADDRESSELEMENTTYPE.COUNTRY;
    elementDetails = addressDataObj.findElement(addressMapList, addressMap);

    if (elementDetails.elementFound) {

      broadcastAddressDetails.country = elementDetails.elementValue;

    }

    // A further read supplies the IDs and the validity period, with startDate mapped to validFrom
    // and endDate mapped to validTo.
    ConcernRoleAddressDtls concernRoleAddressDtls = ConcernRoleAddressFactory.newInstance().read(concernRoleAddressKey);

    broadcastAddressDetails.concernRoleAddressID = concernRoleAddressDtls.concernRoleAddressID;
    broadcastAddressDetails.concernRoleID = concernRoleAddressDtls.concernRoleID;
    broadcastAddressDetails.validFrom = concernRoleAddressDtls.startDate;
    broadcastAddressDetails.validTo = concernRoleAddressDtls.endDate;

    return broadcastAddressDetails;
  }
}
