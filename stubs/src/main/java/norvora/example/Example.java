/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.example;

import norvora.codetable.ADDRESSLAYOUTTYPE;
import norvora.codetable.CASENOMINEESTATUS;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.DEDUCTIONTYPECODE;
import norvora.codetable.DESTINATIONTYPECODE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.events.ADDRESS;
import norvora.core.events.BANKBRANCH;
import norvora.core.events.CASEDEDUCTIONITEM;
import norvora.core.events.CONCERNROLEALTERNATEID;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.AlternateNameFactory;
import norvora.core.fact.BankAccountFactory;
import norvora.core.fact.BankBranchFactory;
import norvora.core.fact.CaseApprovalFactory;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.ConcernRoleAlternateIDFactory;
import norvora.core.fact.ConcernRoleBankAccountFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.sl.entity.fact.CaseNomineeDestinationFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.struct.CaseNomineeDestinationDtls;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankBranchDtls;
import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAlternateIDDtls;
import norvora.core.struct.ConcernRoleBankAccountDtls;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.PersonDtls;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDtls;
import norvora.internal.erp.curamerp.masterdata.sl.impl.MDEventHandler;
import norvora.util.events.struct.Event;
import norvora.util.events.struct.EventKey;
import norvora.util.type.Date;

/**
 * Plays the platform's part: loads a few records, then raises one event of each kind to the
 * component's event handler. The ERP stand-in prints each message the component sends.
 */
public final class Example {

  private Example() {
  }

  public static void main(String[] args) throws Exception {
    ConcernRoleDtls james = concernRole(101, "James Smith", CONCERNROLETYPE.PERSON);
    james.primaryAlternateID = "P-1001";
    ConcernRoleFactory.newInstance().insert(james);
    ConcernRoleFactory.newInstance().insert(concernRole(102, "Mary Smith", CONCERNROLETYPE.PERSON));
    ConcernRoleDtls water = concernRole(103, "City Water Ltd", "UTILITY");
    water.primaryAddressID = 502;
    water.primaryBankAccountID = 803;
    ConcernRoleFactory.newInstance().insert(water);

    ConcernRoleAlternateIDDtls alternateID = new ConcernRoleAlternateIDDtls();
    alternateID.concernRoleAlternateID = 201;
    alternateID.concernRoleID = 101;
    alternateID.alternateID = "P-1001";
    alternateID.typeCode = "REFERENCE";
    alternateID.statusCode = RECORDSTATUS.NORMAL;
    ConcernRoleAlternateIDFactory.newInstance().insert(alternateID);

    PersonDtls person = new PersonDtls();
    person.concernRoleID = 101;
    person.dateOfBirth = new Date(1980, 4, 12);
    person.gender = "MALE";
    person.motherBirthSurname = "Brown";
    person.personBirthName = "Smith";
    person.primaryAlternateNameID = 301;
    PersonFactory.newInstance().insert(person);

    AlternateNameDtls name = new AlternateNameDtls();
    name.alternateNameID = 301;
    name.title = "MR";
    name.firstForename = "James";
    name.otherForename = "Robert";
    name.surname = "Smith";
    AlternateNameFactory.newInstance().insert(name);

    AddressFactory.newInstance().insert(address(401, "GB",
      "LINE1=12\nLINE2=High Street\nCITY=London\nPOSTCODE=SW1A 1AA\nCOUNTRY=GB"));
    AddressFactory.newInstance().insert(address(402, "IE", "LINE1=1\nLINE2=College Green\nCITY=Dublin"));

    ConcernRoleAddressDtls concernRoleAddress = new ConcernRoleAddressDtls();
    concernRoleAddress.concernRoleAddressID = 501;
    concernRoleAddress.concernRoleID = 101;
    concernRoleAddress.addressID = 401;
    concernRoleAddress.statusCode = RECORDSTATUS.NORMAL;
    concernRoleAddress.startDate = new Date(2020, 1, 1);
    ConcernRoleAddressFactory.newInstance().insert(concernRoleAddress);

    BankBranchDtls branch = new BankBranchDtls();
    branch.bankBranchID = 601;
    branch.addressID = 402;
    BankBranchFactory.newInstance().insert(branch);

    BankAccountDtls account = new BankAccountDtls();
    account.bankAccountID = 701;
    account.bankBranchID = 601;
    account.name = "Smith joint account";
    account.accountNumber = "12345678";
    account.bankSortCode = "90-00-17";
    account.typeCode = "CURRENT";
    account.statusCode = RECORDSTATUS.NORMAL;
    account.iban = "IE29AIBK93115212345678";
    account.bic = "AIBKIE2D";
    account.startDate = new Date(2020, 1, 1);
    BankAccountFactory.newInstance().insert(account);
    ConcernRoleBankAccountFactory.newInstance().insert(concernRoleBankAccount(801, 101, 701));
    ConcernRoleBankAccountFactory.newInstance().insert(concernRoleBankAccount(802, 102, 701));

    CaseHeaderDtls integratedCase = new CaseHeaderDtls();
    integratedCase.caseID = 900;
    integratedCase.caseReference = "IC-900";
    integratedCase.concernRoleID = 101;
    integratedCase.integratedCaseType = "INCOME_SUPPORT";
    CaseHeaderFactory.newInstance().insert(integratedCase);
    CaseHeaderDtls productDeliveryCase = new CaseHeaderDtls();
    productDeliveryCase.caseID = 901;
    productDeliveryCase.caseReference = "PD-901";
    productDeliveryCase.concernRoleID = 101;
    productDeliveryCase.integratedCaseID = 900;
    CaseHeaderFactory.newInstance().insert(productDeliveryCase);

    ProductDtls product = new ProductDtls();
    product.productID = 1001;
    product.name = "Housing Support";
    ProductFactory.newInstance().insert(product);
    ProductDeliveryDtls productDelivery = new ProductDeliveryDtls();
    productDelivery.caseID = 901;
    productDelivery.productID = 1001;
    ProductDeliveryFactory.newInstance().insert(productDelivery);

    CaseNomineeDtls nominee = new CaseNomineeDtls();
    nominee.caseNomineeID = 1101;
    nominee.caseID = 901;
    nominee.concernRoleID = 101;
    nominee.nomineeStatus = CASENOMINEESTATUS.OPERATIONAL;
    CaseNomineeFactory.newInstance().insert(nominee);
    CaseNomineeDestinationFactory.newInstance().insert(destination(1201, DESTINATIONTYPECODE.ADDRESS, 501));
    CaseNomineeDestinationFactory.newInstance().insert(destination(1202, DESTINATIONTYPECODE.BANKACCOUNT, 801));

    CaseApprovalDtls approval = new CaseApprovalDtls();
    approval.caseApprovalID = 1301;
    approval.caseID = 901;
    CaseApprovalFactory.newInstance().insert(approval);

    CaseDeductionItemDtls deduction = new CaseDeductionItemDtls();
    deduction.caseDeductionItemID = 1401;
    deduction.caseID = 901;
    deduction.category = DEDUCTIONTYPECODE.THIRDPARTYDEDUCTION;
    deduction.thirdPartyConcernRoleID = 103;
    CaseDeductionItemFactory.newInstance().insert(deduction);

    raise(CONCERNROLEALTERNATEID.INSERT_CONCERN_ROLE_ALTERNATE_ID, 201);
    raise(ADDRESS.MODIFY_ADDRESS, 401);
    raise(BANKBRANCH.MODIFY_BANKBRANCH, 601);
    raise(norvora.events.CASE.INSERT_APPROVAL, 1301);
    raise(CASEDEDUCTIONITEM.ACTIVATE_DEDUCTION, 1401);
  }

