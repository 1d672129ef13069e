/*
 * A getClientVersion that stores nothing: put ignores the writer, and get always returns null.
 */
package o;

import java.io.File;

public class isGooglePlayServicesUid implements getClientVersion {
    @Override
    public void put(NetworkRepository networkRepository, getClientVersion.Writer writer) {
    }

    @Override
    public File get(NetworkRepository networkRepository) {
        return null;
    }
}
