/*
 * Test helpers that insert platform rows through the entity factories and drive the component the
 * way the platform would. Every row takes its key from one shared counter, and text fields such as
 * references, names and alternate IDs are built from that key, so tests can predict the values a
 * message should carry. raise and broadcast clear the received list of ExternalBroadcastTrigger,
 * run the event handler or an adapter, and return a copy of what arrived. only then asserts that
 * exactly one message came and gives its record key.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.CASENOMINEESTATUS;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.AlternateNameFactory;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.BankBranchFactory;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRoleAlternateIDFactory;
import norvora.core.fact.ConcernRoleBankAccountFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.entity.fact.CaseNomineeDestinationFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.struct.CaseNomineeDestinationDtls;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.core.sl.infrastructure.impl.ExternalBroadcastTrigger;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankBranchDtls;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAlternateIDDtls;
import norvora.core.struct.ConcernRoleBankAccountDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDtls;
import norvora.internal.erp.curamerp.masterdata.sl.fact.NorvoraAdapterFactory;
import norvora.util.events.struct.Event;
import norvora.util.events.struct.EventKey;
import norvora.util.type.Date;

/** Loads rows into the platform stand-in, each with a new ID, and plays the platform's calls. */
final class Records {

  /**
   * Shared by every helper and every test class in the run, so keys are unique across all tables;
   * the first key handed out is 1001.
   */
  private static long lastID = 1000;

  private Records() {
  }

  static long newID() {
    // Pre-increment: the counter is raised before it is read, so 1000 itself is never handed out.
    return ++lastID;
  }

  /** A concern role with a NORMAL alternate ID that matches its primary one. */
  static long concernRole(String name, String type) {
    ConcernRoleDtls concernRole = new ConcernRoleDtls();
    concernRole.concernRoleID = newID();
    concernRole.concernRoleName = name;
    concernRole.concernRoleType = type;
    // For key 1001 this gives "ALT-1001"; the NORMAL alternate ID row added below carries the same
    // value, the pairing ParticipantEventsTest shows the handler needs before sending a
    // participant modify.
    concernRole.primaryAlternateID = "ALT-" + concernRole.concernRoleID;
    concernRole.preferredLanguage = "EN";
    ConcernRoleFactory.newInstance().insert(concernRole);
    // The alternate ID row takes the next key, so on a fresh counter the role gets 1001 and this
    // row 1002.
    alternateID(concernRole.concernRoleID, concernRole.primaryAlternateID, RECORDSTATUS.NORMAL);
    return concernRole.concernRoleID;
  }

  static long alternateID(long concernRoleID, String alternateID, String statusCode) {
    ConcernRoleAlternateIDDtls dtls = new ConcernRoleAlternateIDDtls();
    dtls.concernRoleAlternateID = newID();
    dtls.concernRoleID = concernRoleID;
    dtls.alternateID = alternateID;
    dtls.typeCode = "REFERENCE";
    dtls.statusCode = statusCode;
    ConcernRoleAlternateIDFactory.newInstance().insert(dtls);
    return dtls.concernRoleAlternateID;
  }

  /** A person with a person row and a primary alternate name. */
  static long person(String firstForename, String surname) {
    // Keys are taken in order: the concern role and its alternate ID first, then the alternate
    // name, so on a fresh counter this gives role 1001, alternate ID 1002 and name 1003.
    long concernRoleID = concernRole(firstForename + " " + surname, CONCERNROLETYPE.PERSON);
    PersonDtls person = new PersonDtls();
    person.concernRoleID = concernRoleID;
    person.dateOfBirth = new Date(1980, 4, 12);
    person.gender = "FEMALE";
    person.motherBirthSurname = "Moore";
    person.personBirthName = "Born " + surname;
    // The name row is inserted first so the person row can refer to its key.
    person.primaryAlternateNameID = alternateName(firstForename, surname);
    PersonFactory.newInstance().insert(person);
    return concernRoleID;
  }

  static long alternateName(String firstForename, String surname) {
    AlternateNameDtls name = new AlternateNameDtls();
    name.alternateNameID = newID();
    name.title = "MS";
    name.firstForename = firstForename;
    name.otherForename = "Jo";
    name.surname = surname;
    name.nameSuffix = "II";
    AlternateNameFactory.newInstance().insert(name);
    return name.alternateNameID;
  }

