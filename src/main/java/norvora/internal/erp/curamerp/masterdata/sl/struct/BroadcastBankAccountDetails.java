/*
 * Holds one bank account record for broadcast, keyed by the concern role and its bank account
 * link, with sort code, country, number, names, type and a start and end date.
 */
package norvora.internal.erp.curamerp.masterdata.sl.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Broadcast Bank Account Details.
 */
public final class BroadcastBankAccountDetails extends Struct<BroadcastBankAccountDetails> {

  public long concernRoleID = 0;

  public long concernRoleBankAccountID = 0;

  public String bankSortCode = "";

  public String bankCountry = "";

  public String accountNumber = "";

  public String accountName = "";

  public String typeCode = "";

  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public String accountHolderName = "";

  /**
   * ibanOpt and bicOpt start as empty strings, like the other text fields, until they are
   * assigned.
   */
  public String ibanOpt = "";

  public String bicOpt = "";

  private static final long serialVersionUID = -1826844424L;

}
