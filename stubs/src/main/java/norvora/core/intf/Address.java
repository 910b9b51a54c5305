/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.Entity;

/** The Address entity's rows; addressData holds one NAME=value line per address element. */
public class Address extends Entity<AddressDtls> {

  public AddressDtls read(AddressKey key) throws RecordNotFoundException {
    return readWhere(row -> row.addressID == key.addressID);
  }

  public OtherAddressData readAddressData(AddressKey key) throws RecordNotFoundException {
    OtherAddressData otherAddressData = new OtherAddressData();
    otherAddressData.addressData = read(key).addressData;
    return otherAddressData;
  }
}
