package o;

/**
 * The lock, seed and position that MainActivity's xor string decoder works with.
 */
public final class getAddProfessionInfo {
    public static final Object access$001 = new Object();
    public static int RemoteActionCompatParcelizer;
    public static int write;

    private getAddProfessionInfo() {
    }
}
