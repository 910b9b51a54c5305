/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The CaseDeductionItem entity's rows. */
public class CaseDeductionItem extends Entity<CaseDeductionItemDtls> {

  public CaseDeductionItemDtls read(CaseDeductionItemKey key) throws RecordNotFoundException {
    return readWhere(row -> row.caseDeductionItemID == key.caseDeductionItemID);
  }
}
