/*
 * Checks the CASEMODIFY message the component sends for a product delivery case, building rows
 * through Records and reading the single message received. The expected strings follow the
 * patterns Records uses for references, types and product names, so each assertion shows which row
 * a field was read from.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.codetable.DESTINATIONTYPECODE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.internal.erp.curamerp.masterdata.sl.fact.ProductDeliveryAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails;

import org.junit.Test;

public class ProductDeliveryAdapterTest {

  /**
   * A field initializer, so with JUnit's new instance per test method each test gets its own
   * client.
   */
  private final long clientID = Records.person("Xia", "Young");

  private static BroadcastProductDeliveryDetails sent(long caseID) throws Exception {
    return (BroadcastProductDeliveryDetails) only(broadcast(TRIGGERTYPE.CASEMODIFY, caseID), TRIGGERTYPE.CASEMODIFY);
  }

  @Test
  public void productDeliveryMessageCarriesCaseProductClientAndNomineeDestinations() throws Exception {
    long integratedCaseID = Records.caseHeader(clientID, 0);
    long caseID = Records.productDeliveryCase(clientID, integratedCaseID);
    long nomineeID = Records.operationalNominee(caseID, clientID);
    long addressID = Records.concernRoleAddress(clientID, Records.address("UK", "GB", "LINE1=9"), RECORDSTATUS.NORMAL);
    Records.destination(nomineeID, DESTINATIONTYPECODE.ADDRESS, addressID);
    // No bank account row is created; only the destination's ID is expected to appear in the
    // message.
    long bankAccountID = Records.newID();
    Records.destination(nomineeID, DESTINATIONTYPECODE.BANKACCOUNT, bankAccountID);

    BroadcastProductDeliveryDetails message = sent(caseID);
    assertEquals(clientID, message.primaryClientID);
    assertEquals(caseID, message.caseID);
    assertEquals("C-" + caseID, message.caseReference);
    assertEquals("C-" + integratedCaseID, message.integratedCaseReference);
    // Records builds a header's integratedCaseType from that header's own key, so this value shows
    // the type is read from the integrated case's header, not the product delivery case's.
    assertEquals("IC-TYPE-" + integratedCaseID, message.integratedCaseType);
    assertTrue(message.productID != 0);
    assertEquals("Product " + message.productID, message.productName);
    assertEquals(addressID, message.concernRoleAddressID);
    assertEquals(bankAccountID, message.concernRoleBankAccountID);
  }

  @Test
  public void nomineeDestinationsAndIntegratedCaseAreOptional() throws Exception {
    long withoutNominee = Records.productDeliveryCase(clientID, 0);
    long withClosedNominee = Records.productDeliveryCase(clientID, 0);
    Records.destination(Records.nominee(withClosedNominee, clientID, "CLOSED"), DESTINATIONTYPECODE.BANKACCOUNT,
      Records.newID());
    long withOtherNominee = Records.productDeliveryCase(clientID, 0);
    // An operational nominee who is not the case's primary client.
    Records.destination(Records.operationalNominee(withOtherNominee, Records.person("Zoe", "Young")),
      DESTINATIONTYPECODE.BANKACCOUNT, Records.newID());

    for (long caseID : new long[] { withoutNominee, withClosedNominee, withOtherNominee }) {
      BroadcastProductDeliveryDetails message = sent(caseID);
      // The concatenation is empty only when both fields are empty strings.
      assertEquals("", message.integratedCaseReference + message.integratedCaseType);
      assertEquals(0, message.concernRoleAddressID);
      assertEquals(0, message.concernRoleBankAccountID);
    }
  }

  @Test
  public void aCaseWithoutProductDeliveryIsIgnoredWithoutError() throws Exception {
    // A plain case header with no product delivery row, handed straight to the product delivery
    // adapter: it must not throw and must send nothing.
    assertTrue(broadcast((ERPAdapter) ProductDeliveryAdapterFactory.newInstance(), TRIGGERTYPE.CASEMODIFY,
      Records.key(TRIGGERTYPE.CASEMODIFY, Records.caseHeader(clientID, 0))).isEmpty());
  }
}
