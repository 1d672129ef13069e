/*
 * Fine-level logging helpers. formatDuration renders a nanosecond duration as a rounded value in
 * µs, ms or s, right-aligned to six characters. log writes one line made of a channel name, a
 * message padded to 22 characters and a subject label.
 */
package o;

import java.util.Arrays;
import java.util.logging.Logger;

public final class LogUtil {
    public static final String formatDuration(long duration) {
        String text;
        // Negative values subtract half a unit because integer division truncates toward zero, so
        // rounding goes half away from zero. For positives, 1,499,999 ns gives
        // (1,499,999+500,000)/1,000,000 = 1 ms, and 999,500 ns switches to ms so it prints 1 ms
        // rather than 1000 µs.
        if (duration <= -999500000) {
            text = ((duration - 500000000) / 1000000000) + " s ";
        } else if (duration <= -999500) {
            text = ((duration - 500000) / 1000000) + " ms";
        } else if (duration <= 0) {
            text = ((duration - 500) / 1000) + " µs";
        } else if (duration < 999500) {
            text = ((duration + 500) / 1000) + " µs";
        } else if (duration < 999500000) {
            text = ((duration + 500000) / 1000000) + " ms";
        } else {
            text = ((duration + 500000000) / 1000000000) + " s ";
        }
        StringCompanion companion = StringCompanion.INSTANCE;
        String format = String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
        Checks.checkExpressionNotNull(format, "");
        return format;
    }

    static final void log(LogSubject subject, LogChannel channel, String message) {
        Logger logger = LoggerHolder.DEFAULT.getLogger();
        String channelName = channel.getName();
        StringCompanion companion = StringCompanion.INSTANCE;
        // Left-aligns the message in 22 columns so the subject labels line up.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        Checks.checkExpressionNotNull(format, "");
        logger.fine(channelName + " " + format + ": " + subject.getLabel());
    }
}
