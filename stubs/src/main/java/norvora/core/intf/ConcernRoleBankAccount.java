/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.BankAccountKey;
import norvora.core.struct.BankAccountRMDtls;
import norvora.core.struct.BankAccountRMDtlsList;
import norvora.core.struct.ConcernRoleBankAcccountRMKey;
import norvora.core.struct.ConcernRoleBankAccountDtls;
import norvora.core.struct.ConcernRoleBankAccountDtlsList;
import norvora.core.struct.ConcernRoleBankAccountKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The ConcernRoleBankAccount entity's rows: which concern role holds which bank account. */
public class ConcernRoleBankAccount extends Entity<ConcernRoleBankAccountDtls> {

  public ConcernRoleBankAccountDtls read(ConcernRoleBankAccountKey key) throws RecordNotFoundException {
    return readWhere(row -> row.concernRoleBankAccountID == key.concernRoleBankAccountID);
  }

  public ConcernRoleBankAccountDtlsList searchByBankAccountID(BankAccountKey key) {
    ConcernRoleBankAccountDtlsList list = new ConcernRoleBankAccountDtlsList();
    searchWhere(row -> row.bankAccountID == key.bankAccountID, list.dtls, ConcernRoleBankAccountDtls::new);
    return list;
  }

  public BankAccountRMDtlsList searchBankAcsByConcernRole(ConcernRoleBankAcccountRMKey key) {
    BankAccountRMDtlsList list = new BankAccountRMDtlsList();
    searchWhere(row -> row.concernRoleID == key.concernRoleID, list.dtls, BankAccountRMDtls::new);
    return list;
  }
}
