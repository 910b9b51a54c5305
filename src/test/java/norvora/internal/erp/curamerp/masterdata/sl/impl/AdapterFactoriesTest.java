/*
 * Checks how the adapter factories resolve their instance. An instance registered through
 * ProcessFactory wins. Otherwise a factory returns an object of its own class and hands back the
 * same object on every call.
 */
package norvora.internal.erp.curamerp.masterdata.sl.impl;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import norvora.internal.erp.curamerp.masterdata.sl.fact.AddressAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.BankAccountAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.DeductionAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.NorvoraAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.ParticipantAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.fact.ProductDeliveryAdapterFactory;
import norvora.internal.erp.curamerp.masterdata.sl.struct.BroadcastDeductionDetails;
import norvora.util.internal.ProcessFactory;

import org.junit.Test;

public class AdapterFactoriesTest {

  @Test
  public void factoriesReturnTheRegisteredImplementationElseTheirOwnInstance() throws Exception {
    norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter replacement =
      new norvora.internal.erp.curamerp.masterdata.sl.intf.DeductionAdapter() {
        @Override
        public BroadcastDeductionDetails buildMessageForBroadcast() {
          return null;
        }
      };
    // Registers the anonymous adapter, so the deduction factory must return that exact object
    // instead of its own instance.
    ProcessFactory.useInstance(replacement);
    assertSame(replacement, DeductionAdapterFactory.newInstance());

    // Each row pairs the instance a factory returned with the factory class it must be an instance
    // of.
    Object[][] factories = { { NorvoraAdapterFactory.newInstance(), NorvoraAdapterFactory.class },
      { ParticipantAdapterFactory.newInstance(), ParticipantAdapterFactory.class },
      { AddressAdapterFactory.newInstance(), AddressAdapterFactory.class },
      { BankAccountAdapterFactory.newInstance(), BankAccountAdapterFactory.class },
      { ProductDeliveryAdapterFactory.newInstance(), ProductDeliveryAdapterFactory.class } };
    for (Object[] factory : factories) {
      assertTrue(factory[0].toString(), ((Class<?>) factory[1]).isInstance(factory[0]));
      // newInstance is static, so invoke takes null as its target; a second call must yield the
      // identical object, not a new one.
      assertSame(factory[0], ((Class<?>) factory[1]).getMethod("newInstance").invoke(null));
    }
  }
}
