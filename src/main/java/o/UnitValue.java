package o;

/**
 * The one "no value" result that a callback returns.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

}
