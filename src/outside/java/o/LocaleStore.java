/*
 * Keeps an ordered copy of a list of locales without duplicates, together with a comma-separated
 * language-country tag string built from them. The constructor rejects null entries, drops later
 * duplicates and stores clones, so each kept locale appears once, at its first position. Lookup by
 * an out-of-range index returns null. Equality, hashing and toString follow the stored order, so
 * the same locales in a different order are not equal.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

final class LocaleStore implements LocaleSource {
    /**
     * For en_US, fr, en_US this holds "en-US,fr"; script and variant are not written.
     */
    private final String tags;
    /**
     * Never holds null or repeated locales. An empty input shares the EMPTY array.
     */
    private final Locale[] localeArray;
    private static final Locale[] EMPTY = new Locale[0];
    private static final Locale EN_XA = new Locale("en", "XA");
    private static final Locale AR_XB = new Locale("ar", "XB");
    private static final Locale EN_LATN = LocaleHelper.forLanguageTag("en-Latn");
    
    @Override 
    public Object getSource() {
        return null;
    }

    @Override 
    public Locale getLocale(int i) {
        // Out-of-range indexes, including negative ones, give null instead of throwing.
        if (i >= 0 && i < localeArray.length) {
             return localeArray[i];
        } else {
             return null;
        }
    }

    @Override 
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocaleStore)) {
            return false;
        }
        LocaleStore other = (LocaleStore) obj;
        if (localeArray.length != other.localeArray.length) {
            return false;
        }
        for (int i = 0; i < localeArray.length; i++) {
            if (!localeArray[i].equals(other.localeArray[i])) {
                return false;
            }
        }
        return true;
    }
    
    @Override 
    public int hashCode() {
        // This is the scheme of Arrays.hashCode over the array, so equal stores hash alike, and an
        // empty store hashes to 1.
        int hash = 1;
        for (Locale locale : localeArray) {
            hash = (hash * 31) + locale.hashCode();
        }
        return hash;
    }

    @Override 
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Uses Locale.toString, so en_US and fr print as [en_US,fr], unlike the dash form used in
        // tags.
        for (int i = 0; i < localeArray.length; i++) {
            sb.append(localeArray[i]);
            if (i < localeArray.length - 1) {
                 sb.append(',');
            }
        }
        sb.append("]");
        return sb.toString();
    }

    LocaleStore(Locale... localeArr) {
        // An empty input skips all the work and shares the static EMPTY array.
        if (localeArr.length == 0) {
            localeArray = EMPTY;
            tags = "";
            return;
        }
        List<Locale> arrayList = new ArrayList<>();
        HashSet<Locale> hashSet = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < localeArr.length) {
            Locale locale = localeArr[i];
            if (locale == null) {
                // The message names the position of the null entry, for example list[2] is null.
                throw new NullPointerException("list[" + i + "] is null");
            }
            // The set is checked with the original and filled with the clone. Because clones
            // compare equal, later copies of the same locale are skipped.
            if (!hashSet.contains(locale)) {
                Locale locale2 = (Locale) locale.clone();
                // A comma goes before every tag except the first one kept.
                if (!arrayList.isEmpty()) {
                    sb.append(',');
                }
                arrayList.add(locale2);
                appendLocale(sb, locale2);
                hashSet.add(locale2);
            }
            i++;
        }
        localeArray = arrayList.toArray(new Locale[0]);
        tags = sb.toString();
    }

    static void appendLocale(StringBuilder sb, Locale locale) {
        sb.append(locale.getLanguage());
        String country = locale.getCountry();
        if (country != null && !country.isEmpty()) {
            sb.append('-');
            sb.append(locale.getCountry());
        }
    }
}
