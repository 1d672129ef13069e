package stub;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Puts the AndroidKeyStore stand-in in before Robolectric starts the application, as a device has
 * its key store before the app starts (o.MainApplication's start initialises the FIDO SDK, which
 * makes its keys there). Registered in src/test/resources/META-INF/services. Test use only.
 */
public final class KeyStoreStandInPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStandIn.install();
    }
}
