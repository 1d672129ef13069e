/*
 * Wraps an optional instant in milliseconds and an optional time zone, and builds a Calendar from
 * them on request.
 */
package o;

import java.util.Calendar;
import java.util.TimeZone;

class isHashProtected {
    private static final isHashProtected EMPTY = new isHashProtected(null, null);
    private final Long millis;
    private final TimeZone zone;

    static isHashProtected empty() {
        return EMPTY;
    }

    private isHashProtected(Long millis, TimeZone timeZone) {
        this.millis = millis;
        this.zone = timeZone;
    }

    Calendar getCalendar() {
        return getCalendar(this.zone);
    }

    /**
     * A null zone falls back to the default zone, and a null millis leaves the calendar at the
     * current time. For EMPTY both are null, so it yields now in the default zone.
     */
    Calendar getCalendar(TimeZone timeZone) {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long l = this.millis;
        if (l != null) {
            calendar.setTimeInMillis(l.longValue());
        }
        return calendar;
    }
}
