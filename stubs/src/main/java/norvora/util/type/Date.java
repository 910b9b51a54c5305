/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.type;

import java.io.Serializable;
import java.time.LocalDate;

/** A calendar date; kZeroDate stands for no date. */
public final class Date implements Serializable {

  private static final long serialVersionUID = 1L;

  public static final Date kZeroDate = new Date(1, 1, 1);

  private final LocalDate value;

  public Date(int year, int month, int day) {
    value = LocalDate.of(year, month, day);
  }

  @Override
  public String toString() {
    return this == kZeroDate ? "" : value.toString();
  }
}
