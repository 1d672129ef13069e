/*
 * Subclass of CompatImpl that adds only a public no-argument constructor.
 */
package o;

class CompatImplExtended extends CompatImpl {
    public CompatImplExtended() {
    }
}
