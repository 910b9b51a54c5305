/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.BankBranchDtls;
import norvora.core.struct.BankBranchKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The BankBranch entity's rows. */
public class BankBranch extends Entity<BankBranchDtls> {

  public BankBranchDtls read(BankBranchKey key) throws RecordNotFoundException {
    return readWhere(row -> row.bankBranchID == key.bankBranchID);
  }
}
