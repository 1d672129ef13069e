/*
 * Holds one shared instance of this ISISMTTObjectIdentifiers subtype, built once at class load
 * with its stack trace set from ISISMTTObjectIdentifiers.read and returned by getInstance.
 */
package o;

public final class ICAOObjectIdentifiers extends ISISMTTObjectIdentifiers {
    private static final ICAOObjectIdentifiers INSTANCE;

    static {
        ICAOObjectIdentifiers iCAOObjectIdentifiers = new ICAOObjectIdentifiers();
        INSTANCE = iCAOObjectIdentifiers;
        iCAOObjectIdentifiers.setStackTrace(ISISMTTObjectIdentifiers.read);
    }

    private ICAOObjectIdentifiers() {
    }

    public static ICAOObjectIdentifiers getInstance() {
        return INSTANCE;
    }
}
