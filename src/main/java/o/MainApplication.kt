/*
 * Sets up the app process. onCreate configures a core SDK, a hybrid web bridge, a FIDO manager, an
 * activity-start counter, a check on a runtime-loaded class, the app language and a notification
 * channel, in that order. The bridge gets delegates built here: AES encryption and decryption with
 * a chosen mode and padding, encrypted key-value storage under a SHA-256 key, an HTTP version
 * check, and RSA encryption with a key supplied by the page. Most delegates catch their exceptions
 * and report FailUnknown through the callback instead of throwing.
 */
package o

import kotlin.Unit
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.HttpConnector
import common.Base64Codec
import common.KeyStoreCipher
import core.CoreSdk
import core.CryptoType as AesTransformation
import o.BlockMode as CipherMode
import o.Padding as CipherPadding
import tw.com.zenlatec.authsdk.AuthSDKApplication
import tw.gov.belviria.mpost.manager.FidoManager

class MainApplication : AuthSDKApplication(), FidoApplication {

    /**
     * The lifecycle callbacks from createActivityCounter raise this on each start and lower it on
     * each stop, so it counts activities that have started and not yet stopped; zero means none.
     */
    var startedActivityCount = 0
    /**
     * Built on first access, which is the initFido call in onCreate.
     */
    override val fidoManager by lazy { FidoManager() }

