/*
 * Wraps a list of BroadcastAddressDetails so that several addresses travel as one struct.
 */
package norvora.internal.erp.curamerp.masterdata.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class BroadcastAddressDetailsList extends Struct<BroadcastAddressDetailsList> {

  /**
   * The list is final and starts empty, so callers add entries to it instead of replacing it.
   */
  public final ValueList<BroadcastAddressDetails> address = new ValueList<BroadcastAddressDetails>(
		BroadcastAddressDetails.class);

  private static final long serialVersionUID = 1280114087L;

}
