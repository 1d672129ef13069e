package o;

import android.util.Log;

/**
 * Writes a log message, and the stack trace of its error if any, to the Android log.
 */
final class LogWriter {
    static final LogWriter INSTANCE = new LogWriter();

    void log(String tag, int level, String message, Throwable error) {
        if (error != null) {
            message = message + "\n" + Log.getStackTraceString(error);
        }
        Log.println(level, tag, message);
    }
}
