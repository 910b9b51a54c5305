/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.ConcernRoleAlternateID;

public final class ConcernRoleAlternateIDFactory {

  private ConcernRoleAlternateIDFactory() {
  }

  public static ConcernRoleAlternateID newInstance() {
    return new ConcernRoleAlternateID();
  }
}
