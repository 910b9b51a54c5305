package norvora.internal.erp.curamerp.masterdata.sl.base;

/**
 * Declares the single hook a concrete bank account adapter must supply. It turns a
 * ConcernRoleBankAccountKey into BankAccountDtls, and every abstract method may throw AppException
 * or InformationalException.
 */
public abstract class BankAccountAdapter implements
  norvora.internal.erp.curamerp.masterdata.sl.intf.BankAccountAdapter {

  /**
   * Extracts relevant data for CR Bank Account for further processing.
   * 
   * @param bankAccountKey Key with data required for getting CR Bank Account details.
   * 
   */
  protected abstract norvora.core.struct.BankAccountDtls getBankAccountData(
    norvora.core.struct.ConcernRoleBankAccountKey bankAccountKey)
      throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
