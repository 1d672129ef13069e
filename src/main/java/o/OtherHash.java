package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * The program's Gson builder: field names come from SigPolicyQualifiers and JsonName.
 */
public final class OtherHash {
    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(new AnnotatedFieldNames());

    /** Registers a type adapter (a serializer, deserializer or TypeAdapter) for the type. */
    public OtherHash read(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** Writes '<', '>', '&' and '=' as they are, not as \\u escapes. */
    public OtherHash IconCompatParcelizer() {
        builder.disableHtmlEscaping();
        return this;
    }

    public Gson _access$001() {
        return builder.create();
    }
}
