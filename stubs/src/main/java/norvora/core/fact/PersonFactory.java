/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.Person;

public final class PersonFactory {

  private PersonFactory() {
  }

  public static Person newInstance() {
    return new Person();
  }
}
