package o;

/**
 * Base of the shared, trace-free reader exceptions; read is the empty stack trace they carry.
 */
public abstract class ISISMTTObjectIdentifiers extends Exception {
    static final StackTraceElement[] read = new StackTraceElement[0];
}
