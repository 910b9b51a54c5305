/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.infrastructure.impl;

import norvora.util.exception.AppException;

/** The validation manager: it throws the error it is given. */
public final class ValidationManagerFactory {

  private static final ValidationManagerFactory manager = new ValidationManagerFactory();

  private ValidationManagerFactory() {
  }

  public static ValidationManagerFactory getManager() {
    return manager;
  }

  public void throwWithLookup(AppException error, String lookup, int index) throws AppException {
    throw error;
  }
}
