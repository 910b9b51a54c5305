/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ConcernRoleAlternateIDKeyStruct2 extends Struct<ConcernRoleAlternateIDKeyStruct2> {

  public String alternateID = "";

  public long concernRoleID = 0;

  public String statusCode = "";

  private static final long serialVersionUID = 1L;

}
