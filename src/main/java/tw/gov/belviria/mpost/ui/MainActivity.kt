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
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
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
import android.view.animation.DecelerateInterpolator
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RemoteViews
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import o.CRLReason
import o.CustomNamedCurves
import o.`CustomNamedCurves$10`
import o.`CustomNamedCurves$11`
import o.`CustomNamedCurves$12`
import o.`CustomNamedCurves$20`
import o.`CustomNamedCurves$21`
import o.`CustomNamedCurves$23`
import o.`CustomNamedCurves$24`
import o.`CustomNamedCurves$25`
import o.`CustomNamedCurves$26`
import o.`CustomNamedCurves$27`
import o.`CustomNamedCurves$29`
import o.`CustomNamedCurves$30`
import o.ECDHBasicAgreement
import o.ECMQVBasicAgreement
import o.EncryptionScheme
import o.JPAKEPrimeOrderGroups
import o.JPAKERound1Payload
import o.JPAKERound2Payload
import o.K
import o.OCSPResponseStatus
import o.PrivateKeyInfo
import o.ProfessionInfo
import o.RSAPublicKey
import o.`SECNamedCurves$19`
import o.SkippingCipher
import o.StreamCipher
import o.`TeleTrusTNamedCurves$4`
import o.`TeleTrusTNamedCurves$5`
import o.WhirlpoolDigest
import o.Wrapper
import o.Xof
import o.appendRDN
import o.bytesToLongFromBuffer
import o.calculateMessage
import o.calculateU
import o.calculateX
import o.copyBitLength
import o.createRound3PayloadToSend
import o.fromPG
import o.fromPGQ
import o.getAddProfessionInfo
import o.getBagValue
import o.getBasePointG
import o.getCertificationRequestInfo
import o.getCrlNum
import o.getCrlTime
import o.getEncodedStateSize
import o.getExponent1
import o.getFlags
import o.getGx1
import o.getGx2
import o.getHashedMessage
import o.getNotAfterTime
import o.getOrdering
import o.getParticipantId
import o.getPrime2
import o.getReqCert
import o.getWords
import o.hasFullMessage
import o.hasOuterSignature
import o.increment
import o.initSponge
import o.maskWithReductionPolynomial
import o.onCreate
import o.onRetainNonConfigurationInstance
import o.processByte
import o.processWord
import o.registerOnPreAttachListener
import o.restoreState
import o.returnByte
import o.setHideReplaced
import o.skip
import o.tIvGenerate
import o.unpackWord
import o.unwrap
import o.validateRound2PayloadReceived
import o.validateRound3PayloadReceived
import o.wrap

class MainActivity : `CustomNamedCurves$20`() {
    private var permissionResultCallback: getHashedMessage<in calculateU, in Map<validateRound2PayloadReceived, Boolean>, getExponent1>? = null
    private var imagePickCallback: getOrdering<in calculateU, in String?, in getGx1?, getExponent1>? = null
    private var imagePickerLauncher: onCreate<String>? = null
    private var multiplePermissionsLauncher: onCreate<Array<String>>? = null
    private var singlePermissionCallback: getHashedMessage<in calculateU, in getWords, getExponent1>? = null
    private var jsBridge: SkippingCipher? = null
    private var singlePermissionLauncher: onCreate<String>? = null
    private val urlPrefix: String = getEncodedStateSize.read.RemoteActionCompatParcelizer().read()

    private val appContextHelperLazy = PrivateKeyInfo.read(object : `TeleTrusTNamedCurves$5`<CustomNamedCurves> {
        override fun invoke(): CustomNamedCurves = CustomNamedCurves(this@MainActivity)
    })
    private val permissionHelperLazy = PrivateKeyInfo.read(object : `TeleTrusTNamedCurves$5`<maskWithReductionPolynomial> {
        override fun invoke(): maskWithReductionPolynomial = maskWithReductionPolynomial(this@MainActivity)
    })
    private val barcodeHelperLazy = PrivateKeyInfo.read(`MainActivity$startActivityForResult`.IconCompatParcelizer)
    private val barcodeDecoderLazy = PrivateKeyInfo.read(`MainActivity$onRetainNonConfigurationInstance`.IconCompatParcelizer)
    private val activityHelperLazy = PrivateKeyInfo.read(object : `TeleTrusTNamedCurves$5`<`CustomNamedCurves$10`> {
        override fun invoke(): `CustomNamedCurves$10` = `CustomNamedCurves$10`(this@MainActivity)
    })
    private val contactReaderLazy = PrivateKeyInfo.read(`MainActivity$peekAvailableContext`.IconCompatParcelizer)
    private val imageObserverHelperLazy = PrivateKeyInfo.read(object : `TeleTrusTNamedCurves$5`<`CustomNamedCurves$12`> {
        override fun invoke(): `CustomNamedCurves$12` = `CustomNamedCurves$12`(this@MainActivity)
    })

