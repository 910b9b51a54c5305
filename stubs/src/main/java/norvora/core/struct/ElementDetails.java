/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ElementDetails extends Struct<ElementDetails> {

  public boolean elementFound = false;

  public String elementValue = "";

  private static final long serialVersionUID = 1L;

}
