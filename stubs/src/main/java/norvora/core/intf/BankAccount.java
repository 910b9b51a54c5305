/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.BankAccountDtls;
import norvora.core.struct.BankAccountDtlsList;
import norvora.core.struct.BankAccountKey;
import norvora.core.struct.BankBranchKey;
import norvora.core.struct.ConcernRoleBankAccountKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The BankAccount entity's rows. */
public class BankAccount extends Entity<BankAccountDtls> {

  public BankAccountDtls read(BankAccountKey key) throws RecordNotFoundException {
    return readWhere(row -> row.bankAccountID == key.bankAccountID);
  }

  public BankAccountDtlsList searchByBankBranchID(BankBranchKey key) {
    BankAccountDtlsList list = new BankAccountDtlsList();
    searchWhere(row -> row.bankBranchID == key.bankBranchID, list.dtls, BankAccountDtls::new);
    return list;
  }

  /** The bank account that the concern role bank account names. */
  public BankAccountDtls readBankAccountDtlsByConcernRoleBankAccountID(ConcernRoleBankAccountKey key)
    throws RecordNotFoundException {
    long bankAccountID = new ConcernRoleBankAccount().read(key).bankAccountID;
    return readWhere(row -> row.bankAccountID == bankAccountID);
  }
}
