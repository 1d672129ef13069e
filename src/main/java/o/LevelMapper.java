package o;

import android.util.Log;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Maps a java.util.logging record to an Android log priority: above INFO is WARN, INFO is INFO, below is DEBUG.
 */
final class LevelMapper {
    static int getLevel(LogRecord logRecord) {
        int level = logRecord.getLevel().intValue();
        if (level > Level.INFO.intValue()) {
            return Log.WARN;
        }
        return level == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    }
}
