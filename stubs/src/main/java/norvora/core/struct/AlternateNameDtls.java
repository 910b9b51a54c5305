/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class AlternateNameDtls extends Struct<AlternateNameDtls> {

  public long alternateNameID = 0;

  public String title = "";

  public String firstForename = "";

  public String otherForename = "";

  public String surname = "";

  public String nameSuffix = "";

  private static final long serialVersionUID = 1L;

}
