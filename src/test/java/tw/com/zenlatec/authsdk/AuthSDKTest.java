package tw.com.zenlatec.authsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stub.AndroidKeyStoreStandIn;
import stub.UafServer;
import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;
import tw.com.zenlatec.authsdk.to.DoRegReq;

@RunWith(RobolectricTestRunner.class)
public class AuthSDKTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final String SIGNING_CERT = "MIIBbzCCARWgAwIBAgIUP5OaniqqvZYQwNacrPKLQGtI7+AwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAgFw0yNjEyMTYxNDQ0MTVa"
            + "GA8yMTI2MTEyMjE0NDQxNVowDDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABJIxbG7FY6Mw814Cx9WDiKQg+SqQ1Z+OxHXYj952budJ"
            + "QTBoQbt34To/wvHULinK57yQZx9nFhoHioC8fb5gU62jUzBRMB0GA1UdDgQWBBTCyRMpYSiPjHz3C/Kwzuz+DW/MxDAfBgNVHSMEGDAWgBTCyRMpYSiPjHz3"
            + "C/Kwzuz+DW/MxDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQCiShdqMQ6INF5nTUq7zmDEL0wvrWXH73Cvc94H30g4IgIgUK5v9xyjcoHn"
            + "xNSo/DI29dT8paIzmwiyp9EoEuiu7mo=";
    private final UafServer server = new UafServer("");

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AndroidKeyStoreStandIn.install();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        // Robolectric installs the app unsigned; the facet ID is the hash of this test certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(android.util.Base64.decode(SIGNING_CERT, 0))};
        AuthSDK.initialize(app);
    }

    @Test
    public void registration() throws Exception {
        final AtomicReference<Object> result = new AtomicReference<>();
        DoRegReq req = new DoRegReq();
        req.setReq(server.registrationRequest("u1"));
        req.setUserVerification("pattern");
        req.setDisplayName("U One");
        AuthSDK.doRegistration(req, new AuthSDKCallback<String>() {
            @Override public void onSuccess(String s) { result.set(s); }
            @Override public void onError(AuthSDKStatusCode c) { result.set(c); }
        });
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("RESULT " + result.get() + " started " + started);
    }
}
