/*
 * Checks that activating a deduction sends DEDUCTIONINSERT, and that an event with no mapping
 * sends nothing.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.raise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.codetable.DEDUCTIONTYPECODE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.events.ADDRESS;
import norvora.core.events.CASEDEDUCTIONITEM;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails;

import org.junit.Test;

public class DeductionEventTest {

  @Test
  public void deductionActivationSendsDeductionInsert() throws Exception {
    long deductionID = Records.deduction(Records.newID(), Records.concernRole("Gas Co", "UTILITY"),
      DEDUCTIONTYPECODE.THIRDPARTYDEDUCTION);

    // The message carries the activated deduction's ID.
    assertEquals(deductionID, ((BroadcastDeductionDetails) only(raise(CASEDEDUCTIONITEM.ACTIVATE_DEDUCTION,
      deductionID), TRIGGERTYPE.DEDUCTIONINSERT)).caseDeductionItemID);
  }

  @Test
  public void anUnregisteredEventSendsNothing() throws Exception {
    long addressID = Records.address("UK", "GB", "LINE1=3");
    // A concern role address uses the address, so the empty result below comes from the event and
    // not from a lack of records to reach.
    Records.concernRoleAddress(Records.person("Kay", "Orr"), addressID, RECORDSTATUS.NORMAL);

    // Unlike MODIFY_ADDRESS, an address insert sends no trigger.
    assertTrue(raise(ADDRESS.INSERT_ADDRESS, addressID).isEmpty());
  }
}
