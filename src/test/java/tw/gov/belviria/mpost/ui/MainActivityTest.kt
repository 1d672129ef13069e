/*
 * Exercises, one JSON message at a time under Robolectric, the device features the web page can
 * ask MainActivity for. Setup creates the activity and registers its permission launchers by
 * reflection before starting it. It then builds a HybridWebInterface and a JsBridge over the
 * activity's WebView and gives each of them handler objects that call reads from private
 * MainActivity methods. Each test posts a message through post, or through awaitReply when the
 * answer comes from another thread, and treats the last JavaScript the WebView evaluated as the
 * page's reply. In these tests 0000 comes back on success, 0203 before a needed permission is
 * granted, 0002 for an unknown key or type, 0001 for a photo with no code and C999 for a failed
 * review.
 */
package tw.gov.belviria.mpost.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.speech.SpeechRecognizer
import android.view.WindowManager
import android.util.Base64
import android.webkit.WebView
import app.TutorialActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import o.AuthRequestHelper
import o.HybridWebInterface
import o.JsBridge
import o.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSpeechRecognizer
import tw.gov.belviria.mpost.R
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress

/**
 * MainActivity as installed here stops at its install-source gate, so the device jobs are driven
 * from behind it: the handler objects MainActivity builds for JsBridge, fed with the page's JSON.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Kept after setup because tests go on driving the lifecycle through it, pausing and resuming,
     * and read the recreated activity from it after a language change.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Reassigned in the language test once the activity is recreated, so that post reads the new
     * screen's WebView instead of the destroyed one.
     */
    private lateinit var webView: WebView
    private lateinit var bridge: JsBridge

    @Before
    fun startBehindTheGate() {
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        activity = controller.get()
        // The gate skips the launchers' registration; it has to happen before the activity starts
        call<Any?>("registerPermissionsRequest")
        controller.start().resume().visible()
        webView = activity.findViewById(R.id.webView)
        val web = HybridWebInterface(activity, webView, AuthRequestHelper())
        // Setters and handlers pair by position, not by name: the tutorial listener takes
        // navigationHandler, root status takes popupHandler and speech takes settingsHandler. The
        // showTutorial, getRootStatus and speech tests rely on exactly this pairing.
        web.setShowTutorialListener(call("navigationHandler"))
        web.setRootStatusListener(call("popupHandler"))
        web.setSpeechRecognizerListener(call("settingsHandler"))
        web.setNotificationInfoListener(call("notificationSettingsHandler"))
        web.setLanguageListener(call("languageHandler"))
        web.setRequestInAppReviewListener(call("reviewHandler"))
        web.setGoogleSrvStatusListener(call("googleServicesHandler"))
        web.setDetectScreenListener(call("detectScreenHandler"))
        bridge = JsBridge(webView, web)
        // The same positional pairing holds here, for example brightness goes to deviceInfoHandler
        // and the photo decoder to barcodeDecodeHandler; each handler object comes back from a
        // fresh reflective call on the activity.
        bridge.setBrightnessController(call("deviceInfoHandler"))
        bridge.setPhotoDecoder(call("barcodeDecodeHandler"))
        bridge.setContactsProvider(call("contactsHandler"))
        bridge.setResponseListener(call("imageHandler"))
        bridge.setResultCallback(call("scannerHandler"))
        bridge.setPermissionChecker(call("permissionsHandler"))
        bridge.setPhoneCaller(call("phoneCallHandler"))
        bridge.setShareHandler(call("shareHandler"))
        bridge.setFlashlightListener(call("flashlightHandler"))
        bridge.setWebNavigator(call("openUrlHandler"))
        bridge.setLocationHandler(call("locationHandler"))
        // pdfViewer, networkChecker and screenRecordingController are assigned as properties
        // rather than through setters. The web API sender is left unset here; only the two
        // sendWebApi tests wire it, to backHandler.
        bridge.pdfViewer = call("pdfHandler")
        bridge.networkChecker = call("networkHandler")
        bridge.screenRecordingController = call("screenRecordingHandler")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(name: String): T =
            MainActivity::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(activity) as T

    // Posts one page message and returns what came back to the page, or null
    private fun post(name: String, args: String): String? {
        // The envelope carries origin Web, the fixed uuid u1 that replies carry back, and the
        // command name. args is spliced in raw, so it must itself be valid JSON, with {} when
        // there are none.
        bridge.postMessage("""{"origin":"Web","uuid":"u1","name":"$name","args":$args}""")
        // Runs everything queued on the main looper, so a reply posted there has reached the
        // WebView before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // This is the last script the WebView evaluated, not one tied to this message. It is null
        // only if nothing was evaluated yet, so a message with no answer after an earlier one
        // would return that earlier reply.
        return shadowOf(webView).lastEvaluatedJavascript
    }

    // For replies that come from another thread: waits until the page hears something
    private fun awaitReply(name: String, args: String): String {
        var reply = post(name, args)
        // Up to 500 rounds of a 10 ms sleep plus a looper idle, about five seconds; if the page
        // has heard nothing by then, the !! below throws. Polling stops on any non-null script, so
        // every caller uses this for the first reply of its test.
        for (i in 0 until 500) if (reply == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); reply = shadowOf(webView).lastEvaluatedJavascript }
        return reply!!
    }

    @Test
    fun installedAsHereTheGateShowsItsDialog() {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // The dialog text is compared with the string that this resource id resolves to in the
        // test's locale, so the check follows whatever that resource holds.
        assertEquals(activity.getString(2131689636), shadowOf(dialog).message)
    }

    @Test
    fun thePageHearsOfBackgroundForegroundAndTheBackKey() {
        // Puts the test's bridge into the activity's own jsBridge field by reflection, so the
        // pause, resume and back-key callbacks, which reach the page through that field, land in
        // this test's WebView.
        MainActivity::class.java.getDeclaredField("jsBridge").apply { isAccessible = true }.set(activity, bridge)
        // Each event leaves a script naming it; the looper is idled after each one so the script
        // is evaluated before it is checked.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("webviewBackground"))
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("webviewForeground"))
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("onAndroidBackPress"))
    }

    @Test
    fun brightnessIsSetAndReported() {
        // A true flag is expected to set the window's screenBrightness to 1.0, the top of the 0 to
        // 1 range that WindowManager.LayoutParams uses.
        val reply = post("setBrightness", """{"brightness":true}""")!!
        assertEquals(1.0f, activity.window.attributes.screenBrightness)
        assertTrue(reply, reply.contains("\"returnCode\":\"0000\""))
    }

    @Test
    fun aQrPhotoIsDecodedToItsText() {
        val matrix = QRCodeWriter().encode("hello mpost", BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // The ZXing bit matrix is drawn pixel by pixel, black where a bit is set, so the decoder
        // receives a real 200 by 200 PNG of the text.
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // NO_WRAP keeps the Base64 on one line; the default flags insert newlines, which would be
        // raw control characters inside the JSON string.
        val reply = post("decodeBarcodePhoto", """{"photo":"${Base64.encodeToString(png, Base64.NO_WRAP)}"}""")!!
        assertTrue(reply, reply.contains("hello mpost") && reply.contains("QRCode") && reply.contains("\"0000\""))
        // A photo with no code in it is a plain failure
        val blank = ByteArrayOutputStream().also { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(post("decodeBarcodePhoto", """{"photo":"${Base64.encodeToString(blank.toByteArray(), Base64.NO_WRAP)}"}""")!!.contains("\"0001\""))
    }

    @Test
    fun aContactIsReadFromTheContactsProvider() {
        // Asked before READ_CONTACTS is granted and before any provider is registered, the reply
        // carries 0203.
        assertTrue(post("getContactsInfo", "{}")!!.contains("\"0203\""))
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Every query on the contacts authority gets one row: display_name Ann Lee, data2 set to
        // 2, and data1 holding the number with spaces. The assertion then expects the spaces
        // removed, so 0912 345 678 comes back as 0912345678.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, Rows(null, arrayOf("display_name", "data2", "data1"), arrayOf("Ann Lee", 2, "0912 345 678")))
        val reply = post("getContactsInfo", "{}")!!
        assertTrue(reply, reply.contains("Ann Lee") && reply.contains("0912345678"))
    }

    @Test
    fun aPhotoIsSavedToMediaStore() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val reply = post("saveAlbumPhoto", """{"photo":"${Base64.encodeToString(jpeg, Base64.NO_WRAP)}"}""")!!
        // single() also fails the test unless exactly one insert went through the content
        // resolver; that insert must target the external images URI with MIME type image/jpeg.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(reply, reply.contains("\"0000\""))
    }

    @Test
    fun anAppValueIsSetThenGot() {
        // The values are built in: setting one changes nothing and gets no answer
        assertEquals(null, post("setAppValue", """{"key":"EncodedDesKey","value":"other"}"""))
        // The earlier null holds only because that was the first message of the test. Here the
        // built-in value comes back instead of other, which shows that the set was ignored.
        val reply = post("getAppValue", """{"key":"EncodedDesKey"}""")!!
        assertTrue(reply, reply.contains("YOUR_ENCODED_DES_KEY"))
        assertTrue(reply, post("getAppValue", """{"key":"NoSuchKey"}""")!!.contains("\"0002\""))
    }

    @Test
    fun aPermissionRequestIsAnswered() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The page names permissions in its own terms such as Camera. With CAMERA granted, the
        // reply lists that name with true and 0000.
        val reply = post("requestPermission", """{"permissions":["Camera"]}""")!!
        assertTrue(reply, reply.contains("Camera") && reply.contains("true") && reply.contains("\"0000\""))
    }

    @Test
    fun aPhoneCallIsStarted() {
        // Refused with 0203 until CALL_PHONE is granted. After the grant, the started intent must
        // be ACTION_CALL with a tel URI whose scheme-specific part is the bare number.
        assertTrue(post("callPhone", """{"phoneNumber":"0912345678"}""")!!.contains("\"0203\""))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CALL_PHONE)
        val reply = post("callPhone", """{"phoneNumber":"0912345678"}""")!!
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        assertEquals("tel", intent.data!!.scheme)
        assertEquals("0912345678", intent.data!!.schemeSpecificPart)
        assertTrue(reply, reply.contains("\"0000\""))
    }

    @Test
    fun speechIsRecognisedAgainAfterASessionEnds() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val used = ArrayList<SpeechRecognizer>()
        for (word in listOf("first", "second")) {
            // Each round asks for recognition, takes the recognizer the shadow saw created last,
            // and feeds it one word as RESULTS_RECOGNITION. The reply must then carry that word
            // and 0000.
            post("getSpeechRecognizerData", "{}")
            used.add(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            shadowOf(used.last()).triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(word))
            })
            shadowOf(Looper.getMainLooper()).idle()
            val reply = shadowOf(webView).lastEvaluatedJavascript
            assertTrue(reply, reply.contains(word) && reply.contains("\"0000\""))
        }
        // Each session ends by destroying its recognizer, so the next one must listen on a new one
        assertTrue(shadowOf(used[0]).isDestroyed && used[1] !== used[0])
    }

    @Test
    fun aTextIsSharedThroughTheChooser() {
        val reply = post("shareContent", """{"type":"Text","content":"see this"}""")!!
        // The share is wrapped in ACTION_CHOOSER; the inner intent, carried in EXTRA_INTENT, holds
        // the text as EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("see this", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(reply, reply.contains("\"0000\""))
    }

    @Test
    fun theTorchIsSwitchedOn() {
        // The package manager is told that a camera flash exists; the reply must echo isEnable
        // true with 0000.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val reply = post("setFlashlight", """{"isEnable":true}""")!!
        assertTrue(reply, reply.contains("\"isEnable\":true") && reply.contains("\"0000\""))
    }

    @Test
    fun anInAppPageOpensInAWebViewFragment() {
        val reply = post("openWeb", """{"type":"Frame","url":"https://example.org/","data":"d"}""")!!
        // Type Frame puts a WebViewFragment into fragment_container, with the URL in its arguments
        // under EXTRA_KEY_URL.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as WebViewFragment
        assertEquals("https://example.org/", fragment.requireArguments().getString("EXTRA_KEY_URL"))
        assertTrue(reply, reply.contains("\"0000\""))
    }

    @Test
    fun aLocationWithoutPermissionIsRefused() {
        // The fix itself comes from Play services' fused location, which does not run here
        val reply = post("getGeoLocation", "{}")!!
        // No location permission is granted in this test, so the reply carries 0203 together with
        // the message's uuid u1.
        assertTrue(reply, reply.contains("\"0203\"") && reply.contains("u1"))
    }

    @Test
    fun aWebApiCallCarriesWhatTheServerAnswered() {
        bridge.setWebApiSender(call("backHandler"))
        // Port 0 lets the OS pick a free port, read back through server.address.port. The handler
        // answers 201 with the request body and the X-Tag header echoed, so the reply proves both
        // were sent.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api") { ex ->
            val answer = "got ${String(ex.requestBody.readBytes())} ${ex.requestHeaders.getFirst("X-Tag")}".toByteArray()
            ex.sendResponseHeaders(201, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            // headers is a JSON object passed as an escaped string inside args, while body is sent
            // as plain text; the reply must carry statusCode 201, the echoed text and 0000.
            val reply = awaitReply("sendWebApi", """{"url":"http://127.0.0.1:${server.address.port}/api","method":"Post","body":"a=1","headers":"{\"X-Tag\":\"t1\"}","timeout":5}""")
            assertTrue(reply, reply.contains("\"statusCode\":201") && reply.contains("got a=1 t1") && reply.contains("\"0000\""))
        } finally {
            // In finally, so a failed assertion still frees the port; 0 stops without waiting for
            // open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun aWebApiCallToAHostOnlyUrlCarriesTheCookiesItsServerSet() {
        bridge.setWebApiSender(call("backHandler"))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            ex.responseHeaders.add("Set-Cookie", "session=s1")
            // A length of -1 tells HttpServer there is no response body, so only the status and
            // the Set-Cookie header go back for the bare host URL.
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
        server.start()
        try {
            val reply = awaitReply("sendWebApi", """{"url":"http://127.0.0.1:${server.address.port}","method":"Get","body":"","headers":"{}","timeout":5}""")
            // The cookies appear in the reply as a JSON object serialised into a string, which is
            // why the quotes around session and s1 are escaped.
            assertTrue(reply, reply.contains("\\\"session\\\":\\\"s1\\\""))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aPdfOpensInAViewerFromItsUrlOrItsBytes() {
        val reply = post("openPdfReader", """{"type":"Url","fileName":"a.pdf","data":"https://example.org/a.pdf"}""")!!
        var intent = shadowOf(activity).nextStartedActivity
        // A Url PDF is opened with the URL itself as the intent data and application/pdf as its
        // type.
        assertEquals("https://example.org/a.pdf", intent.data.toString())
        assertEquals("application/pdf", intent.type)
        assertTrue(reply, reply.contains("\"0000\""))
        post("openPdfReader", """{"type":"Base64","fileName":"b.pdf","data":"${Base64.encodeToString("%PDF-1.4".toByteArray(), Base64.NO_WRAP)}"}""")
        intent = shadowOf(activity).nextStartedActivity
        // A Base64 PDF is written out and opened through a content URI with read permission
        // granted. Reading it back through the resolver yields the same bytes that were sent.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("%PDF-1.4", activity.contentResolver.openInputStream(intent.data!!)!!.reader().readText())
        // A name with a folder in it is written as its last part, in the cache itself
        val named = post("openPdfReader", """{"type":"Base64","fileName":"statements/2026-11.pdf","data":"${Base64.encodeToString("%PDF-1.4".toByteArray(), Base64.NO_WRAP)}"}""")!!
        assertTrue(named, named.contains("\"0000\"") && File(activity.cacheDir, "2026-11.pdf").exists())
    }

    @Test
    fun theNetworkStatusNamesTheActiveTransport() {
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // Only TRANSPORT_WIFI is set on the active network's capabilities, so the status names
        // Wifi. With the active network info cleared, the reply becomes None and not available.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        val reply = post("checkNetworkStatus", "{}")!!
        assertTrue(reply, reply.contains("\"type\":\"Wifi\"") && reply.contains("\"isAvailable\":true"))
        shadowOf(manager).setActiveNetworkInfo(null)
        assertTrue(post("checkNetworkStatus", "{}")!!.contains("\"type\":\"None\",\"isAvailable\":false"))
    }

    @Test
    fun screenRecordingIsBlockedThenAllowed() {
        assertTrue(post("blockScreenRecording", "{}")!!.contains("\"0000\""))
        // Blocking sets FLAG_SECURE on the window; allowing clears just that bit, which is checked
        // as 0 after masking.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertTrue(post("allowScreenRecording", "{}")!!.contains("\"0000\""))
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun theLanguageSetIsKeptAndTheScreenRebuiltInIt() {
        // ZH_TW is what is reported before any language is set.
        assertTrue(post("getLanguage", "{}")!!.contains("\"code\":\"ZH_TW\""))
        assertTrue(post("setLanguage", """{"code":"EN_US"}""")!!.contains("\"0000\""))
        // recreated: the page of the new screen reads the code kept
        assertTrue(activity.isDestroyed)
        // The old activity is destroyed, and controller.get() now returns the recreated one. The
        // new bridge gets no listeners at all, and getLanguage is still expected to answer with
        // the kept EN_US.
        webView = controller.get().findViewById(R.id.webView)
        bridge = JsBridge(webView, HybridWebInterface(controller.get(), webView, AuthRequestHelper()))
        assertTrue(post("getLanguage", "{}")!!.contains("\"code\":\"EN_US\""))
    }

    @Test
    fun anInAppReviewWithoutThePlayStoreAnswersTheFailure() {
        val reply = awaitReply("requestInAppReview", "{}")
        // The review request fails in this environment, and the page receives C999 as its answer.
        assertTrue(reply, reply.contains("\"C999\""))
    }

    @Test
    fun googleServicesStatusIsPlayServicesOwnAnswer() {
        // Play services' own verdict on this host, which has no genuine Play services: SERVICE_INVALID
        val reply = post("getGoogleSrvStatus", "{}")!!
        assertTrue(reply, reply.contains("\"status\":{\"code\":9}") && reply.contains("\"0000\""))
    }

    @Test
    fun aNewScreenshotIsReportedUntilDetectionStops() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A screenshot saved ten minutes ago is still new enough
        val shot = File(activity.cacheDir, "Screenshot_1.png").apply { writeBytes(byteArrayOf(1)); setLastModified(System.currentTimeMillis() - 600_000) }
        // Media queries get one row of type image/png whose _data points at the file created
        // above, so its modified time, ten minutes back, is what gets judged.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Rows("image/png", arrayOf("_display_name", "_data"), arrayOf(shot.name, shot.path)))
        val image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        // Starting detection sends no reply; null holds because nothing was evaluated earlier in
        // this test.
        assertEquals(null, post("startDetectScreen", "{}"))
        // A change notified on an image URI under the external images URI is what detection reacts
        // to; idling the looper delivers it.
        activity.contentResolver.notifyChange(image, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"isDetected\":true"))
        val stopped = post("stopDetectScreen", "{}")!!
        assertTrue(stopped, stopped.contains("\"0000\""))
        activity.contentResolver.notifyChange(image, null)
        shadowOf(Looper.getMainLooper()).idle()
        // After stopping, a further change leaves the stop reply as the last script, so the page
        // heard nothing new.
        assertEquals(stopped, shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun rootStatusReportsTheStartUpChecksAdbFlag() {
        Settings.Secure.putInt(activity.contentResolver, "adb_enabled", 0)
        assertTrue(post("getRootStatus", "{}")!!.contains("\"isAdbEnabled\":false"))
        // Changing the setting between two calls changes the reply, so the flag is read each time
        // getRootStatus is handled and not only at startup.
        Settings.Secure.putInt(activity.contentResolver, "adb_enabled", 1)
        assertTrue(post("getRootStatus", "{}")!!.contains("\"isAdbEnabled\":true"))
    }

    @Test
    fun showTutorialOpensTheNamedTutorialAndRefusesAnUnknownOne() {
        assertTrue(post("showTutorial", """{"type":"NoSuchGuide"}""")!!.contains("\"0002\""))
        assertTrue(post("showTutorial", """{"type":"WidgetStep"}""")!!.contains("\"0000\""))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, intent.component!!.className)
        // An unknown type answers 0002. WidgetStep starts TutorialActivity, and the queue is empty
        // afterwards, so exactly one activity was started across both calls.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun notificationInfoCarriesTheFlagAndTheTokenTheCodeGives() {
        // as the process start does on a device: the manifest's provider brings up the default FirebaseApp
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "tw.gov.belviria.mpost.firebaseinitprovider")
        // the token task ends on a worker (no network, no Play services here) and answers on the main thread
        val reply = awaitReply("getNotificationInfo", "{}")
        assertTrue(reply, reply.contains("\"0000\"") && reply.contains("\"isNotificationOpen\":true") && reply.contains("\"token\":\"\""))
    }

    // One row of the given columns, as a content provider gives it (contacts, the media store)
    class Rows(private val type: String?, private val columns: Array<String>, private val row: Array<Any>) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets a fresh cursor with all given columns and the one row, whatever the
         * uri, projection, selection or sort; getType returns the fixed type, and insert, delete
         * and update change nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
                MatrixCursor(columns).apply { addRow(row) }
        override fun getType(uri: Uri): String? = type
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
