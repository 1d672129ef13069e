/*
 * Keeps per-class encoders and value encoders, plus a fallback encoder and a null-handling flag,
 * and hands them to a new StreamSerializer each time a stream encoder encodes a value. Registering
 * a type in one map removes it from the other, so each class has at most one kind of encoder. The
 * constructor preloads value encoders for String, Boolean and Date.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class Serializer implements Registry
{
    /**
     * Default fallback encoder; it throws EncoderException naming the value's canonical class
     * name.
     */
    private static final Encoder<Object> FALLBACK_ENCODER = (value, context) -> {
        throw new EncoderException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    private static final ValueEncoder<String> STRING_ENCODER = (value, encoder) -> encoder.writeString(value);
    private static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (value, encoder) -> encoder.writeBoolean(value);

    private static final DateEncoder DATE_ENCODER = new DateEncoder();

    /**
     * Keyed by exact Class, and kept disjoint from valueEncoders by the two register methods.
     */
    private final Map<Class<?>, Encoder<?>> encoders = new HashMap<>();
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
    private Encoder<Object> fallbackEncoder = FALLBACK_ENCODER;
    private boolean ignoreNullValues = false;

    @Override
    public <T> Registry register(Class<T> type, Encoder<? super T> encoder)
    {
        // Registry registrations go through registerEncoder, so they also drop any value encoder
        // for the type.
        return registerEncoder(type, encoder);
    }

    public Serializer()
    {
        // These defaults are value encoders, so registering an Encoder for String, Boolean or Date
        // later replaces them.
        this.registerValueEncoder(String.class, STRING_ENCODER);
        this.registerValueEncoder(Boolean.class, BOOLEAN_ENCODER);
        this.registerValueEncoder(Date.class, DATE_ENCODER);
    }

        /* Register encoder for given `type`, replacing any value encoder registered for it. */

    public <T> Serializer registerEncoder(Class<T> type, Encoder<? super T> encoder)
    {
        this.encoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }

        /* Register value encoder for given `type`, replacing any encoder registered for it. */

    public <T> Serializer registerValueEncoder(Class<T> type, ValueEncoder<? super T> encoder)
    {
        this.valueEncoders.put(type, encoder);
        this.encoders.remove(type);
        return this;
    }

        /* Lets the given policy register its encoders on this serializer. */

    public Serializer configure(Policy policy)
    {
        policy.configure(this);
        return this;
    }

        /* Sets whether `null` values are ignored when serializing; `false` by default. */

    public Serializer setIgnoreNullValues(boolean value)
    {
        this.ignoreNullValues = value;
        return this;
    }

    public StreamEncoder streamEncoder()
    {
        // Fields are read through this reference inside encode, so settings changed after
        // streamEncoder() still apply to later encode calls.
        Serializer serializer = this;

        return new StreamEncoder()
        {
            @Override
            public void encode(Object value, Writer writer) throws IOException
            {
                // A fresh StreamSerializer per call, so no writer state carries over between
                // encode calls.
                StreamSerializer streamSerializer = new StreamSerializer(writer, serializer.encoders,
                                serializer.valueEncoders, serializer.fallbackEncoder, serializer.ignoreNullValues);
                streamSerializer.write(value, false);
                // Runs only after write returns; if write throws, finish is skipped.
                streamSerializer.finish();
            }
        };
    }

    static final class DateEncoder implements ValueEncoder<Date>
    {
        private static final DateFormat DATE_FORMAT;

        static {
            // The 'Z' is a literal, so the zone must be UTC to match it; for example, epoch 0
            // formats as 1970-01-01T00:00:00.000Z.
            DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        private DateEncoder() {}

        public void encode(Date value, EncodeBuilder encoder) throws IOException {
            encoder.writeString(DATE_FORMAT.format(value));
        }
    }
}
