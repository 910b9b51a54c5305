/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.persistence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import norvora.util.exception.RecordNotFoundException;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/** The in-memory rows of one entity, shared by every instance of it. */
public abstract class Entity<D extends Struct<D>> {

  private static final Map<Class<?>, List<?>> tables = new HashMap<Class<?>, List<?>>();

  private final List<D> rows;

  @SuppressWarnings("unchecked")
  protected Entity() {
    rows = (List<D>) tables.computeIfAbsent(getClass(), key -> new ArrayList<D>());
  }

  public void insert(D dtls) {
    rows.add(dtls);
  }

  /** The first row that matches; RecordNotFoundException when none does. */
  protected D readWhere(Predicate<D> match) throws RecordNotFoundException {
    for (D row : rows) {
      if (match.test(row)) {
        return row;
      }
    }
    throw new RecordNotFoundException(getClass().getSimpleName() + ": no record matches the key.");
  }

  /** Adds a copy of each row that matches, as a struct of the list's type, to the list. */
  protected <T extends Struct<T>> void searchWhere(Predicate<D> match, ValueList<T> list, Supplier<T> type) {
    for (D row : rows) {
      if (match.test(row)) {
        T item = type.get();
        item.assign(row);
        list.addRef(item);
      }
    }
  }
}
