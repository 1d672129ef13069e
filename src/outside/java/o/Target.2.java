/*
 * Abstract name-and-labels type; create returns a ChainTarget built from both.
 */
package o;

import java.util.List;

public abstract class Target {
    public abstract String getName();
    public abstract List<String> getLabels();

    public static Target create(String name, List<String> labels) {
        return new ChainTarget(name, labels);
    }
}
