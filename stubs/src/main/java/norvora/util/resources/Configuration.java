/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/** Settings: a system property, else the value in Application.properties on the class path. */
public final class Configuration {

  private static final Properties application = new Properties();

  static {
    try (InputStream in = Configuration.class.getResourceAsStream("/Application.properties")) {
      if (in != null) {
        application.load(in);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private Configuration() {
  }

  public static String getProperty(String name) {
    return System.getProperty(name, application.getProperty(name));
  }
}
