/*
 * Checks the dispatching adapter. It sends each trigger type to the adapter that builds that
 * record's message, and rejects a missing trigger type or key with its own messages before
 * delegating. A delegate's failure passes through to the caller, and the adapter writes its class
 * name to the Trace.ERPAdapter log.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.List;

import norvora.codetable.DEDUCTIONTYPECODE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.internal.erp.curamerp.masterdata.sl.fact.NorvoraAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastAddressDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastBankAccountDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastParticipantDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastProductDeliveryDetails;
import norvora.message.BPOCURAMADAPTER;
import norvora.message.BPOERPADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.RecordNotFoundException;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class NorvoraAdapterTest {

  /**
   * A fresh dispatching adapter per test, used where a test passes the adapter explicitly.
   */
  private final ERPAdapter adapter = (ERPAdapter) NorvoraAdapterFactory.newInstance();

  @Test
  public void routesEachTriggerTypeToItsAdapter() throws Exception {
    long personID = Records.person("Lea", "Poe");
    long concernRoleAddressID = Records.concernRoleAddress(personID, Records.address("UK", "GB", "LINE1=4"),
      RECORDSTATUS.NORMAL);
    long concernRoleBankAccountID = Records.concernRoleBankAccount(personID,
      Records.bankAccount(Records.bankBranch("GB"), RECORDSTATUS.NORMAL));
    long caseID = Records.productDeliveryCase(personID, 0);
    long deductionID = Records.deduction(caseID, personID, DEDUCTIONTYPECODE.THIRDPARTYDEDUCTION);
    // Each row holds a trigger type, the ID of the record it concerns, and the record key class
    // the message must have.
    Object[][] routes = {
      { TRIGGERTYPE.PARTICIPANTINSERT, personID, BroadcastParticipantDetails.class },
      { TRIGGERTYPE.PARTICIPANTMODIFY, personID, BroadcastParticipantDetails.class },
      { TRIGGERTYPE.ADDRESSINSERT, concernRoleAddressID, BroadcastAddressDetails.class },
      { TRIGGERTYPE.ADDRESSMODIFY, concernRoleAddressID, BroadcastAddressDetails.class },
      { TRIGGERTYPE.ADDRESSDELETE, concernRoleAddressID, BroadcastAddressDetails.class },
      { TRIGGERTYPE.BANKACCOUNTINSERT, concernRoleBankAccountID, BroadcastBankAccountDetails.class },
      { TRIGGERTYPE.BANKACCOUNTMODIFY, concernRoleBankAccountID, BroadcastBankAccountDetails.class },
      { TRIGGERTYPE.BANKACCOUNTDELETE, concernRoleBankAccountID, BroadcastBankAccountDetails.class },
      { TRIGGERTYPE.CASEINSERT, caseID, BroadcastProductDeliveryDetails.class },
      { TRIGGERTYPE.CASEMODIFY, caseID, BroadcastProductDeliveryDetails.class },
      { TRIGGERTYPE.DEDUCTIONINSERT, deductionID, BroadcastDeductionDetails.class } };

    for (Object[] route : routes) {
      List<BroadcastTriggerDetails> received = broadcast((String) route[0], (Long) route[1]);
      // Only the first message is checked: this person has a bank account, so PARTICIPANTINSERT
      // also sends a BANKACCOUNTINSERT after it.
      assertEquals(route[0], received.get(0).triggerTypeCode);
      // The trigger type is the failure text, naming the route that went wrong.
      assertEquals((String) route[0], route[2], received.get(0).recordKey.getClass());
    }
  }

  @Test
  public void aMissingTriggerTypeOrRecordIsAnError() {
    // A valid participant key, so in the first two calls only the trigger type can be at fault.
    Object key = Records.key(TRIGGERTYPE.PARTICIPANTMODIFY, 1);

    assertEquals(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE,
      assertThrows(AppException.class, () -> broadcast(adapter, "", key)).getMessage());
    // Null is handled like the empty string.
    assertEquals(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE,
      assertThrows(AppException.class, () -> broadcast(adapter, null, key)).getMessage());
    // A null key gives the dispatcher's own message, not the participant adapter's NOT_SET text
    // seen when that adapter is called directly, so this check happens before delegating.
    assertEquals(BPOCURAMADAPTER.ERR_RECEIVED_MESSAGE_IS_NULL,
      assertThrows(AppException.class, () -> broadcast(adapter, TRIGGERTYPE.PARTICIPANTMODIFY, null)).getMessage());
  }

  @Test
  public void aDelegateFailureReachesTheCaller() {
    // An ID with no record: the lookup's RecordNotFoundException reaches the caller as that type.
    assertThrows(RecordNotFoundException.class, () -> broadcast(TRIGGERTYPE.PARTICIPANTMODIFY, Records.newID()));
  }

  @Test
  public void theTraceSettingLogsTheAdapterClassName() throws Exception {
    StringWriter log = new StringWriter();
    // Captures everything logged to Trace.ERPAdapter in memory, in SimpleLayout's
    // level-and-message form.
    Logger.getLogger("Trace.ERPAdapter").addAppender(new WriterAppender(new SimpleLayout(), log));

    broadcast(TRIGGERTYPE.PARTICIPANTMODIFY, Records.person("Max", "Ray"));
    // The whole log is the failure text, to show what was written instead.
    assertTrue(log.toString(), log.toString().contains(NorvoraAdapterFactory.class.getName()));
  }
}
