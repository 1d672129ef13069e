package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * The program's Gson builder: field names come from SigPolicyQualifiers and JsonName.
 */
public final class AnnotatedGsonBuilder {
    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(new AnnotatedFieldNames());

    /** Registers a type adapter (a serializer, deserializer or TypeAdapter) for the type. */
    public AnnotatedGsonBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** Writes '<', '>', '&' and '=' as they are, not as \\u escapes. */
    public AnnotatedGsonBuilder disableHtmlEscaping() {
        builder.disableHtmlEscaping();
        return this;
    }

    public Gson create() {
        return builder.create();
    }
}
