/*
 * Contract that turns a source value of a given Type into a Gson JsonElement, with a context for
 * nested values.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    JsonElement serialize(final T src, final Type typeOfSrc, final JsonSerializationContext context);
}
