package tw.gov.belviria.mpost.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import o.Logging;

import tw.gov.belviria.mpost.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    @After
    public void quiet() {
        Logging.setEnabled(false);
    }

    // Opens the link the way the system does and returns what the pass-through screen started
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
        try (ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, view).setup()) {
            assertTrue(controller.get().isFinishing());
            return shadowOf(controller.get()).getNextStartedActivity();
        }
    }

    @Test
    public void payLinkHandsTheCrossAppRouteToMainActivity() {
        Logging.setEnabled(true);
        // MainActivity.newIntent keys the route with a hidden string (decryptTea on an empty array),
        // which throws here, so the route is read from the line DeepLinkActivity logs as it hands it over.
        StringIndexOutOfBoundsException hiddenKey = assertThrows(StringIndexOutOfBoundsException.class,
                () -> open("m://pay?orderId=1&amount=20"));
        assertTrue(Arrays.stream(hiddenKey.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("newIntent")
                && frame.getClassName().startsWith(MainActivity.class.getName())));
        assertTrue(ShadowLog.getLogsForTag("MPost").stream().anyMatch(log -> log.msg.equals(
                "className: DeepLinkActivity: crossData:#cross_app?func=1&orderId=1&amount=20")));
    }

    @Test
    public void appSchemeOpensMainActivityAndOtherLinksOnlyClose() {
        Intent main = open("mpost://home");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getExtras());
        // An "m" link without a query carries no payload
        assertNull(open("m://pay"));
    }
}
