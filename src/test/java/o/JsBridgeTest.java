/*
 * Sends each command to JsBridge as the page would and reads the reply from the last
 * window.native2Web script the WebView evaluated. Commands JsBridge does not serve go to a
 * NativeHandler stub, which records them in arrival order. Cryptographic replies are checked
 * against the JDK's own RSA, SHA-256 and round-trip results, not against fixed output. The
 * certificate check replies from another thread, so it is polled rather than read at once.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Each job driven as the page drives it: a JSON message to postMessage, the reply read from window.native2Web(...). */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    /**
     * Filled in arrival order: raw JSON for unknown commands, fixed markers for the two terminate
     * commands.
     */
    private final List<String> forwarded = new ArrayList<>();
    private WebView webView;
    private JsBridge bridge;

    @Before
    public void setUp() {
        // The page's WebView sits in a window, as in the app: replies are posted to it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        activity.setContentView(webView);
        bridge = new JsBridge(webView, new NativeHandler() {
            public void handleUnknown(String json) { forwarded.add(json); }
            // Native commands are not recorded, so they never show up in forwarded.
            public void handleNative(String json) { }
            public void handleTerminateWebView() { forwarded.add("terminateWebview"); }
            public void handleTerminateApp() { forwarded.add("terminateApp"); }
        });
    }

    private JSONObject post(String name, String args) throws Exception {
        // The envelope's uuid is "u1", and the reply must echo it along with the command name.
        bridge.postMessage("{\"origin\":\"Web\",\"uuid\":\"u1\",\"name\":\"" + name + "\",\"args\":" + args + "}");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.native2Web("));
        JSONObject reply = new JSONObject(script.substring("window.native2Web(".length(), script.length() - 1));
        assertEquals(name, reply.getString("name"));
        assertEquals("u1", reply.getString("uuid"));
        return reply;
    }

    @Test
    public void verifyCertificateReachesThePinnedServer() throws Exception {
        // The stub server is stopped in finally, so a failed assertion does not leave it running
        // for later tests.
        stub.AppServer server = new stub.AppServer("stubs/appserver/app.example.p12");
        try {
            // Sent directly rather than through post, which reads the reply at once; awaitReply
            // waits for it instead.
            bridge.postMessage("{\"origin\":\"Web\",\"uuid\":\"u1\",\"name\":\"verifyCertificate\",\"args\":{}}");
            JSONObject reply = awaitReply();
            assertEquals("0000", reply.getString("returnCode"));
            assertEquals(ResultCode.Success.getCode(), reply.getJSONObject("args").getString("result"));
        } finally {
            server.stop();
        }
    }

    /** The server check answers from a background thread: wait for its reply to reach the page. */
    private JSONObject awaitReply() throws Exception {
        // Up to 200 polls of 50 ms, about ten seconds; each idles the main looper so a reply
        // posted back to it gets evaluated. The loop stops at the first evaluated script of any
        // kind.
        for (int i = 0; i < 200 && shadowOf(webView).getLastEvaluatedJavascript() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing arrived in time, script is null and the test fails here with an exception.
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        return new JSONObject(script.substring("window.native2Web(".length(), script.length() - 1));
    }

    @Test
    public void aes256KeyIsTheEndsOfTheInputsHash() throws Exception {
        String hash = HashUtils.sha256("abc");
        JSONObject reply = post("getAES256Key", "{\"input\":\"abc\"}");
        assertEquals("0000", reply.getString("returnCode"));
        // The key is characters 0 to 15 of the hex hash plus everything from index 48; with a
        // 64-character digest that is 16 + 16 = 32 characters.
        assertEquals(hash.substring(0, 16) + hash.substring(48), reply.getJSONObject("args").getString("key"));
    }

    @Test
    public void aesEncryptThenDecryptGivesBackTheText() throws Exception {
        // A 32-character key.
        String key = "0123456789abcdef0123456789abcdef";
        JSONObject encrypted = post("getAES256Data", "{\"data\":\"hello\",\"mode\":\"CBC\",\"padding\":\"PKCS7Padding\",\"key\":\"" + key + "\"}");
        assertEquals("0000", encrypted.getString("returnCode"));
        JSONObject args = encrypted.getJSONObject("args");
        // Decryption is given the iv the encrypt reply returned, along with its ciphertext, mode,
        // padding and key.
        JSONObject decrypted = post("getAES256DecryptData", "{\"data\":\"" + args.getString("data") + "\",\"mode\":\"CBC\",\"padding\":\"PKCS7Padding\",\"iv\":\""
                + args.getString("iv") + "\",\"key\":\"" + key + "\"}");
        assertEquals("hello", decrypted.getJSONObject("args").getString("data"));
    }

    @Test
    public void sha256OfAKnownInput() throws Exception {
        JSONObject reply = post("getSHA256Data", "{\"data\":\"abc\"}");
        // The standard hex SHA-256 digest of "abc".
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", reply.getJSONObject("args").getString("data"));
    }

    @Test
    public void rsaDataIsEncryptedWithThePagesKeyInEitherPadding() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The page's key is the Base64 of the public key's X.509 encoding.
        String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        // Each pair maps the page's padding name to the JDK transformation that must decrypt its
        // output; decrypting with the private key proves that padding was used.
        for (String[] padding : new String[][] {{"PKCS1Padding", "RSA/ECB/PKCS1Padding"}, {"OAEPPadding", "RSA/ECB/OAEPPadding"}}) {
            JSONObject reply = post("getRSAData", "{\"data\":\"secret\",\"publicKey\":\"" + key + "\",\"padding\":\"" + padding[0] + "\"}");
            assertEquals("0000", reply.getString("returnCode"));
            Cipher cipher = Cipher.getInstance(padding[1]);
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            assertEquals("secret", new String(cipher.doFinal(Base64.getDecoder().decode(reply.getJSONObject("args").getString("data"))), StandardCharsets.UTF_8));
        }
        // A key that can't be read, or none at all, gets the component's failure
        assertEquals("C999", post("getRSAData", "{\"data\":\"secret\",\"publicKey\":\"bm90IGEga2V5\"}").getString("returnCode"));
        // With no publicKey the reply is C999, not the missing-field 0003 seen at 305.
        assertEquals("C999", post("getRSAData", "{\"data\":\"secret\"}").getString("returnCode"));
    }

    @Test
    public void storageSetThenGet() throws Exception {
        // Set then read in the same test, on the same bridge.
        assertEquals("0000", post("setStorageData", "{\"key\":\"k\",\"value\":\"v\"}").getString("returnCode"));
        JSONObject reply = post("getStorageData", "{\"key\":\"k\"}");
        assertEquals("0000", reply.getString("returnCode"));
        assertEquals("v", reply.getJSONObject("args").getString("value"));
    }

    @Test
    public void parameterErrorsGiveTheirFailCodes() throws Exception {
        // Missing data gives 0003, and args that are a JSON string instead of an object give C999.
        assertEquals("0003", post("getSHA256Data", "{}").getString("returnCode"));
        assertEquals("C999", post("getSHA256Data", "\"not an object\"").getString("returnCode"));
        // ECB with NoPadding and no key is answered 0002, the code the GCM pair below also gets.
        assertEquals("0002", post("getAES256Data", "{\"data\":\"x\",\"mode\":\"ECB\",\"padding\":\"NoPadding\"}").getString("returnCode"));
        // GCM takes no padding: the security component refuses the pair.
        assertEquals("0002", post("getAES256Data", "{\"data\":\"x\",\"mode\":\"GCM\",\"padding\":\"PKCS7Padding\",\"key\":\"0123456789abcdef\"}").getString("returnCode"));
    }

    @Test
    public void commandsWithoutAHandlerReachTheNativeHandler() throws Exception {
        // getDeviceInfo is served by HybridWebInterface, not JsBridge, so here it reaches
        // handleUnknown as the exact JSON that was posted.
        String unknown = "{\"origin\":\"Web\",\"uuid\":\"u2\",\"name\":\"getDeviceInfo\",\"args\":{}}";
        bridge.postMessage(unknown);
        // This bridge has no PDF viewer set, so openPdfReader is handed on too.
        String pdf = "{\"origin\":\"Web\",\"uuid\":\"u3\",\"name\":\"openPdfReader\",\"args\":{\"type\":\"Url\"}}";
        bridge.postMessage(pdf);
        // The terminate commands carry no args and go to their own handler methods, not
        // handleUnknown.
        bridge.postMessage("{\"origin\":\"Web\",\"uuid\":\"u4\",\"name\":\"terminateWebview\"}");
        bridge.postMessage("{\"origin\":\"Web\",\"uuid\":\"u5\",\"name\":\"terminateApp\"}");
        // The four posts must be handed on in order, and the unknown ones unchanged.
        assertEquals(List.of(unknown, pdf, "terminateWebview", "terminateApp"), forwarded);
    }
}
