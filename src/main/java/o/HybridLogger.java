/*
 * Writes messages to the Android log under the tag "Hybrid", but only while the HybridBridge
 * instance reports debug mode. The level picks Log.d, i, w or e, and a non-empty class name is put
 * in front of the message.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class HybridLogger {
    public static final HybridLogger INSTANCE = new HybridLogger();

    public final void logError(Exception exception) {
        Intrinsics.checkNotNull(exception, "");
        log$default(this, exception.toString(), LogLevel.ERROR, null, 4, null);
    }

    /**
     * Fills in defaults by bit mask: bit 2 takes the level from the bridge's mode, and bit 4 drops
     * the class name. logError passes 4, so ERROR is kept and no class prefix is added.
     */
    public static void log$default(HybridLogger logger, String message, LogLevel level, String className, int mask, Object unused) {
        if ((mask & 2) != 0) {
            level = HybridBridge.Companion.getInstance().getMode();
        }

        if ((mask & 4) != 0) {
            className = null;
        }

        logger.log(message, level, className);
    }

    public final void log(String message, LogLevel level, String className) {
        Intrinsics.checkNotNull(message, "");
        Intrinsics.checkNotNull(level, "");
        if (HybridBridge.Companion.getInstance().isDebug()) {
            // TextUtils.isEmpty treats null and "" alike, so neither adds the className prefix.
            if (!TextUtils.isEmpty(className)) {
                message = "className: " + className + ": " + message;
            }

            switch(level) {
            case DEBUG:
                Log.d("Hybrid", message);
                break;
            case INFO:
                Log.i("Hybrid", message);
                break;
            case WARN:
                Log.w("Hybrid", message);
                break;
            case ERROR:
                Log.e("Hybrid", message);
            }
        }

    }
}
