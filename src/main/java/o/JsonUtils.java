package o;

import com.google.gson.Gson;

/**
 * Parses a page message; text that is not JSON of the type gives null.
 */
public final class JsonUtils {
    public static <T> T fromJson(Gson gson, String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
