package tw.com.zenlatec.authsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import stub.AndroidKeyStoreStandIn;
import stub.UafServer;
import tw.com.zenlatec.authsdk.asm.storage.AsmStorageDao;
import tw.com.zenlatec.authsdk.authenticator.finger.FingerprintActivity;
import tw.com.zenlatec.authsdk.authenticator.pattern.PatternLockActivity;
import tw.com.zenlatec.authsdk.authenticator.pattern.PatternLockDialogActivity;
import tw.com.zenlatec.authsdk.authenticator.pattern.lockpolicy.PatternSecurityUtils;
import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.core.AuthenticatorManager;
import tw.com.zenlatec.authsdk.helper.SdkUtils;
import tw.com.zenlatec.authsdk.helper.UafMessageBuilder;
import tw.com.zenlatec.authsdk.storage.SecureStorage;
import tw.com.zenlatec.authsdk.to.AuthSDKCallback;
import tw.com.zenlatec.authsdk.to.DoAuthReq;
import tw.com.zenlatec.authsdk.to.DoRegReq;
import tw.com.zenlatec.authsdk.to.RegData1;
import tw.com.zenlatec.authsdk.to.SyncRegDataRequest;

@RunWith(RobolectricTestRunner.class)
public class AuthSDKTest {
    /** A throwaway self-signed certificate: Robolectric installs the app unsigned, and the facet ID hashes it. */
    public static final String SIGNING_CERT = "MIIBbzCCARWgAwIBAgIUP5OaniqqvZYQwNacrPKLQGtI7+AwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAgFw0yNjEyMTYxNDQ0MTVa"
            + "GA8yMTI2MTEyMjE0NDQxNVowDDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABJIxbG7FY6Mw814Cx9WDiKQg+SqQ1Z+OxHXYj952budJ"
            + "QTBoQbt34To/wvHULinK57yQZx9nFhoHioC8fb5gU62jUzBRMB0GA1UdDgQWBBTCyRMpYSiPjHz3C/Kwzuz+DW/MxDAfBgNVHSMEGDAWgBTCyRMpYSiPjHz3"
            + "C/Kwzuz+DW/MxDAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQCiShdqMQ6INF5nTUq7zmDEL0wvrWXH73Cvc94H30g4IgIgUK5v9xyjcoHn"
            + "xNSo/DI29dT8paIzmwiyp9EoEuiu7mo=";
    public static final String PATTERN = "147852";

