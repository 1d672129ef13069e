/*
 * Stateless Witness; its AccessMarker constructor ignores the argument and delegates to the
 * private one.
 */
package o;

final class OptionalWitness implements Witness {
    private OptionalWitness() {
    }

    OptionalWitness(AccessMarker marker) {
        this();
    }
}
