/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.ConcernRoleAddress;

public final class ConcernRoleAddressFactory {

  private ConcernRoleAddressFactory() {
  }

  public static ConcernRoleAddress newInstance() {
    return new ConcernRoleAddress();
  }
}
