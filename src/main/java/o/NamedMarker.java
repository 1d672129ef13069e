package o;

/**
 * A named marker value; its name is what it prints.
 */
public final class NamedMarker {
    public final String symbol;

    public NamedMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
