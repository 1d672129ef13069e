/*
 * Subclass of checkExcluded that adds only a public no-argument constructor.
 */
package o;

class EmptyPermittedSubtree extends checkExcluded {
    public EmptyPermittedSubtree() {
    }
}
