/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.fact;

import norvora.core.intf.CaseDeductionItem;

public final class CaseDeductionItemFactory {

  private CaseDeductionItemFactory() {
  }

  public static CaseDeductionItem newInstance() {
    return new CaseDeductionItem();
  }
}
