package o;

/**
 * A backend's reply to a log upload: how long to wait before the next request.
 */
public abstract class LogResponseInfo {
    public abstract long getNextRequestWaitMillis();
}
