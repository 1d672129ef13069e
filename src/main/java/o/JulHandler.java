/*
 * Bridges java.util.logging into the app's LogWriter. Each published LogRecord is forwarded with
 * its logger name, a level that LevelMapper derives from the record, its message and any attached
 * throwable. flush and close do nothing because nothing is buffered here.
 */
package o;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import kotlin.jvm.internal.Intrinsics;

public final class JulHandler extends Handler {
    public static final JulHandler INSTANCE = new JulHandler();

    private JulHandler() {
    }

    @Override
    public void publish(LogRecord logRecord) {
        Intrinsics.checkNotNullParameter(logRecord, "");
        LogWriter logWriter = LogWriter.INSTANCE;
        String loggerName = logRecord.getLoggerName();
        // A record with a null logger name or message stops here with Kotlin's null-parameter
        // exception and is not logged.
        Intrinsics.checkNotNullParameter(loggerName, "");
        int level = LevelMapper.getLevel(logRecord);
        String message = logRecord.getMessage();
        Intrinsics.checkNotNullParameter(message, "");
        logWriter.log(loggerName, level, message, logRecord.getThrown());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
