/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.AlternateName;

public final class AlternateNameFactory {

  private AlternateNameFactory() {
  }

  public static AlternateName newInstance() {
    return new AlternateName();
  }
}
