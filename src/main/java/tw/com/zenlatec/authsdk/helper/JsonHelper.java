/*
 * Holds one shared Gson, built with strict adapters for String, Long and Integer, and routes all
 * JSON parsing and writing through it. Any parse failure, including the JsonParseException that
 * those adapters throw, reaches callers as InvalidArgumentException carrying the input text.
 */
package tw.com.zenlatec.authsdk.helper;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import o.AnnotatedGsonBuilder;

import tw.com.zenlatec.authsdk.exception.InvalidArgumentException;

public class JsonHelper {
    /**
     * The adapters match the boxed types only. For example, {"n":"5"} read into an Integer field
     * fails, while {"n":5} parses.
     */
    private static final Gson gson = new AnnotatedGsonBuilder()
            .registerTypeAdapter(String.class, new StringDeserializer())
            .registerTypeAdapter(Long.class, new LongDeserializer())
            .registerTypeAdapter(Integer.class, new IntegerDeserializer())
            .create();

    public static <T> T fromJson(String jsonStr, Class<T> classOfT) throws InvalidArgumentException {
        T ret;
        try {
            ret = gson.fromJson(jsonStr, classOfT);
        } catch (Exception e) {
            throw new InvalidArgumentException("invalid jsonStr : " + jsonStr);
        }
        return ret;
    }

    public static <T> T fromJsonType(String jsonStr, Type typeOfT) throws InvalidArgumentException {
        T ret;
        try {
            ret = gson.fromJson(jsonStr, typeOfT);
        } catch (Exception e) {
            throw new InvalidArgumentException("invalid jsonStr : " + jsonStr);
        }
        return ret;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
