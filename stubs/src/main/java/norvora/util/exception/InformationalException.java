/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.exception;

public class InformationalException extends Exception {

  private static final long serialVersionUID = 1L;
}
