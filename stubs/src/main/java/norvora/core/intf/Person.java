/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.PersonDtls;
import norvora.core.struct.PersonKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The Person entity's rows. */
public class Person extends Entity<PersonDtls> {

  public PersonDtls read(PersonKey key) throws RecordNotFoundException {
    return readWhere(row -> row.concernRoleID == key.concernRoleID);
  }
}
