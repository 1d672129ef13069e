/*
 * Runtime exception whose message always reports a failed service bind.
 */
package o;

public final class PKIArchiveOptions extends RuntimeException {
    public PKIArchiveOptions() {
        super("Failed to bind to the service.");
    }
}
