/*
 * getProtection subclass whose read override does nothing with the given getFailInfo.
 */
package o;

public class PKIMessages extends getProtection {
    @Override
    public void read(final getFailInfo getFailInfo) {
    }
}