    private final Application app = RuntimeEnvironment.getApplication();
    private final UafServer server = new UafServer("");

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        newUsersDevice(app);
    }

    /** A new user's device: a secure lock screen, the app's signature, the SDK started with the keys it makes. */
    public static void newUsersDevice(Application app) throws Exception {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.decode(SIGNING_CERT, 0))};
        // The application's start (o.MainApplication) has already initialised the SDK, before the
        // key-store stand-in was in: start it again.
        AuthSDK.close();
        AuthSDK.initialize(app);
        // What AuthenticatorManager's constructor does once per process: Robolectric keeps that
        // singleton from test to test, but gives each test fresh preferences and key store.
        AuthenticatorManager manager = AuthenticatorManager.getInstance();
        PatternSecurityUtils.storeEncryptedKeys("Auth_SDK_Alias", manager.getAesKeyAlias(), manager.getAesIvAlias());
    }

    @After
    public void tearDown() {
        AuthSDK.setConfigMap(new HashMap<String, Object>());
        AuthSDK.close();
    }

    @Test
    public void registrationThenAuthentication() throws Exception {
        String keyID = register("u1");

        String response = (String) authenticate("u1", PATTERN);

        assertEquals(keyID, server.verifyAuthentication(response));
    }

    /** syncRegData stores the white-box tables; authentication then encrypts with them (wb_encryption). */
    @Test
    public void syncedTablesEncryptTheChallenge() throws Exception {
        String keyID = register("u1");
        String[] tables = server.regData();
        RegData1 regData1 = new RegData1();
        regData1.setData1(tables[0]);
        regData1.setData2(tables[1]);
        SyncRegDataRequest sync = new SyncRegDataRequest();
        sync.setUsername("u1");
        sync.setRegData1(regData1);
        assertEquals(AuthSDKStatusCode.NO_ERROR, AuthSDK.syncRegData(sync));

        String response = (String) authenticate("u1", PATTERN);

        assertEquals(keyID, server.verifyAuthentication(response));
    }

    /** Job 58: the fingerprint screen registers, then signs; the sensor's success comes from behind the prompt. */
    @Test
    public void fingerprintRegistrationThenAuthentication() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_BIOMETRIC);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        String keyID = register("u1", true);
        AtomicReference<Object> result = new AtomicReference<>();
        DoAuthReq req = new DoAuthReq();
        req.setReq(server.authenticationRequest());
        req.setUserName("u1");
        AuthSDK.doAuthentication(req, callback(result));

        assertEquals(keyID, server.verifyAuthentication((String) fingerprint(result)));
    }

    @Test
    public void deregistrationRemovesTheKey() throws Exception {
        String keyID = register("u1");

        assertEquals(AuthSDKStatusCode.NO_ERROR, AuthSDK.doDeregistration(server.deregistrationRequest(keyID)));

        assertFalse(androidKeyStore().containsAlias("RegisterHandler_Alias_" + UafMessageBuilder.hashSha256Base64("u1")));
        assertNull(new AsmStorageDao(app).find("u1", "006E#0001"));
    }

    /** An appID URL is trusted only when the facets list fetched from it holds this app's facet ID. */
    @Test
    public void trustedFacetsDecideTheApp() throws Exception {
        HashMap<String, Object> config = new HashMap<>();
        config.put("dev", true);
        AuthSDK.setConfigMap(config);
        try (UafServer.FacetsHost facets = UafServer.serveTrustedFacets(SdkUtils.getApkKeyHash());
             UafServer.FacetsHost otherFacets = UafServer.serveTrustedFacets("android:apk-key-hash:other")) {
            assertNull(startRegistration(new UafServer(facets.url).registrationRequest("u1"), new AtomicReference<>()));
            assertEquals(PatternLockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

            assertEquals(AuthSDKStatusCode.NO_TRUSTED_APP, startRegistration(new UafServer(otherFacets.url).registrationRequest("u1"), new AtomicReference<>()));
        }
    }

    @Test
    public void requestWithoutChallengeIsMissingField() {
        String request = server.registrationRequest("u1").replaceFirst("\"challenge\":\"[^\"]*\",", "");

        assertEquals(AuthSDKStatusCode.MISS_REQUIRED_FIELD, startRegistration(request, new AtomicReference<>()));
    }

    /** The shipped policy "1-5|1-5-60|5-lock": a round of 5 failures, then 5 more lock for 60 s. */
    @Test
    public void patternLocksAfterAllowedFailures() throws Exception {
        register("u1");

        assertEquals(AuthSDKStatusCode.USER_PATTERN_LOCK_ATTEMPT_FAIL, authenticate("u1", "12345", "12345", "12345", "12345", "12345"));
        assertEquals(AuthSDKStatusCode.USER_PATTERN_LOCK_TEMP_LOCKOUT, authenticate("u1", "12345", "12345", "12345", "12345", "12345"));
        assertEquals(AuthSDKStatusCode.USER_PATTERN_LOCK_TEMP_LOCKOUT, authenticate("u1"));
    }

    /**
     * Registers through AuthSDK with the pattern drawn twice on PatternLockActivity, or with the
     * sensor's success on FingerprintActivity; the server verifies the response and keeps the user
     * key. Returns the keyID.
     */
    private String register(String userName, boolean fingerprint) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        assertNull(startRegistration(server.registrationRequest(userName), fingerprint ? "biometry" : "pattern", result));
        if (fingerprint) {
            fingerprint(result);
        } else {
            View lock = Robolectric.buildActivity(PatternLockActivity.class, shadowOf(app).getNextStartedActivity())
                    .setup().get().findViewById(R.id.pattern);
            draw(lock, PATTERN);
            draw(lock, PATTERN);
            assertEquals(PATTERN, SecureStorage.decryptValue("CCA_PATTERN", UafMessageBuilder.hashSha256Base64(userName)));
        }
        return server.verifyRegistration((String) result.get());
    }

    private String register(String userName) throws Exception {
        return register(userName, false);
    }

    /** Runs doRegistration; returns the error it reports at once, or null when it went on to a screen. */
    private static Object startRegistration(String request, AtomicReference<Object> result) {
        return startRegistration(request, "pattern", result);
    }

    private static Object startRegistration(String request, String userVerification, AtomicReference<Object> result) {
        DoRegReq req = new DoRegReq();
        req.setReq(request);
        req.setUserVerification(userVerification);
        req.setDisplayName("U One");
        AuthSDK.doRegistration(req, callback(result));
        return result.get();
    }

    /**
     * Runs doAuthentication and draws the patterns on the dialog it opens; returns the response JSON
     * or the status code. With no patterns the dialog is not expected to open.
     */
    private Object authenticate(String userName, String... patterns) {
        AtomicReference<Object> result = new AtomicReference<>();
        DoAuthReq req = new DoAuthReq();
        req.setReq(server.authenticationRequest());
        req.setUserName(userName);
        req.setDisplayName("U One");
        AuthSDK.doAuthentication(req, callback(result));
        PatternLockDialogActivity dialog = Robolectric.buildActivity(PatternLockDialogActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (String pattern : patterns) {
            draw(dialog.getFragmentManager().findFragmentByTag("myFragment").getView().findViewById(R.id.pattern), pattern);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        return result.get();
    }

    /** Opens the FingerprintActivity the SDK started, lets the sensor succeed, and returns what the SDK reported. */
    private Object fingerprint(AtomicReference<Object> result) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FingerprintActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(FingerprintActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        return result.get();
    }

    private static AuthSDKCallback<String> callback(final AtomicReference<Object> result) {
        return new AuthSDKCallback<String>() {
            @Override
            public void onSuccess(String response) {
                result.set(response);
            }

            @Override
            public void onError(AuthSDKStatusCode statusCode) {
                result.set(statusCode);
            }
        };
    }

    private static KeyStore androidKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    /** Draws the pattern (dots 1 to 9, row by row) on the lock view in one touch gesture. */
    public static void draw(View lock, String pattern) {
        shadowOf(Looper.getMainLooper()).idle();
        long time = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int dot = pattern.charAt(i) - '1';
            x = lock.getWidth() / 3f * (dot % 3 + 0.5f);
            y = lock.getHeight() / 3f * (dot / 3 + 0.5f);
            lock.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