    // Instantiated reflectively from a class that is resolved at runtime
    val dynamicComponent: Any by lazy {
        try {
            (HiddenClassLoader.load((10096 - ImageFormat.getBitsPerPixel(0)).toChar(),
                14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), Color.argb(0, 0, 0, 0)) as Class<*>)
                .getDeclaredConstructor().newInstance()
        } catch (e: Throwable) {
            // Rethrows the cause so callers see the constructor's own exception rather than the
            // reflective wrapper; lazy caches no failure, so each later access tries again.
            throw e.cause ?: e
        }
    }
    // The encrypt manager the bridge asks for; null when the hidden class can't be had
    override val encryptManager: Any? get() = runCatching { dynamicComponent }.getOrNull()
    val localeHelper by lazy { LocaleHelper() }
    /**
     * Created on first use, which is the script-null fallback in encrypt or decrypt or any
     * setValue or getValue call, so it is never built if none of these run.
     */
    private val stringEncryptor by lazy { createStringEncryptor() }

    override fun onCreate() {
        super.onCreate()
        // Set before any init call so code they trigger can reach the application; reading the
        // lateinit instance before this line throws UninitializedPropertyAccessException.
        instance = this
        // Debug is only enabled outside the prod environment
        DebugConfig.setDebug("prod" != "prod")
        initModuleManager()
        initBridgeManager()
        initFido()
        // Registered inside onCreate, before any activity can start, so the counter sees every
        // start and stop pair.
        registerActivityLifecycleCallbacks(createActivityCounter())
        runSecurityCheck()
        initLanguage()
        createNotificationChannel()
    }

    private fun initModuleManager() {
        // init comes before the debug flag, log level and test log line, so those settings reach
        // an SDK that has already been initialised.
        CoreSdk.FACTORY.get().init(this)
        CoreSdk.FACTORY.get().setDebug("prod" != "prod")
        CoreSdk.FACTORY.get().setLogLevel(LogLevel.DEBUG)
        CoreSdk.FACTORY.get().printTestLog()
    }

    private fun initBridgeManager() {
        // The security delegate goes in at init; the key provider and the RSA delegate, assigned
        // to digest, are set afterwards on the same bridge instance.
        HybridBridge.instance.value.init(this, createSecurityDelegate(this))
        HybridBridge.instance.value.setDebug("prod" != "prod")
        HybridBridge.instance.value.setMode(LogLevel.DEBUG)
        HybridBridge.instance.value.setCallback(createKeyProvider())
        HybridBridge.instance.value.digest = createRsaDelegate()
    }

    private fun initFido() {
        fidoManager.init(this)
    }

    private fun createStringEncryptor() =
        KeyStoreCipher.create(Base64Codec.Mode.Base64)

    private fun createSecurityDelegate(context: Context) = object : HybridConfig() {
        // With a script, the mode and padding pair picks an AES transformation, and the reply
        // holds Base64 ciphertext and a Hex IV. A pair that has no transformation reports
        // FailUnknownParams. A non-null authorization is Hex-decoded and passed as extra bytes.
        override fun encrypt(script: String?, style: CipherMode, mode: CipherPadding, authorization: String?, password: String, callback: (HybridResult, Aes256DataResponseArgs) -> Unit) {
            try {
                if (script != null) {
                    val encryptionKeyPreference = resolveTransformation(style, mode)
                        ?: run {
                            callback(HybridResult(ResultStatus.FailUnknownParams), Aes256DataResponseArgs("", ""))
                            return
                        }
                    val data = if (authorization != null) {
                        CryptoData.OriginalData(script, password, Base64Codec.decode(authorization, Base64Codec.Mode.Hex), encryptionKeyPreference)
                    } else {
                        CryptoData.OriginalData(script, password, null, encryptionKeyPreference)
                    }
                    if (data != null) {
                        val encrypted = AesCrypto.encrypt(data)
                        val encryptedData = Base64Codec.encode(encrypted.data, Base64Codec.Mode.Base64)
                        val iv = Base64Codec.encode(encrypted.iv, Base64Codec.Mode.Hex)
                        callback(HybridResult(ResultStatus.Success), Aes256DataResponseArgs(encryptedData, iv))
                        return
                    }
                }
                // Reached when script is null: only the password is encrypted, and the IV field is
                // left empty; a null result from the encryptor reports FailUnknown.
                stringEncryptor.encrypt(password)?.let {
                    callback(HybridResult(ResultStatus.Success), Aes256DataResponseArgs(it, ""))
                    return
                }
                callback(HybridResult(ResultStatus.FailUnknown), Aes256DataResponseArgs("", ""))
            } catch (e: Exception) {
                callback(HybridResult(ResultStatus.FailUnknown), Aes256DataResponseArgs("", ""))
            }
        }

        // Reverses encrypt: authorization is Base64-decoded and iv Hex-decoded, the same encodings
        // encrypt uses for its two outputs.
        override fun decrypt(script: String?, style: CipherMode, mode: CipherPadding, iv: String, authorization: String, callback: (HybridResult, String) -> Unit) {
            try {
                if (script != null) {
                    val encryptionKeyPreference = resolveTransformation(style, mode) ?: kotlin.run {
                        callback(HybridResult(ResultStatus.FailUnknownParams), "")
                        return
                    }
                    val authData = Base64Codec.decode(authorization, Base64Codec.Mode.Base64)
                    val ivByte = Base64Codec.decode(iv, Base64Codec.Mode.Hex)
                    // A null result from AesCrypto.decrypt does not end the call; control falls
                    // through to the stringEncryptor path below.
                    AesCrypto.decrypt(CryptoData.EncryptData(script, authData, ivByte, encryptionKeyPreference))?.let {
                        callback(HybridResult(ResultStatus.Success), it.data)
                        return
                    }
                }
                // Reached when script is null or AES decryption returned null; here authorization
                // itself is decrypted, and a null result reports FailUnknown.
                stringEncryptor.decrypt(authorization)?.let {
                    callback(HybridResult(ResultStatus.Success), it)
                    return
                }
                callback(HybridResult(ResultStatus.FailUnknown), "")
            } catch (e: Exception) {
                callback(HybridResult(ResultStatus.FailUnknown), "")
            }
        }

        override fun getValue(authorization: String, callback: (HybridResult, String?) -> Unit) {
            try {
                // The preference key is the SHA-256 of authorization, the same key setValue writes
                // under; a null read reports FailUnknown with a null value.
                PreferenceStore.getEncrypted("MPostSP", HashUtils.sha256(authorization), "")?.let {
                    callback(HybridResult(ResultStatus.Success), it)
                } ?: run {
                    callback(HybridResult(ResultStatus.FailUnknown), null)
                }
            } catch (e: Exception) {
                callback(HybridResult(ResultStatus.FailUnknown), null)
            }
        }

        override fun setValue(authorization: String, name: String, callback: (HybridResult) -> Unit) {
            try {
                // Stores name, encrypted with stringEncryptor, under the hashed key; Success is
                // reported once apply() returns.
                PreferenceStore.putEncrypted("MPostSP", HashUtils.sha256(authorization), name, stringEncryptor).apply()
                callback(HybridResult(ResultStatus.Success))
            } catch (e: Exception) {
                callback(HybridResult(ResultStatus.FailUnknown))
            }
        }

        override fun checkVersion(callback: (HybridResult, ResultCode) -> Unit) {
            try {
                // The literals differ, so the network branch always runs.
                if ("prod" == "dev") {
                    callback(HybridResult(ResultStatus.Success), ResultCode.Success)
                } else {
                    // CoroutineExceptionHandler here is its companion Key, which makes the handler
                    // the launch's exception handler. Success is reported only if post returns
                    // without throwing, and the response is not read. Failures inside the
                    // coroutine go to NetworkErrorHandler. The outer catch sees only errors raised
                    // while launching.
                    CoroutineScope(Dispatchers.IO).launch(NetworkErrorHandler(CoroutineExceptionHandler, callback)) {
                        HttpConnector.instance().post("https://app.example/service/checkVersion", "", "", 30)
                        callback(HybridResult(ResultStatus.Success), ResultCode.Success)
                    }
                }
            } catch (e: Exception) {
                callback(HybridResult(ResultStatus.FailUnknown), ResultCode.Fail)
            }
        }
    }

    // getRSAData: encrypts the page's data with its base64 X.509 public key
    private fun createRsaDelegate() = object : HybridDelegate {
        // A null key throws at the non-null assertion and is reported as FailUnknown with an empty
        // string, as is a null PKCS1 result. OAEP encrypts the UTF-8 bytes of data, and either
        // result is returned as Base64.
        override fun write(key: String?, padding: RsaPadding, data: String, callback: (HybridResult, String) -> Unit) {
            try {
                val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64Codec.decode(key!!, Base64Codec.Mode.Base64)))
                val encrypted = when (padding) {
                    RsaPadding.PKCS1Padding -> RsaHelper.encrypt(publicKey, data)
                    RsaPadding.OAEPPadding -> Cipher.getInstance("RSA/ECB/OAEPPadding").run {
                        init(Cipher.ENCRYPT_MODE, publicKey)
                        doFinal(data.toByteArray())
                    }
                }
                callback(HybridResult(ResultStatus.Success), Base64Codec.encode(encrypted!!, Base64Codec.Mode.Base64))
            } catch (e: Exception) {
                callback(HybridResult(ResultStatus.FailUnknown), "")
            }
        }
    }

    private fun createKeyProvider(): RandomKeyCallback {
        return RandomKeyCallback()
    }

    /**
     * Every CBC padding maps to a transformation, but GCM takes only NoPadding. So GCM with
     * PKCS5Padding yields null, which both callers report as FailUnknownParams.
     */
    private fun resolveTransformation(style: CipherMode, mode: CipherPadding): AesTransformation? {
        return when (style) {
            CipherMode.CBC -> when (mode) {
                CipherPadding.PKCS7Padding -> AesTransformation.AES_CBC_PKCS7PADDING
                CipherPadding.PKCS5Padding -> AesTransformation.AES_CBC_PKCS5PADDING
                CipherPadding.NoPadding -> AesTransformation.AES_CBC_NOPADDING
            }
            CipherMode.GCM -> when (mode) {
                CipherPadding.NoPadding -> AesTransformation.AES_GCM_NOPADDING
                else -> null
            }
        }
    }

    /**
     * Only the start and stop callbacks act; the other methods are required by the interface and
     * do nothing.
     */
    private fun createActivityCounter() = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivityCount++
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivityCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    // Invokes "read" on a class resolved at runtime; the listener reports whether its two values differ
    private fun runSecurityCheck() {
        try {
            val context: Context = this
            // Stores true when the two reported values differ; if loading or invoking fails, the
            // outer catch stores null instead, so null marks a check that did not complete.
            val listener = SecurityCheck.Listener { expected, actual -> AppState.setCheckResult(expected != actual) }
            try {
                (HiddenClassLoader.load((42723 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                    187 - TextUtils.getCapsMode("", 0, 0),
                    SystemClock.elapsedRealtime().compareTo(0L) + 2) as Class<*>)
                    .getMethod("read", Context::class.java, SecurityCheck.Listener::class.java)
                    .invoke(null, context, listener)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the outer catch sees the method's own
                // exception.
                throw e.cause ?: e
            }
        } catch (e: Exception) {
            AppState.setCheckResult(null)
        }
    }

    private fun initLanguage() {
        Locale.getDefault().run {
            // A non-empty script subtag decides first: zh-Hant-TW gives TRADITIONAL_CHINESE and
            // any other script gives OTHER. With no script, only exact zh_CN or zh_TW match, so
            // zh_HK gives OTHER.
            if (script.isNotEmpty()) {
                AppState.setLanguage(when {
                    script == "Hant" -> AppLanguageCode.TRADITIONAL_CHINESE
                    script == "Hans" -> AppLanguageCode.SIMPLIFIED_CHINESE
                    else -> AppLanguageCode.OTHER
                })
            } else {
                AppState.setLanguage(when {
                    this == Locale.SIMPLIFIED_CHINESE -> AppLanguageCode.SIMPLIFIED_CHINESE
                    this == Locale.TRADITIONAL_CHINESE -> AppLanguageCode.TRADITIONAL_CHINESE
                    else -> AppLanguageCode.OTHER
                })
            }
        }
    }

    private fun createNotificationChannel() {
        // Channels exist from API 26 on, so older devices skip this. Creating an existing channel
        // ID again keeps the channel and only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("mPost", "mPost Content", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "mPost NOTIFICATION"
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Made public and defers to the superclass, as do the three overrides below, which only
     * declare nullable return types.
     */
    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun getApplicationContext(): Context? {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources? {
        return super.getResources()
    }

    companion object {
        /**
         * Typed as Application, so callers must cast to reach MainApplication members.
         */
        lateinit var instance: Application
    }
}
