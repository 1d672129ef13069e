/*
 * Static helpers: one serializes a response with Gson, passes the JSON and key to
 * Checks.requireValue, then hands the JSON to the callback; the others check three values and
 * build strings.
 */
package app;

import o.Checks;

import com.google.gson.Gson;

public class Helpers {
    public static void saveResponse(Gson gson,  BaseResponse baseResponse,  String key,  ResponseCallback context) {
        String json = gson.toJson(baseResponse);
        Checks.requireValue(json, key);
        context.onResponse(json);
    }

    public static void assertEqualsPairs(  String value1,   String message1,   String value2,  String message2,  String value3,  String message3) {
        Checks.requireParam(value1, message1);
        Checks.requireParam(value2, message2);
        Checks.requireParam(value3, message3);
    }

    public static StringBuilder builderOf(  String str) {
        StringBuilder sb = new StringBuilder();

        return sb.append(str);
    }

    /**
     * Appends to the caller's builder, which keeps s and c afterwards, and returns its whole
     * content.
     */
    public static String appendAll(final StringBuilder sb, final String s, final char c) {
        StringBuilder append = sb;
        append.append(s);
        append.append(c);
        return append.toString();
    }
}
