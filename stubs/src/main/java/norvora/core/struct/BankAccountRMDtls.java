/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class BankAccountRMDtls extends Struct<BankAccountRMDtls> {

  public long concernRoleBankAccountID = 0;

  private static final long serialVersionUID = 1L;

}
