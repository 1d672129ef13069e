/*
 * Returns a wall-clock Date that, once setDate supplies a reference, advances by elapsed realtime
 * rather than by the device clock. Before setDate is called it returns the device time.
 */
package tw.com.zenlatec.authsdk.helper;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SyncedClock {
    private static final SyncedClock INSTANCE = new SyncedClock();
    private Date date;
    private long lastElapsedMillis;

    public static SyncedClock getInstance() {
        return INSTANCE;
    }

    public Date getDate() {
        if (date == null) {
            return Calendar.getInstance(Locale.ENGLISH).getTime();
        }
        long now = SystemClock.elapsedRealtime();
        // Example: set to 10:00:00 at elapsed 5000 ms and read at 8000 ms gives 10:00:03. The same
        // Date object is mutated.
        date.setTime(date.getTime() + (now - lastElapsedMillis));
        lastElapsedMillis = now;
        return date;
    }

    public void setDate(Date date) {
        lastElapsedMillis = SystemClock.elapsedRealtime();
        this.date = date;
    }
}
