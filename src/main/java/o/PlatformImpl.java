/*
 * Subclass of PlatformBase that adds only a public no-argument constructor.
 */
package o;

class PlatformImpl extends PlatformBase {
    public PlatformImpl() {
    }
}
