/*
 * Drives each concrete adapter through the same five faulty broadcasts and checks that every one
 * fails with an AppException carrying the adapter's own catalog message. assertValidation starts
 * from a valid pair, the adapter's trigger type with a key of that type and ID 1, and each call
 * alters one input only, so a failure pins one message to one fault. Each test pairs the adapter
 * with a trigger type owned by another adapter.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import norvora.codetable.TRIGGERTYPE;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.internal.erp.curamerp.masterdata.sl.fact.AddressAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.BankAccountAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.DeductionAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.ParticipantAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.ProductDeliveryAdapterFactory;
import norvora.message.BPOADDRESSADAPTER;
import norvora.message.BPOBANKACCOUNTADAPTER;
import norvora.message.BPODEDUCTIONADAPTER;
import norvora.message.BPOERPADAPTER;
import norvora.message.BPOPARTICIPANTADAPTER;
import norvora.message.BPOPRODUCTDELIVERYADAPTER;
import norvora.util.exception.AppException;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class AdapterValidationTest {

  /**
   * Compares the exact message text, so a changed catalog string or a different exception type
   * fails the test.
   */
  private static void assertError(String message, ThrowingRunnable broadcast) {
    assertEquals(message, assertThrows(AppException.class, broadcast).getMessage());
  }

  /**
   * No trigger type, a trigger type of another adapter, a key of another type, no key and an ID of
   * zero: each is an error with its catalog message.
   */
  private static void assertValidation(Object adapterObj, String triggerType, String otherTriggerType,
    String wrongType, String castError, String notSet, String noValue) {
    // The parameter is Object so that one helper takes every factory's result; the cast gives
    // broadcast an ERPAdapter.
    ERPAdapter adapter = (ERPAdapter) adapterObj;
    // An empty trigger type fails with the shared message, not the adapter's own, even though the
    // key is valid.
    assertError(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE, () -> broadcast(adapter, "", key(triggerType, 1)));
    assertError(wrongType, () -> broadcast(adapter, otherTriggerType, key(triggerType, 1)));
    // The right trigger type with a key built for the other one gives the cast error; for example,
    // a participant adapter given an address key.
    assertError(castError, () -> broadcast(adapter, triggerType, key(otherTriggerType, 1)));
    // A null key is reported as not set.
    assertError(notSet, () -> broadcast(adapter, triggerType, null));
    // ID zero is treated as no value, while ID 1 in the calls above passes this check.
    assertError(noValue, () -> broadcast(adapter, triggerType, key(triggerType, 0)));
  }

  @Test
  public void participantAdapter() {
    assertValidation(ParticipantAdapterFactory.newInstance(), TRIGGERTYPE.PARTICIPANTMODIFY,
      TRIGGERTYPE.ADDRESSMODIFY, BPOPARTICIPANTADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE,
      BPOPARTICIPANTADAPTER.ERR_CONCERNROLEKEY_FV_CASTERROR, BPOPARTICIPANTADAPTER.ERR_CONCERNROLEKEY_FV_NOT_SET,
      BPOPARTICIPANTADAPTER.ERR_CONCERNROLEID_FV_NOVALUE);
  }

  @Test
  public void addressAdapter() {
    assertValidation(AddressAdapterFactory.newInstance(), TRIGGERTYPE.ADDRESSMODIFY, TRIGGERTYPE.PARTICIPANTMODIFY,
      BPOADDRESSADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE, BPOADDRESSADAPTER.ERR_CONCERNROLEADDRESSKEY_FV_CASTERROR,
      BPOADDRESSADAPTER.ERR_CONCERNROLEADDRESSKEY_FV_NOT_SET, BPOADDRESSADAPTER.ERR_CONCERNROLEADDRESSID_FV_NOVALUE);
  }

  @Test
  public void bankAccountAdapter() {
    assertValidation(BankAccountAdapterFactory.newInstance(), TRIGGERTYPE.BANKACCOUNTMODIFY,
      TRIGGERTYPE.ADDRESSMODIFY, BPOBANKACCOUNTADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE,
      BPOBANKACCOUNTADAPTER.ERR_CONCERNROLEBANKACCOUNTKEY_FV_CASTERROR,
      BPOBANKACCOUNTADAPTER.ERR_CONCERNROLEBANKACCOUNTKEY_FV_NOT_SET,
      BPOBANKACCOUNTADAPTER.ERR_CONCERNROLEBANKACCOUNTID_FV_NOVALUE);
  }

  @Test
  public void deductionAdapter() {
    // Deduction and product delivery use each other's trigger types as the foreign one.
    assertValidation(DeductionAdapterFactory.newInstance(), TRIGGERTYPE.DEDUCTIONINSERT, TRIGGERTYPE.CASEMODIFY,
      BPODEDUCTIONADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE, BPODEDUCTIONADAPTER.ERR_CASEDEDUCTIONITEMKEY_FV_CASTERROR,
      BPODEDUCTIONADAPTER.ERR_CASEDEDUCTIONITEMKEY_FV_NOT_SET, BPODEDUCTIONADAPTER.ERR_CASEDEDUCTIONITEMID_FV_NOVALUE);
  }

  @Test
  public void productDeliveryAdapter() {
    assertValidation(ProductDeliveryAdapterFactory.newInstance(), TRIGGERTYPE.CASEMODIFY,
      TRIGGERTYPE.DEDUCTIONINSERT, BPOPRODUCTDELIVERYADAPTER.ERR_TRIGGERTYPE_FV_WRONGTYPE,
      BPOPRODUCTDELIVERYADAPTER.ERR_CASEHEADERKEY_FV_CASTERROR, BPOPRODUCTDELIVERYADAPTER.ERR_CASEHEADERKEY_FV_NOT_SET,
      BPOPRODUCTDELIVERYADAPTER.ERR_CASEHEADERID_FV_NOVALUE);
  }
}
