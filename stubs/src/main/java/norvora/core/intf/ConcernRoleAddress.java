/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.AddressKey;
import norvora.core.struct.AddressReadMultiDtls;
import norvora.core.struct.AddressReadMultiDtlsList;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The ConcernRoleAddress entity's rows: which concern role uses which address. */
public class ConcernRoleAddress extends Entity<ConcernRoleAddressDtls> {

  public ConcernRoleAddressDtls read(ConcernRoleAddressKey key) throws RecordNotFoundException {
    return readWhere(row -> row.concernRoleAddressID == key.concernRoleAddressID);
  }

  public AddressReadMultiDtlsList searchAddressByAddressID(AddressKey key) {
    AddressReadMultiDtlsList list = new AddressReadMultiDtlsList();
    searchWhere(row -> row.addressID == key.addressID, list.dtls, AddressReadMultiDtls::new);
    return list;
  }
}
