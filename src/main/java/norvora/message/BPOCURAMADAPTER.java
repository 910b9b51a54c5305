package norvora.message;

/**
 * Message catalog BPOCURAMADAPTER: errors of the platform's ERP adapter.
 */
public final class BPOCURAMADAPTER {

  public static final String ERR_RECEIVED_MESSAGE_IS_NULL = "The received message is empty.";

  private BPOCURAMADAPTER() {

  }

}
