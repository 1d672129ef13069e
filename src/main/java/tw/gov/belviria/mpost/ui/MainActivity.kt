/*
 * Runs a single screen that hosts a WebView page and gives it device features. setupWebView wires
 * a JsBridge and a HybridWebInterface to handler objects built in this class, and each handler
 * answers the page through the HybridResult callback it was given. onCreate first runs
 * passesInstallCheck; on success it registers the activity-result launchers and compares the
 * stored app version with the current one, which starts one of two update paths on the shared
 * engine instance. When an update path ends, onUpdateFinished builds the widget, the WebView, the
 * scanner and the image observer, in that order. Redirect extras from the launch intent or a new
 * intent become a URL through resolveRedirect, usually urlPrefix plus a path. Pending image-pick
 * and permission callbacks live in fields that are set before a launcher runs and read by the
 * matching result handler, and the companion gives other classes access to these private members.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package tw.gov.belviria.mpost.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RemoteViews
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.SpeechRecognizerHelper
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.TutorialActivity
import app.TutorialType
import o.AuthRequestHelper
import o.DetectScreenListener
import o.Encoding
import o.GoogleServiceStatus
import o.GoogleSrvStatusListener
import o.LanguageListener
import o.NetworkState
import o.NetworkStatusChecker
import o.NetworkType
import o.PdfViewer
import o.RequestInAppReviewListener
import o.ScreenRecordingController
import o.BarcodeDecoder
import o.BarcodeScanArea
import o.BarcodeType
import o.BrightnessController
import o.BarcodeScannerController
import o.Contact
import o.ContentType
import o.CrossAppData
import o.BarcodePhotoDecoder
import o.SpeechRecognitionPermissionArgs
import o.ImageFile
import o.HybridResult
import o.HybridWebInterface
import o.ContactsReader
import o.ImageFormat
import o.ContactsProvider
import o.JsBridge
import o.LocationHandler
import o.LocationProvider
import o.Permission
import o.PermissionChecker
import o.FlashlightController
import o.PermissionMapper
import o.PermissionResult
import o.PhoneCaller
import o.PreferenceStore
import o.ProfessionInfo
import o.WebApiSender
import o.AlbumPhotoController
import o.ResultCallback
import o.RootStatusListener
import o.ShowTutorialListener
import o.ShareHandler
import o.ResultStatus
import o.FlashlightArgs
import o.OpenWebTarget
import o.SpeechRecognizerListener
import o.WebNavigator
import o.WebTracker
import o.WebViewFragment
import o.AppValueKey
import o.AppVersion
import o.MainApplication
import o.NotificationInfoListener
import o.NaccacheSternEngine
import o.UpdateCallback
import o.UpdateWebFileListener
import o.ValueType
import o.getAddProfessionInfo
import o.ImageObserverHelper
import tw.gov.belviria.mpost.R

/**
 * Every web request handled here ends in a callback carrying a ResultStatus. A denied permission
 * or a missing feature is reported through that status rather than thrown back to the bridge.
 */
class MainActivity : FragmentActivity() {
    /**
     * Pending callback for a multi-permission request. It is set through the companion's
     * write(activity, callback) before multiplePermissionsLauncher is launched, and read by
     * onPermissionsResult. While it is null, incoming results are dropped.
     */
    private var permissionResultCallback: Function2<in HybridResult, in List<PermissionResult>, Unit>? = null
    /**
     * Pending callback for a gallery pick. onImagePicked invokes it once and then sets it to null,
     * so a later result with no new request reaches nobody.
     */
    private var imagePickCallback: Function3<in HybridResult, in String?, in ImageFormat?, Unit>? = null
    /**
     * Registered in onCreate only when the install check passes. Otherwise it stays null, and
     * pickPhoto's launch call does nothing.
     */
    private var imagePickerLauncher: ActivityResultLauncher<String>? = null
    private var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Receives the single-permission outcome as SpeechRecognitionPermissionArgs. It is set through
     * the companion's RemoteActionCompatParcelizer overload and read by onPermissionResult.
     */
    private var singlePermissionCallback: ((HybridResult, SpeechRecognitionPermissionArgs?) -> Unit)? = null
    private var jsBridge: JsBridge? = null
    /**
     * Observer started by startDetectScreen. It is kept here so that stopDetectScreen, a second
     * startDetectScreen and onDestroy can unregister it.
     */
    private var screenDetector: ContentObserver? = null
    private var singlePermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Read once, while the activity object is being constructed, from the application-wide engine
     * instance. redirectLoad paths are appended to it.
     */
    private val urlPrefix: String = NaccacheSternEngine.getInstance(MainApplication.instance).getFileUrl()

    /**
     * Each helper is created on first use and then reused for the rest of the activity's life.
     * Kotlin's default lazy is synchronized, so a call from a bridge thread and one from the UI
     * thread still get the same instance.
     */
    private val appContextHelperLazy = lazy(object : Function0<LocationProvider> {
        override fun invoke(): LocationProvider = LocationProvider(this@MainActivity)
    })
    private val permissionHelperLazy = lazy(object : Function0<PermissionMapper> {
        override fun invoke(): PermissionMapper = PermissionMapper(this@MainActivity)
    })
    private val barcodeHelperLazy = lazy { BarcodeScanArea() }
    private val barcodeDecoderLazy = lazy { BarcodeDecoder() }
    private val activityHelperLazy = lazy(object : Function0<SpeechRecognizerHelper> {
        override fun invoke(): SpeechRecognizerHelper = SpeechRecognizerHelper(this@MainActivity)
    })
    private val contactReaderLazy = lazy { ContactsReader() }
    private val imageObserverHelperLazy = lazy(object : Function0<ImageObserverHelper> {
        override fun invoke(): ImageObserverHelper = ImageObserverHelper(this@MainActivity)
    })

    /**
     * These accessors only unwrap the lazy values. The casts always succeed, because each lazy
     * already produces that exact type.
     */
    private fun appContextHelper(): LocationProvider = appContextHelperLazy.value as LocationProvider

    private fun permissionHelper(): PermissionMapper = permissionHelperLazy.value as PermissionMapper

    private fun barcodeHelper(): BarcodeScanArea = barcodeHelperLazy.value as BarcodeScanArea

    private fun barcodeDecoder(): BarcodeDecoder = barcodeDecoderLazy.value as BarcodeDecoder

    private fun activityHelper(): SpeechRecognizerHelper = activityHelperLazy.value as SpeechRecognizerHelper

    private fun contactReader(): ContactsReader = contactReaderLazy.value as ContactsReader

    private fun imageObserverHelper(): ImageObserverHelper = imageObserverHelperLazy.value as ImageObserverHelper

