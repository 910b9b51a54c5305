/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.ProspectPerson;

public final class ProspectPersonFactory {

  private ProspectPersonFactory() {
  }

  public static ProspectPerson newInstance() {
    return new ProspectPerson();
  }
}
