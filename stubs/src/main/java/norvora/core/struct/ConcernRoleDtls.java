/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.struct.Struct;

public final class ConcernRoleDtls extends Struct<ConcernRoleDtls> {

  public long concernRoleID = 0;

  public String concernRoleName = "";

  public String concernRoleType = "";

  public String primaryAlternateID = "";

  public String preferredLanguage = "";

  public long primaryAddressID = 0;

  public long primaryBankAccountID = 0;

  private static final long serialVersionUID = 1L;

}
