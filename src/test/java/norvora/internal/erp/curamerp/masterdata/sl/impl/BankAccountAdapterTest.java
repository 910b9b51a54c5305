/*
 * Checks the bank account message for one concern role bank account on an account that several
 * persons hold.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.broadcast;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static org.junit.Assert.assertEquals;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastBankAccountDetails;

import org.junit.Test;

public class BankAccountAdapterTest {

  @Test
  public void bankAccountMessageNamesEveryHolderAndTheBranchCountry() throws Exception {
    long accountID = Records.bankAccount(Records.bankBranch("IE"), RECORDSTATUS.NORMAL);
    // Three persons link to one account, with Uma in the middle; her link is the one broadcast.
    Records.concernRoleBankAccount(Records.person("Sam", "Tate"), accountID);
    long holderID = Records.person("Uma", "Tate");
    long concernRoleBankAccountID = Records.concernRoleBankAccount(holderID, accountID);
    Records.concernRoleBankAccount(Records.person("Vic", "Tate"), accountID);
    // A holder of a different account, who must not appear among the holder names.
    Records.concernRoleBankAccount(Records.person("Wes", "Other"),
      Records.bankAccount(Records.bankBranch("IE"), RECORDSTATUS.NORMAL));

    BroadcastBankAccountDetails message = (BroadcastBankAccountDetails) only(
      broadcast(TRIGGERTYPE.BANKACCOUNTMODIFY, concernRoleBankAccountID), TRIGGERTYPE.BANKACCOUNTMODIFY);
    // concernRoleID is only the broadcast link's holder, yet accountHolderName joins all three
    // holders' names with spaces in creation order; bankCountry comes from the branch (IE).
    assertEquals("BroadcastBankAccountDetails{concernRoleID=" + holderID + ", concernRoleBankAccountID="
      + concernRoleBankAccountID + ", bankSortCode=90-00-17, bankCountry=IE, accountNumber=NO-" + accountID
      + ", accountName=Account " + accountID + ", typeCode=CURRENT, startDate=2019-06-01, endDate=2029-06-01, "
      + "accountHolderName=Sam Tate Uma Tate Vic Tate, ibanOpt=IE-" + accountID + ", bicOpt=BICXIE2D}",
      message.toString());
  }
}
