/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.type.struct;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.StringJoiner;

/** Base of every struct: public fields, copied by name and listed by toString. */
public abstract class Struct<T extends Struct<T>> implements Serializable {

  private static final long serialVersionUID = 1L;

  /** Copies each public field of the source into this struct's field of the same name. */
  public void assign(Struct<?> source) {
    for (Field from : source.getClass().getFields()) {
      try {
        getClass().getField(from.getName()).set(this, from.get(source));
      } catch (NoSuchFieldException e) {
        // This struct has no field of that name.
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  @Override
  public String toString() {
    StringJoiner fields = new StringJoiner(", ", getClass().getSimpleName() + "{", "}");
    for (Field field : getClass().getFields()) {
      try {
        fields.add(field.getName() + "=" + field.get(this));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return fields.toString();
  }
}
