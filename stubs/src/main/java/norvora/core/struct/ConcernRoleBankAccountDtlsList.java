/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ConcernRoleBankAccountDtlsList extends Struct<ConcernRoleBankAccountDtlsList> {

  public final ValueList<ConcernRoleBankAccountDtls> dtls = new ValueList<ConcernRoleBankAccountDtls>(ConcernRoleBankAccountDtls.class);

  private static final long serialVersionUID = 1L;

}
