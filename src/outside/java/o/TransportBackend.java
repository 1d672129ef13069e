/*
 * Abstract value type describing a transport backend by name, transport, context, transformer and
 * extras. It is assembled through the Builder that builder() returns. bytes() is computed rather
 * than stored: the extras value is run through the transformer each time bytes() is called.
 */
package o;

abstract class TransportBackend {
    public abstract String name();

    public abstract setTextColor transport();

    public abstract TransportContext context();

    abstract setCompatHoveredFocusedTranslationZ<?, byte[]> transformer();

    public byte[] bytes() {
        // The raw cast drops the wildcard so the extras value can be passed in. If the
        // transformer's input type does not match the extras, the mismatch surfaces only at run
        // time.
        return (byte[]) ((setCompatHoveredFocusedTranslationZ) transformer()).IconCompatParcelizer(extras().RemoteActionCompatParcelizer());
    }

    abstract setCompatElevationResource<?> extras();

    public static Builder builder() {
        return new setCounterEnabled.IconCompatParcelizer();
    }

    /** TransportBackend.Builder */
    public abstract static class Builder {
        public abstract Builder setName(String name);

        abstract Builder setTransport(setTextColor transport);

        public abstract Builder setContext(TransportContext context);

        abstract Builder setTransformer(setCompatHoveredFocusedTranslationZ<?, byte[]> transformer);

        abstract Builder setExtras(setCompatElevationResource<?> extras);

        public abstract TransportBackend build();
    }
}