    /**
     * The theme is applied before super.onCreate so that the layout inflated next uses it. The
     * launchers must be registered here, because registerForActivityResult has to run before the
     * activity is started.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(tw.com.zenlatec.authsdk.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // If the check fails, nothing else is set up. The dialog cannot be cancelled, and its only
        // button finishes the activity.
        if (passesInstallCheck()) {
            checkAppVersion()
            registerImagePicker()
            registerPermissionsRequest()
            registerPermissionRequest()
        } else {
            AlertDialog.Builder(this@MainActivity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setTitle(2131689589)
                    .setMessage(2131689636)
                    .setPositiveButton(2131689506) { _, _ -> finish() }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * Handles intents delivered to this already-running activity. A redirect found in the extras
     * is loaded through MainActivityUrlLoader, possibly after the prefix dialog in
     * resolveRedirect.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }

        // An intent whose action equals the built-in value is ignored. Any other action, including
        // a null action, goes through the redirect lookup.
        if (intent.action != decryptXor(packageName.codePointAt(15) + 54532, charArrayOf()).intern()) {
            readIntentRedirect(intent, object : Function1<String, Unit> {
                override fun invoke(param: String): Unit {
                    resolveRedirect(param, MainActivityUrlLoader(this@MainActivity))
                    return Unit
                }
            })
        }
    }

    /**
     * jsBridge exists only after setupWebView has run, so before the update finishes these
     * lifecycle notices are skipped.
     */
    public override fun onResume() {
        super.onResume()
        jsBridge?.sendPlayDigest()
    }

    /**
     * Back first closes the last visible fragment, such as a frame added by openWeb. With none
     * visible, the press goes to the page. super is never called, so Back never finishes the
     * activity from here.
     */
    override fun onBackPressed() {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        val visibleFragments = fragments.filter { it.isVisible }
        if (visibleFragments.isNotEmpty()) {
            val fragment = visibleFragments.last()
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else {
            jsBridge?.sendDestinationDigest()
        }
    }

    /**
     * Tells the page the activity is pausing. As in onResume, nothing is sent until jsBridge has
     * been created.
     */
    public override fun onPause() {
        super.onPause()
        jsBridge?.sendTidyDigest()
    }

    /**
     * The image observer exists only if registerImageObserver ran, and screenDetector only while
     * detection is on, so both removals are guarded.
     */
    public override fun onDestroy() {
        super.onDestroy()
        val observer = imageObserverHelper().getObserver()
        if (observer != null) {
            contentResolver.unregisterContentObserver(observer)
        }
        screenDetector?.let { contentResolver.unregisterContentObserver(it) }
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context? = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    // Compares a built-in value with a string resource and checks the installer package
    private fun passesInstallCheck(): Boolean {
        // Both conditions must hold. Any exception, for example a missing resource, counts as a
        // failed check.
        try {
            val valueMatches = decryptXor(packageName.length + 24422, charArrayOf()).intern() == getString(2131689500)
            // getInstallerPackageName is deprecated, which the file-level DEPRECATION suppression
            // covers. It returns null when the installer is unknown, and that case fails the
            // check.
            val installerPackageName = packageManager.getInstallerPackageName(packageName)
            val installerMatches = if (installerPackageName == null) {
                false
            } else {
                installerPackageName.contains(
                        decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 81, charArrayOf()).intern())
            }
            return valueMatches && installerMatches
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Pushes a fresh RemoteViews, built from the widget layout, to the widget id saved in
     * preferences. When no id has been stored, the default "" makes the length test fail, and
     * nothing is updated.
     */
    private fun updateWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val remoteViews = RemoteViews(packageName, R.layout.app_widget_layout)
        val widgetId = PreferenceStore.get(
                decryptXor((KeyEvent.getMaxKeyCode() shr 16) + 27329, charArrayOf()).intern(),
                decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 87, charArrayOf()).intern(),
                "")
        if (widgetId.length > 0) {
            appWidgetManager.updateAppWidget(Integer.parseInt(widgetId), remoteViews)
        }
    }

    /**
     * Runs once an update path ends. setupWebView must come before registerImageObserver, because
     * the observer's callback posts to jsBridge, which setupWebView creates.
     */
    private fun onUpdateFinished() {
        Log.d(TAG, decryptXor((ViewConfiguration.getKeyRepeatDelay() shr 16) + 40351, charArrayOf()).intern())
        updateWidget()
        setupWebView()
        setupScanner()
        registerImageObserver()
    }

    /**
     * An empty stored version means a first run: the current version is saved, and the update
     * starts. If major.minor differs, resetPartialUpdate runs, and the stored version is replaced
     * only when that path completes. If major.minor is the same, the stored full version is
     * applied through AppVersion.set before the update starts.
     */
    private fun checkAppVersion() {
        val storedVersion = NaccacheSternEngine.getInstance(this).getUpdateVersion()
        Log.d(TAG, decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 92, charArrayOf()).intern() + storedVersion)

        if (storedVersion.length == 0) {
            NaccacheSternEngine.getInstance(this)
                    .setUpdateVersion(AppVersion.current(this))
            startPartialUpdate()
        } else {
            val currentVersion = majorMinor(AppVersion.current(this))
            if (majorMinor(storedVersion) != currentVersion) {
                resetPartialUpdate()
            } else {
                AppVersion.set(storedVersion)
                startPartialUpdate()
            }
        }
    }

    /**
     * Hands the engine's removeUpdateCallback a callback. Every error code shows the error dialog,
     * which finishes the activity. Completion continues to onUpdateFinished.
     */
    private fun startPartialUpdate() {
        NaccacheSternEngine.getInstance(this)
                .removeUpdateCallback(object : UpdateCallback {
                    override fun onError(i: Int, errorMessage: String) {
                        Log.i(TAG, "startPartialUpdate:" + errorMessage)
                        showUpdateErrorDialog(i)
                    }

                    override fun onComplete() {
                        onUpdateFinished()
                    }
                })
    }

    /**
     * Error code 4 is treated as non-fatal here: setup continues, and the stored version is left
     * as it was. Any other code ends the activity through the dialog.
     */
    private fun resetPartialUpdate() {
        NaccacheSternEngine.getInstance(this)
                .addUpdateCallback(object : UpdateCallback {
                    override fun onError(i: Int, errorMessage: String) {
                        Log.i(TAG, "resetPartialUpdate:" + errorMessage)
                        if (i == 4) {
                            onUpdateFinished()
                        } else {
                            showUpdateErrorDialog(i)
                        }
                    }

                    override fun onComplete() {
                        // Saving the current version on success means the next launch sees a
                        // matching major.minor and takes the startPartialUpdate path.
                        NaccacheSternEngine.getInstance(this@MainActivity)
                                .setUpdateVersion(AppVersion.current(this@MainActivity))
                        onUpdateFinished()
                    }
                })
    }

    // Keeps only the first two parts of a version string
    private fun majorMinor(version: String): String {
        // The version is split on a built-in separator. It needs at least two parts, or parts[1]
        // throws IndexOutOfBoundsException. The two parts are always rejoined with a dot.
        val parts = version.split(decryptXor(KeyEvent.normalizeMetaState(0) + 56519, charArrayOf()).intern())
        return parts[0] + "." + parts[1]
    }

