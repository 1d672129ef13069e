/*
 * Subclass of RdnBase that adds only a public no-argument constructor and no behavior.
 */
package o;

class MultiValuedRdn extends RdnBase {
    public MultiValuedRdn() {
    }
}
