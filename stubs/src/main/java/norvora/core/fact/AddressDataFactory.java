/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.AddressData;

public final class AddressDataFactory {

  private AddressDataFactory() {
  }

  public static AddressData newInstance() {
    return new AddressData();
  }
}
