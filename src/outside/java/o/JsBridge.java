package o;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class JsBridge {

    public final WebView webView;

    public final NativeHandler nativeHandler;

    public final Gson gson;

    public final RequestDispatcher dispatcher;

    public ErrorHandler errorHandler;
    public ResponseListener responseListener;
    public ResultCallback resultCallback;
    public PermissionChecker permissionChecker;
    public PdfViewer pdfViewer;
    public WebNavigator webNavigator;
    public ShareHandler shareHandler;
    public BrightnessController brightnessController;
    public LocationHandler locationHandler;
    public GeoFenceListener barcodeScanner;
    public PhotoDecoder photoDecoder;
    public PermissionListener flashlightListener;
    public NetworkStatusChecker networkChecker;
    public ScreenRecordingController screenRecordingController;
    public PhoneCaller phoneCaller;
    public ItemsCallback contactsProvider;
    public WebApiSender webApiSender;

    public JsBridge(WebView webView, NativeHandler nativeHandler) {
        this.webView = webView;
        this.nativeHandler = nativeHandler;
        gson = new GsonFactory().getBuilder().create();
        dispatcher = new RequestDispatcher();
    }

    public static final WebView getWebView(JsBridge bridge) {
        return bridge.webView;
    }

    public void setResponseListener(ResponseListener responseListener) {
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

    public void setBarcodeScanner(GeoFenceListener barcodeScanner) {
        this.barcodeScanner = barcodeScanner;
    }

    public void setPhotoDecoder(PhotoDecoder photoDecoder) {
        this.photoDecoder = photoDecoder;
    }

    public void setFlashlightListener(PermissionListener flashlightListener) {
        this.flashlightListener = flashlightListener;
    }

    public void setScreenRecordingController(ScreenRecordingController screenRecordingController) {
        this.screenRecordingController = screenRecordingController;
    }

    public void setPhoneCaller(PhoneCaller phoneCaller) {
        this.phoneCaller = phoneCaller;
    }

    public void setContactsProvider(ItemsCallback contactsProvider) {
        this.contactsProvider = contactsProvider;
    }

    public void setWebApiSender(WebApiSender webApiSender) {
        this.webApiSender = webApiSender;
    }

    public void sendPlayDigest() {
        InitState state = new InitState(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().send(webView, state);
    }

    public void sendTidyDigest() {
        ShortenedState state = new ShortenedState(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().send(webView, state);
    }

    public void sendDestinationDigest() {
        CompleteState state = new CompleteState(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().send(webView, state);
    }

    public void sendSkeinDigest() {
        SkeinState state = new SkeinState(null, null, null, 7, null);
        HybridBridge.Companion.getInstance().send(webView, state);
    }

    // Entry point for messages posted from the page's JavaScript.
    @JavascriptInterface
    public void postMessage(final String json) throws NoSuchAlgorithmException {
        Logger.log$default(Logger.INSTANCE, "[MTKHybridSDK] <-- " + json, null, null, 6, null);
        final BaseRequest request = GsonHelper.fromJson(gson, json, BaseRequest.class);
        if (Objects.equals(request == null ? null : request.getOrigin(), ContentSource.Web.getValue())) {
            final String name = request.getName();
            final WebApiAction action = WebApiAction.Companion.lookup(name);
            if (action == null) {
                nativeHandler.handleUnknown(json);
                return;
            }
            switch (action) {
                case VerifyCertificate: {
                    CertificateStore certificateStore = HybridBridge.Companion.getInstance().getCertificate();
                    if (certificateStore == null) {
                        reportMissingListener("verifyCertificate");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatch(
                            json,
                            certificateStore,
                            new CallbackScriptHandler(this),
                            new VerifyCertificateError(this, json)
                    );
                    break;
                }
                case GetAES256Key: {
                    DigestCallback aesKey = HybridBridge.Companion.getInstance().getAes256Key();
                    if (aesKey == null) {
                        reportMissingListener("getAES256Key");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithKey(
                            json,
                            aesKey,
                            new Aes256KeySuccess(this),
                            new ExtensionWriter(this, json)
                    );
                    break;
                }
                case GetAES256Data: {
                    CertificateStore certificateStore = HybridBridge.Companion.getInstance().getCertificate();
                    if (certificateStore == null) {
                        reportMissingListener("getAES256Data");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithValue(
                            json,
                            certificateStore,
                            new Aes256DataSuccess(this),
                            new Aes256DataError(this, json)
                    );
                    break;
                }
                case GetAES256DecryptData: {
                    CertificateStore certificateStore = HybridBridge.Companion.getInstance().getCertificate();
                    if (certificateStore == null) {
                        reportMissingListener("getAES256DecryptData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithSecret(
                            json,
                            certificateStore,
                            new DecryptDataSuccess(this),
                            new DecryptDataError(this, json)
                    );
                    break;
                }
                case GetSHA256Data:
                    dispatcher.dispatchWithValue(
                            json,
                            new Sha256DataSuccess(this),
                            new Sha256DataError(this, json)
                    );
                    break;
                case GetRSAData: {
                    RsaKey rsaKey = HybridBridge.Companion.getInstance().getRsaKey();
                    if (rsaKey == null) {
                        reportMissingListener("getRSAData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithValue(
                            json,
                            rsaKey,
                            new RsaDataSuccess(this),
                            new RsaDataError(this, json)
                    );
                    break;
                }
                case SetStorageData: {
                    CertificateStore certificateStore = HybridBridge.Companion.getInstance().getCertificate();
                    if (certificateStore == null) {
                        reportMissingListener("setStorageData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            certificateStore,
                            new ScriptCallHandler(this),
                            new NameSetter(this, json)
                    );
                    break;
                }
                case GetStorageData: {
                    CertificateStore certificateStore = HybridBridge.Companion.getInstance().getCertificate();
                    if (certificateStore == null) {
                        reportMissingListener("getStorageData");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithKey(
                            json,
                            certificateStore,
                            new StorageGetSuccess(this),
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
                    dispatcher.dispatch(
                            json,
                            resultCallback,
                            new AppValueSuccess(this),
                            new AppValueError(this, json)
                    );
                    break;
                case SetAppValue:
                    if (resultCallback == null) {
                        reportMissingListener("setAppValue");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithKey(
                            json,
                            resultCallback,
                            new SetAppValueSuccess(this),
                            new SetAppValueError(this, json)
                    );
                    break;
                case SaveAlbumPhoto:
                    if (responseListener == null) {
                        reportMissingListener("saveAlbumPhoto");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithValue(
                            json,
                            responseListener,
                            new SaveAlbumSuccess(this),
                            new SaveAlbumError(this, json)
                    );
                    break;
                case GetAlbumPhoto:
                    if (responseListener == null) {
                        reportMissingListener("getAlbumPhoto");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            responseListener,
                            new GetAlbumSuccess(this),
                            new ContextRunner(this, json)
                    );
                    break;
                case GetContactsInfo:
                    if (contactsProvider == null) {
                        reportMissingListener("getContactsInfo");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithItems(
                            json,
                            contactsProvider,
                            new ContactsSuccess(this),
                            new ContactsError(this, json)
                    );
                    break;
                case OpenPdfReader:
                    if (pdfViewer == null) {
                        reportMissingListener("openPdfReader");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatch(
                            json,
                            pdfViewer,
                            new PdfOpenSuccess(this),
                            new PdfOpenError(this, json)
                    );
                    break;
                case OpenWeb:
                    if (webNavigator == null) {
                        reportMissingListener("openWeb");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithValue(
                            json,
                            webNavigator,
                            new WebOpenSuccess(this),
                            new WebOpenError(this, json)
                    );
                    break;
                case CheckPermission:
                    if (permissionChecker == null) {
                        reportMissingListener("checkPermission");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithPermission(
                            json,
                            permissionChecker,
                            new PermissionCheckSuccess(this),
                            new PermissionCheckError(this, json)
                    );
                    break;
                case RequestPermission:
                    if (permissionChecker == null) {
                        reportMissingListener("requestPermission");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            permissionChecker,
                            new PermissionRequestSuccess(this),
                            new PermissionRequestError(this, json)
                    );
                    break;
                case GetGeoLocation:
                    if (locationHandler == null) {
                        reportMissingListener("getGeoLocation");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            locationHandler,
                            new GeoSuccess(this),
                            new GeoError(this, json)
                    );
                    break;
                case StartBarcodeScanner:
                    if (barcodeScanner == null) {
                        reportMissingListener("startBarcodeScanner");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            barcodeScanner,
                            new ScannerStartSuccess(this),
                            new LabelDispatcher(this, json)
                    );
                    break;
                case StopBarcodeScanner:
                    if (barcodeScanner == null) {
                        reportMissingListener("stopBarcodeScanner");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithKey(
                            json,
                            barcodeScanner,
                            new ScannerStopSuccess(this),
                            new ScannerStopError(this, json)
                    );
                    break;
                case DecodeBarcodePhoto:
                    if (photoDecoder == null) {
                        reportMissingListener("decodeBarcodePhoto");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            photoDecoder,
                            new DecodeSuccess(this),
                            new DecodeError(this, json)
                    );
                    break;
                case CallPhone:
                    if (phoneCaller == null) {
                        reportMissingListener("callPhone");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            phoneCaller,
                            new CallSuccess(this),
                            new CallError(this, json)
                    );
                    break;
                case ShareContent:
                    if (shareHandler == null) {
                        reportMissingListener("shareContent");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatch(
                            json,
                            shareHandler,
                            new ShareSuccess(this),
                            new ShareError(this, json)
                    );
                    break;
                case SetBrightness:
                    if (brightnessController == null) {
                        reportMissingListener("setBrightness");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatch(
                            json,
                            brightnessController,
                            new BrightnessSuccess(this),
                            new BrightnessError(this, json)
                    );
                    break;
                case SetFlashlight:
                    if (flashlightListener == null) {
                        reportMissingListener("setFlashlight");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithBrightness(
                            json,
                            flashlightListener,
                            new FlashlightSuccess(this),
                            new FlashlightError(this, json)
                    );
                    break;
                case CheckNetworkStatus:
                    if (networkChecker == null) {
                        reportMissingListener("checkNetworkStatus");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithValue(
                            json,
                            networkChecker,
                            new NetworkSuccess(this),
                            new NetworkError(this, json)
                    );
                    break;
                case AllowScreenRecording:
                    if (screenRecordingController == null) {
                        reportMissingListener("allowScreenRecording");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithScreenLock(
                            json,
                            screenRecordingController,
                            new ScreenAllowSuccess(this),
                            new ScreenAllowError(this, json)
                    );
                    break;
                case BlockScreenRecording:
                    if (screenRecordingController == null) {
                        reportMissingListener("blockScreenRecording");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatchWithListener(
                            json,
                            screenRecordingController,
                            new NavigationAction(this),
                            new ScreenBlockError(this, json)
                    );
                    break;
                case SendWebApi:
                    if (webApiSender == null) {
                        reportMissingListener("sendWebApi");
                        nativeHandler.handleUnknown(json);
                        break;
                    }
                    dispatcher.dispatch(
                            json,
                            webApiSender,
                            new WebApiSuccess(this),
                            new WebApiError(this, json)
                    );
                    break;
                case TerminateWebView:
                    nativeHandler.handleTerminateWebView();
                    break;
                case TerminateApp:
                    nativeHandler.handleTerminateApp();
                    break;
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
            nativeHandler.handleUnknown(json);
        }
    }

    public void reportMissingListener(String requestName) {
        Logger.log$default(Logger.INSTANCE, "[MTKHybridSDK] ERROR: " + requestName + " listener not defined",
                LogLevel.WARN, null, 4, null);
    }

    public static final void handleRequest(JsBridge bridge, HybridResult result, String json) {
        Gson gson = bridge.gson;
        BaseRequest request = GsonHelper.fromJson(gson, json, BaseRequest.class);
        if (request == null) {
            Logger.log$default(Logger.INSTANCE,
                    "[MTKHybridSDK] ERROR: parsing BaseRequest fail. " + json,
                    LogLevel.WARN, null, 4, null);
        } else {
            BaseResponse response = new BaseResponse(request, result);
            HybridBridge.Companion.getInstance().send(bridge.webView, response);
        }
    }
}
