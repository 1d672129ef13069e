/*
 * Declares a package-private subclass of addExcludedSubtree with only an empty constructor.
 */
package o;

class ExcludedSubtreeCheck extends addExcludedSubtree {
    public ExcludedSubtreeCheck() {
    }
}
