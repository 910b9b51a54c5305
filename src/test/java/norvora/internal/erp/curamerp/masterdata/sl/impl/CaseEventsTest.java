/*
 * Checks that case approval and nominee destination events send case triggers naming the product
 * delivery case. Each test gets a new client and a case of theirs, since JUnit builds a new
 * instance per test.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.raise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.codetable.DESTINATIONTYPECODE;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.events.CASENOMINEEDESTINATION;
import norvora.core.fact.CaseApprovalFactory;
import norvora.core.struct.CaseApprovalDtls;
import norvora.events.CASE;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails;

import org.junit.Test;

public class CaseEventsTest {

  private final long clientID = Records.person("Ida", "Lim");

  private final long caseID = Records.productDeliveryCase(clientID, 0);

  @Test
  public void caseApprovalSendsCaseInsertForItsCase() throws Exception {
    // The approval row must exist so that the event's approval ID can be traced to its case.
    CaseApprovalDtls approval = new CaseApprovalDtls();
    approval.caseApprovalID = Records.newID();
    approval.caseID = caseID;
    CaseApprovalFactory.newInstance().insert(approval);

    // An approval insert sends CASEINSERT, not CASEMODIFY.
    assertEquals(caseID, ((BroadcastProductDeliveryDetails) only(raise(CASE.INSERT_APPROVAL, approval.caseApprovalID),
      TRIGGERTYPE.CASEINSERT)).caseID);
  }

  @Test
  public void nomineeDestinationChangesSendCaseModifyOnlyForThePrimaryClient() throws Exception {
    long clientDestination = Records.destination(Records.operationalNominee(caseID, clientID),
      DESTINATIONTYPECODE.ADDRESS, 0);
    // Same case, but the nominee is another person.
    long otherDestination = Records.destination(Records.operationalNominee(caseID, Records.person("Jo", "Lim")),
      DESTINATIONTYPECODE.ADDRESS, 0);

    // Insert and modify of the client's destination each send one CASEMODIFY for the case.
    assertEquals(caseID, ((BroadcastProductDeliveryDetails) only(raise(CASENOMINEEDESTINATION.INSERT,
      clientDestination), TRIGGERTYPE.CASEMODIFY)).caseID);
    assertEquals(caseID, ((BroadcastProductDeliveryDetails) only(raise(CASENOMINEEDESTINATION.MODIFY,
      clientDestination), TRIGGERTYPE.CASEMODIFY)).caseID);
    // The other nominee's destination sends nothing: raise returns an empty list, not an error.
    assertTrue(raise(CASENOMINEEDESTINATION.INSERT, otherDestination).isEmpty());
    assertTrue(raise(CASENOMINEEDESTINATION.MODIFY, otherDestination).isEmpty());
  }
}
