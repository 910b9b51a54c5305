/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.ProspectPersonDtls;
import norvora.core.struct.ProspectPersonKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The ProspectPerson entity's rows. */
public class ProspectPerson extends Entity<ProspectPersonDtls> {

  public ProspectPersonDtls read(ProspectPersonKey key) throws RecordNotFoundException {
    return readWhere(row -> row.concernRoleID == key.concernRoleID);
  }
}
