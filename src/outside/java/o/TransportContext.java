/*
 * Abstract value type holding a backend name, a priority and optional extra bytes. builder()
 * presets the priority to DEFAULT. withPriority builds a new instance that carries over the name
 * and bytes but uses a different priority, and toString renders all three fields.
 */
package o;

import android.util.Base64;

/**
 * Holds the backend name, the priority and optional extra bytes.
 */
public abstract class TransportContext {

    public abstract String backendName();

    public abstract ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior priority();

    public abstract byte[] bytes();

    public boolean hasBytes() {
        // Only null counts as absent; an empty array still makes this return true.
        return bytes() != null;
    }

    /**
     * Declared final so that every subclass prints the same way; the bytes are shown as Base64 on
     * one line because NO_WRAP suppresses line breaks.
     */
    @Override
    public final String toString() {
        return String.format(
                "TransportContext(%s, %s, %s)",
                backendName(),
                priority(),
                bytes() == null ? "" : Base64.encodeToString(bytes(), Base64.NO_WRAP));
    }

    public static Builder builder() {
        // A context built without calling setPriority keeps DEFAULT.
        return new setBoxStrokeWidthResource.write()
                .setPriority(ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior.DEFAULT);
    }

    /** Returns a copy of this context with the given priority. */
    public TransportContext withPriority(ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior priority) {
        // Starting from builder() resets the priority to DEFAULT before it is overwritten. The
        // bytes are passed exactly as bytes() returns them, null included.
        return builder().setBackendName(backendName()).setPriority(priority).setBytes(bytes()).build();
    }

    /** builder for {@link TransportContext} */
    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(ExtendedFloatingActionButton$ExtendedFloatingActionButtonBehavior priority);

        public abstract Builder setBytes(byte[] bytes);

        public abstract TransportContext build();
    }
}
