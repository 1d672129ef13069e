/*
 * Holds two NamedMarker constants, created once at class load, and the static getters always hand
 * out those same instances.
 */
package o;

public final class PolicyMappings {
    private static final NamedMarker removedTask = new NamedMarker("REMOVED_TASK");
    private static final NamedMarker closedEmpty = new NamedMarker("CLOSED_EMPTY");

    public static final NamedMarker getRemovedTask() {
        return removedTask;
    }

    public static final NamedMarker getClosedEmpty() {
        return closedEmpty;
    }
}
