/*
 * Stores and reads strings and longs in the private "PartialUpdate" shared preferences file, and
 * can wipe the whole file. Writes go through apply(), which returns before the data reaches disk,
 * while clear() uses commit(), which writes synchronously.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public class PartialUpdatePrefs {
    public static void writeString(Context context, String key, String value) {
        context.getSharedPreferences("PartialUpdate", Context.MODE_PRIVATE).edit()
                .putString(key, value)
                .apply();
    }

    public static String readString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("PartialUpdate", Context.MODE_PRIVATE);
        // A missing key reads as the default "" rather than null.
        return prefs.getString(key, "");
    }

    public static void writeLong(Context context, String key, Long value) {
        // putLong takes a primitive long, so a null value throws NullPointerException on unboxing.
        context.getSharedPreferences("PartialUpdate", Context.MODE_PRIVATE).edit()
                .putLong(key, value)
                .apply();
    }

    public static Long readLong(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("PartialUpdate", Context.MODE_PRIVATE);
        // A missing key reads as -1, boxed into a Long.
        return prefs.getLong(key, -1);
    }

    public static void clear(Context context) {
        context.getSharedPreferences("PartialUpdate", Context.MODE_PRIVATE).edit()
                .clear()
                .commit();
    }
}
