package norvora.message;

/**
 * Message catalog BPOERPADAPTER: errors of the ERP adapters.
 */
public final class BPOERPADAPTER {

  public static final String ERR_NO_TRIGGER_TYPE = "No trigger type has been set.";

  private BPOERPADAPTER() {

  }

}
