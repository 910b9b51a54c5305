/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.CaseHeader;

public final class CaseHeaderFactory {

  private CaseHeaderFactory() {
  }

  public static CaseHeader newInstance() {
    return new CaseHeader();
  }
}
