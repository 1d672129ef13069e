/*
 * Singleton TimeSource reporting milliseconds since boot, sleep included, through
 * SystemClock.elapsedRealtime; the private constructor leaves getInstance as the only access.
 */
package o;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource {
    private static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    @Override // o.TimeSource
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    private ElapsedRealtimeClock() {
    }

    public static TimeSource getInstance() {
        return INSTANCE;
    }
}
