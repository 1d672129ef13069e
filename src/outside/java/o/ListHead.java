/*
 * Sentinel head node of a LinkedNode list: it refuses removal, and isHead is true when its next
 * link points back to itself.
 */
package o;

public class ListHead extends LinkedNode {
    public final Void removeHead() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean remove() {
        // removeHead always throws, so the cast is never reached and remove never returns
        // normally.
        return (Boolean) (Object) removeHead();
    }

    @Override
    public boolean canRemove() {
        return false;
    }

    public final boolean isHead() {
        return getNext() == this;
    }
}
