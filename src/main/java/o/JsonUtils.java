/*
 * Parses JSON into a given class with a supplied Gson. A JsonParseException is logged and turned
 * into a null return instead of being thrown.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtils {
    public static final <T> T fromJson(Gson gson, String json, Class<T> type) {
        Checks.checkNotNullParameter(gson, "");
        Checks.checkNotNullParameter(json, "");
        Checks.checkNotNullParameter(type, "");
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            HybridLogger.INSTANCE.logError(e);
            return null;
        }
    }
}
