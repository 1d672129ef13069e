package o;

/**
 * Holds the shared instance, which starts out as the default implementation.
 */
public final class GenMsgContent {

    private static final SharedService DEFAULT = new DefaultSharedService(null);

    /**
     * volatile lets every thread see the latest assigned reference without locking; it starts as
     * DEFAULT.
     */
    private static volatile SharedService instance = DEFAULT;

    /**
     * Gets the current instance.
     */
    public static SharedService get() {
        return instance;
    }
}
