/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.core.impl;

/** Names of the platform's settings, read through Configuration. */
public final class EnvVars {

  /** Set to ENV_VALUE_YES to trace the master data adapter. */
  public static final String ENV_TRACE_INTERNAL_MASTER_DATA_ADAPTER = "norvora.trace.internal.masterdata.adapter";

  public static final String ENV_VALUE_YES = "YES";

  /** The class whose static newInstance() gives the ERP adapter that broadcast triggers go to. */
  public static final String ENV_ERP_ADAPTER = "norvora.erp.adapter";

  private EnvVars() {
  }
}
