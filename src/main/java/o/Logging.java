/*
 * A process-wide switch for logging, plus a logger that writes to Android Log under a fixed tag.
 * The enabled flag starts false, so nothing is written until setEnabled(true) is called. LogImpl's
 * accessors read and write that same static flag.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Logging {
    public static final LogImpl LOG = new LogImpl(null);
    private static boolean enabled;

    public static final void setEnabled(boolean z) {
        Logging.enabled = z;
    }

    public static final boolean isEnabled() {
        return Logging.enabled;
    }

    public static final class LogImpl {
        private LogImpl() {
        }

        public final boolean isEnabled() {
            return Logging.isEnabled();
        }

        public final void setEnabled(boolean enabled) {
            Logging.setEnabled(enabled);
        }

        // Bit 2 of the mask selects the DEBUG level, bit 4 drops the class name.
        public static void log$default(LogImpl logImpl, String message, LogLevel level, String className, int mask, Object marker) {
            // Mask 6, as callers pass it, sets both bits, so the message goes out at DEBUG with no
            // class name, whatever level and className were given.
            logImpl.log(message, (mask & 0x2) != 0 ? LogLevel.DEBUG : level, (mask & 0x4) != 0 ? null : className);
        }

        public final void log(String message, LogLevel level, String className) {
            Intrinsics.checkNotNullParameter(message, "");
            Intrinsics.checkNotNullParameter(level, "");
            // The enabled check comes before the prefixed string is built, so disabled logging
            // costs only the null checks.
            if (!this.isEnabled()) {
                return;
            }
            // A null or empty class name leaves the message unprefixed.
            if (!TextUtils.isEmpty(className)) {
                message = "className: " + className + ": " + message;
            }
            // Any level not handled by these cases is dropped without output.
            switch (level) {
                case DEBUG: {
                    Log.d("MPost", message);
                    break;
                }
                case INFO: {
                    Log.i("MPost", message);
                    break;
                }
                case ERROR: {
                    Log.e("MPost", message);
                    break;
                }
                case WARN: {
                    Log.w("MPost", message);
                    break;
                }
                default:
                    break;
            }
        }

        public LogImpl(DefaultConstructorMarker marker) {
            this();
        }
    }
}
