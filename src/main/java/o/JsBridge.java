/*
 * Connects a WebView page to native features. The page's JavaScript passes JSON strings to
 * postMessage, which parses each one with the bridge's Gson into a BasicRequest and routes it by
 * origin and by action name. A Web-origin request for a known action goes to the
 * HybridRequestDispatcher, together with the provider that action needs and callback objects bound
 * to this bridge and the raw JSON. That provider comes either from this bridge's fields or from
 * the HybridBridge singleton. If the provider is absent, or the action is unknown, the JSON goes
 * to nativeHandler.handleUnknown instead. The static handleRequest and the send*Digest methods
 * push messages back to the page through the same singleton.
 */
package o;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class JsBridge {

    /**
     * Target of every sendToWeb call made here, for both the pushed digest requests and the
     * responses built in handleRequest.
     */
    public final WebView webView;

    /**
     * Fallback sink for this bridge. It takes the raw JSON of unknown actions, of actions whose
     * provider is missing, of other or native origins, and of the two terminate actions.
     */
    public final NativeHandler nativeHandler;

    public final Gson gson;

    /**
     * Created once per bridge and shared by every recognised action; each dispatcher handle*
     * method does the work for one action.
     */
    public final HybridRequestDispatcher dispatcher;

    /**
     * Consulted only when incoming JSON fails to parse. It is assigned directly as a public field,
     * and while it is null such messages are dropped without any report.
     */
    public ErrorHandler errorHandler;
    /**
     * Provider for both SaveAlbumPhoto and GetAlbumPhoto; if it is null, both actions fall back to
     * handleUnknown.
     */
    public AlbumPhotoController responseListener;
    /**
     * Provider for both GetAppValue and SetAppValue.
     */
    public ResultCallback resultCallback;
    /**
     * Provider for both CheckPermission and RequestPermission.
     */
    public PermissionChecker permissionChecker;
    public PdfViewer pdfViewer;
    public WebNavigator webNavigator;
    public ShareHandler shareHandler;
    public BrightnessController brightnessController;
    public LocationHandler locationHandler;
    /**
     * Provider for both StartBarcodeScanner and StopBarcodeScanner, so both actions fail over to
     * handleUnknown when it is null.
     */
    public BarcodeScannerController barcodeScanner;
    public BarcodePhotoDecoder photoDecoder;
    public FlashlightController flashlightListener;
    public NetworkStatusChecker networkChecker;
    /**
     * Provider for both AllowScreenRecording and BlockScreenRecording.
     */
    public ScreenRecordingController screenRecordingController;
    public PhoneCaller phoneCaller;
    public ContactsProvider contactsProvider;
    public WebApiSender webApiSender;

    /**
     * Builds the Gson and the dispatcher eagerly. Every optional provider starts as null, so until
     * one is set, each action that needs it logs a missing-listener warning and goes to
     * handleUnknown.
     */
    public JsBridge(WebView webView, NativeHandler nativeHandler) {
        this.webView = webView;
        this.nativeHandler = nativeHandler;
        gson = new AnnotatedGsonBuilder().disableHtmlEscaping().create();
        // A single dispatcher serves all messages from this bridge for its whole life.
        dispatcher = new HybridRequestDispatcher();
    }

    /**
     * Static accessor that returns the WebView of the given bridge.
     */
    public static final WebView getWebView(JsBridge bridge) {
        return bridge.webView;
    }

    /**
     * Each setter replaces a field that postMessage reads at dispatch time, so a change affects
     * the next message. Passing null turns the matching actions back into handleUnknown calls.
     */
    public void setResponseListener(AlbumPhotoController responseListener) {
        this.responseListener = responseListener;
    }

    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setPermissionChecker(PermissionChecker permissionChecker) {
        this.permissionChecker = permissionChecker;
    }

    public void setWebNavigator(WebNavigator webNavigator) {
        this.webNavigator = webNavigator;
    }

    public void setShareHandler(ShareHandler shareHandler) {
        this.shareHandler = shareHandler;
    }

    public void setBrightnessController(BrightnessController brightnessController) {
        this.brightnessController = brightnessController;
    }

    public void setLocationHandler(LocationHandler locationHandler) {
        this.locationHandler = locationHandler;
    }

    public void setBarcodeScanner(BarcodeScannerController barcodeScanner) {
        this.barcodeScanner = barcodeScanner;
    }

    public void setPhotoDecoder(BarcodePhotoDecoder photoDecoder) {
        this.photoDecoder = photoDecoder;
    }

    public void setFlashlightListener(FlashlightController flashlightListener) {
        this.flashlightListener = flashlightListener;
    }

    public void setScreenRecordingController(ScreenRecordingController screenRecordingController) {
        this.screenRecordingController = screenRecordingController;
    }

    public void setPhoneCaller(PhoneCaller phoneCaller) {
        this.phoneCaller = phoneCaller;
    }

    public void setContactsProvider(ContactsProvider contactsProvider) {
        this.contactsProvider = contactsProvider;
    }

    public void setWebApiSender(WebApiSender webApiSender) {
        this.webApiSender = webApiSender;
    }

    /**
     * Pushes a WebViewForegroundRequest to the page through the HybridBridge singleton. It answers
     * no incoming message, so unlike handleRequest it needs no parsed request.
     */
    public void sendPlayDigest() {
        WebViewForegroundRequest state = new WebViewForegroundRequest(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().sendToWeb(webView, state);
    }

    /**
     * Same pattern as sendPlayDigest, but sends a WebViewBackgroundRequest.
     */
    public void sendTidyDigest() {
        WebViewBackgroundRequest state = new WebViewBackgroundRequest(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().sendToWeb(webView, state);
    }

    /**
     * Same pattern as sendPlayDigest, but sends an AndroidBackPressRequest.
     */
    public void sendDestinationDigest() {
        AndroidBackPressRequest state = new AndroidBackPressRequest(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().sendToWeb(webView, state);
    }

    /**
     * Same pattern as sendPlayDigest, but sends a NotifyScreenshotRequest.
     */
    public void sendSkeinDigest() {
        NotifyScreenshotRequest state = new NotifyScreenshotRequest(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().sendToWeb(webView, state);
    }

    // Entry point for messages posted from the page's JavaScript.
    @JavascriptInterface
    public void postMessage(final String json) throws NoSuchAlgorithmException {
        // Logs every raw message before parsing, so malformed input is still recorded.
        HybridLogger.log$default(HybridLogger.INSTANCE, "[MTKHybridSDK] <-- " + json, null, null, 6, null);
        // A null result marks a parse failure, and the message is then routed to errorHandler
        // further down.
        final BasicRequest request = JsonUtils.fromJson(gson, json, BasicRequest.class);
        // The null check keeps a failed parse from being dereferenced here. Only Web-origin
        // messages are matched against WebApiAction.
        if (Objects.equals(request == null ? null : request.getOrigin(), ContentSource.Web.getValue())) {
            final String name = request.getName();
            // fromValue yields null for a name it does not recognise.
            final WebApiAction action = WebApiAction.companion.fromValue(name);
            // Example: a Web-origin message whose name matches no WebApiAction is handed whole to
            // handleUnknown, and no dispatcher method runs.
            if (action == null) {
                nativeHandler.handleUnknown(json);
                return;
            }
            // Each case checks its provider first; if it is absent, the case logs through
            // reportMissingListener and defers to handleUnknown, so no dispatcher call ever
            // receives a null provider. Example: for getAppValue with resultCallback unset, the
            // warning "getAppValue listener not defined" is logged at WARN and then
            // handleUnknown(json) is called.
            switch (action) {
                case VerifyCertificate: {
                    // The certificate, AES-data and storage actions take their provider from the
                    // HybridBridge singleton, not from this bridge's fields. They therefore depend
                    // on that shared instance being configured before the page calls them.
                    HybridConfig certificateStore = HybridBridge.Companion.getInstance().getSha();
                    if (certificateStore == null) {
                        reportMissingListener("verifyCertificate");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    // The raw json is passed on so the dispatcher can read the action's own
                    // fields. Both handler objects are created fresh for each message, and
                    // LabelDispatcher captures this message's json.
                    dispatcher.handleVerifyCertificate(
                            json,
                            certificateStore,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                }
                case GetAES256Key: {
                    // The key provider also comes from the singleton, through getCallback rather
                    // than getSha.
                    Aes256KeyProvider aesKey = HybridBridge.Companion.getInstance().getCallback();
                    if (aesKey == null) {
                        reportMissingListener("getAES256Key");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetAes256Key(
                            json,
                            aesKey,
                            new CallbackScriptHandler(this),
                            new ExtensionWriter(this, json)
                    );
                    break;
                }
                case GetAES256Data: {
                    HybridConfig certificateStore = HybridBridge.Companion.getInstance().getSha();
                    if (certificateStore == null) {
                        reportMissingListener("getAES256Data");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetAes256Data(
                            json,
                            certificateStore,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                }
                case GetAES256DecryptData: {
                    HybridConfig certificateStore = HybridBridge.Companion.getInstance().getSha();
                    if (certificateStore == null) {
                        reportMissingListener("getAES256DecryptData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetAes256DecryptData(
                            json,
                            certificateStore,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                }
                // This action needs no provider, so it is always dispatched.
                case GetSHA256Data:
                    dispatcher.handleGetSha256Data(
                            json,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case GetRSAData: {
                    // The RSA provider comes from the singleton's getDigest.
                    HybridDelegate rsaKey = HybridBridge.Companion.getInstance().getDigest();
                    if (rsaKey == null) {
                        reportMissingListener("getRSAData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetRsaData(
                            json,
                            rsaKey,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                }
                case SetStorageData: {
                    HybridConfig certificateStore = HybridBridge.Companion.getInstance().getSha();
                    if (certificateStore == null) {
                        reportMissingListener("setStorageData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    // Passes ScriptCallHandler and NameSetter instead of the CallbackScriptHandler
                    // and LabelDispatcher pair that most cases use.
                    dispatcher.handleSetStorageData(
                            json,
                            certificateStore,
                            new ScriptCallHandler(this),
                            new NameSetter(this, json)
                    );
                    break;
                }
                case GetStorageData: {
                    HybridConfig certificateStore = HybridBridge.Companion.getInstance().getSha();
                    if (certificateStore == null) {
                        reportMissingListener("getStorageData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    // The second handler here is PayloadCallback, bound to this bridge and this
                    // json.
                    dispatcher.handleGetStorageData(
                            json,
                            certificateStore,
                            new CallbackScriptHandler(this),
                            new PayloadCallback(this, json)
                    );
                    break;
                }
                case GetAppValue:
                    if (resultCallback == null) {
                        reportMissingListener("getAppValue");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetAppValue(
                            json,
                            resultCallback,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case SetAppValue:
                    if (resultCallback == null) {
                        reportMissingListener("setAppValue");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleSetAppValue(
                            json,
                            resultCallback,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case SaveAlbumPhoto:
                    if (responseListener == null) {
                        reportMissingListener("saveAlbumPhoto");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleSaveAlbumPhoto(
                            json,
                            responseListener,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case GetAlbumPhoto:
                    if (responseListener == null) {
                        reportMissingListener("getAlbumPhoto");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    // Uses ContextRunner in place of LabelDispatcher.
                    dispatcher.handleGetAlbumPhoto(
                            json,
                            responseListener,
                            new CallbackScriptHandler(this),
                            new ContextRunner(this, json)
                    );
                    break;
                case GetContactsInfo:
                    if (contactsProvider == null) {
                        reportMissingListener("getContactsInfo");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetContactsInfo(
                            json,
                            contactsProvider,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case OpenPdfReader:
                    if (pdfViewer == null) {
                        reportMissingListener("openPdfReader");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleOpenPdfReader(
                            json,
                            pdfViewer,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case OpenWeb:
                    if (webNavigator == null) {
                        reportMissingListener("openWeb");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleOpenWeb(
                            json,
                            webNavigator,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case CheckPermission:
                    if (permissionChecker == null) {
                        reportMissingListener("checkPermission");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleCheckPermission(
                            json,
                            permissionChecker,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case RequestPermission:
                    if (permissionChecker == null) {
                        reportMissingListener("requestPermission");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleRequestPermission(
                            json,
                            permissionChecker,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case GetGeoLocation:
                    if (locationHandler == null) {
                        reportMissingListener("getGeoLocation");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleGetGeoLocation(
                            json,
                            locationHandler,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case StartBarcodeScanner:
                    if (barcodeScanner == null) {
                        reportMissingListener("startBarcodeScanner");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleStartBarcodeScanner(
                            json,
                            barcodeScanner,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case StopBarcodeScanner:
                    if (barcodeScanner == null) {
                        reportMissingListener("stopBarcodeScanner");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleStopBarcodeScanner(
                            json,
                            barcodeScanner,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case DecodeBarcodePhoto:
                    if (photoDecoder == null) {
                        reportMissingListener("decodeBarcodePhoto");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleDecodeBarcodePhoto(
                            json,
                            photoDecoder,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case CallPhone:
                    if (phoneCaller == null) {
                        reportMissingListener("callPhone");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleCallPhone(
                            json,
                            phoneCaller,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case ShareContent:
                    if (shareHandler == null) {
                        reportMissingListener("shareContent");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleShareContent(
                            json,
                            shareHandler,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case SetBrightness:
                    if (brightnessController == null) {
                        reportMissingListener("setBrightness");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleSetBrightness(
                            json,
                            brightnessController,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case SetFlashlight:
                    if (flashlightListener == null) {
                        reportMissingListener("setFlashlight");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleSetFlashlight(
                            json,
                            flashlightListener,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case CheckNetworkStatus:
                    if (networkChecker == null) {
                        reportMissingListener("checkNetworkStatus");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleCheckNetworkStatus(
                            json,
                            networkChecker,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case AllowScreenRecording:
                    if (screenRecordingController == null) {
                        reportMissingListener("allowScreenRecording");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleAllowScreenRecording(
                            json,
                            screenRecordingController,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case BlockScreenRecording:
                    if (screenRecordingController == null) {
                        reportMissingListener("blockScreenRecording");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    // Passes NavigationAction where the other cases pass CallbackScriptHandler.
                    dispatcher.handleBlockScreenRecording(
                            json,
                            screenRecordingController,
                            new NavigationAction(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case SendWebApi:
                    if (webApiSender == null) {
                        reportMissingListener("sendWebApi");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.handleSendWebApi(
                            json,
                            webApiSender,
                            new CallbackScriptHandler(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                // The two terminate actions bypass the dispatcher and need no provider.
                case TerminateWebView:
                    nativeHandler.handleTerminateWebView();
                    break;
                case TerminateApp:
                    nativeHandler.handleTerminateApp();
                    break;
                // Reached by WebApiAction values that have no case above.
                default:
                    nativeHandler.handleUnknown(json);
            }
        } else if (Objects.equals(request == null ? null : request.getOrigin(), ContentSource.Native.getValue())) {
            nativeHandler.handleNative(json);
        } else if (request == null) {
            if (errorHandler != null) {
                errorHandler.reportError(json);
            }
        } else {
            // Any other origin value is treated like an unknown action.
            nativeHandler.handleUnknown(json);
        }
    }

    /**
     * Only logs a warning at WARN level and does not notify the page. Each caller above follows it
     * with handleUnknown, so the message is still passed on.
     */
    public void reportMissingListener(String requestName) {
        HybridLogger.log$default(HybridLogger.INSTANCE, "[MTKHybridSDK] ERROR: " + requestName + " listener not defined",
                LogLevel.WARN, null, 4, null);
    }

    /**
     * Sends a result back to the page. It re-parses json to recover the request being answered,
     * pairs that request with result in a BaseResponse, and sends it through the HybridBridge
     * singleton to the bridge's WebView. As a static method it takes the bridge explicitly and
     * uses that bridge's Gson.
     */
    public static final void handleRequest(JsBridge bridge, HybridResult result, String json) {
        Gson gson = bridge.gson;
        BasicRequest request = JsonUtils.fromJson(gson, json, BasicRequest.class);
        // If the json cannot be parsed, nothing reaches the page; only a warning that includes the
        // json is logged.
        if (request == null) {
            HybridLogger.log$default(HybridLogger.INSTANCE,
                    "[MTKHybridSDK] ERROR: parsing BaseRequest fail. " + json,
                    LogLevel.WARN, null, 4, null);
        } else {
            BaseResponse response = new BaseResponse(request, result);
            HybridBridge.Companion.getInstance().sendToWeb(bridge.webView, response);
        }
    }
}
