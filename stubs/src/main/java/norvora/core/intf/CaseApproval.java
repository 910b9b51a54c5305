/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseApprovalKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The CaseApproval entity's rows. */
public class CaseApproval extends Entity<CaseApprovalDtls> {

  public CaseApprovalDtls read(CaseApprovalKey key) throws RecordNotFoundException {
    return readWhere(row -> row.caseApprovalID == key.caseApprovalID);
  }
}