  /**
   * Stores addressData as the given string without parsing it; layout and country are kept in
   * their own fields.
   */
  static long address(String layout, String countryCode, String addressData) {
    AddressDtls address = new AddressDtls();
    address.addressID = newID();
    address.addressLayoutType = layout;
    address.countryCode = countryCode;
    address.addressData = addressData;
    AddressFactory.newInstance().insert(address);
    return address.addressID;
  }

  /**
   * Returns the key of the link row, not of the address; nominee ADDRESS destinations in
   * ProductDeliveryAdapterTest point to this key.
   */
  static long concernRoleAddress(long concernRoleID, long addressID, String statusCode) {
    ConcernRoleAddressDtls dtls = new ConcernRoleAddressDtls();
    dtls.concernRoleAddressID = newID();
    dtls.concernRoleID = concernRoleID;
    dtls.addressID = addressID;
    dtls.statusCode = statusCode;
    dtls.startDate = new Date(2021, 3, 1);
    dtls.endDate = new Date(2030, 2, 28);
    ConcernRoleAddressFactory.newInstance().insert(dtls);
    return dtls.concernRoleAddressID;
  }

  /** A bank branch whose address is in the given country. */
  static long bankBranch(String countryCode) {
    BankBranchDtls branch = new BankBranchDtls();
    // The branch key is taken before its address is created, so the address gets the following
    // key.
    branch.bankBranchID = newID();
    branch.addressID = address("UK", countryCode, "CITY=Branch town");
    BankBranchFactory.newInstance().insert(branch);
    return branch.bankBranchID;
  }

  static long bankAccount(long bankBranchID, String statusCode) {
    BankAccountDtls account = new BankAccountDtls();
    // Name, account number and IBAN are built from this key, so key 1005 gives "Account 1005",
    // "NO-1005" and "IE-1005".
    account.bankAccountID = newID();
    account.bankBranchID = bankBranchID;
    account.name = "Account " + account.bankAccountID;
    account.accountNumber = "NO-" + account.bankAccountID;
    account.bankSortCode = "90-00-17";
    account.typeCode = "CURRENT";
    account.statusCode = statusCode;
    account.bic = "BICXIE2D";
    account.iban = "IE-" + account.bankAccountID;
    account.startDate = new Date(2019, 6, 1);
    account.endDate = new Date(2029, 6, 1);
    BankAccountFactory.newInstance().insert(account);
    return account.bankAccountID;
  }

  static long concernRoleBankAccount(long concernRoleID, long bankAccountID) {
    ConcernRoleBankAccountDtls dtls = new ConcernRoleBankAccountDtls();
    dtls.concernRoleBankAccountID = newID();
    dtls.concernRoleID = concernRoleID;
    dtls.bankAccountID = bankAccountID;
    ConcernRoleBankAccountFactory.newInstance().insert(dtls);
    return dtls.concernRoleBankAccountID;
  }

  /** A case header for the concern role, under the integrated case when that is not 0. */
  static long caseHeader(long concernRoleID, long integratedCaseID) {
    CaseHeaderDtls caseHeader = new CaseHeaderDtls();
    caseHeader.caseID = newID();
    caseHeader.caseReference = "C-" + caseHeader.caseID;
    caseHeader.concernRoleID = concernRoleID;
    caseHeader.integratedCaseID = integratedCaseID;
    // Set from this header's own key even when integratedCaseID is 0, so a test can tell which
    // header a type was read from: header 1010 gets "IC-TYPE-1010".
    caseHeader.integratedCaseType = "IC-TYPE-" + caseHeader.caseID;
    CaseHeaderFactory.newInstance().insert(caseHeader);
    return caseHeader.caseID;
  }

  /** A case with a product delivery of a new product. */
  static long productDeliveryCase(long concernRoleID, long integratedCaseID) {
    ProductDtls product = new ProductDtls();
    // The product key is taken before the case header's, so on a fresh counter the product gets
    // 1001 and the case 1002.
    product.productID = newID();
    product.name = "Product " + product.productID;
    ProductFactory.newInstance().insert(product);
    ProductDeliveryDtls productDelivery = new ProductDeliveryDtls();
    // The product delivery row shares the case header's key, which is also the value returned.
    productDelivery.caseID = caseHeader(concernRoleID, integratedCaseID);
    productDelivery.productID = product.productID;
    ProductDeliveryFactory.newInstance().insert(productDelivery);
    return productDelivery.caseID;
  }

