/* Stand-in for the Norvora platform, written for this component; not the platform's own code. */
package norvora.util.type;

public enum BizInterfaceType {
  PROCESS
}
