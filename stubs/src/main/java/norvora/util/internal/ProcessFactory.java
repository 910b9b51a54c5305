/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.internal;

import java.util.HashMap;
import java.util.Map;

import norvora.util.type.BizInterface;

/** Holds one instance per business interface for the process. */
public final class ProcessFactory {

  private static final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

  private ProcessFactory() {
  }

  /**
   * Registers obj under each business interface it implements that has no instance yet, and
   * returns the instance registered under the first of them.
   */
  public static Object useInstance(Object obj) {
    Object registered = null;
    for (Class<?> type = obj.getClass(); type != null; type = type.getSuperclass()) {
      for (Class<?> intf : type.getInterfaces()) {
        if (intf.isAnnotationPresent(BizInterface.class)) {
          Object instance = instances.computeIfAbsent(intf, key -> obj);
          if (registered == null) {
            registered = instance;
          }
        }
      }
    }
    return registered == null ? obj : registered;
  }

  public static Object getInstance(Class<?> intf) {
    return instances.get(intf);
  }
}
