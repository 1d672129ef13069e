/*
 * Immutable triple pairing a message-producing task source with a message handler and a completion
 * Runnable.
 */
package o;

public final class CodecEntry {
    public final TaskSource<Transport.Message, ?> encoder;
    public final TaskHandler<Transport.Message, ?> decoder;
    public final Runnable onDone;

    public CodecEntry(TaskSource<Transport.Message, ?> encoder, TaskHandler<Transport.Message, ?> decoder, Runnable onDone) {
        this.encoder = encoder;
        this.decoder = decoder;
        this.onDone = onDone;
    }
}
