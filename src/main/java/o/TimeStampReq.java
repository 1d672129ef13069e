/*
 * Singleton factory that returns a new PoolSettings built from the fixed values 1, 7 and 10 on
 * each call.
 */
package o;

final class TimeStampReq {
    public static final TimeStampReq INSTANCE = new TimeStampReq();

    private TimeStampReq() {
    }

    public static final PoolSettings create() {
        return new PoolSettings(1, 7, 10);
    }
}
