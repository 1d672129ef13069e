/*
 * Drives HybridWebInterface the way the page does. Each command is wrapped in the page's JSON
 * envelope and given to a new JsBridge, which hands on the commands it does not serve. The main
 * looper is then drained, and the last script the WebView evaluated is parsed back as the
 * window.native2Web reply. setUp builds a fresh activity, WebView and bridge for each test.
 * Commands that answer later, after an update download or a pattern screen, call send and reply
 * separately and do their waiting or drawing in between.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.FutureTask;

import com.google.gson.JsonObject;
import com.lordetra.collectlibrary.room.AppDatabase;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.UafServer;
import tw.com.zenlatec.authsdk.AuthSDKTest;
import tw.com.zenlatec.authsdk.authenticator.pattern.PatternLockActivity;
import updatezip.UpdateZipHost;

/** The page's app-bridge commands through HybridWebInterface, read back from window.native2Web. */
@RunWith(RobolectricTestRunner.class)
public class HybridWebInterfaceTest {
    private Activity activity;
    private WebView webView;
    private HybridWebInterface bridge;

    @Before
    public void setUp() {
        // setup() runs the activity up to resumed, so it has a window before the WebView is set as
        // its content.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        activity.setContentView(webView);
        // The same bridge instance is wrapped by every JsBridge that send creates, so a listener
        // set on it, as at 142, is still seen by later commands.
        bridge = new HybridWebInterface(activity, webView, new AuthRequestHelper());
    }

    /**
     * Idling the main looper runs what the command posted to the main thread, so the script read
     * next is this command's reply and not an earlier one.
     */
    private JsonObject post(String name, String args) {
        send(name, args);
        shadowOf(Looper.getMainLooper()).idle();
        return reply(name);
    }

    private void send(String name, String args) {
        // as the page does: JsBridge hands every command it does not serve to HybridWebInterface
        try {
            // The uuid is always "u-1", which reply checks is echoed back; args is pasted in raw,
            // so callers must pass JSON text, and name is not escaped.
            new JsBridge(webView, bridge).postMessage("{\"origin\":\"Web\",\"uuid\":\"u-1\",\"name\":\"" + name + "\",\"args\":" + args + "}");
        } catch (java.security.NoSuchAlgorithmException e) {
            // Turning the checked exception into an AssertionError lets the helpers and the tests
            // that use them go without a throws clause for it.
            throw new AssertionError(e);
        }
    }

