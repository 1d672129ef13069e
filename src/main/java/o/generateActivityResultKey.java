package o;

import java.util.Locale;

/**
 * A list of locales: read gives the platform list it wraps, RemoteActionCompatParcelizer the locale at an index.
 */
public interface generateActivityResultKey {
    Object read();

    Locale RemoteActionCompatParcelizer(int index);
}
