/*
 * Subclass of CompatBase that adds only a public no-argument constructor.
 */
package o;

class CompatImpl extends CompatBase {
    public CompatImpl() {
    }
}
