/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The CaseHeader entity's rows. */
public class CaseHeader extends Entity<CaseHeaderDtls> {

  public CaseHeaderDtls read(CaseHeaderKey key) throws RecordNotFoundException {
    return readWhere(row -> row.caseID == key.caseID);
  }
}
