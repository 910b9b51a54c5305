/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.exception;

/** Thrown by an entity read that finds no row. */
public class RecordNotFoundException extends AppException {

  private static final long serialVersionUID = 1L;

  public RecordNotFoundException(String message) {
    super(message);
  }
}
