/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class ProspectPersonDtls extends Struct<ProspectPersonDtls> {

  public long concernRoleID = 0;

  public Date dateOfBirth = Date.kZeroDate;

  public String gender = "";

  public String motherBirthSurname = "";

  public String personBirthName = "";

  public long primaryAlternateNameID = 0;

  private static final long serialVersionUID = 1L;

}
