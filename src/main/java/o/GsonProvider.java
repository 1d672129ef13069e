package o;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the Gson for HybridWebInterface's lazy field. Each invoke builds a new instance from
 * the program's Gson builder (AnnotatedGsonBuilder).
 */
final class GsonProvider extends Lambda implements Function0 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    GsonProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return create();
    }

    public final Gson create() {
        return new AnnotatedGsonBuilder().disableHtmlEscaping().create();
    }
}
