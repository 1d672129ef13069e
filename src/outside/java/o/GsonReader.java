package o;

import com.google.gson.Gson;

public final class GsonReader {
    public static final <T> T fromJsonOrNull(Gson gson, String json, Class<T> type) {
        Preconditions.checkNotNullParameter(gson, "");
        Preconditions.checkNotNullParameter(json, "");
        Preconditions.checkNotNullParameter(type, "");
        try {
            return gson.fromJson(json, type);
        } catch (ParseFailure e) {
            ErrorLogger.INSTANCE.logError(e);
            return null;
        }
    }
}
