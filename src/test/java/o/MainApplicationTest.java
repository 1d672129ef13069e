/*
 * Checks what MainApplication sets up when Robolectric starts it from the manifest under a
 * Traditional Chinese, Taiwan locale: the "mPost" notification channel, the app language and the
 * HybridBridge singleton with its callback.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    @Config(qualifiers = "b+zh+Hant+TW")
    public void startFromManifestSetsUpChannelLanguageAndBridge() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("mPost Content", notifications.getNotificationChannel("mPost").getName());
        assertEquals(AppLanguageCode.TRADITIONAL_CHINESE, AppState.getLanguage());
        // The singleton must already exist with its hash and callback set once the application has
        // started.
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        assertNotNull(bridge.getSha());
        assertTrue(bridge.getCallback() instanceof RandomKeyCallback);
        // The hidden check class cannot be had, so the check stores no result.
        assertNull(AppState.consumeFlag());
    }
}