    private fun appContextHelper(): CustomNamedCurves = appContextHelperLazy.read() as CustomNamedCurves

    private fun permissionHelper(): maskWithReductionPolynomial = permissionHelperLazy.read() as maskWithReductionPolynomial

    private fun barcodeHelper(): `CustomNamedCurves$11` = barcodeHelperLazy.read() as `CustomNamedCurves$11`

    private fun barcodeDecoder(): increment = barcodeDecoderLazy.read() as increment

    private fun activityHelper(): `CustomNamedCurves$10` = activityHelperLazy.read() as `CustomNamedCurves$10`

    private fun contactReader(): WhirlpoolDigest = contactReaderLazy.read() as WhirlpoolDigest

    private fun imageObserverHelper(): `CustomNamedCurves$12` = imageObserverHelperLazy.read() as `CustomNamedCurves$12`

    public override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(tw.com.zenlatec.authsdk.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(2131492892)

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

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }

        if (intent.action != decryptXor(packageName.codePointAt(15) + 54532, charArrayOf()).intern()) {
            readIntentRedirect(intent, object : `TeleTrusTNamedCurves$4`<String, getExponent1> {
                override fun IconCompatParcelizer(param: String): getExponent1 {
                    resolveRedirect(param, `MainActivity$reportFullyDrawn$2`(this@MainActivity) as `TeleTrusTNamedCurves$4`<String, getExponent1>)
                    return getExponent1.`access$001`
                }
            })
        }
    }

    public override fun onResume() {
        super.onResume()
        jsBridge?.write()
    }

    override fun onBackPressed() {
        val fragments: List<setHideReplaced> = supportFragmentManager.onRetainCustomNonConfigurationInstance()
        val visibleFragments = fragments.filter { it.isVisible }
        if (visibleFragments.isNotEmpty()) {
            val fragment = getBagValue.write(visibleFragments) as setHideReplaced
            supportFragmentManager.`_access$001`().read(fragment).`_access$001_3`()
        } else {
            jsBridge?.read()
        }
    }

    public override fun onPause() {
        super.onPause()
        jsBridge?.IconCompatParcelizer()
    }

    public override fun onDestroy() {
        super.onDestroy()
        val observer = imageObserverHelper().`_access$001`()
        if (observer != null) {
            contentResolver.unregisterContentObserver(observer)
        }
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context? = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    // Compares a built-in value with a string resource and checks the installer package
    private fun passesInstallCheck(): Boolean {
        try {
            val valueMatches = decryptXor(packageName.length + 24422, charArrayOf()).intern() == getString(2131689500)
            val installerPackageName = packageManager.getInstallerPackageName(packageName)
            val installerMatches = if (installerPackageName == null) {
                false
            } else {
                appendRDN.read(installerPackageName,
                        decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 81, charArrayOf()).intern(),
                        false, 2, null)
            }
            return valueMatches && installerMatches
        } catch (e: Exception) {
            return false
        }
    }

    private fun updateWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val remoteViews = RemoteViews(packageName, 2131492917)
        val widgetId = getCertificationRequestInfo.IconCompatParcelizer(
                decryptXor((KeyEvent.getMaxKeyCode() shr 16) + 27329, charArrayOf()).intern(),
                decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 87, charArrayOf()).intern(),
                "")
        if (widgetId.length > 0) {
            appWidgetManager.updateAppWidget(Integer.parseInt(widgetId), remoteViews)
        }
    }

    private fun onUpdateFinished() {
        Log.d(TAG, decryptXor((ViewConfiguration.getKeyRepeatDelay() shr 16) + 40351, charArrayOf()).intern())
        updateWidget()
        setupWebView()
        setupScanner()
        registerImageObserver()
    }

    private fun checkAppVersion() {
        val storedVersion = getEncodedStateSize.read.RemoteActionCompatParcelizer().`_access$001`()
        Log.d(TAG, decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 92, charArrayOf()).intern() + storedVersion)

        if (storedVersion.length == 0) {
            getEncodedStateSize.read.RemoteActionCompatParcelizer()
                    .`_access$001_2`(copyBitLength.RemoteActionCompatParcelizer.write())
            startPartialUpdate()
        } else {
            val currentVersion = majorMinor(copyBitLength.RemoteActionCompatParcelizer.write())
            if (majorMinor(storedVersion) != currentVersion) {
                resetPartialUpdate()
            } else {
                copyBitLength.RemoteActionCompatParcelizer.write(storedVersion)
                startPartialUpdate()
            }
        }
    }

    private fun startPartialUpdate() {
        getEncodedStateSize.read.RemoteActionCompatParcelizer()
                .RemoteActionCompatParcelizer(object : initSponge.RemoteActionCompatParcelizer {
                    override fun IconCompatParcelizer(i: Int, errorMessage: String) {
                        Log.i(TAG, "startPartialUpdate:" + errorMessage)
                        showUpdateErrorDialog(i)
                    }

                    override fun `_access$001`() {
                        onUpdateFinished()
                    }
                })
    }

    private fun resetPartialUpdate() {
        getEncodedStateSize.read.RemoteActionCompatParcelizer()
                .read(object : initSponge.RemoteActionCompatParcelizer {
                    override fun IconCompatParcelizer(i: Int, errorMessage: String) {
                        Log.i(TAG, "resetPartialUpdate:" + errorMessage)
                        if (i == 4) {
                            onUpdateFinished()
                        } else {
                            showUpdateErrorDialog(i)
                        }
                    }

                    override fun `_access$001`() {
                        getEncodedStateSize.read.RemoteActionCompatParcelizer()
                                .`_access$001_2`(copyBitLength.RemoteActionCompatParcelizer.write())
                        onUpdateFinished()
                    }
                })
    }

    // Keeps only the first two parts of a version string
    private fun majorMinor(version: String): String {
        val parts = appendRDN.`access$001`(version,
                arrayOf(decryptXor(KeyEvent.normalizeMetaState(0) + 56519, charArrayOf()).intern()),
                false, 0, 6, null)
        return (parts[0] as String) + "." + (parts[1] as String)
    }

    private fun setupWebView() {
        processWord.RemoteActionCompatParcelizer(findViewById<WebView>(restoreState._001.initViewTreeOwners), false,
                decryptTea(resources.getString(2131689682).substring(0, 2).codePointAt(0) - 21448, charArrayOf()).intern())
        val webView = findViewById<WebView>(restoreState._001.initViewTreeOwners)
        val bridgeWebView = findViewById<WebView>(restoreState._001.initViewTreeOwners)

        val webBridge = `CustomNamedCurves$25`(this, bridgeWebView, bytesToLongFromBuffer())
        webBridge.write(navigationHandler())
        webBridge.IconCompatParcelizer(settingsHandler())
        webBridge.IconCompatParcelizer(popupHandler())
        webBridge.read(notificationSettingsHandler())
        webBridge.RemoteActionCompatParcelizer(appUpdateHandler())

        SkippingCipher(webView, webBridge).let {
            it.read(scanAreaHandler())
            it.RemoteActionCompatParcelizer(shareHandler())
            it.read(imageHandler())
            it.`_access$001`(phoneCallHandler())
            it.read(locationHandler())
            it.`_access$001_2`(permissionsHandler())
            it.RemoteActionCompatParcelizer(scannerHandler())
            it.write(barcodeDecodeHandler())
            it.RemoteActionCompatParcelizer(openUrlHandler())
            it.IconCompatParcelizer(deviceInfoHandler())
            it.write(flashlightHandler())
            it.IconCompatParcelizer(contactsHandler())
            it.RemoteActionCompatParcelizer(backHandler())
            findViewById<WebView>(restoreState._001.initViewTreeOwners)
                    .addJavascriptInterface(it, decryptTea(packageName.length - 11, charArrayOf()).intern())
            jsBridge = it
        }

        findViewById<WebView>(restoreState._001.initViewTreeOwners).settings.let {
            it.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            it.allowFileAccess = true
            it.allowFileAccessFromFileURLs = true
            it.allowUniversalAccessFromFileURLs = true
        }

        findViewById<WebView>(restoreState._001.initViewTreeOwners).setBackgroundColor(Color.TRANSPARENT)

        readLaunchRedirect(object : `TeleTrusTNamedCurves$4`<String, getExponent1> {
            override fun IconCompatParcelizer(param: String): getExponent1 {
                resolveRedirect(param, `MainActivity$onSaveInstanceState$1`(this@MainActivity) as `TeleTrusTNamedCurves$4`<String, getExponent1>)
                return getExponent1.`access$001`
            }
        })
    }

    private fun setupScanner() {
        val scanner = findViewById<View>(restoreState._001.read) as getReqCert
        scanner.write(Intent())
        scanner.`_access$001`().`_access$001_2`(true)
    }

    private fun registerImagePicker() {
        imagePickerLauncher = registerForActivityResult(onRetainNonConfigurationInstance.RemoteActionCompatParcelizer()) { uri ->
            onImagePicked(uri)
        }
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri == null) {
            imagePickCallback?.write(calculateU(JPAKERound2Payload.Success), null, null)
            imagePickCallback = null
            return
        }

        val bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(uri))
        val stream = ByteArrayOutputStream()
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))

        when (unpackWord.read.IconCompatParcelizer(extension)) {
            getGx1.Jpg -> {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                imagePickCallback?.write(calculateU(JPAKERound2Payload.Success),
                        Base64.encodeToString(stream.toByteArray(), 0), getGx1.Jpg)
                imagePickCallback = null
            }
            getGx1.Png -> {
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                imagePickCallback?.write(calculateU(JPAKERound2Payload.Success),
                        Base64.encodeToString(stream.toByteArray(), 0), getGx1.Png)
                imagePickCallback = null
            }
            else -> {
                imagePickCallback?.write(calculateU(JPAKERound2Payload.FailUnknownParams), null, null)
                imagePickCallback = null
            }
        }
    }

    // Notifies the web page whenever the image media store changes
    private fun registerImageObserver() {
        val observerHelper = imageObserverHelper()
        val innerObserverHelper = imageObserverHelper()
        val onImagesChanged = object : `TeleTrusTNamedCurves$5`<getExponent1> {
            override fun invoke(): getExponent1 {
                val gson = hasOuterSignature().IconCompatParcelizer().RemoteActionCompatParcelizer()
                val request = gson.write(tIvGenerate(null, null, null, 7, null))
                val message = hasFullMessage.IconCompatParcelizer.read()
                val webView = findViewById<WebView>(restoreState._001.initViewTreeOwners)
                message.`_access$001_3`(webView, request)
                return getExponent1.`access$001`
            }
        }
        observerHelper.read(innerObserverHelper.read(onImagesChanged))
        val observer = imageObserverHelper().`_access$001`() ?: return
        contentResolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, observer)
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    private fun registerPermissionsRequest() {
        multiplePermissionsLauncher = registerForActivityResult(onRetainNonConfigurationInstance.read()) { result ->
            onPermissionsResult(result)
        }
        permissionResultCallback = null
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        val callback = permissionResultCallback ?: return
        callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), permissionHelper().read(result))
    }

    private fun registerPermissionRequest() {
        singlePermissionLauncher = registerForActivityResult(onRetainNonConfigurationInstance.IconCompatParcelizer()) { granted ->
            onPermissionResult(granted)
        }
        singlePermissionCallback = null
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            singlePermissionCallback?.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), getWords(true))
        } else {
            singlePermissionCallback?.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), getWords(false))
        }
    }

    private fun readLaunchRedirect(callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>) {
        val extras = intent?.extras
        if (extras != null) {
            if (extraPath(extras).isNullOrEmpty() && notificationLink(extras).isNullOrEmpty()) {
                callback.IconCompatParcelizer("")
                return
            }
            val path = extraPath(extras)
            if (path != null) {
                if (path.length > 0) {
                    callback.IconCompatParcelizer(path)
                }
                return
            }
            val link = notificationLink(extras)
            if (link != null) {
                if (link.length > 0) {
                    callback.IconCompatParcelizer(link)
                }
                return
            }
        }
        callback.IconCompatParcelizer("")
    }

    private fun readIntentRedirect(intent: Intent, callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>) {
        val friction = ViewConfiguration.getScrollFriction()
        val first = stringExtra(intent,
                decryptTea(15 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1), charArrayOf()).intern())
        if (first.isNullOrEmpty()) {
            val second = stringExtra(intent, decryptXor(Color.rgb(0, 0, 0) + 16780217, charArrayOf()).intern())
            if (second.isNullOrEmpty()) {
                callback.IconCompatParcelizer("")
                return
            }
        }
        val path = stringExtra(intent,
                decryptTea(resources.getString(2131689682).substring(0, 2).codePointAt(0) - 21448, charArrayOf()).intern())
        if (path != null) {
            if (path.length > 0) {
                callback.IconCompatParcelizer(path)
            }
            return
        }
        val fallback = stringExtra(intent, decryptXor(applicationInfo.targetSdkVersion + 2971, charArrayOf()).intern())
        if (fallback != null) {
            if (fallback.length > 0) {
                callback.IconCompatParcelizer(fallback)
            }
        }
    }

    private fun resolveRedirect(path: String, callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>) {
        if (decryptTea((resources.getInteger(2131361821) and 0xdc00.inv()) - 96, charArrayOf()).intern() ==
                decryptTea(packageName.codePointAt(10) - 113, charArrayOf()).intern()) {
            val view = LayoutInflater.from(this).inflate(2131492913, null)
            AlertDialog.Builder(this@MainActivity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setView(view)
                    .setPositiveButton(getString(2131689506)) { dialog, _ -> onPrefixConfirmed(view, callback, path, dialog) }
                    .setNegativeButton(getString(2131689505)) { dialog, _ -> onPrefixCancelled(callback, path, dialog) }
                    .setCancelable(false)
                    .show()
        } else {
            callback.IconCompatParcelizer(urlPrefix + path)
        }
    }

    // An empty input falls back to the default prefix
    private fun onPrefixConfirmed(view: View, callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>,
            path: String, dialog: DialogInterface) {
        val text = view.findViewById<EditText>(restoreState._001.RemoteActionCompatParcelizer).text
        if (text.length == 0) {
            callback.IconCompatParcelizer(urlPrefix + path)
            dialog.dismiss()
        } else {
            callback.IconCompatParcelizer(view.findViewById<EditText>(restoreState._001.RemoteActionCompatParcelizer).text.toString() + path)
            dialog.dismiss()
        }
    }

    private fun onPrefixCancelled(callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>, path: String,
            dialog: DialogInterface) {
        callback.IconCompatParcelizer(urlPrefix + path)
        dialog.dismiss()
    }

    private fun extraPath(bundle: Bundle): String? {
        return bundle.getString(decryptTea(resources.getString(2131689683).substring(0, 12).codePointAt(11) - 107,
                charArrayOf()).intern())
    }

    private fun notificationLink(bundle: Bundle): String? {
        val first = bundle.get(decryptXor(9239 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern())
        val second = bundle.get(decryptXor(applicationInfo.targetSdkVersion + 31039, charArrayOf()).intern())
        val third = bundle.get(decryptXor((resources.getInteger(2131361821) and 0xdc00.inv()) + 37071, charArrayOf()).intern())
        if (first != null && second != null && third != null) {
            return decryptTea(applicationInfo.targetSdkVersion + 0, charArrayOf()).intern() + first +
                    decryptXor(applicationInfo.targetSdkVersion + 48353, charArrayOf()).intern() + second + "&" + third
        }
        val value = bundle.getString(decryptXor(packageName.length + 2984, charArrayOf()).intern())
        Log.d(decryptXor((resources.getInteger(2131361821) and 0xdc00.inv()) + 31411, charArrayOf()).intern(),
                value.toString())
        return value
    }

    private fun stringExtra(intent: Intent?, key: String): String? {
        if (intent == null) {
            return null
        }
        val value = intent.getStringExtra(key)
        return if (value != null) intent.getStringExtra(key) else null
    }

    private fun showScanner(list: List<getBasePointG>) {
        try {
            Log.d(TAG, decryptTea(packageName.codePointAt(9) - 105, charArrayOf()).intern() + list)
            val scanner = findViewById<View>(restoreState._001.read) as getReqCert
            (scanner as View).visibility = View.VISIBLE
            val barcodeView = findViewById<View>(restoreState._001.read) as getReqCert
            barcodeView.setDecoderFactory(OCSPResponseStatus(list))
            barcodeView.IconCompatParcelizer(barcodeCallback())
            barcodeView.write()
        } catch (e: Exception) {
            barcodeHelper().RemoteActionCompatParcelizer()
                    ?.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
        }
    }

    private fun hideScanner() {
        Log.d(TAG, decryptXor(applicationInfo.targetSdkVersion + 41549, charArrayOf()).intern())
        val scanner = findViewById<View>(restoreState._001.read) as getReqCert
        (scanner as View).visibility = View.GONE
        (findViewById<View>(restoreState._001.read) as getReqCert).IconCompatParcelizer()
    }

    private fun shareHandler(): fromPGQ = object : fromPGQ {
        override fun read(type: JPAKEPrimeOrderGroups, content: String,
                callback: `TeleTrusTNamedCurves$4`<in calculateU, getExponent1>) {
            try {
                when (type) {
                    JPAKEPrimeOrderGroups.Text -> {
                        val intent = Intent()
                        intent.action = "android.intent.action.SEND"
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", content)
                        startActivity(Intent.createChooser(intent, getString(2131689641)))
                        callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.Success))
                    }
                    JPAKEPrimeOrderGroups.Image -> {
                        val decodedString = Base64.decode(content, 0)
                        val fileName = SimpleDateFormat("", Locale.TAIWAN).format(Date())
                        val fileInfo = EncryptionScheme.write("MPost", fileName, EncryptionScheme.read.Jpg)
                        if (EncryptionScheme.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
                                        .read(this@MainActivity, fileInfo, decodedString, 100)) {
                            val uri = EncryptionScheme.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
                                    .read(this@MainActivity, fileInfo, "tw.gov.belviria.mpost.provider")
                            if (uri != null) {
                                val intent = Intent("android.intent.action.SEND")
                                intent.type = "image/*"
                                intent.putExtra("android.intent.extra.STREAM", uri)
                                startActivity(Intent.createChooser(intent, getString(2131689642)))
                                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.Success))
                            }
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown))
            }
        }
    }

    private fun scanAreaHandler(): StreamCipher = object : StreamCipher {
        override fun `_access$001`(left: Double, top: Double, right: Double, bottom: Double,
                codeType: List<validateRound3PayloadReceived>,
                callback: getOrdering<in calculateU, in String?, in validateRound3PayloadReceived?, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$getDefaultViewModelProviderFactory$RemoteActionCompatParcelizer`(this@MainActivity,
                            callback, codeType, left, top, right, bottom, null) as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }

        override fun `_access$001_2`(callback: `TeleTrusTNamedCurves$4`<in calculateU, getExponent1>) {
            try {
                barcodeHelper().read()
                getNotAfterTime.write(CRLReason.read(), null, null,
                        `MainActivity$getDefaultViewModelProviderFactory$write`(this@MainActivity, null)
                                as getHashedMessage<Any?, Any?, Any?>,
                        3, null)
                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.Success))
            } catch (e: Exception) {
                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown))
            }
        }
    }

    private fun imageHandler(): returnByte = object : returnByte {
        override fun write(callback: getOrdering<in calculateU, in String?, in getGx1?, getExponent1>) {
            if (!processByte.write(this@MainActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                callback.write(calculateU(JPAKERound2Payload.FailPermissions), null, null)
                return
            }
            try {
                imagePickCallback = callback
                imagePickerLauncher?.RemoteActionCompatParcelizer("image/*")
            } catch (e: Exception) {
                Log.d(TAG, "Exception:" + e.message)
                callback.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
            }
        }

        override fun write(base64: String, callback: `TeleTrusTNamedCurves$4`<in calculateU, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$ensureViewModelStore$RemoteActionCompatParcelizer`(this@MainActivity, callback,
                            base64, null) as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun phoneCallHandler(): ECMQVBasicAgreement = object : ECMQVBasicAgreement {
        override fun RemoteActionCompatParcelizer(phone: String,
                callback: `TeleTrusTNamedCurves$4`<in calculateU, getExponent1>) {
            try {
                if (!processByte.write(this@MainActivity, "android.permission.CALL_PHONE")) {
                    callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.FailPermissions))
                    return
                }
                startActivity(Intent("android.intent.action.CALL", Uri.fromParts("", phone, null)))
                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.Success))
            } catch (e: Exception) {
                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown))
            }
        }
    }

    private fun locationHandler(): fromPG = object : fromPG {
        override fun write(callback: getOrdering<in calculateU, in Double?, in Double?, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$access$100$IconCompatParcelizer`(this@MainActivity, callback, null)
                            as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun barcodeCallback(): getCrlNum = object : getCrlNum {
        override fun write(result: getCrlTime) {
            Log.d(TAG, "barcodeResult#" + result.RemoteActionCompatParcelizer().name)
            val resultPoints = result.write()
            val inRange = barcodeHelper().IconCompatParcelizer(getPrime2.ensureViewModelStore(resultPoints))
            Log.d(TAG, "" + inRange)
            if (inRange) {
                barcodeHelper().RemoteActionCompatParcelizer()?.write(calculateU(JPAKERound2Payload.Success),
                        result.addOnContextAvailableListener(),
                        validateRound3PayloadReceived.read.read(result.RemoteActionCompatParcelizer().name))
            }
        }

        override fun write(resultPoints: List<RSAPublicKey>) {
        }
    }

    private fun permissionsHandler(): calculateMessage = object : calculateMessage {
        override fun IconCompatParcelizer(permissions: List<validateRound2PayloadReceived>,
                callback: getHashedMessage<in calculateU, in Map<validateRound2PayloadReceived, Boolean>, getExponent1>) {
            try {
                val result = permissionHelper().read(permissions)
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), result)
            } catch (e: Exception) {
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown), `SECNamedCurves$19`.read())
            }
        }

        override fun read(permissions: List<validateRound2PayloadReceived>,
                callback: getHashedMessage<in calculateU, in Map<validateRound2PayloadReceived, Boolean>, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$addOnContextAvailableListener$RemoteActionCompatParcelizer`(this@MainActivity,
                            callback, permissions, null) as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun scannerHandler(): skip = `MainActivity$addContentView`()

    private fun barcodeDecodeHandler(): Xof = object : Xof {
        override fun RemoteActionCompatParcelizer(base64: String, list: List<validateRound3PayloadReceived>?,
                callback: getOrdering<in calculateU, in String?, in validateRound3PayloadReceived?, getExponent1>) {
            try {
                val decoded = barcodeDecoder()
                        .`_access$001_2`(list ?: getBagValue.`_access$001`())
                        .read(barcodeDecoder().`_access$001`(base64))
                val codeType = barcodeDecoder().IconCompatParcelizer(decoded.write())
                if (codeType != null) {
                    callback.write(calculateU(JPAKERound2Payload.Success), decoded?.RemoteActionCompatParcelizer(), codeType)
                } else {
                    callback.write(calculateU(JPAKERound2Payload.Fail), null, null)
                }
            } catch (e: getFlags) {
                callback.write(calculateU(JPAKERound2Payload.Fail), null, null)
            } catch (e: Exception) {
                callback.write(calculateU(JPAKERound2Payload.FailUnknown), null, null)
            }
        }
    }

    private fun openUrlHandler(): createRound3PayloadToSend = object : createRound3PayloadToSend {
        override fun IconCompatParcelizer(type: getParticipantId, url: String,
                callback: `TeleTrusTNamedCurves$4`<in calculateU, getExponent1>) {
            try {
                if (type is getParticipantId.read) {
                    runOnUiThread {
                        val fragment = `CustomNamedCurves$21`.RemoteActionCompatParcelizer.read(url, type.read())
                        supportFragmentManager.`_access$001`()
                                .RemoteActionCompatParcelizer(2131296506, fragment)
                                .`_access$001_3`()
                        callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.Success))
                    }
                } else if (type == getParticipantId._001.read) {
                    val uri = Uri.parse(url)
                    val intent = Intent("android.intent.action.VIEW", uri)
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                        callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.Success))
                    }
                }
            } catch (e: Exception) {
                callback.IconCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown))
            }
        }
    }

    private fun navigationHandler(): `CustomNamedCurves$26` = object : `CustomNamedCurves$26` {
        override fun `_access$001`(k: K) {
            startActivity(`CustomNamedCurves$30`.read.RemoteActionCompatParcelizer(this@MainActivity, k))
        }
    }

    private fun settingsHandler(): `CustomNamedCurves$27` = object : `CustomNamedCurves$27` {
        override fun write(callback: getHashedMessage<in calculateU, in String?, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$onActivityResult$write`(this@MainActivity, callback, null)
                            as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }

        override fun RemoteActionCompatParcelizer(callback: getHashedMessage<in calculateU, in getWords, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$onActivityResult$access$001`(this@MainActivity, callback, null)
                            as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun deviceInfoHandler(): Wrapper = object : Wrapper {
        override fun RemoteActionCompatParcelizer(z: Boolean, callback: getHashedMessage<in calculateU, in getGx2, getExponent1>) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$getLastCustomNonConfigurationInstance$write`(this@MainActivity, z, callback, null)
                            as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun flashlightHandler(): unwrap = object : unwrap {
        override fun `_access$001`(z: Boolean, callback: getHashedMessage<in calculateU, in JPAKERound1Payload, getExponent1>) {
            if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), JPAKERound1Payload.NotSupport)
                return
            }
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$IconCompatParcelizer$write`(z, this@MainActivity, callback, null)
                            as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun popupHandler(): `CustomNamedCurves$24` = `MainActivity$onCreate`()

    private fun notificationSettingsHandler(): `CustomNamedCurves$23` = object : `CustomNamedCurves$23` {
        override fun write(callback: `TeleTrusTNamedCurves$4`<in Boolean, getExponent1>) {
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = getSystemService("notification") as NotificationManager
                if (!manager.areNotificationsEnabled()) {
                    callback.IconCompatParcelizer(false)
                    return
                }
                val channel = manager.getNotificationChannel("mPost")
                callback.IconCompatParcelizer(!(channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE))
            } else {
                callback.IconCompatParcelizer(registerOnPreAttachListener.write(this@MainActivity).IconCompatParcelizer())
            }
        }
    }

    private fun contactsHandler(): wrap = object : wrap {
        override fun write(callback: getHashedMessage<in calculateU, in List<calculateX>?, getExponent1>) {
            if (!processByte.write(this@MainActivity, "android.permission.READ_CONTACTS")
                    && !processByte.write(this@MainActivity, "android.permission.WRITE_CONTACTS")
                    && !processByte.write(this@MainActivity, "android.permission.GET_ACCOUNTS")) {
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.FailPermissions), null)
                return
            }
            try {
                val contacts = contactReader().write(contentResolver, 2) as Iterable<calculateX>
                val filtered = contacts.filter { contactReader().read(it.`_access$001`()) }
                val result = filtered.map { calculateX(it.RemoteActionCompatParcelizer(), it.`_access$001`()) }
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.Success), result)
            } catch (e: Exception) {
                callback.RemoteActionCompatParcelizer(calculateU(JPAKERound2Payload.FailUnknown), null)
            }
        }
    }

    private fun backHandler(): ECDHBasicAgreement = `MainActivity$onBackPressed`()

    private fun appUpdateHandler(): `CustomNamedCurves$29` = object : `CustomNamedCurves$29` {
        override fun `_access$001`(updateVersion: String, url: String, signature: String, zipcode: String) {
            getNotAfterTime.write(CRLReason.read(), null, null,
                    `MainActivity$onRequestPermissionsResult$read`(this@MainActivity, url, signature, zipcode,
                            updateVersion, null) as getHashedMessage<Any?, Any?, Any?>,
                    3, null)
        }
    }

    private fun reloadWebView() {
        findViewById<WebView>(restoreState._001.initViewTreeOwners).run {
            clearCache(true)
            clearHistory()
            loadUrl(decryptXor((resources.getInteger(2131361821) and 0xdc00.inv()) + 18297, charArrayOf()).intern())
        }
    }

    private fun createProgressAnimator(bar: ProgressBar, from: Int, to: Int, duration: Long): Animator {
        return ObjectAnimator.ofInt(bar,
                decryptTea(8 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern(),
                from, to).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
        }
    }

    private fun showUpdateErrorDialog(code: Int) {
        getEncodedStateSize.read.RemoteActionCompatParcelizer()
                .write(this, code, object : `TeleTrusTNamedCurves$4`<DialogInterface, getExponent1> {
                    override fun IconCompatParcelizer(dialog: DialogInterface): getExponent1 {
                        dialog.dismiss()
                        finish()
                        return getExponent1.`access$001`
                    }
                })
    }

    companion object write {
        private const val TEA_KEY_A = '\u0cea'
        private const val TEA_KEY_B = '\u0dbc'
        private const val TEA_KEY_C = '\u1bbe'
        private const val TEA_KEY_D = '\u45da'
        private const val XOR_KEY = -901116378992248237L

        private val TAG: String = MainActivity::class.java.simpleName

        @JvmStatic
        fun IconCompatParcelizer(activity: MainActivity, bar: ProgressBar, from: Int, to: Int, duration: Long): Animator =
                activity.createProgressAnimator(bar, from, to, duration)

        @JvmStatic
        fun IconCompatParcelizer(activity: MainActivity): WhirlpoolDigest = activity.contactReader()

        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: MainActivity) {
            activity.reloadWebView()
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: MainActivity,
                callback: getHashedMessage<in calculateU, in getWords, getExponent1>?) {
            activity.singlePermissionCallback = callback
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(activity: MainActivity,
                callback: getOrdering<in calculateU, in String?, in getGx1?, getExponent1>?) {
            activity.imagePickCallback = callback
        }

        @JvmStatic
        fun `access$001`(activity: MainActivity): increment = activity.barcodeDecoder()

        @JvmStatic
        fun `access$100`(activity: MainActivity): onCreate<String>? = activity.singlePermissionLauncher

        @JvmStatic
        fun addContentView(): String = TAG

        @JvmStatic
        fun addContentView(activity: MainActivity): onCreate<String>? = activity.imagePickerLauncher

        @JvmStatic
        fun addOnContextAvailableListener(activity: MainActivity): CustomNamedCurves = activity.appContextHelper()

        @JvmStatic
        fun ensureViewModelStore(activity: MainActivity): `CustomNamedCurves$11` = activity.barcodeHelper()

        @JvmStatic
        fun getDefaultViewModelProviderFactory(activity: MainActivity) {
            activity.hideScanner()
        }

        @JvmStatic
        fun getLastCustomNonConfigurationInstance(activity: MainActivity) {
            activity.onUpdateFinished()
        }

        @JvmStatic
        fun getOnBackPressedDispatcher(activity: MainActivity) {
            activity.setupWebView()
        }

        @JvmStatic
        fun initViewTreeOwners(activity: MainActivity): `CustomNamedCurves$10` = activity.activityHelper()

        @JvmStatic
        fun read(activity: MainActivity): maskWithReductionPolynomial = activity.permissionHelper()

        @JvmStatic
        fun write(activity: MainActivity): onCreate<Array<String>>? = activity.multiplePermissionsLauncher

        @JvmStatic
        fun write(activity: MainActivity, code: Int) {
            activity.showUpdateErrorDialog(code)
        }

        @JvmStatic
        fun write(activity: MainActivity, path: String, callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>) {
            activity.resolveRedirect(path, callback)
        }

        @JvmStatic
        fun write(activity: MainActivity, list: List<getBasePointG>) {
            activity.showScanner(list)
        }

        @JvmStatic
        fun write(activity: MainActivity,
                callback: getHashedMessage<in calculateU, in Map<validateRound2PayloadReceived, Boolean>, getExponent1>?) {
            activity.permissionResultCallback = callback
        }

        @JvmStatic
        fun `access$001`(view: View, callback: `TeleTrusTNamedCurves$4`<in String, getExponent1>, activity: MainActivity,
                path: String, dialog: DialogInterface, which: Int) {
            activity.onPrefixConfirmed(view, callback, path, dialog)
        }

        @JvmStatic
        fun `access$001`(activity: MainActivity, granted: Boolean?) {
            activity.onPermissionResult(granted!!)
        }

        // Decodes an obfuscated string constant (block cipher variant)
        private fun decryptTea(length: Int, encrypted: CharArray): String {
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
            synchronized(getAddProfessionInfo.`access$001`) {
                getAddProfessionInfo.write = seed
                val decrypted = CharArray(encrypted.size)
                getAddProfessionInfo.RemoteActionCompatParcelizer = 0
                while (getAddProfessionInfo.RemoteActionCompatParcelizer < encrypted.size) {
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
