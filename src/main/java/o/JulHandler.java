package o;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class JulHandler extends Handler {
    public static final JulHandler INSTANCE = new JulHandler();

    private JulHandler() {
    }

    @Override
    public void publish(LogRecord logRecord) {
        ExtendedKeyUsage._access$001_2(logRecord, "");
        LogWriter logWriter = LogWriter.INSTANCE;
        String loggerName = logRecord.getLoggerName();
        ExtendedKeyUsage.write(loggerName, "");
        int level = LevelMapper.getLevel(logRecord);
        String message = logRecord.getMessage();
        ExtendedKeyUsage.write(message, "");
        logWriter.log(loggerName, level, message, logRecord.getThrown());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
