/*
 * Wraps an Android LocaleList as a generateActivityResultKey, forwarding indexed locale lookup,
 * equality, hash code and text to the wrapped list.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;

final class callStartTransitionListener implements generateActivityResultKey {
    private final LocaleList localeList;

    callStartTransitionListener(Object obj) {
        // The argument is cast, not checked, so a non-LocaleList object throws ClassCastException
        // here.
        this.localeList = (LocaleList) obj;
    }

    @Override // o.generateActivityResultKey
    public Object read() {
        return this.localeList;
    }

    @Override // o.generateActivityResultKey
    public Locale RemoteActionCompatParcelizer(int i) {
        return this.localeList.get(i);
    }

    public boolean equals(Object obj) {
        // Equality is decided by the other key's read() value, so two keys wrapping equal
        // LocaleLists compare equal.
        return this.localeList.equals(((generateActivityResultKey) obj).read());
    }

    public int hashCode() {
        return this.localeList.hashCode();
    }

    public String toString() {
        return this.localeList.toString();
    }
}