  static long nominee(long caseID, long concernRoleID, String nomineeStatus) {
    CaseNomineeDtls nominee = new CaseNomineeDtls();
    nominee.caseNomineeID = newID();
    nominee.caseID = caseID;
    nominee.concernRoleID = concernRoleID;
    nominee.nomineeStatus = nomineeStatus;
    CaseNomineeFactory.newInstance().insert(nominee);
    return nominee.caseNomineeID;
  }

  static long operationalNominee(long caseID, long concernRoleID) {
    return nominee(caseID, concernRoleID, CASENOMINEESTATUS.OPERATIONAL);
  }

  static long destination(long caseNomineeID, String destinationType, long destinationID) {
    CaseNomineeDestinationDtls destination = new CaseNomineeDestinationDtls();
    destination.caseNomineeDestinationID = newID();
    destination.caseNomineeID = caseNomineeID;
    destination.destinationType = destinationType;
    // destinationID is stored as given, with no check here that a row with that key exists.
    destination.destinationID = destinationID;
    CaseNomineeDestinationFactory.newInstance().insert(destination);
    return destination.caseNomineeDestinationID;
  }

  static long deduction(long caseID, long thirdPartyConcernRoleID, String category) {
    CaseDeductionItemDtls deduction = new CaseDeductionItemDtls();
    deduction.caseDeductionItemID = newID();
    deduction.caseID = caseID;
    deduction.thirdPartyConcernRoleID = thirdPartyConcernRoleID;
    deduction.category = category;
    CaseDeductionItemFactory.newInstance().insert(deduction);
    return deduction.caseDeductionItemID;
  }

  /** Raises the event to the component's event handler; gives what the ERP system received. */
  static List<BroadcastTriggerDetails> raise(EventKey eventKey, long primaryEventData) throws Exception {
    Event event = new Event();
    event.eventKey = eventKey;
    event.primaryEventData = primaryEventData;
    // Cleared before the handler runs so the result holds only the messages caused by this event.
    ExternalBroadcastTrigger.received.clear();
    new MDEventHandler().eventRaised(event);
    // A copy is returned, so a later clear by another raise or broadcast does not empty a list a
    // test still holds.
    return new ArrayList<BroadcastTriggerDetails>(ExternalBroadcastTrigger.received);
  }

  /** Hands a trigger to the ERP adapter as the platform does; gives what the ERP system received. */
  static List<BroadcastTriggerDetails> broadcast(String triggerType, long recordID) throws Exception {
    // The record key comes from the event handler's getTriggerKey, so adapter tests receive the
    // same key the event path would build.
    return broadcast((ERPAdapter) NorvoraAdapterFactory.newInstance(), triggerType, key(triggerType, recordID));
  }

  static List<BroadcastTriggerDetails> broadcast(ERPAdapter adapter, String triggerType, Object recordKey)
    throws Exception {
    ExternalBroadcastTrigger.received.clear();
    adapter.setTransactionType(triggerType);
    adapter.setRecordIdentifier(recordKey);
    adapter.broadcast();
    return new ArrayList<BroadcastTriggerDetails>(ExternalBroadcastTrigger.received);
  }

  /** The record key the event handler gives a trigger of this type. */
  static Object key(String triggerType, long recordID) {
    return new MDEventHandler().getTriggerKey(triggerType, recordID);
  }

  /** The one message received, checked to be of the trigger type. */
  static Object only(List<BroadcastTriggerDetails> received, String triggerType) {
    // The received list is the failure message, so a wrong count shows what did arrive, including
    // an empty list.
    org.junit.Assert.assertEquals(received.toString(), 1, received.size());
    org.junit.Assert.assertEquals(triggerType, received.get(0).triggerTypeCode);
    // Returns the record key untyped; callers cast it to the details struct they expect for the
    // trigger type.
    return received.get(0).recordKey;
  }
}
