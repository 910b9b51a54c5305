/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.ConcernRole;

public final class ConcernRoleFactory {

  private ConcernRoleFactory() {
  }

  public static ConcernRole newInstance() {
    return new ConcernRole();
  }
}
