/*
 * Completable job that attaches to its parent on construction and then records once whether any
 * ancestor in the parent chain reports itself constrained. The answer is cached in a final field,
 * so later changes in ancestors are not seen. isPermitted always answers true.
 */
package o;

public class ConstrainedCheck extends BaseJob implements CompletableJob {
    private final boolean constrained;

    public ConstrainedCheck(Job parent) {
        super(true);
        // Must run before computeConstrained, which starts its walk from getParentHandle.
        write(parent);
        this.constrained = computeConstrained();
    }

    @Override
    public boolean isConstrained() {
        return this.constrained;
    }

    @Override
    public boolean isPermitted() {
        return true;
    }

    // Walks up the parent chain until an ancestor reports being constrained.
    private final boolean computeConstrained() {
        BaseJob iConstrained;
        ParentHandle iParent = getParentHandle();
        ChildHandle lastChild = iParent instanceof ChildHandle ? (ChildHandle) iParent : null;
        // The walk returns false as soon as a handle is not a ChildHandle or yields no job; e.g.
        // an unconstrained parent under a constrained grandparent gives true.
        if (lastChild != null && (iConstrained = lastChild.write()) != null) {
            do {
                if (iConstrained.isConstrained()) {
                    return true;
                }
                ParentHandle grandparent = iConstrained.getParentHandle();
                ChildHandle grandChild = grandparent instanceof ChildHandle ? (ChildHandle) grandparent : null;
                if (grandChild == null) {
                    return false;
                }
                iConstrained = grandChild.write();
            } while (iConstrained != null);
        }
        return false;
    }
}
