/*
 * Adds filter() and snapshot() to getTargetGroup; snapshot() returns another NameSubtreeSet.
 */
package o;

public interface NameSubtreeSet<S> extends getTargetGroup<S> {
    IETFUtils filter(IETFUtils.IconCompatParcelizer iconCompatParcelizer);

    NameSubtreeSet<S> snapshot();
}
