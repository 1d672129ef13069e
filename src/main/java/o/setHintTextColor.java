package o;

import android.util.Log;

/**
 * Logs a failure of background work to the Android log.
 */
final class setHintTextColor {
    static void _access$001(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