  private static void raise(EventKey eventKey, long primaryEventData) throws Exception {
    System.out.println("Event " + eventKey.eventType + " for record " + primaryEventData);
    Event event = new Event();
    event.eventKey = eventKey;
    event.primaryEventData = primaryEventData;
    new MDEventHandler().eventRaised(event);
  }

  private static ConcernRoleDtls concernRole(long concernRoleID, String name, String type) {
    ConcernRoleDtls concernRole = new ConcernRoleDtls();
    concernRole.concernRoleID = concernRoleID;
    concernRole.concernRoleName = name;
    concernRole.concernRoleType = type;
    concernRole.preferredLanguage = "EN";
    return concernRole;
  }

  private static AddressDtls address(long addressID, String countryCode, String addressData) {
    AddressDtls address = new AddressDtls();
    address.addressID = addressID;
    address.addressLayoutType = ADDRESSLAYOUTTYPE.UK;
    address.countryCode = countryCode;
    address.addressData = addressData;
    return address;
  }

  private static ConcernRoleBankAccountDtls concernRoleBankAccount(long id, long concernRoleID, long bankAccountID) {
    ConcernRoleBankAccountDtls concernRoleBankAccount = new ConcernRoleBankAccountDtls();
    concernRoleBankAccount.concernRoleBankAccountID = id;
    concernRoleBankAccount.concernRoleID = concernRoleID;
    concernRoleBankAccount.bankAccountID = bankAccountID;
    return concernRoleBankAccount;
  }

  private static CaseNomineeDestinationDtls destination(long id, String destinationType, long destinationID) {
    CaseNomineeDestinationDtls destination = new CaseNomineeDestinationDtls();
    destination.caseNomineeDestinationID = id;
    destination.caseNomineeID = 1101;
    destination.destinationType = destinationType;
    destination.destinationID = destinationID;
    return destination;
  }
}
