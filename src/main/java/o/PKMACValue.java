/*
 * Holds one shared instance, created when the class loads; construction is private.
 */
package o;

public final class PKMACValue {
    public static final PKMACValue INSTANCE;

    private PKMACValue() {
    }

    static {
        INSTANCE = new PKMACValue();
    }
}
