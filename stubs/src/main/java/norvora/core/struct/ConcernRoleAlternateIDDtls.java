/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ConcernRoleAlternateIDDtls extends Struct<ConcernRoleAlternateIDDtls> {

  public long concernRoleAlternateID = 0;

  public long concernRoleID = 0;

  public String alternateID = "";

  public String typeCode = "";

  public String statusCode = "";

  private static final long serialVersionUID = 1L;

}
