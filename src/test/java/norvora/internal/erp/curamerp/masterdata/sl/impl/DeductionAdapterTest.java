/*
 * Checks the deduction adapter's message for a third-party deduction, and that other deduction
 * categories produce no message.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.codetable.DEDUCTIONTYPECODE;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails;

import org.junit.Test;

public class DeductionAdapterTest {

  /**
   * Only an ID: no case record is created, and the message carries the ID as given.
   */
  private final long caseID = Records.newID();

  @Test
  public void thirdPartyDeductionMessageCarriesTheRecipient() throws Exception {
    ConcernRoleKey recipientKey = new ConcernRoleKey();
    // The recipient is a concern role of type UTILITY, whose record is read back below.
    recipientKey.concernRoleID = Records.concernRole("Power Co", "UTILITY");
    ConcernRoleDtls recipient = ConcernRoleFactory.newInstance().read(recipientKey);
    recipient.primaryAddressID = Records.newID();
    recipient.primaryBankAccountID = Records.newID();
    long deductionID = Records.deduction(caseID, recipient.concernRoleID, DEDUCTIONTYPECODE.THIRDPARTYDEDUCTION);

    // The message names the deduction, its case and the recipient by ID and name, plus the
    // recipient's primary address and bank account IDs.
    assertEquals("BroadcastDeductionDetails{caseDeductionItemID=" + deductionID + ", caseID=" + caseID
      + ", concernRoleID=" + recipient.concernRoleID + ", concernRoleName=Power Co, concernRoleAddressID="
      + recipient.primaryAddressID + ", concernRoleBankAccountID=" + recipient.primaryBankAccountID + "}",
      only(broadcast(TRIGGERTYPE.DEDUCTIONINSERT, deductionID), TRIGGERTYPE.DEDUCTIONINSERT).toString());
  }

  @Test
  public void otherDeductionCategoriesSendNothing() throws Exception {
    // A category other than THIRDPARTYDEDUCTION.
    long deductionID = Records.deduction(caseID, Records.concernRole("Loan Co", "UTILITY"), "ARREARS");

    // Such a deduction is not an error: broadcast returns an empty list.
    assertTrue(broadcast(TRIGGERTYPE.DEDUCTIONINSERT, deductionID).isEmpty());
  }
}
