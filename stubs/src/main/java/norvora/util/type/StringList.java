/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.type;

import java.util.ArrayList;
import java.util.List;

public final class StringList {

  private final List<String> items = new ArrayList<String>();

  public void add(String item) {
    items.add(item);
  }

  public boolean contains(String item) {
    return items.contains(item);
  }
}
