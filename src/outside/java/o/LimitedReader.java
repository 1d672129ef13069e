/*
 * Reads text lines from a LineSource while tracking a character budget that starts at 262144, is
 * passed to the source on each read and shrinks by each line's length. readAll gathers lines into
 * a HeaderList until a blank line.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LimitedReader {
    public static final Marker MARKER = new Marker(null);
    private final LineSource source;
    // Number of characters that may still be read from the source.
    private long remaining;

    public LimitedReader(LineSource source) {
        RuntimeChecks.checkNotNull(source, "");
        this.source = source;
        this.remaining = 262144;
    }

    public final String readLine() throws Throwable {
        String line = this.source.readLine(this.remaining);
        // Subtracting here gives later reads a smaller limit; for example, after a 100-character
        // line the next call passes 262044.
        this.remaining -= line.length();
        return line;
    }

    // Reads lines until the first empty one.
    public final HeaderList readAll() throws Throwable {
        HeaderList.Builder builder = new HeaderList.Builder();
        while (true) {
            String line = readLine();
            if (line.length() == 0) {
                return builder.build();
            }
            builder.addLine(line);
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
