/*
 * Reads phone numbers from the Android contacts provider and checks phone strings against a fixed
 * local format. queryContacts asks the Phone data table for the display name, type (data2) and
 * number (data1), optionally filtered to one phone type. It turns each row into a Contact whose
 * number has all whitespace removed. isValidPhone applies the same whitespace stripping before it
 * checks the prefix and the length.
 */
package o;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ContactsReader {
    /**
     * Removes every character matched by \s, so "09 12 345 678" becomes "0912345678".
     */
    private final String stripWhitespace(String stringValue) {
        CharSequence input = stringValue;
        Regex regex = new Regex("\\s");
        return regex.replace(input, "");
    }

    public final boolean isValidPhone(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        String phoneString = stripWhitespace(str);
        // Example: "09 1234 5678" strips to "0912345678", which starts with "09" and has 10
        // characters, so the result is true; "9123456789" fails the prefix test and "091234567"
        // fails the length test.
        if (!StringsKt.startsWith(phoneString, "09", false) || phoneString.length() != 10) {
            return false;
        }
        return true;
    }

    public final List<Contact> queryContacts(ContentResolver contentResolver, Integer num) {
        Intrinsics.checkNotNullParameter(contentResolver, "");
        String[] projection = new String[]{
                "display_name"
                , "data2"
                , "data1"};
        String selection = null;
        // A null num queries every phone row; otherwise only rows whose type column equals num are
        // returned.
        if (num != null) {
            num.intValue();
            selection = "data2 = ?";
        }
        // The selection and its one-element argument array are both set only when num is non-null,
        // so the "?" placeholder always has exactly one value.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, num == null ? null : new String[]{String.valueOf(num.intValue())}, null);
        List<Contact> contacts = new ArrayList<>();
        Closeable closeable = cursor;
        try {
            // A null cursor or an empty result skips the loop and returns an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int nameColumnIndex = cursor.getColumnIndex("display_name");
                    int phoneColumnIndex = cursor.getColumnIndex("data1");
                    String name = cursor.getString(nameColumnIndex);
                    String phone = cursor.getString(phoneColumnIndex);
                    Intrinsics.checkNotNullParameter(phone, "");
                    String cleanPhone = stripWhitespace(phone);
                    Intrinsics.checkNotNullParameter(name, "");
                    // A contact whose name is just its number gets no name
                    if (Intrinsics.areEqual((Object) stripWhitespace(name), (Object) cleanPhone)) {
                        name = "";
                    }
                    contacts.add(new Contact(name, cleanPhone));
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            // On any failure the cursor is closed and the same Throwable is rethrown.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(closeable, e);
            }
        }
        // The normal path closes the cursor before the list is returned.
        CloseableKt.closeFinally(closeable, null);
        return contacts;
    }
}
