/*
 * Raises concern role bank account, bank account and bank branch events and checks that each one
 * reaches every concern role bank account behind the changed record, with the right bank account
 * trigger. The sent helper keeps the order in which the messages arrive, so the expected lists
 * also fix that order, which follows the creation of the links.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.only;
import static norvora.internal.erp.curamerp.masterdata.sl.impl.Records.raise;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.TRIGGERTYPE;
import norvora.core.events.BANKACCOUNT;
import norvora.core.events.BANKBRANCH;
import norvora.core.events.CONCERNROLEBANKACCOUNT;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerDetails;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastBankAccountDetails;

import org.junit.Test;

public class BankAccountEventsTest {

  /**
   * A fresh branch per test, since JUnit makes a new instance for each.
   */
  private final long branchID = Records.bankBranch("IE");

  private long newConcernRoleBankAccount(long bankAccountID) {
    return Records.concernRoleBankAccount(Records.person("Hal", "Yew"), bankAccountID);
  }

  /** The concern role bank account IDs received, each checked to be of the trigger type. */
  private static List<Long> sent(List<BroadcastTriggerDetails> received, String triggerType) {
    // Checks every message's trigger type, then collects the IDs; the result is an empty list when
    // nothing was sent.
    List<Long> ids = new ArrayList<Long>();
    for (BroadcastTriggerDetails details : received) {
      assertEquals(triggerType, details.triggerTypeCode);
      ids.add(((BroadcastBankAccountDetails) details.recordKey).concernRoleBankAccountID);
    }
    return ids;
  }

  @Test
  public void concernRoleBankAccountInsertAndModifySendTheirBankAccountTriggers() throws Exception {
    long concernRoleBankAccountID = newConcernRoleBankAccount(Records.bankAccount(branchID, RECORDSTATUS.NORMAL));

    // Insert and modify of a link send BANKACCOUNTINSERT and BANKACCOUNTMODIFY for that link.
    assertEquals(concernRoleBankAccountID, ((BroadcastBankAccountDetails) only(
      raise(CONCERNROLEBANKACCOUNT.INSERT_CONCERNROLEBANKACCOUNT, concernRoleBankAccountID),
      TRIGGERTYPE.BANKACCOUNTINSERT)).concernRoleBankAccountID);
    assertEquals(concernRoleBankAccountID, ((BroadcastBankAccountDetails) only(
      raise(CONCERNROLEBANKACCOUNT.MODIFY_CONCERNROLEBANKACCOUNT, concernRoleBankAccountID),
      TRIGGERTYPE.BANKACCOUNTMODIFY)).concernRoleBankAccountID);
  }

  @Test
  public void sharedBankAccountsAndBranchesReachEveryConcernRoleBankAccount() throws Exception {
    long sharedAccount = Records.bankAccount(branchID, RECORDSTATUS.NORMAL);
    long first = newConcernRoleBankAccount(sharedAccount);
    long second = newConcernRoleBankAccount(sharedAccount);
    // Same branch, different account: only the branch modify reaches it.
    long third = newConcernRoleBankAccount(Records.bankAccount(branchID, RECORDSTATUS.NORMAL));
    // Its own branch and account, so no event below reaches it.
    newConcernRoleBankAccount(Records.bankAccount(Records.bankBranch("IE"), RECORDSTATUS.NORMAL));

    assertEquals(Arrays.asList(first, second),
      sent(raise(BANKACCOUNT.MODIFY_BANKACCOUNT, sharedAccount), TRIGGERTYPE.BANKACCOUNTMODIFY));
    // Removing the account sends a delete to both links.
    assertEquals(Arrays.asList(first, second),
      sent(raise(BANKACCOUNT.REMOVE_BANKACCOUNT, sharedAccount), TRIGGERTYPE.BANKACCOUNTDELETE));
    // A branch change reaches every link of every account on that branch: three here.
    assertEquals(Arrays.asList(first, second, third),
      sent(raise(BANKBRANCH.MODIFY_BANKBRANCH, branchID), TRIGGERTYPE.BANKACCOUNTMODIFY));
  }

  @Test
  public void modifiesOfACancelledBankAccountSendBankAccountDelete() throws Exception {
    long cancelledAccount = Records.bankAccount(branchID, RECORDSTATUS.CANCELLED);
    long first = newConcernRoleBankAccount(cancelledAccount);
    long second = newConcernRoleBankAccount(cancelledAccount);

    // With the account CANCELLED, a modify of the account becomes a delete for each link.
    assertEquals(Arrays.asList(first, second),
      sent(raise(BANKACCOUNT.MODIFY_BANKACCOUNT, cancelledAccount), TRIGGERTYPE.BANKACCOUNTDELETE));
    // A modify of one link also becomes a delete, for that link only, because the status comes
    // from the account it points to.
    assertEquals(Arrays.asList(second),
      sent(raise(CONCERNROLEBANKACCOUNT.MODIFY_CONCERNROLEBANKACCOUNT, second), TRIGGERTYPE.BANKACCOUNTDELETE));
  }
}
