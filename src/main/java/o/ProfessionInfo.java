package o;

/**
 * The lock and position that MainActivity's block string decoder works with.
 */
public final class ProfessionInfo {
    public static final Object access$001 = new Object();
    public static int RemoteActionCompatParcelizer;

    private ProfessionInfo() {
    }
}
