/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The list of a list struct, typed by the struct it holds. */
public final class ValueList<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  private final List<T> items = new ArrayList<T>();

  public ValueList(Class<T> type) {
  }

  public int size() {
    return items.size();
  }

  public T item(int index) {
    return items.get(index);
  }

  public void addRef(T item) {
    items.add(item);
  }

  @Override
  public String toString() {
    return items.toString();
  }
}