    /**
     * Builds the bridge before the first page load. addJavascriptInterface takes effect only on
     * the next load, so the interface has to be added before readLaunchRedirect starts loading.
     */
    private fun setupWebView() {
        WebTracker.trackPage(findViewById<WebView>(R.id.webView), false,
                decryptTea(resources.getString(2131689682).substring(0, 2).codePointAt(0) - 21448, charArrayOf()).intern())
        // webView and bridgeWebView are the same view looked up twice, so the bridge and the
        // interface share one WebView.
        val webView = findViewById<WebView>(R.id.webView)
        val bridgeWebView = findViewById<WebView>(R.id.webView)

        // HybridWebInterface takes the page-level listeners. The JsBridge below wraps it together
        // with the device-feature handlers. Each handler function returns a new object that holds
        // this activity.
        val webBridge = HybridWebInterface(this, bridgeWebView, AuthRequestHelper())
        webBridge.setShowTutorialListener(navigationHandler())
        webBridge.setSpeechRecognizerListener(settingsHandler())
        webBridge.setRootStatusListener(popupHandler())
        webBridge.setNotificationInfoListener(notificationSettingsHandler())
        webBridge.setUpdateWebFileListener(appUpdateHandler())
        webBridge.setLanguageListener(languageHandler())
        webBridge.setRequestInAppReviewListener(reviewHandler())
        webBridge.setGoogleSrvStatusListener(googleServicesHandler())
        webBridge.setDetectScreenListener(detectScreenHandler())

        // The bridge is stored in jsBridge so that the lifecycle methods and the image observer
        // can post events to the page.
        JsBridge(webView, webBridge).let {
            it.setBarcodeScanner(scanAreaHandler())
            it.setShareHandler(shareHandler())
            it.setResponseListener(imageHandler())
            it.setPhoneCaller(phoneCallHandler())
            it.setLocationHandler(locationHandler())
            it.setPermissionChecker(permissionsHandler())
            it.setResultCallback(scannerHandler())
            it.setPhotoDecoder(barcodeDecodeHandler())
            it.setWebNavigator(openUrlHandler())
            it.setBrightnessController(deviceInfoHandler())
            it.setFlashlightListener(flashlightHandler())
            it.setContactsProvider(contactsHandler())
            it.setWebApiSender(backHandler())
            it.pdfViewer = pdfHandler()
            it.networkChecker = networkHandler()
            it.screenRecordingController = screenRecordingHandler()
            findViewById<WebView>(R.id.webView)
                    .addJavascriptInterface(it, decryptTea(packageName.length - 11, charArrayOf()).intern())
            jsBridge = it
        }

        // The page may read file URLs and load from file URLs, but a file page cannot reach other
        // origins. Mixed content follows WebView's compatibility mode.
        findViewById<WebView>(R.id.webView).settings.let {
            it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.allowFileAccess = true
            it.allowFileAccessFromFileURLs = true
            it.allowUniversalAccessFromFileURLs = false
        }

        // With a transparent background, views behind the WebView show through transparent parts
        // of the page.
        findViewById<WebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)

