/*
 * Creates setCompatElevation objects for a named transport, but only when that transport is in the
 * configured set of supported encodings. Each object it creates is a setEndIconOnLongClickListener
 * that receives the stored TransportContext and parser unchanged. Any other transport is rejected
 * with an exception.
 */
package o;

import java.util.Set;

final class SupportedEncodingFactory implements setCustomSize {

    private final Set<setTextColor> supportedEncodings;
    private final TransportContext transportContext;
    private final setEndIconTintList parser;

    SupportedEncodingFactory(
            Set<setTextColor> supportedEncodings,
            TransportContext transportContext,
            setEndIconTintList parser) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.parser = parser;
    }

    @Override
    public <T> setCompatElevation<T> write(
            String transportName,
            Class<T> payloadType,
            setTextColor transport,
            setCompatHoveredFocusedTranslationZ<T, byte[]> payloadTransformer) {
        // Membership relies on the set's contains, so it depends on how setTextColor defines
        // equals and hashCode.
        if (supportedEncodings.contains(transport)) {
            return new setEndIconOnLongClickListener<>(
                    transportContext, transportName, transport, payloadTransformer, parser);
        }
        // The message lists both the rejected transport and the full supported set, so the caller
        // can see which encodings would have been accepted.
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        transport, supportedEncodings));
    }
}
