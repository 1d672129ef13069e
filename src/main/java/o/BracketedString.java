/*
 * Wraps a string whose text form is the value in angle brackets, e.g. <abc>.
 */
package o;

public final class BracketedString {
    public final String value;

    public BracketedString(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return '<' + this.value + '>';
    }
}
