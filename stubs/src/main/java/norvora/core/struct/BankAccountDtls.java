/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

public final class BankAccountDtls extends Struct<BankAccountDtls> {

  public long bankAccountID = 0;

  public long bankBranchID = 0;

  public String name = "";

  public String accountNumber = "";

  public String bankSortCode = "";

  public String typeCode = "";

  public String statusCode = "";

  public String bic = "";

  public String iban = "";

  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  private static final long serialVersionUID = 1L;

}
