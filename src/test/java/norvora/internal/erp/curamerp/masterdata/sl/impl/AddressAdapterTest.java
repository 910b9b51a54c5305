/*
 * Checks how the address adapter maps one concern role address into its broadcast message,
 * including which address element becomes the postal code.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static org.junit.Assert.assertEquals;

import norvora.codetable.ADDRESSLAYOUTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastAddressDetails;

import org.junit.Test;

public class AddressAdapterTest {

  /**
   * Newline-separated KEY=value elements; it holds both POSTCODE and ZIP, so the chosen layout
   * alone decides which one is sent.
   */
  private static final String DATA = "LINE1=7\nLINE2=Quay Road\nCITY=Cork\nPOSTCODE=T12 X1\nZIP=90210\nCOUNTRY=IE";

  /**
   * JUnit builds a new instance per test, so each test gets its own person.
   */
  private final long concernRoleID = Records.person("Ria", "Shaw");

  private long newConcernRoleAddress(String layout) {
    return Records.concernRoleAddress(concernRoleID, Records.address(layout, "IE", DATA), RECORDSTATUS.NORMAL);
  }

  private static BroadcastAddressDetails sent(long concernRoleAddressID) throws Exception {
    return (BroadcastAddressDetails) only(broadcast(TRIGGERTYPE.ADDRESSMODIFY, concernRoleAddressID),
      TRIGGERTYPE.ADDRESSMODIFY);
  }

  @Test
  public void addressMessageMapsTheElementsAndValidityDates() throws Exception {
    long concernRoleAddressID = newConcernRoleAddress(ADDRESSLAYOUTTYPE.UK);

    // With the UK layout, LINE1 becomes houseNumber, LINE2 becomes street, and POSTCODE (T12 X1)
    // becomes the postal code; ZIP is ignored.
    assertEquals("BroadcastAddressDetails{concernRoleID=" + concernRoleID + ", concernRoleAddressID="
      + concernRoleAddressID + ", houseNumber=7, street=Quay Road, postalCode=T12 X1, city=Cork, country=IE, "
      + "validFrom=2021-03-01, validTo=2030-02-28}", sent(concernRoleAddressID).toString());
  }

  @Test
  public void postalCodeFollowsTheLayout() throws Exception {
    assertEquals("90210", sent(newConcernRoleAddress(ADDRESSLAYOUTTYPE.US)).postalCode);
    assertEquals("90210", sent(newConcernRoleAddress(ADDRESSLAYOUTTYPE.DEFAULTCODE)).postalCode);
    // An unknown layout yields an empty postal code rather than an error.
    assertEquals("", sent(newConcernRoleAddress("OTHER")).postalCode);
  }
}
