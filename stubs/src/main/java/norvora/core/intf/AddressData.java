/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.intf;

import norvora.core.struct.AddressMap;
import norvora.core.struct.AddressMapList;
import norvora.core.struct.ElementDetails;
import norvora.core.struct.OtherAddressData;

/** Reads the elements of an address data text, one NAME=value line each. */
public class AddressData {

  public AddressMapList parseDataToMap(OtherAddressData otherAddressData) {
    AddressMapList addressMapList = new AddressMapList();
    for (String line : otherAddressData.addressData.split("\n")) {
      int equals = line.indexOf('=');
      if (equals > 0) {
        AddressMap addressMap = new AddressMap();
        addressMap.name = line.substring(0, equals).trim();
        addressMap.value = line.substring(equals + 1).trim();
        addressMapList.dtls.addRef(addressMap);
      }
    }
    return addressMapList;
  }

  public ElementDetails findElement(AddressMapList addressMapList, AddressMap addressMap) {
    ElementDetails elementDetails = new ElementDetails();
    for (int i = 0; i < addressMapList.dtls.size() && !elementDetails.elementFound; i++) {
      if (addressMapList.dtls.item(i).name.equals(addressMap.name)) {
        elementDetails.elementFound = true;
        elementDetails.elementValue = addressMapList.dtls.item(i).value;
      }
    }
    return elementDetails;
  }
}
