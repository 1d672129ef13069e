package o;

/**
 * Three pool sizes, as TimeStampReq.create gives them.
 */
public final class PoolSettings {
    public final int first;
    public final int second;
    public final int third;

    public PoolSettings(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
