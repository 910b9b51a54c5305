/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseNomDestinationTypeKey;
import norvora.core.sl.entity.struct.CaseNomineeDestinationDtls;
import norvora.core.sl.entity.struct.CaseNomineeDestinationKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The CaseNomineeDestination entity's rows: where each nominee's payments go. */
public class CaseNomineeDestination extends Entity<CaseNomineeDestinationDtls> {

  public CaseNomineeDestinationDtls read(CaseNomineeDestinationKey key) throws RecordNotFoundException {
    return readWhere(row -> row.caseNomineeDestinationID == key.caseNomineeDestinationID);
  }

  public CaseNomineeDestinationDtls readByTypeAndCaseNomineeID(CaseNomDestinationTypeKey key)
    throws RecordNotFoundException {
    return readWhere(row -> row.caseNomineeID == key.caseNomineeID && row.destinationType.equals(key.destinationType));
  }
}
