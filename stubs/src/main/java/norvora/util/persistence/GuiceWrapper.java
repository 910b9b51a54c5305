/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.persistence;

import com.google.inject.Guice;
import com.google.inject.Injector;

/** The one Guice injector of the process. */
public final class GuiceWrapper {

  private static final Injector injector = Guice.createInjector();

  private GuiceWrapper() {
  }

  public static Injector getInjector() {
    return injector;
  }
}
