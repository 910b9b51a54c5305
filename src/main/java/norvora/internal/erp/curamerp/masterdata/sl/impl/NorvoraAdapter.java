package norvora.internal.erp.curamerp.masterdata.sl.impl;

import norvora.codetable.TRIGGERTYPE;
import norvora.core.impl.EnvVars;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.BPOCURAMADAPTER;
import norvora.message.BPOERPADAPTER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

import org.apache.log4j.Logger;

/**
 * This is a helper class for determining which ERP adapter to call
 * given a transaction type.
 */
public abstract class NorvoraAdapter extends
  norvora.internal.erp.curamerp.masterdata.sl.base.NorvoraAdapter implements
  ERPAdapter {

  /**
   * Trace category to control displaying of progress messages
   */
  public static final String        kTraceCategory  = "Trace.ERPAdapter";

  /**
   * Logger for logging messages
   */
  public static final Logger        kTraceLogger    = Logger.getLogger(kTraceCategory);

  /**
   * Set once when the class loads, so a change to the property takes effect only after the class
   * is loaded again.
   */
  protected static boolean          kTraceProgress;

  protected String                  txType;

  protected Object                  recordIdentifier;

  static {
    String sTraceProgress = Configuration.getProperty(EnvVars.ENV_TRACE_INTERNAL_MASTER_DATA_ADAPTER);
    if (sTraceProgress == null) {
      // A missing property counts as tracing off. Only the ENV_VALUE_YES value, in any case, turns
      // it on.
      sTraceProgress = "NO";
    }
    if (sTraceProgress.equalsIgnoreCase(EnvVars.ENV_VALUE_YES)) {
      kTraceProgress = true;
    } else {
      kTraceProgress = false;
    }
  }

  protected static boolean tracingProcess() {
    return kTraceProgress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransactionType(String txType) {

    this.txType = txType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRecordIdentifier(Object recordIdentifier) {
    // Stored without a type check. The delegate adapter casts it to its own key type.
    this.recordIdentifier = recordIdentifier;
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void broadcast()
  throws AppException, InformationalException {

    if (tracingProcess()) {
      kTraceLogger.debug(this.getClass().getName());
    }
    if (!isValidAdapter()) {
      return;
    }
    // Failures inside the delegate adapter, including its validation errors, are printed here and
    // passed on to the caller.
    try {
      // Build broadcast for implemented classes.

      ERPAdapter exchangeAdapter = null;

      /*
       * Launch the appropriate adapter for processing the
       * transaction type.
       */
      if (txType.equals(TRIGGERTYPE.CASEINSERT)
        || txType.equals(TRIGGERTYPE.CASEMODIFY)) {
        // Any trigger type without a branch leaves exchangeAdapter null, so nothing is broadcast.
        exchangeAdapter = new ProductDeliveryAdapter();
      } else if (txType.equals(TRIGGERTYPE.PARTICIPANTINSERT)
        || txType.equals(TRIGGERTYPE.PARTICIPANTMODIFY)) {
        exchangeAdapter = new ParticipantAdapter();
      } else if (txType.equals(TRIGGERTYPE.BANKACCOUNTINSERT)
        || txType.equals(TRIGGERTYPE.BANKACCOUNTMODIFY)
        || txType.equals(TRIGGERTYPE.BANKACCOUNTDELETE)) {
        exchangeAdapter = new BankAccountAdapter();
      } else if (txType.equals(TRIGGERTYPE.ADDRESSINSERT)
        || txType.equals(TRIGGERTYPE.ADDRESSMODIFY)
        || txType.equals(TRIGGERTYPE.ADDRESSDELETE)) {
        exchangeAdapter = new AddressAdapter();
      } else if (txType.equals(TRIGGERTYPE.DEDUCTIONINSERT)) {
        exchangeAdapter = new DeductionAdapter();
      }

      if (exchangeAdapter != null) {
        // The type and identifier must be set before broadcast(), because the delegate validates
        // them there.
        exchangeAdapter.setTransactionType(txType);
        exchangeAdapter.setRecordIdentifier(recordIdentifier);
        exchangeAdapter.broadcast();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Checks the validity of the adapter.
   *
   * @return : True on valid adapter, false if the trigger is to be ignored.
   */
  public boolean isValidAdapter()
  throws AppException, InformationalException {
    checkTriggerIsSet();
    // Unlike the specific adapters, an ignored trigger returns before its parameters are
    // validated.
    if (ignoreTrigger()) {
      return false;
    }
    checkParamsAreSet();
    return true;
  }

  public void checkReceiveParamsAreSet() throws AppException,
    InformationalException {
    // Intentionally empty.
  }

  protected void checkTriggerIsSet()
  throws AppException, InformationalException {
    if (txType == null || txType.length() == 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(BPOERPADAPTER.ERR_NO_TRIGGER_TYPE),
          "a", 6);
    }
  }

  protected void checkParamsAreSet()
  throws AppException, InformationalException {
    // Only the presence of the identifier is checked here. Its type is checked by the delegate.
    if (recordIdentifier == null || txType.equals("")) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(
          new AppException(
            BPOCURAMADAPTER.ERR_RECEIVED_MESSAGE_IS_NULL),
          "a", 0);
    }
  }

  /**
   * Allow any implementations to override this method and apply their own logic
   * to ignore the trigger being executed based on the message contents.
   *
   * @return true means to ignore the message, false means to process it.
   */
  protected boolean ignoreTrigger()
  throws AppException, InformationalException {
    return false;
  }
}