        // The first page comes from the launch intent's extras. With no redirect, the callback
        // receives "", so urlPrefix alone is loaded.
        readLaunchRedirect(object : Function1<String, Unit> {
            override fun invoke(param: String): Unit {
                resolveRedirect(param, MainActivityUrlLoader(this@MainActivity))
                return Unit
            }
        })
    }

    /**
     * An empty Intent gives the scanner its default settings. The scanner stays hidden until
     * showScanner makes it visible.
     */
    private fun setupScanner() {
        val scanner = findViewById<View>(R.id.barcodeScanner) as DecoratedBarcodeView
        scanner.initializeFromIntent(Intent())
        scanner.getBarcodeView().setUseTextureView(true)
    }

    private fun registerImagePicker() {
        // GetContent returns null when the user backs out, and onImagePicked handles that case.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }
    }

    /**
     * A cancelled pick is reported as Success with no data, not as a failure. The page tells the
     * two apart by the null image.
     */
    private fun onImagePicked(uri: Uri?) {
        if (uri == null) {
            imagePickCallback?.invoke(HybridResult(ResultStatus.Success), null, null)
            imagePickCallback = null
            return
        }

        // The picked image is decoded and then re-encoded in its own format at quality 100. The
        // page therefore gets the bitmap's pixels in JPEG or PNG form, not the original file
        // bytes.
        val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
        val stream = ByteArrayOutputStream()
        // The content type is turned into an extension, which ImageFormat.fromExtension maps. Any
        // type other than JPEG or PNG ends in the FailUnknownParams branch.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))

        when (ImageFormat.fromExtension(extension)) {
            ImageFormat.Jpg -> {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                imagePickCallback?.invoke(HybridResult(ResultStatus.Success),
                        Base64.encodeToString(stream.toByteArray(), 0), ImageFormat.Jpg)
                imagePickCallback = null
            }
            ImageFormat.Png -> {
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                imagePickCallback?.invoke(HybridResult(ResultStatus.Success),
                        Base64.encodeToString(stream.toByteArray(), 0), ImageFormat.Png)
                imagePickCallback = null
            }
            else -> {
                imagePickCallback?.invoke(HybridResult(ResultStatus.FailUnknownParams), null, null)
                imagePickCallback = null
            }
        }
    }

    // Notifies the web page whenever the image media store changes
    private fun registerImageObserver() {
        // The observer is kept inside the helper so that onDestroy can read it back and unregister
        // it. If createObserver gives null, nothing is registered.
        val observerHelper = imageObserverHelper()
        val innerObserverHelper = imageObserverHelper()
        val onImagesChanged = object : Function0<Unit> {
            override fun invoke(): Unit {
                jsBridge?.sendSkeinDigest()
                return Unit
            }
        }
        observerHelper.setObserver(innerObserverHelper.createObserver(onImagesChanged))
        val observer = imageObserverHelper().getObserver() ?: return
        // Both the internal and external image collections are watched, descendants included, so a
        // change in either one notifies the page.
        contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, observer)
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    /**
     * Registers the launcher and starts with no pending callback. A callback is attached later
     * through the companion's write(activity, callback).
     */
    private fun registerPermissionsRequest() {
        multiplePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
        }
        permissionResultCallback = null
    }

    /**
     * The status is always Success; denied permissions show up as entries in the list that
     * PermissionMapper builds from the permission-to-granted map.
     */
    private fun onPermissionsResult(result: Map<String, Boolean>) {
        val callback = permissionResultCallback ?: return
        callback.invoke(HybridResult(ResultStatus.Success), permissionHelper().fromResult(result))
    }

    /**
     * Registers the single-permission launcher. Its callback is attached later through the
     * companion.
     */
    private fun registerPermissionRequest() {
        singlePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }
        singlePermissionCallback = null
    }

    /**
     * Both outcomes report Success. Only the flag in SpeechRecognitionPermissionArgs shows whether
     * the permission was granted.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            singlePermissionCallback?.invoke(HybridResult(ResultStatus.Success), SpeechRecognitionPermissionArgs(true))
        } else {
            singlePermissionCallback?.invoke(HybridResult(ResultStatus.Success), SpeechRecognitionPermissionArgs(false))
        }
    }

    /**
     * Reads the launch intent's extras. A non-null path extra wins over the notification link.
     * When neither has text, or there are no extras, the callback gets "".
     */
    private fun readLaunchRedirect(callback: Function1<in String, Unit>) {
        val extras = intent?.extras
        if (extras != null) {
            if (extraPath(extras).isNullOrEmpty() && notificationLink(extras).isNullOrEmpty()) {
                callback.invoke("")
                return
            }
            val path = extraPath(extras)
            if (path != null) {
                if (path.length > 0) {
                    callback.invoke(path)
                }
                return
            }
            val link = notificationLink(extras)
            if (link != null) {
                if (link.length > 0) {
                    callback.invoke(link)
                }
                return
            }
        }
        callback.invoke("")
    }

    /**
     * The path is looked up only when at least one of the two marker extras has text. If both are
     * missing, the callback gets "". After that, the path key is tried first and the fallback key
     * second.
     */
    private fun readIntentRedirect(intent: Intent, callback: Function1<in String, Unit>) {
        val friction = ViewConfiguration.getScrollFriction()
        val first = stringExtra(intent,
                decryptTea(15 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1), charArrayOf()).intern())
        if (first.isNullOrEmpty()) {
            val second = stringExtra(intent, decryptXor(Color.rgb(0, 0, 0) + 16780217, charArrayOf()).intern())
            if (second.isNullOrEmpty()) {
                callback.invoke("")
                return
            }
        }
        val path = stringExtra(intent,
                decryptTea(resources.getString(2131689682).substring(0, 2).codePointAt(0) - 21448, charArrayOf()).intern())
        if (path != null) {
            if (path.length > 0) {
                callback.invoke(path)
            }
            return
        }
        val fallback = stringExtra(intent, decryptXor(applicationInfo.targetSdkVersion + 2971, charArrayOf()).intern())
        if (fallback != null) {
            if (fallback.length > 0) {
                callback.invoke(fallback)
            }
        }
    }

    /**
     * When the two built-in values match, the user may type a URL prefix in a dialog. Otherwise
     * the path is appended straight to urlPrefix. Both dialog buttons end in the same callback, so
     * the page loads either way.
     */
    private fun resolveRedirect(path: String, callback: Function1<in String, Unit>) {
        if (decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 96, charArrayOf()).intern() ==
                decryptTea(packageName.codePointAt(10) - 113, charArrayOf()).intern()) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_url_prefix, null)
            AlertDialog.Builder(this@MainActivity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setView(view)
                    .setPositiveButton(getString(R.string.dialog_ok)) { dialog, _ -> onPrefixConfirmed(view, callback, path, dialog) }
                    .setNegativeButton(getString(R.string.dialog_cancel)) { dialog, _ -> onPrefixCancelled(callback, path, dialog) }
                    .setCancelable(false)
                    .show()
        } else {
            callback.invoke(urlPrefix + path)
        }
    }

    // An empty input falls back to the default prefix
    private fun onPrefixConfirmed(view: View, callback: Function1<in String, Unit>,
            path: String, dialog: DialogInterface) {
        // The typed text is used as it is, with no separator added. For example, with path "home",
        // an empty field gives urlPrefix + "home", and typed text T gives T + "home".
        val text = view.findViewById<EditText>(R.id.urlPrefix).text
        if (text.length == 0) {
            callback.invoke(urlPrefix + path)
            dialog.dismiss()
        } else {
            callback.invoke(view.findViewById<EditText>(R.id.urlPrefix).text.toString() + path)
            dialog.dismiss()
        }
    }

    /**
     * Cancelling gives the same URL as confirming an empty field.
     */
    private fun onPrefixCancelled(callback: Function1<in String, Unit>, path: String,
            dialog: DialogInterface) {
        callback.invoke(urlPrefix + path)
        dialog.dismiss()
    }

    /**
     * Uses the same key that the companion's newIntent writes, so the two expressions must stay
     * identical.
     */
    private fun extraPath(bundle: Bundle): String? {
        return bundle.getString(decryptTea(resources.getString(2131689683).substring(0, 12).codePointAt(11) - 107,
                charArrayOf()).intern())
    }

    private fun notificationLink(bundle: Bundle): String? {
        // bundle.get accepts a value of any type, so numbers and strings both work here. They are
        // joined by string concatenation.
        val first = bundle.get(decryptXor(9239 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern())
        val second = bundle.get(decryptXor(applicationInfo.targetSdkVersion + 31039, charArrayOf()).intern())
        val third = bundle.get(decryptXor((resources.getInteger(2131361821) and 0xdc00.inv()) + 37071, charArrayOf()).intern())
        // With all three values present, the link is built as built-in text + first + built-in
        // text + second + "&" + third. Without them, a plain string extra under another key is
        // used.
        if (first != null && second != null && third != null) {
            return decryptTea(applicationInfo.targetSdkVersion + 0, charArrayOf()).intern() + first +
                    decryptXor(applicationInfo.targetSdkVersion + 48353, charArrayOf()).intern() + second + "&" + third
        }
        val value = bundle.getString(decryptXor(packageName.length + 2984, charArrayOf()).intern())
        Log.d(decryptXor((resources.getInteger(2131361821) and 0xdc00.inv()) + 31411, charArrayOf()).intern(),
                value.toString())
        return value
    }

    /**
     * A null intent or a missing key gives null. A present string is returned as it is.
     */
    private fun stringExtra(intent: Intent?, key: String): String? {
        if (intent == null) {
            return null
        }
        val value = intent.getStringExtra(key)
        return if (value != null) intent.getStringExtra(key) else null
    }

    /**
     * Makes the scanner visible, limits decoding to the requested formats and decodes
     * continuously. Any exception is reported through the callback stored on the scan area, as
     * FailUnknown.
     */
    private fun showScanner(list: List<BarcodeFormat>) {
        try {
            Log.d(TAG, decryptTea(packageName.codePointAt(9) - 105, charArrayOf()).intern() + list)
            val scanner = findViewById<View>(R.id.barcodeScanner) as DecoratedBarcodeView
            (scanner as View).visibility = View.VISIBLE
            val barcodeView = findViewById<View>(R.id.barcodeScanner) as DecoratedBarcodeView
            barcodeView.setDecoderFactory(DefaultDecoderFactory(list))
            barcodeView.decodeContinuous(barcodeCallback())
            barcodeView.resume()
        } catch (e: Exception) {
            barcodeHelper().callback
                    ?.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
        }
    }

    /**
     * Hides the view and pauses the camera. Both are needed, because a hidden scanner would
     * otherwise keep the camera running.
     */
    private fun hideScanner() {
        Log.d(TAG, decryptXor(applicationInfo.targetSdkVersion + 41549, charArrayOf()).intern())
        val scanner = findViewById<View>(R.id.barcodeScanner) as DecoratedBarcodeView
        (scanner as View).visibility = View.GONE
        (findViewById<View>(R.id.barcodeScanner) as DecoratedBarcodeView).pause()
    }

    /**
     * Success is reported once the chooser has been started. It does not mean the user finished
     * sharing.
     */
    private fun shareHandler(): ShareHandler = object : ShareHandler {
        override fun shareContent(type: ContentType, content: String, image: String?,
                callback: Function1<in HybridResult, Unit>) {
            try {
                when (type) {
                    ContentType.Text -> {
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", content)
                        startActivity(Intent.createChooser(intent, getString(R.string.share_text_title)))
                        callback.invoke(HybridResult(ResultStatus.Success))
                    }
                    ContentType.Image -> {
                        // The image arrives as Base64 text. It is saved as a JPEG at quality 100
                        // and shared through the FileProvider authority, which gives the receiving
                        // app a content URI instead of a file path.
                        val decodedString = Base64.decode(content, 0)
                        val fileName = SimpleDateFormat("", Locale.TAIWAN).format(Date())
                        val fileInfo = ImageFile("MPost", fileName, ImageFormat.Jpg)
                        if (fileInfo.save(this@MainActivity, decodedString, 100)) {
                            val uri = fileInfo.uri(this@MainActivity, "tw.gov.belviria.mpost.provider")
                            if (uri != null) {
                                val intent = Intent("android.intent.action.SEND")
                                intent.type = "image/*"
                                intent.putExtra("android.intent.extra.STREAM", uri)
                                startActivity(Intent.createChooser(intent, getString(R.string.share_image_title)))
                                callback.invoke(HybridResult(ResultStatus.Success))
                            }
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown))
            }
        }
    }

    /**
     * Bridge calls arrive off the UI thread, so the camera work is posted to the main dispatcher.
     */
    private fun scanAreaHandler(): BarcodeScannerController = object : BarcodeScannerController {
        override fun startScan(left: Double, top: Double, right: Double, bottom: Double,
                codeType: List<BarcodeType>,
                callback: Function3<in HybridResult, in String?, in BarcodeType?, Unit>) {
            CoroutineScope(Dispatchers.Main).launch { CameraSetupLambda(this@MainActivity, callback, codeType, left, top, right, bottom).execute() }
        }

        // Success is sent right away. Dispatchers.Main posts the coroutine, so the reset in
        // DefaultFactoryLambda runs after this callback has returned.
        override fun stopScan(callback: Function1<in HybridResult, Unit>) {
            try {
                barcodeHelper().clear()
                CoroutineScope(Dispatchers.Main).launch { DefaultFactoryLambda(this@MainActivity).execute() }
                callback.invoke(HybridResult(ResultStatus.Success))
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown))
            }
        }
    }

    private fun imageHandler(): AlbumPhotoController = object : AlbumPhotoController {
        // READ_EXTERNAL_STORAGE has to be granted already; this handler never asks for it. The
        // callback is stored before launching so that onImagePicked can find it.
        override fun pickPhoto(callback: Function3<in HybridResult, in String?, in ImageFormat?, Unit>) {
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                callback.invoke(HybridResult(ResultStatus.FailPermissions), null, null)
                return
            }
            try {
                imagePickCallback = callback
                imagePickerLauncher?.launch("image/*")
            } catch (e: Exception) {
                Log.d(TAG, "Exception:" + e.message)
                callback.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
            }
        }

        override fun savePhoto(base64: String, callback: Function1<in HybridResult, Unit>) {
            CoroutineScope(Dispatchers.Main).launch { SaveImage(this@MainActivity, callback, base64).run() }
        }
    }

    /**
     * ACTION_CALL places the call without a confirmation screen, so CALL_PHONE is checked first.
     * Uri.fromParts encodes the number as the tel URI's scheme-specific part.
     */
    private fun phoneCallHandler(): PhoneCaller = object : PhoneCaller {
        override fun callPhone(phone: String,
                callback: Function1<in HybridResult, Unit>) {
            try {
                if (checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    callback.invoke(HybridResult(ResultStatus.FailPermissions))
                    return
                }
                startActivity(Intent("android.intent.action.CALL", Uri.fromParts("tel", phone, null)))
                callback.invoke(HybridResult(ResultStatus.Success))
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown))
            }
        }
    }

    private fun locationHandler(): LocationHandler = object : LocationHandler {
        override fun onLocation(callback: Function3<in HybridResult, in Double?, in Double?, Unit>) {
            CoroutineScope(Dispatchers.Main).launch { LocationRequester(this@MainActivity, callback).request(this) }
        }
    }

    /**
     * decodeContinuous keeps calling this for every decode, so a code held in view can be reported
     * more than once. Codes whose points fall outside the scan area are logged and then dropped.
     */
    private fun barcodeCallback(): BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            Log.d(TAG, "barcodeResult#" + result.barcodeFormat.name)
            val resultPoints = result.resultPoints
            // isInRange compares the result points with the rectangle that was stored when the
            // scan started.
            val inRange = barcodeHelper().isInRange(resultPoints.toList())
            Log.d(TAG, "" + inRange)
            if (inRange) {
                barcodeHelper().callback?.invoke(HybridResult(ResultStatus.Success),
                        result.text,
                        BarcodeDecoder.typeOf(result.barcodeFormat))
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    /**
     * Checking is synchronous and never prompts the user. If mapping fails, the page gets
     * FailUnknown with an empty list.
     */
    private fun permissionsHandler(): PermissionChecker = object : PermissionChecker {
        override fun checkPermission(permissions: List<Permission>,
                callback: Function2<in HybridResult, in List<PermissionResult>, Unit>) {
            try {
                val result = permissionHelper().check(permissions)
                callback.invoke(HybridResult(ResultStatus.Success), result)
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown), emptyList())
            }
        }

        // Requesting may show system prompts, so it runs in PermissionsCheck on the main
        // dispatcher.
        override fun requestPermission(permissions: List<Permission>,
                callback: Function2<in HybridResult, in List<PermissionResult>, Unit>) {
            CoroutineScope(Dispatchers.Main).launch { PermissionsCheck(this@MainActivity, callback, permissions).run() }
        }
    }

    private fun scannerHandler(): ResultCallback = ContentViewSkip()

    /**
     * A null format list is passed on as an empty list. NotFoundException means the photo has no
     * readable code and gives Fail; a format with no BarcodeType mapping also gives Fail; any
     * other exception gives FailUnknown.
     */
    private fun barcodeDecodeHandler(): BarcodePhotoDecoder = object : BarcodePhotoDecoder {
        override fun decode(base64: String, list: List<BarcodeType>?,
                callback: Function3<in HybridResult, in String?, in BarcodeType?, Unit>) {
            try {
                val decoded = barcodeDecoder()
                        .withFormats(list ?: emptyList())
                        .decode(barcodeDecoder().bitmapOf(base64))
                val codeType = BarcodeDecoder.typeOf(decoded.barcodeFormat)
                if (codeType != null) {
                    callback.invoke(HybridResult(ResultStatus.Success), decoded?.text, codeType)
                } else {
                    callback.invoke(HybridResult(ResultStatus.Fail), null, null)
                }
            } catch (e: NotFoundException) {
                callback.invoke(HybridResult(ResultStatus.Fail), null, null)
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
            }
        }
    }

    /**
     * A frame target adds a WebViewFragment on the UI thread, because fragment transactions must
     * not run on the bridge's thread. onBackPressed removes that fragment again.
     */
    private fun openUrlHandler(): WebNavigator = object : WebNavigator {
        override fun openWeb(type: OpenWebTarget, url: String,
                callback: Function1<in HybridResult, Unit>) {
            try {
                if (type is OpenWebTarget.FrameTarget) {
                    runOnUiThread {
                        val fragment = WebViewFragment.newInstance(url, type.data)
                        supportFragmentManager.beginTransaction()
                                .add(R.id.fragment_container, fragment)
                                .commit()
                        callback.invoke(HybridResult(ResultStatus.Success))
                    }
                } else if (type == OpenWebTarget.BrowserTarget.INSTANCE) {
                    val uri = Uri.parse(url)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        callback.invoke(HybridResult(ResultStatus.Success))
                    } else {
                        callback.invoke(HybridResult(ResultStatus.FailUnknown))
                    }
                }
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown))
            }
        }
    }

    private fun navigationHandler(): ShowTutorialListener = object : ShowTutorialListener {
        override fun onShowTutorial(k: TutorialType) {
            startActivity(TutorialActivity.createIntent(this@MainActivity, k))
        }
    }

    /**
     * Both calls run on the main dispatcher. setCallback starts recognition with the page's
     * callback, and register runs the preparation step.
     */
    private fun settingsHandler(): SpeechRecognizerListener = object : SpeechRecognizerListener {
        override fun setCallback(callback: (HybridResult, String?) -> Unit) {
            CoroutineScope(Dispatchers.Main).launch { StartRecordingLambda(this@MainActivity, callback).execute(this) }
        }

        override fun register(callback: (HybridResult, SpeechRecognitionPermissionArgs?) -> Unit) {
            CoroutineScope(Dispatchers.Main).launch { PrepareRecordingLambda(this@MainActivity, callback).execute() }
        }
    }

    private fun deviceInfoHandler(): BrightnessController = object : BrightnessController {
        override fun setBrightness(z: Boolean, callback: Function1<in HybridResult, Unit>) {
            CoroutineScope(Dispatchers.Main).launch { BrightnessLambda(this@MainActivity, z, callback).execute() }
        }
    }

    /**
     * Devices without a flash get Success with null args instead of a failure.
     */
    private fun flashlightHandler(): FlashlightController = object : FlashlightController {
        override fun setFlashlight(z: Boolean, callback: Function2<in HybridResult, in FlashlightArgs?, Unit>) {
            if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
                callback.invoke(HybridResult(ResultStatus.Success), null)
                return
            }
            CoroutineScope(Dispatchers.Main).launch { TorchToggle(z, this@MainActivity, callback).run() }
        }
    }

    private fun popupHandler(): RootStatusListener = MainActivityLoginStateHandler()

    /**
     * On API 26 and above, the answer is false if the app's notifications are off. Otherwise it is
     * true unless the "mPost" channel exists with IMPORTANCE_NONE, so a channel that has not been
     * created yet counts as enabled.
     */
    private fun notificationSettingsHandler(): NotificationInfoListener = object : NotificationInfoListener {
        override fun run(callback: (Boolean) -> Unit) {
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = getSystemService("notification") as NotificationManager
                if (!manager.areNotificationsEnabled()) {
                    callback(false)
                    return
                }
                val channel = manager.getNotificationChannel("mPost")
                callback(!(channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE))
            } else {
                callback(NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled())
            }
        }
    }

    /**
     * The request is refused only when all three permissions are missing; any single one lets the
     * query run. Entries whose phone fails isValidPhone are dropped, and the rest are copied as
     * name and phone only.
     */
    private fun contactsHandler(): ContactsProvider = object : ContactsProvider {
        override fun getContacts(callback: Function2<in HybridResult, in List<Contact>?, Unit>) {
            if (checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission("android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission("android.permission.GET_ACCOUNTS") != PackageManager.PERMISSION_GRANTED) {
                callback.invoke(HybridResult(ResultStatus.FailPermissions), null)
                return
            }
            try {
                val contacts = contactReader().queryContacts(contentResolver, 2) as Iterable<Contact>
                val filtered = contacts.filter { contactReader().isValidPhone(it.phone) }
                val result = filtered.map { Contact(it.name, it.phone) }
                callback.invoke(HybridResult(ResultStatus.Success), result)
            } catch (e: Exception) {
                callback.invoke(HybridResult(ResultStatus.FailUnknown), null)
            }
        }
    }

    private fun backHandler(): WebApiSender = MainActivityRequestHandler()

    private fun appUpdateHandler(): UpdateWebFileListener = object : UpdateWebFileListener {
        override fun update(updateVersion: String, url: String, signature: String, zipcode: String) {
            CoroutineScope(Dispatchers.Main).launch {
                MainActivityUpdateTask(this@MainActivity, url, signature, zipcode, updateVersion).run()
            }
        }
    }

    /**
     * Base64 data is written to the cache directory under the last segment of fileName, so
     * "a/b.pdf" becomes "b.pdf", and a file with that name is overwritten. The viewer gets read
     * access through the URI grant flag.
     */
    private fun pdfHandler(): PdfViewer = object : PdfViewer {
        override fun openPdfReader(source: Encoding, fileName: String, data: String,
                callback: Function1<in HybridResult, Unit>) {
            try {
                val uri = when (source) {
                    Encoding.Url -> Uri.parse(data)
                    Encoding.Base64 -> {
                        val file = File(cacheDir, File(fileName).name)
                        file.writeBytes(Base64.decode(data, 0))
                        FileProvider.getUriForFile(this@MainActivity, "tw.gov.belviria.mpost.provider", file)
                    }
                }
                startActivity(Intent("android.intent.action.VIEW").setDataAndType(uri, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                callback.invoke(HybridResult(ResultStatus.Success))
            } catch (e: Exception) {
                // When no app can show PDFs, startActivity throws ActivityNotFoundException, and
                // the page gets FailUnknown.
                callback.invoke(HybridResult(ResultStatus.FailUnknown))
            }
        }
    }

    private fun networkHandler(): NetworkStatusChecker = object : NetworkStatusChecker {
        override fun checkNetworkStatus(callback: Function3<in HybridResult, in NetworkType, in Boolean, Unit>) {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // Wi-Fi is checked before cellular. Any other transport, or no active network, reports
            // None, while the availability flag comes separately from NetworkState.
            val type = when {
                capabilities == null -> NetworkType.None
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.Wifi
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.Mobile
                else -> NetworkType.None
            }
            callback.invoke(HybridResult(ResultStatus.Success), type, NetworkState.isNetworkAvailable())
        }
    }

    /**
     * Window flags must be changed on the UI thread. FLAG_SECURE blocks screenshots and screen
     * recording of this window while it is set.
     */
    private fun screenRecordingHandler(): ScreenRecordingController = object : ScreenRecordingController {
        override fun allowScreenRecording(callback: Function1<in HybridResult, Unit>) {
            runOnUiThread {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                callback.invoke(HybridResult(ResultStatus.Success))
            }
        }

        override fun blockScreenRecording(callback: Function1<in HybridResult, Unit>) {
            runOnUiThread {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                callback.invoke(HybridResult(ResultStatus.Success))
            }
        }
    }

    // Keeps the code where getLanguage and BaseActivity read it, then rebuilds the screen in it
    private fun languageHandler(): LanguageListener = object : LanguageListener {
        override fun setLanguage(code: String, callback: (HybridResult) -> Unit) {
            // apply writes the value asynchronously. The callback runs before recreate, so the
            // page gets its answer before the activity is rebuilt.
            PreferenceStore.put("MPostSP", "APP_LANGUAGE", code).apply()
            callback(HybridResult(ResultStatus.Success))
            runOnUiThread { recreate() }
        }
    }

    /**
     * The Play review API does not say whether the dialog appeared, so Success means only that the
     * launch flow finished. Only a failed request for the flow reports FailUnknown.
     */
    private fun reviewHandler(): RequestInAppReviewListener = object : RequestInAppReviewListener {
        override fun requestInAppReview(callback: (HybridResult) -> Unit) {
            val manager = ReviewManagerFactory.create(this@MainActivity)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    manager.launchReviewFlow(this@MainActivity, request.result)
                            .addOnCompleteListener { callback(HybridResult(ResultStatus.Success)) }
                } else {
                    callback(HybridResult(ResultStatus.FailUnknown))
                }
            }
        }
    }

    private fun googleServicesHandler(): GoogleSrvStatusListener = object : GoogleSrvStatusListener {
        // The raw availability code from GoogleApiAvailability is wrapped and sent with Success.
        // The page reads the code to tell the cases apart.
        override fun request(callback: (HybridResult, GoogleServiceStatus?) -> Unit) {
            callback(HybridResult(ResultStatus.Success),
                    GoogleServiceStatus(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@MainActivity)))
        }
    }

    // A new image in the media store, as the image observer sees it, counts as a screenshot
    private fun detectScreenHandler(): DetectScreenListener = object : DetectScreenListener {
        // Starting again replaces and unregisters the previous observer, so at most one observer
        // is active here. Each change notification calls back with true, so one screenshot can be
        // reported more than once.
        override fun startDetectScreen(callback: (HybridResult, Boolean?) -> Unit) {
            val observer = ImageObserverHelper(this@MainActivity).createObserver(object : Function0<Unit> {
                override fun invoke(): Unit {
                    callback(HybridResult(ResultStatus.Success), true)
                    return Unit
                }
            })
            screenDetector?.let { contentResolver.unregisterContentObserver(it) }
            screenDetector = observer
            contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, observer)
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        }

        // Stopping when nothing is running still reports Success.
        override fun stopDetectScreen(callback: (HybridResult) -> Unit) {
            screenDetector?.let { contentResolver.unregisterContentObserver(it) }
            screenDetector = null
            callback(HybridResult(ResultStatus.Success))
        }
    }

    /**
     * clearCache(true) also removes disk-cached files. Clearing history first means Back in the
     * page cannot return to the pages shown before the reload.
     */
    private fun reloadWebView() {
        findViewById<WebView>(R.id.webView).run {
            clearCache(true)
            clearHistory()
            loadUrl(decryptXor((resources.getInteger(2131361821) and 0xdc00.inv()) + 18297, charArrayOf()).intern())
        }
    }

    /**
     * Animates an int property of the bar, named by a built-in string, from one value to another,
     * slowing down toward the end. The caller starts the returned Animator.
     */
    private fun createProgressAnimator(bar: ProgressBar, from: Int, to: Int, duration: Long): Animator {
        return ObjectAnimator.ofInt(bar,
                decryptTea(8 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern(),
                from, to).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
        }
    }

    /**
     * The engine builds the dialog for the error code. Dismissing it finishes the activity, so an
     * update error ends this screen.
     */
    private fun showUpdateErrorDialog(code: Int) {
        NaccacheSternEngine.getInstance(this)
                .showDialog(this, code, object : Function1<DialogInterface, Unit> {
                    override fun invoke(dialog: DialogInterface): Unit {
                        dialog.dismiss()
                        finish()
                        return Unit
                    }
                })
    }

    /**
     * Static entry points that give other classes access to this activity's private members, plus
     * the two string decoders used throughout the class.
     */
    companion object write {
        /**
         * Four 16-bit key words used by decryptTea's rounds.
         */
        private const val TEA_KEY_A = '\u0cea'
        private const val TEA_KEY_B = '\u0dbc'
        private const val TEA_KEY_C = '\u1bbe'
        private const val TEA_KEY_D = '\u45da'
        /**
         * Only the low 16 bits of this key change each char, because decryptXor converts the
         * result back to a Char.
         */
        private const val XOR_KEY = -901116378992248237L

        private val TAG: String = MainActivity::class.java.simpleName

        /**
         * Builds the progress animator for a caller that has the activity and a ProgressBar.
         */
        @JvmStatic
        fun IconCompatParcelizer(activity: MainActivity, bar: ProgressBar, from: Int, to: Int, duration: Long): Animator =
                activity.createProgressAnimator(bar, from, to, duration)

        @JvmStatic
        fun IconCompatParcelizer(activity: MainActivity): ContactsReader = activity.contactReader()

        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: MainActivity) {
            activity.reloadWebView()
        }

        /**
         * Sets the pending single-permission callback. It must be set before the launcher returned
         * by access$100 is launched, or onPermissionResult finds no one to call.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: MainActivity,
                callback: ((HybridResult, SpeechRecognitionPermissionArgs?) -> Unit)?) {
            activity.singlePermissionCallback = callback
        }

        /**
         * Sets the pending image-pick callback that onImagePicked consumes and clears.
         */
        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: MainActivity,
                callback: Function3<in HybridResult, in String?, in ImageFormat?, Unit>?) {
            activity.imagePickCallback = callback
        }

        @JvmStatic
        fun `access$001`(activity: MainActivity): BarcodeDecoder = activity.barcodeDecoder()

        @JvmStatic
        fun `access$100`(activity: MainActivity): ActivityResultLauncher<String>? = activity.singlePermissionLauncher

        @JvmStatic
        fun addContentView(): String = TAG

        // Opens MainActivity at a route, under the extra key it reads its launch path from
        @JvmStatic
        fun newIntent(context: Context, data: CrossAppData): Intent = Intent(context, MainActivity::class.java)
                .putExtra(decryptTea(context.resources.getString(2131689683).substring(0, 12).codePointAt(11) - 107,
                        charArrayOf()).intern(), data.route)

        @JvmStatic
        fun addContentView(activity: MainActivity): ActivityResultLauncher<String>? = activity.imagePickerLauncher

        @JvmStatic
        fun addOnContextAvailableListener(activity: MainActivity): LocationProvider = activity.appContextHelper()

        @JvmStatic
        fun ensureViewModelStore(activity: MainActivity): BarcodeScanArea = activity.barcodeHelper()

        @JvmStatic
        fun getDefaultViewModelProviderFactory(activity: MainActivity) {
            activity.hideScanner()
        }

        /**
         * Lets another class continue setup after it has finished an update.
         */
        @JvmStatic
        fun getLastCustomNonConfigurationInstance(activity: MainActivity) {
            activity.onUpdateFinished()
        }

        @JvmStatic
        fun getOnBackPressedDispatcher(activity: MainActivity) {
            activity.setupWebView()
        }

        @JvmStatic
        fun initViewTreeOwners(activity: MainActivity): SpeechRecognizerHelper = activity.activityHelper()

        @JvmStatic
        fun read(activity: MainActivity): PermissionMapper = activity.permissionHelper()

        /**
         * Gives out the multi-permission launcher. write(activity, callback) below must set the
         * callback before this launcher is launched.
         */
        @JvmStatic
        fun write(activity: MainActivity): ActivityResultLauncher<Array<String>>? = activity.multiplePermissionsLauncher

        @JvmStatic
        fun write(activity: MainActivity, code: Int) {
            activity.showUpdateErrorDialog(code)
        }

        @JvmStatic
        fun write(activity: MainActivity, path: String, callback: Function1<in String, Unit>) {
            activity.resolveRedirect(path, callback)
        }

        @JvmStatic
        fun write(activity: MainActivity, list: List<BarcodeFormat>) {
            activity.showScanner(list)
        }

        /**
         * Sets the pending multi-permission callback. onPermissionsResult never clears it, so it
         * stays until it is replaced.
         */
        @JvmStatic
        fun write(activity: MainActivity,
                callback: Function2<in HybridResult, in List<PermissionResult>, Unit>?) {
            activity.permissionResultCallback = callback
        }

        /**
         * Matches the dialog button listener signature. The button index is ignored.
         */
        @JvmStatic
        fun `access$001`(view: View, callback: Function1<in String, Unit>, activity: MainActivity,
                path: String, dialog: DialogInterface, which: Int) {
            activity.onPrefixConfirmed(view, callback, path, dialog)
        }

        @JvmStatic
        fun `access$001`(activity: MainActivity, granted: Boolean?) {
            // A null flag makes !! throw a NullPointerException instead of passing a value on.
            activity.onPermissionResult(granted!!)
        }

        // Decodes an obfuscated string constant (block cipher variant)
        private fun decryptTea(length: Int, encrypted: CharArray): String {
            // The loop counter lives in a shared static field of ProfessionInfo, so callers are
            // serialized on that class's lock.
            synchronized(ProfessionInfo.`access$001`) {
                val decrypted = CharArray(encrypted.size)
                ProfessionInfo.RemoteActionCompatParcelizer = 0
                val block = CharArray(2)
                while (ProfessionInfo.RemoteActionCompatParcelizer < encrypted.size) {
                    block[0] = encrypted[ProfessionInfo.RemoteActionCompatParcelizer]
                    block[1] = encrypted[ProfessionInfo.RemoteActionCompatParcelizer + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + TEA_KEY_A.code)
                                xor ((block[0].code ushr 5) + TEA_KEY_B.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + TEA_KEY_C.code)
                                xor ((block[1].code ushr 5) + TEA_KEY_D.code))).toChar()
                        sum -= 40503
                    }
                    decrypted[ProfessionInfo.RemoteActionCompatParcelizer] = block[0]
                    decrypted[ProfessionInfo.RemoteActionCompatParcelizer + 1] = block[1]
                    ProfessionInfo.RemoteActionCompatParcelizer += 2
                }
                return String(decrypted, 0, length)
            }
        }

        // Decodes an obfuscated string constant (xor variant)
        private fun decryptXor(seed: Int, encrypted: CharArray): String {
            // The seed and the counter are kept in static fields of getAddProfessionInfo, which is
            // why the whole decode runs under its lock.
            synchronized(getAddProfessionInfo.`access$001`) {
                getAddProfessionInfo.write = seed
                val decrypted = CharArray(encrypted.size)
                getAddProfessionInfo.RemoteActionCompatParcelizer = 0
                while (getAddProfessionInfo.RemoteActionCompatParcelizer < encrypted.size) {
                    // Each char is XORed with index times seed and then with XOR_KEY, and only the
                    // low 16 bits are kept. At index 0 the seed term is 0, so only the key changes
                    // that char.
                    decrypted[getAddProfessionInfo.RemoteActionCompatParcelizer] =
                            ((encrypted[getAddProfessionInfo.RemoteActionCompatParcelizer].code
                                    xor (getAddProfessionInfo.RemoteActionCompatParcelizer * getAddProfessionInfo.write))
                                    .toLong() xor XOR_KEY).toInt().toChar()
                    getAddProfessionInfo.RemoteActionCompatParcelizer++
                }
                return String(decrypted)
            }
        }
    }
}

