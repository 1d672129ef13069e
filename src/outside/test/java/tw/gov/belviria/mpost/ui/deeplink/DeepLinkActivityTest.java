package tw.gov.belviria.mpost.ui.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tw.gov.belviria.mpost.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    // Opens the link the way the system does and returns what the pass-through screen started
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        try (ActivityController<DeepLinkActivity> controller = Robolectric.buildActivity(DeepLinkActivity.class, view).setup()) {
            assertTrue(controller.get().isFinishing());
            return shadowOf(controller.get()).getNextStartedActivity();
        }
    }

    @Test
    public void payLinkOpensMainActivityAtTheCrossAppRoute() {
        Intent main = open("m://pay?orderId=1&amount=20");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getExtras().toString(), main.getExtras().keySet().size() == 1);
        String route = main.getExtras().getString(main.getExtras().keySet().iterator().next());
        assertEquals("#cross_app?func=1&orderId=1&amount=20", route);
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
