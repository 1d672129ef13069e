/*
 * Holds an `active` flag that is fixed at construction and exposes it through RoleSyntax.
 * `getStateList` always returns null.
 */
package o;

final class PolicyConstraints implements RoleSyntax {
    private final boolean active;

    public PolicyConstraints(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Empty{");
        // Renders "Empty{Active}" or "Empty{New}" depending on the flag.
        builder.append(this.isActive() ? "Active" : "New").append('}');
        return builder.toString();
    }

    @Override
    public StateList getStateList() {
        return null;
    }
}
