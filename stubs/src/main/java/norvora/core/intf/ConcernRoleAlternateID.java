/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.ConcernRoleAlternateIDDtls;
import norvora.core.struct.ConcernRoleAlternateIDDtlsList;
import norvora.core.struct.ConcernRoleAlternateIDKey;
import norvora.core.struct.ConcernRoleAlternateIDKeyStruct2;
import norvora.core.struct.SearchForAltIDKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The ConcernRoleAlternateID entity's rows. */
public class ConcernRoleAlternateID extends Entity<ConcernRoleAlternateIDDtls> {

  public ConcernRoleAlternateIDDtls read(ConcernRoleAlternateIDKey key) throws RecordNotFoundException {
    return readWhere(row -> row.concernRoleAlternateID == key.concernRoleAlternateID);
  }

  public ConcernRoleAlternateIDDtls readForAltID(SearchForAltIDKey key) throws RecordNotFoundException {
    return readWhere(row -> row.alternateID.equals(key.alternateID) && row.concernRoleID == key.concernRoleID
      && row.statusCode.equals(key.statusCode));
  }

  /** The rows that match alternateID, concernRoleID and statusCode; RecordNotFoundException when none. */
  public ConcernRoleAlternateIDDtlsList searchByAltIDConcernRoleID(ConcernRoleAlternateIDKeyStruct2 key)
    throws RecordNotFoundException {
    ConcernRoleAlternateIDDtlsList list = new ConcernRoleAlternateIDDtlsList();
    searchWhere(row -> row.alternateID.equals(key.alternateID) && row.concernRoleID == key.concernRoleID
      && row.statusCode.equals(key.statusCode), list.dtls, ConcernRoleAlternateIDDtls::new);
    if (list.dtls.size() == 0) {
      throw new RecordNotFoundException("ConcernRoleAlternateID: no record matches the key.");
    }
    return list;
  }
}
