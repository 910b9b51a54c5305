/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The ConcernRole entity's rows. */
public class ConcernRole extends Entity<ConcernRoleDtls> {

  public ConcernRoleDtls read(ConcernRoleKey key) throws RecordNotFoundException {
    return readWhere(row -> row.concernRoleID == key.concernRoleID);
  }
}
