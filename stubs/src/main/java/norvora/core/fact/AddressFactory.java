/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.Address;

public final class AddressFactory {

  private AddressFactory() {
  }

  public static Address newInstance() {
    return new Address();
  }
}