/**
 * Answers the page's value lookups through the ResultCallback interface. Despite its name, onWrite
 * is the method that returns values.
 */
class ContentViewSkip internal constructor() : ResultCallback {
    /**
     * The key string is mapped through AppValueKey.fromValue. The two known keys return fixed text
     * of type Text, any other key gives FailUnknownParams, and an exception while mapping gives
     * FailUnknown.
     */
    override fun onWrite(ccbKey: String, callback: Function3<in HybridResult, in String?, in ValueType?, Unit>) {
        try {
            val contentViewKey = AppValueKey.fromValue(ccbKey)

            when (contentViewKey) {
                AppValueKey.EncodedDesKey -> callback.invoke(HybridResult(ResultStatus.Success), "YOUR_ENCODED_DES_KEY", ValueType.Text)
                AppValueKey.PrefilledFormAESKey -> callback.invoke(HybridResult(ResultStatus.Success), "YOUR_PREFILLED_FORM_AES_KEY", ValueType.Text)
                else -> callback.invoke(HybridResult(ResultStatus.FailUnknownParams), null, null)
            }
        } catch (e: Exception) {
            callback.invoke(HybridResult(ResultStatus.FailUnknown), null, null)
        }
    }

    // Keys are built in; storing a value does nothing
    override fun onRead(ccbKey: String, value: String, callback: Function1<in HybridResult, Unit>) {
    }
}
