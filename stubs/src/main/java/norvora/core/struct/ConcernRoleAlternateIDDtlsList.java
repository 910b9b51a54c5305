/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ConcernRoleAlternateIDDtlsList extends Struct<ConcernRoleAlternateIDDtlsList> {

  public final ValueList<ConcernRoleAlternateIDDtls> dtls = new ValueList<ConcernRoleAlternateIDDtls>(ConcernRoleAlternateIDDtls.class);

  private static final long serialVersionUID = 1L;

}