    private JsonObject reply(String name) {
        // Only the last evaluated script is kept, so each reply must be read before the next
        // command is sent.
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.native2Web("));
        // 18 is the length of "window.native2Web(", and the last character is the closing
        // parenthesis: "window.native2Web({...})" leaves "{...}".
        JsonObject reply = JsonParser.parseString(js.substring(18, js.length() - 1)).getAsJsonObject();
        assertEquals(name, reply.get("name").getAsString());
        assertEquals("u-1", reply.get("uuid").getAsString());
        return reply;
    }

    @Test
    public void deviceInfoCarriesThisDevicesValues() {
        // Robolectric's secure settings are writable, so the ID set here must come back unchanged
        // as deviceUUID.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        JsonObject reply = post("getDeviceInfo", "{}");
        assertEquals("0000", reply.get("returnCode").getAsString());
        JsonObject args = reply.getAsJsonObject("args");
        assertEquals("a1b2c3", args.get("deviceUUID").getAsString());
        // Version and model are whatever Robolectric's Build reports, so they are compared with
        // the same fields rather than fixed strings.
        assertEquals(Build.VERSION.RELEASE, args.get("deviceVersion").getAsString());
        assertEquals(Build.MODEL, args.get("deviceBrand").getAsString());
    }

    @Test
    public void fidoCallsWithAMissingFieldGiveFailMissingParams() {
        assertEquals("0003", post("getSupportedAuthenticator", "{}").get("returnCode").getAsString());
        assertEquals("0003", post("doRegistration", "{\"displayName\":\"u1\",\"verificationsType\":\"pattern\"}")
                .get("returnCode").getAsString());
        assertEquals("0003", post("syncRegData", "{\"regData1\":{}}").get("returnCode").getAsString());
        assertEquals("0003", post("doAuthentication", "{\"authRegStr\":\"x\",\"displayName\":\"u1\"}")
                .get("returnCode").getAsString());
        assertEquals("0003", post("doDeregistrationByUserName", "{\"userName\":\"\"}").get("returnCode").getAsString());
    }

    @Test
    public void encryptCommandsAnswerTheirOwnErrorWhenTheHiddenComponentCantBeHad() {
        for (String name : new String[] {"getLoginPasswordData", "getQuickLoginTokenDecryptData",
                "getTransactionPasswordData", "getTWPayTokenDecryptData", "getANSI98FormatData"}) {
            // All five commands get the same modulus, exponent and data, and the command name is
            // passed as the assertion message so a failure shows which one broke.
            JsonObject reply = post(name, "{\"modulus\":\"00c1\",\"publicExponent\":\"010001\",\"data\":\"x\"}");
            assertEquals(name, "C999", reply.get("returnCode").getAsString());
            assertEquals(name, "EncryptManager Error", reply.get("returnMsg").getAsString());
        }
    }

    @Test
    public void environmentInfoIsTheProductionBuild() {
        JsonObject reply = post("getEnvironmentInfo", "{}");
        assertEquals("0000", reply.get("returnCode").getAsString());
        assertEquals("Prd", reply.getAsJsonObject("args").get("buildType").getAsString());
    }

    @Test
    public void sendLogEventRecordsTheEventInTheCollectTable() throws Exception {
        // without data: the data path logs its Bundle through Gson, which under Robolectric walks the host's own class loader in it and fails
        JsonObject reply = post("sendLogEvent", "{\"name\":\"tap\"}");
        assertEquals("0000", reply.get("returnCode").getAsString());
        // The event is written off the test thread, so the table is polled for up to ten seconds
        // until a row shows up.
        long end = System.currentTimeMillis() + 10_000;
        List<EventEntity> rows;
        do {
            // Room refuses the main thread, so the table is read on a worker
            FutureTask<List<EventEntity>> read = new FutureTask<>(() -> AppDatabase.Companion.getInstance(activity).getEventDao().getAllEvents());
            new Thread(read).start();
            // get blocks until the worker's read finishes, so each loop pass sees a complete
            // result.
            rows = read.get();
            assertTrue("no event recorded", System.currentTimeMillis() < end);
        } while (rows.isEmpty());
        assertEquals("tap", rows.get(0).eventName);
    }

    @Test
    public void updateWebFileFromThePageReplacesTheWebFiles() throws Exception {
        // MainActivity's listener (MainActivityUpdateTask) first builds its progress animator on a hidden
        // property name; from behind it, the page's values go to the update manager as that task hands them on.
        NaccacheSternEngine manager = new NaccacheSternEngine(activity.getApplicationContext());
        // init must finish and report "done" before an update is tried.
        manager.init();
        assertEquals("done", HotUpdaterTest.run(manager::addUpdateCallback));
        UpdateZipHost host = new UpdateZipHost();
        byte[] zip = HotUpdaterTest.makeZip("secret");
        // The signature is the SHA-256 of the zip's digest string followed by the zipcode, so both
        // the bytes and "secret" must match for the update to be accepted.
        String signature = HotUpdaterTest.sha256((HotUpdaterTest.sha256(zip) + "secret").getBytes(StandardCharsets.UTF_8));
        String[] asked = new String[4];
        // The listener only copies version, url, signature and zipcode into asked, so the test
        // itself passes the page's values on to the manager.
        bridge.setUpdateWebFileListener((version, url, sig, zipcode) -> System.arraycopy(new String[] {version, url, sig, zipcode}, 0, asked, 0, 4));
        // No reply is read here: the command's effect is the listener call that fills asked.
        send("updateWebFile", "{\"updateVersion\":\"9.9.1\",\"url\":\"" + host.put("/u.zip", zip) + "\",\"signature\":\"" + signature + "\",\"zipcode\":\"secret\"}");
        // asked[0] is kept for the version check; the other three are passed to update in the
        // order url, signature, zipcode.
        assertEquals("done", HotUpdaterTest.run(cb -> manager.update(asked[1], asked[2], asked[3], new HotUpdaterTest.Progress(cb, new long[2]))));
        host.stop();
        assertEquals("9.9.1", asked[0]);
        // substring(5) drops a five-character "file:" prefix from the file URL to leave a path on
        // disk, whose page must now hold the zip's content.
        assertEquals("<p>v2</p>", new String(Files.readAllBytes(new File(manager.getFileUrl().substring(5)).toPath()), StandardCharsets.UTF_8));
    }

    /** Job 37 from the page: the pattern drawn twice on the screen it opens, the page gets regResponses the server accepts. */
    @Test
    public void registrationFromThePageGivesResponsesTheServerVerifies() throws Exception {
        AuthSDKTest.newUsersDevice(activity.getApplication());
        UafServer server = new UafServer("");
        JsonObject args = new JsonObject();
        args.addProperty("displayName", "U One");
        args.addProperty("uafRequestStr", server.registrationRequest("u1"));
        args.addProperty("verificationsType", "pattern");
        // Registration waits on the pattern screen, so send is used and the reply is read only
        // after drawing.
        send("doRegistration", args.toString());
        // The intent doRegistration started is built into a real PatternLockActivity and set up,
        // so the pattern view is laid out and can take touches.
        View lock = Robolectric.buildActivity(PatternLockActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity())
                .setup().get().findViewById(tw.com.zenlatec.authsdk.R.id.pattern);
        // Drawn twice, as AuthSDKTest's register does, to set the pattern and then confirm it.
        AuthSDKTest.draw(lock, AuthSDKTest.PATTERN);
        AuthSDKTest.draw(lock, AuthSDKTest.PATTERN);
        // Here the outcome sits in args.result; the regResponses string is what the server must
        // accept.
        JsonObject result = reply("doRegistration").getAsJsonObject("args");
        assertEquals("0000", result.get("result").getAsString());
        server.verifyRegistration(result.get("regResponses").getAsString());
    }
}
