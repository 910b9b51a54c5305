/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.sl.infrastructure.fact;

import norvora.core.impl.EnvVars;
import norvora.core.interfaces.impl.ERPAdapter;
import norvora.core.sl.infrastructure.impl.BroadcastTriggerInterface;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/** The platform's broadcast trigger: hands each trigger to the configured ERP adapter. */
public final class BroadcastTriggerFactory {

  private BroadcastTriggerFactory() {
  }

  public static BroadcastTriggerInterface newInstance() {
    return details -> {
      ERPAdapter adapter = erpAdapter();
      adapter.setTransactionType(details.triggerTypeCode);
      adapter.setRecordIdentifier(details.recordKey);
      adapter.broadcast();
    };
  }

  private static ERPAdapter erpAdapter() throws AppException, InformationalException {
    String adapterClass = Configuration.getProperty(EnvVars.ENV_ERP_ADAPTER);
    try {
      return (ERPAdapter) Class.forName(adapterClass).getMethod("newInstance").invoke(null);
    } catch (ReflectiveOperationException | RuntimeException e) {
      throw new AppException("Cannot start the ERP adapter named by " + EnvVars.ENV_ERP_ADAPTER + ": " + e);
    }
  }
}
