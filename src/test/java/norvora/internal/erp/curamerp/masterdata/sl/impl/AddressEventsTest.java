/*
 * Raises concern role address and address events and checks which address trigger each one sends,
 * and for which concern role address. raise returns the trigger details sent, and only is given
 * the expected trigger type and yields the single message's details.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.raise;
import static org.junit.Assert.assertEquals;

import java.util.List;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.events.ADDRESS;
import norvora.core.events.CONCERNROLEADDRESS;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastAddressDetails;

import org.junit.Test;

public class AddressEventsTest {

  private static long newAddress() {
    return Records.address("UK", "GB", "LINE1=1\nLINE2=Main Street");
  }

  /**
   * Reads the concern role address ID from the single message of the given trigger type.
   */
  private static long sentConcernRoleAddressID(List<BroadcastTriggerDetails> received, String triggerType) {
    return ((BroadcastAddressDetails) only(received, triggerType)).concernRoleAddressID;
  }

  @Test
  public void concernRoleAddressInsertModifyAndRemoveSendTheirAddressTriggers() throws Exception {
    long concernRoleAddressID = Records.concernRoleAddress(Records.person("Cy", "Oak"), newAddress(),
      RECORDSTATUS.NORMAL);

    // Insert, modify and remove map to ADDRESSINSERT, ADDRESSMODIFY and ADDRESSDELETE, each naming
    // the same concern role address.
    assertEquals(concernRoleAddressID, sentConcernRoleAddressID(
      raise(CONCERNROLEADDRESS.INSERT_CONCERN_ROLE_ADDRESS, concernRoleAddressID), TRIGGERTYPE.ADDRESSINSERT));
    assertEquals(concernRoleAddressID, sentConcernRoleAddressID(
      raise(CONCERNROLEADDRESS.MODIFY_CONCERN_ROLE_ADDRESS, concernRoleAddressID), TRIGGERTYPE.ADDRESSMODIFY));
    assertEquals(concernRoleAddressID, sentConcernRoleAddressID(
      raise(CONCERNROLEADDRESS.REMOVE_CONCERN_ROLE_ADDRESS, concernRoleAddressID), TRIGGERTYPE.ADDRESSDELETE));
  }

  @Test
  public void modifyOfACancelledConcernRoleAddressSendsAddressDelete() throws Exception {
    long concernRoleAddressID = Records.concernRoleAddress(Records.person("Di", "Elm"), newAddress(),
      RECORDSTATUS.CANCELLED);

    // The record status decides the trigger: a modify of a CANCELLED concern role address is sent
    // as a delete.
    assertEquals(concernRoleAddressID, sentConcernRoleAddressID(
      raise(CONCERNROLEADDRESS.MODIFY_CONCERN_ROLE_ADDRESS, concernRoleAddressID), TRIGGERTYPE.ADDRESSDELETE));
  }

  @Test
  public void addressModifySendsAddressModifyForEveryConcernRoleAddressUsingIt() throws Exception {
    long addressID = newAddress();
    long first = Records.concernRoleAddress(Records.person("Ed", "Ash"), addressID, RECORDSTATUS.NORMAL);
    long second = Records.concernRoleAddress(Records.person("Flo", "Ash"), addressID, RECORDSTATUS.NORMAL);
    // A concern role address on another address, which the modify below must not reach.
    Records.concernRoleAddress(Records.person("Gus", "Fir"), newAddress(), RECORDSTATUS.NORMAL);

    List<BroadcastTriggerDetails> received = raise(ADDRESS.MODIFY_ADDRESS, addressID);
    // Two messages, one per concern role address on the modified address, in the order they were
    // created.
    assertEquals(2, received.size());
    // subList hands over a one-element list, so each message is checked on its own.
    assertEquals(first, sentConcernRoleAddressID(received.subList(0, 1), TRIGGERTYPE.ADDRESSMODIFY));
    assertEquals(second, sentConcernRoleAddressID(received.subList(1, 2), TRIGGERTYPE.ADDRESSMODIFY));
  }
}
