/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.AlternateNameDtls;
import norvora.core.struct.AlternateNameKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The AlternateName entity's rows. */
public class AlternateName extends Entity<AlternateNameDtls> {

  public AlternateNameDtls read(AlternateNameKey key) throws RecordNotFoundException {
    return readWhere(row -> row.alternateNameID == key.alternateNameID);
  }
}
