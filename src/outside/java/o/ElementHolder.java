/*
 * Holds an optional Element and gives it to subclasses cast to the type parameter.
 */
package o;

public class ElementHolder<T extends Element> {

    private Element value;

    public ElementHolder() {

    }

    public ElementHolder(final T value) {
        this.value = value;
    }

    protected T getValue() {
        return (T) value;
    }
}
