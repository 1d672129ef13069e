/*
 * Routes JSON messages from a WebView page to native handlers and posts JSON replies back to the
 * same WebView through the shared HybridBridge. handleUnknown reads each message's origin, and for
 * web-originated messages dispatch resolves the method name through BridgeMethod and WhenMappings
 * to one switch case. Each case decodes its own request type with the lazily built Gson and checks
 * the request. It also checks what the request needs: a manager taken from the application at
 * construction, or a listener installed by a setter. It then either replies at once or hands over
 * a callback that replies later. Checked failures answer through sendError or a BaseResponse
 * carrying a failure status.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.AppLanguage;
import app.SendLogEventRequest;
import app.SetLanguageRequest;
import app.TutorialType;
import model.GetRootStatusResponse;
import tw.gov.belviria.mpost.manager.FidoManager;

/**
 * Implements NativeHandler through four entry points; only handleUnknown leads to replies to the
 * page.
 */
public final class HybridWebInterface implements NativeHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Tag passed with every log line this class writes.
     */
    private static final String TAG = HybridWebInterface.class.getSimpleName();
    /**
     * Each listener field stays null until its setter runs. A request whose other checks pass but
     * whose listener is null answers with a "listener not defined" error instead of acting.
     */
    private GoogleSrvStatusListener googleSrvStatusListener;
    private LanguageListener languageListener;
    private ShowTutorialListener showTutorialListener;
    private RootStatusListener rootStatusListener;
    private RequestInAppReviewListener requestInAppReviewListener;
    private NotificationInfoListener notificationInfoListener;
    private UpdateWebFileListener updateWebFileListener;
    private SpeechRecognizerListener speechRecognizerListener;
    private DetectScreenListener detectScreenListener;
    /**
     * Source of the device ID for device-info and log-event requests, and the activity closed by
     * both terminate handlers.
     */
    private final Activity activity;
    /**
     * Sole destination for replies, including those sent from callbacks, which hold this interface
     * until they run.
     */
    private final WebView webView;
    /**
     * Builds the response objects behind most bridge methods. dispatch only decodes, checks,
     * serializes and sends.
     */
    private final FidoOperations fidoOperations;
    /**
     * Holds the Gson from GsonProvider. It is created on the first getGson call and then reused by
     * dispatch, sendError and the callbacks that serialize.
     */
    private final Lazy gsonLazy;
    /**
     * Null when the application is not a FidoApplication. The supported-authenticator,
     * registration, sync, authentication and deregistration requests then reply "FidoManager
     * Error".
     */
    private final FidoManager fidoManager;
    /**
     * Kept as a plain Object and passed unchanged to fidoOperations. It is null under the same
     * condition as fidoManager, and the five password, token and format requests then reply
     * "EncryptManager Error".
     */
    private final Object encryptManager;

    /**
     * All three arguments must be non-null, or the Kotlin checks throw. Both managers are read
     * once here into final fields and never refreshed.
     */
    public HybridWebInterface(Activity activity, WebView webView, FidoOperations fidoOperations) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(webView, "");
        Intrinsics.checkNotNullParameter(fidoOperations, "");
        this.activity = activity;
        this.webView = webView;
        this.fidoOperations = fidoOperations;
        // Default LazyKt.lazy is synchronized, so the Gson is built at most once even if threads
        // race on first use.
        gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);
        Application application = FidoApplication.Companion.getApplication();
        FidoApplication fidoApplication;
        // Any other Application type, or null, leaves fidoManager null rather than failing
        // construction.
        if (application instanceof FidoApplication) {
            fidoApplication = (FidoApplication) application;
        } else {
            fidoApplication = null;
        }
        fidoManager = fidoApplication != null ? fidoApplication.getFidoManager() : null;
        // The application is fetched and type-checked again for the encrypt manager, with the same
        // null fallback.
        Application encryptApplication = FidoApplication.Companion.getApplication();
        FidoApplication encryptFidoApplication;
        if (encryptApplication instanceof FidoApplication) {
            encryptFidoApplication = (FidoApplication) encryptApplication;
        } else {
            encryptFidoApplication = null;
        }
        encryptManager = encryptFidoApplication != null ? encryptFidoApplication.getEncryptManager() : null;
    }

    /**
     * Static accessor that lets the separate callback classes serialize with this instance's Gson.
     */
    public static final Gson access$getGson(HybridWebInterface hybridWebInterface) {
        return hybridWebInterface.getGson();
    }

    /**
     * Static accessor so each callback replies to the WebView of the interface that created it.
     */
    public static final WebView access$getWebView$p(HybridWebInterface hybridWebInterface) {
        return hybridWebInterface.webView;
    }

    /**
     * Each setter replaces its field outright, and passing null turns that feature's requests into
     * errors. dispatch copies the field into a local before checking it, so the listener it checks
     * is the one it calls.
     */
    public final void setShowTutorialListener(ShowTutorialListener listener) {
        showTutorialListener = listener;
    }

    public final void setSpeechRecognizerListener(SpeechRecognizerListener listener) {
        speechRecognizerListener = listener;
    }

    public final void setRootStatusListener(RootStatusListener listener) {
        rootStatusListener = listener;
    }

    public final void setNotificationInfoListener(NotificationInfoListener listener) {
        notificationInfoListener = listener;
    }

    public final void setUpdateWebFileListener(UpdateWebFileListener listener) {
        updateWebFileListener = listener;
    }

    public final void setLanguageListener(LanguageListener listener) {
        languageListener = listener;
    }

    public final void setRequestInAppReviewListener(RequestInAppReviewListener listener) {
        requestInAppReviewListener = listener;
    }

    public final void setGoogleSrvStatusListener(GoogleSrvStatusListener listener) {
        googleSrvStatusListener = listener;
    }

    public final void setDetectScreenListener(DetectScreenListener listener) {
        detectScreenListener = listener;
    }

    /**
     * The first call runs GsonProvider and later calls reuse that result. The check guards the
     * cast of the lazy's Object value.
     */
    private final Gson getGson() {
        Object value = gsonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "");
        return (Gson) value;
    }

    /**
     * Entry point for page messages. The message is parsed only as BasicRequest here, to read
     * origin and name; dispatch parses the same text again as the concrete request type.
     */
    @Override
    public void handleUnknown(String message) {
        Intrinsics.checkNotNullParameter(message, "");
        // The raw message is logged before any parsing.
        Logging.LogImpl.log$default(Logging.LOG, "HybridWebInterfaceListener onPostMessage: " + message,
                null, TAG, 2, null);
        // Gson returns null for empty input and throws JsonSyntaxException on malformed JSON,
        // which nothing in this method catches.
        BasicRequest baseRequest = getGson().fromJson(message, BasicRequest.class);
        String origin;
        if (baseRequest != null) {
            origin = baseRequest.getOrigin();
        } else {
            origin = null;
        }
        // Web origin: the name picks a handler. Native origin: nothing happens. Anything else,
        // including a missing origin, gets the generic "ERROR" reply.
        if (Intrinsics.areEqual(origin, ContentSource.Web.getValue())) {
            dispatch(baseRequest.getName(), message);
        } else if (!Intrinsics.areEqual(origin, ContentSource.Native.getValue())) {
            Logging.LogImpl.log$default(Logging.LOG, "ERROR", null, TAG, 2, null);
            sendError(message, "ERROR");
        }
    }

    /**
     * Only logs the result; it sends no reply and changes no state.
     */
    @Override
    public void handleNative(String result) {
        Intrinsics.checkNotNullParameter(result, "");
        Logging.LogImpl.log$default(Logging.LOG, "HybridWebInterfaceListener onResultMessage: " + result,
                null, TAG, 2, null);
    }

    /**
     * Closes the activity and removes its task, then ends the process with status 0.
     */
    @Override
    public void handleTerminateApp() {
        activity.finishAndRemoveTask();
        System.exit(0);
        // System.exit does not return normally, so this throw is reached only if it does.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    /**
     * Finishes only this activity; the process keeps running.
     */
    @Override
    public void handleTerminateWebView() {
        activity.finish();
    }

    /**
     * Handles one web request. The case is chosen from name and the request is decoded from
     * message. Each case ends in one of three ways: an immediate reply, a callback handed on that
     * replies later, or an error reply.
     */
    private final void dispatch(String name, String message) {
        BridgeMethod method = BridgeMethod.companion.fromJsName(name);
        // A null method becomes -1, and a method with no WhenMappings entry reads 0; both fall to
        // default. Example: SetLanguage maps to 20, the language case.
        int index = method == null ? -1 : WhenMappings.$EnumSwitchMapping$0[method.ordinal()];
        // stays null when the listener a request needs has not been set
        Unit unit = null;
        switch (index) {
            case 1: {
                // Pattern shared by most cases. Decode the request, and answer "Request Data
                // Error" if Gson yields null. Check the required manager, then call fidoOperations
                // and send its serialized result.
                GetSupportedAuthenticatorRequest request = getGson().fromJson(message,
                        GetSupportedAuthenticatorRequest.class);
                if (request == null) {
                    sendError(message, "getSupportedAuthenticator Request Data Error");
                    return;
                }
                // The request is checked before the manager, so a null request reports its data
                // error even when no manager exists.
                if (fidoManager == null) {
                    sendError(message, "FidoManager Error");
                    return;
                }
                // Synchronous: the result is serialized and sent before dispatch returns.
                String response = getGson().toJson(fidoOperations.getSupportedAuthenticator(fidoManager, request));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 2: {
                // Registration replies through a callback rather than a return value.
                RegistrationRequest registrationRequest = getGson().fromJson(message, RegistrationRequest.class);
                if (registrationRequest == null) {
                    sendError(message, "doRegistration Request Data Error");
                    return;
                }
                FidoManager manager = fidoManager;
                if (manager == null) {
                    sendError(message, "FidoManager Error");
                    return;
                }
                // Local inner class that reaches the outer instance through
                // HybridWebInterface.this. It sends the DoRegistrationResponse as is, with no
                // BaseResponse wrapper.
                final class RegistrationCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object result) {
                        invoke((DoRegistrationResponse) result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DoRegistrationResponse response) {
                        Intrinsics.checkNotNullParameter(response, "");
                        HybridBridge bridge = HybridBridge.Companion.getInstance();
                        WebView view = HybridWebInterface.access$getWebView$p(HybridWebInterface.this);
                        String json = HybridWebInterface.access$getGson(HybridWebInterface.this).toJson(response);
                        Intrinsics.checkNotNullExpressionValue(json, "");
                        bridge.sendToWeb(view, json);
                    }

                    RegistrationCallback() {
                        super(1);
                    }
                }
                // Nothing is sent here. The page gets its reply only when doRegistration invokes
                // the callback, and none if it never does.
                fidoOperations.doRegistration(manager, registrationRequest, new RegistrationCallback());
                break;
            }
            case 3: {
                // Same synchronous pattern as the supported-authenticator case, with its own
                // request type and error text.
                SyncRegDataRequest syncRegDataRequest = getGson().fromJson(message, SyncRegDataRequest.class);
                if (syncRegDataRequest == null) {
                    sendError(message, "syncRegData Request Data Error");
                    return;
                }
                if (fidoManager == null) {
                    sendError(message, "FidoManager Error");
                    return;
                }
                String response = getGson().toJson(fidoOperations.syncRegData(fidoManager, syncRegDataRequest));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 4: {
                // Authentication mirrors registration: a checked request, a non-null manager, and
                // a reply through a callback.
                AuthenticationRequest authenticationRequest = getGson().fromJson(message,
                        AuthenticationRequest.class);
                if (authenticationRequest == null) {
                    sendError(message, "doAuthentication Request Data Error");
                    return;
                }
                FidoManager manager = fidoManager;
                if (manager == null) {
                    sendError(message, "FidoManager Error");
                    return;
                }
                // Sends the DoAuthenticationResponse unwrapped, like the registration callback.
                final class AuthenticationCallback extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object result) {
                        invoke((DoAuthenticationResponse) result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DoAuthenticationResponse response) {
                        Intrinsics.checkNotNullParameter(response, "");
                        HybridBridge bridge = HybridBridge.Companion.getInstance();
                        WebView view = HybridWebInterface.access$getWebView$p(HybridWebInterface.this);
                        String json = HybridWebInterface.access$getGson(HybridWebInterface.this).toJson(response);
                        Intrinsics.checkNotNullExpressionValue(json, "");
                        bridge.sendToWeb(view, json);
                    }

                    AuthenticationCallback() {
                        super(1);
                    }
                }
                fidoOperations.doAuthentication(manager, authenticationRequest, new AuthenticationCallback());
                break;
            }
            case 5: {
                // Deregistration by user name decodes into the general NamedRequest type and
                // replies synchronously.
                NamedRequest deregistrationRequest = getGson().fromJson(message,
                        NamedRequest.class);
                if (deregistrationRequest == null) {
                    sendError(message, "doDeregistrationByUserName Request Data Error");
                    return;
                }
                if (fidoManager == null) {
                    sendError(message, "FidoManager Error");
                    return;
                }
                String response = getGson().toJson(
                        fidoOperations.doDeregistrationByUserName(fidoManager, deregistrationRequest));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 6: {
                // Needs no manager. The device ID is read from the activity on each request and
                // passed alongside it.
                GetDeviceInfoRequest deviceInfoRequest = getGson().fromJson(message, GetDeviceInfoRequest.class);
                if (deviceInfoRequest == null) {
                    sendError(message, "getDeviceInfo Request Data Error");
                    return;
                }
                String deviceID = DeviceIdHelper.Companion.getDeviceId(activity);
                // The device ID is written to the log on every device-info call.
                Logging.LogImpl.log$default(Logging.LOG, "deviceID:" + deviceID, null, TAG, 2, null);
                String response = getGson().toJson(fidoOperations.getDeviceInfo(deviceID, deviceInfoRequest));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 7: {
                // Listener-backed case: fidoOperations receives both the listener and a callback
                // that sends its result.
                NotificationInfoRequest notificationInfoRequest = getGson().fromJson(message,
                        NotificationInfoRequest.class);
                if (notificationInfoRequest == null) {
                    sendError(message, "getNotificationInfo Request Data Error");
                    return;
                }
                NotificationInfoListener listener = notificationInfoListener;
                if (listener != null) {
                    // Takes the interface as a constructor argument rather than capturing it. It
                    // sends the GetNotificationInfoResponse unwrapped.
                    final class NotificationInfoCallback extends Lambda implements Function1 {
                        final HybridWebInterface hybridWebInterface;

                        @Override
                        public Object invoke(Object result) {
                            invoke((GetNotificationInfoResponse) result);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(GetNotificationInfoResponse notificationInfo) {
                            Intrinsics.checkNotNullParameter(notificationInfo, "");
                            HybridBridge bridge = HybridBridge.Companion.getInstance();
                            WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
                            String json = HybridWebInterface.access$getGson(hybridWebInterface)
                                    .toJson(notificationInfo);
                            Intrinsics.checkNotNullExpressionValue(json, "");
                            bridge.sendToWeb(view, json);
                        }

                        NotificationInfoCallback(HybridWebInterface hybridWebInterface) {
                            super(1);
                            this.hybridWebInterface = hybridWebInterface;
                        }
                    }
                    fidoOperations.getNotificationInfo(notificationInfoRequest, listener,
                            new NotificationInfoCallback(this));
                    // Marks that the listener path ran; unit still null means no listener, which
                    // the check just below turns into an error.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "NotificationInfo listener  not defined",
                            null, TAG, 2, null);
                    sendError(message, "NotificationInfo listener not defined");
                }
                break;
            }
            case 8: {
                // The password and token cases need encryptManager instead of fidoManager and
                // reply synchronously, checking the request first and the manager second.
                LoginPasswordRequest loginPasswordRequest = getGson().fromJson(message, LoginPasswordRequest.class);
                if (loginPasswordRequest == null) {
                    sendError(message, "getLoginPasswordData Request Data Error");
                    return;
                }
                if (encryptManager == null) {
                    sendError(message, "EncryptManager Error");
                    return;
                }
                String response = getGson().toJson(
                        fidoOperations.getLoginPasswordData(loginPasswordRequest, encryptManager));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 9: {
                // Same encryptManager pattern, for the quick-login token request.
                QuickLoginTokenRequest quickLoginTokenRequest = getGson().fromJson(message,
                        QuickLoginTokenRequest.class);
                if (quickLoginTokenRequest == null) {
                    sendError(message, "getQuickLoginTokenDecryptData Request Data Error");
                    return;
                }
                if (encryptManager == null) {
                    sendError(message, "EncryptManager Error");
                    return;
                }
                String response = getGson().toJson(
                        fidoOperations.getQuickLoginTokenDecryptData(quickLoginTokenRequest, encryptManager));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 10: {
                // Same encryptManager pattern, for transaction password data.
                TransactionPasswordDataRequest transactionPasswordRequest = getGson().fromJson(message,
                        TransactionPasswordDataRequest.class);
                if (transactionPasswordRequest == null) {
                    sendError(message, "getTransactionPasswordData Request Data Error");
                    return;
                }
                if (encryptManager == null) {
                    sendError(message, "EncryptManager Error");
                    return;
                }
                String response = getGson().toJson(
                        fidoOperations.getTransactionPasswordData(transactionPasswordRequest, encryptManager));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 11: {
                // Same pattern; only the request type, the error text and the fidoOperations call
                // differ.
                TwPayTokenDecryptRequest twPayTokenRequest = getGson().fromJson(message, TwPayTokenDecryptRequest.class);
                if (twPayTokenRequest == null) {
                    sendError(message, "getTWPayTokenDecryptData Request Data Error");
                    return;
                }
                if (encryptManager == null) {
                    sendError(message, "EncryptManager Error");
                    return;
                }
                String response = getGson().toJson(
                        fidoOperations.getTWPayTokenDecryptData(twPayTokenRequest, encryptManager));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 12: {
                // Last of the five encryptManager cases, with the same checks in the same order.
                ANSI98FormatDataRequest ansi98FormatRequest = getGson().fromJson(message, ANSI98FormatDataRequest.class);
                if (ansi98FormatRequest == null) {
                    sendError(message, "getANSI98FormatData Request Data Error");
                    return;
                }
                if (encryptManager == null) {
                    sendError(message, "EncryptManager Error");
                    return;
                }
                String response = getGson().toJson(
                        fidoOperations.getANSI98FormatData(ansi98FormatRequest, encryptManager));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 13: {
                // Root status goes through its listener plus a callback, like notification info.
                RootStatusRequest rootStatusRequest = getGson().fromJson(message, RootStatusRequest.class);
                if (rootStatusRequest == null) {
                    sendError(message, "getRootStatus Request Data Error");
                    return;
                }
                RootStatusListener listener = rootStatusListener;
                if (listener != null) {
                    // Takes the interface as a field; its reply path is noted inside invoke.
                    final class RootStatusCallback extends Lambda implements Function1 {
                        final HybridWebInterface hybridWebInterface;

                        @Override
                        public Object invoke(Object result) {
                            invoke((GetRootStatusResponse) result);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(GetRootStatusResponse rootStatusResult) {
                            Intrinsics.checkNotNullParameter(rootStatusResult, "");
                            // Unlike the other callbacks, this result is handed to
                            // sendToWeb as an object instead of being serialized to JSON
                            // here.
                            HybridBridge.Companion.getInstance()
                                    .sendToWeb(HybridWebInterface.access$getWebView$p(hybridWebInterface),
                                            rootStatusResult);
                        }

                        RootStatusCallback(HybridWebInterface hybridWebInterface) {
                            super(1);
                            this.hybridWebInterface = hybridWebInterface;
                        }
                    }
                    fidoOperations.getRootStatus(rootStatusRequest, listener, new RootStatusCallback(this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "RootStatus listener  not defined", null,
                            TAG, 2, null);
                    sendError(message, "RootStatus listener  not defined");
                }
                break;
            }
            case 14: {
                // Permission requests need speechRecognizerListener. Without it, the reply names
                // the SpeechRecognizer listener.
                SpeechRecognitionPermissionRequest speechRecognitionPermissionRequest = getGson().fromJson(message,
                        SpeechRecognitionPermissionRequest.class);
                if (speechRecognitionPermissionRequest == null) {
                    sendError(message, "requestSpeechRecognitionPermission Request Data Error");
                    return;
                }
                SpeechRecognizerListener listener = speechRecognizerListener;
                if (listener != null) {
                    // Sends the SpeechRecognitionPermissionResponse unwrapped once fidoOperations
                    // reports it.
                    final class SpeechPermissionCallback extends Lambda implements Function1 {
                        final HybridWebInterface hybridWebInterface;

                        @Override
                        public Object invoke(Object result) {
                            invoke((SpeechRecognitionPermissionResponse) result);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(SpeechRecognitionPermissionResponse permissionResult) {
                            Intrinsics.checkNotNullParameter(permissionResult, "");
                            HybridBridge bridge = HybridBridge.Companion.getInstance();
                            WebView view = HybridWebInterface.access$getWebView$p(hybridWebInterface);
                            String json = HybridWebInterface.access$getGson(hybridWebInterface)
                                    .toJson(permissionResult);
                            Intrinsics.checkNotNullExpressionValue(json, "");
                            bridge.sendToWeb(view, json);
                        }

                        SpeechPermissionCallback(HybridWebInterface hybridWebInterface) {
                            super(1);
                            this.hybridWebInterface = hybridWebInterface;
                        }
                    }
                    fidoOperations.requestSpeechRecognitionPermission(speechRecognitionPermissionRequest, listener,
                            new SpeechPermissionCallback(this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "SpeechRecognizer listener  not defined",
                            null, TAG, 2, null);
                    sendError(message, "SpeechRecognizer listener  not defined");
                }
                break;
            }
            case 15: {
                // Shares speechRecognizerListener with the permission case, so one null listener
                // disables both requests.
                SpeechRecognizerDataRequest speechRecognizerDataRequest = getGson().fromJson(message,
                        SpeechRecognizerDataRequest.class);
                if (speechRecognizerDataRequest == null) {
                    sendError(message, "getSpeechRecognizerData Request Data Error");
                    return;
                }
                SpeechRecognizerListener listener = speechRecognizerListener;
                if (listener != null) {
                    // Captures the outer instance through HybridWebInterface.this, unlike the
                    // notification and permission callbacks, which store it in a field.
                    final class SpeechRecognizerCallback extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object result) {
                            invoke((SpeechRecognizerDataResponse) result);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(SpeechRecognizerDataResponse dataResult) {
                            Intrinsics.checkNotNullParameter(dataResult, "");
                            HybridBridge bridge = HybridBridge.Companion.getInstance();
                            WebView view = HybridWebInterface.access$getWebView$p(HybridWebInterface.this);
                            String json = HybridWebInterface.access$getGson(HybridWebInterface.this)
                                    .toJson(dataResult);
                            Intrinsics.checkNotNullExpressionValue(json, "");
                            bridge.sendToWeb(view, json);
                        }

                        SpeechRecognizerCallback() {
                            super(1);
                        }
                    }
                    fidoOperations.getSpeechRecognizerData(speechRecognizerDataRequest, listener,
                            new SpeechRecognizerCallback());
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "SpeechRecognizer listener  not defined",
                            null, TAG, 2, null);
                    sendError(message, "SpeechRecognizer listener  not defined");
                }
                break;
            }
            case 16: {
                // The tutorial request passes three checks before the listener is used. The first
                // two failures reply with a BaseResponse status rather than through sendError.
                ShowTutorialRequest showTutorialRequest = getGson().fromJson(message, ShowTutorialRequest.class);
                if (showTutorialRequest == null) {
                    sendError(message, "showTutorial Request Data Error");
                    return;
                }
                ShowTutorialRequestData args = showTutorialRequest.getArgs();
                // A missing args object and a missing type are treated alike. Both answer
                // FailMissingParams in a BaseResponse, not the generic error reply.
                if ((args != null ? args.getType() : null) == null) {
                    BaseResponse response = new BaseResponse(showTutorialRequest,
                            new HybridResult(ResultStatus.FailMissingParams));
                    HybridBridge bridge = HybridBridge.Companion.getInstance();
                    String json = getGson().toJson(response);
                    Intrinsics.checkNotNullExpressionValue(json, "");
                    bridge.sendToWeb(webView, json);
                    return;
                }
                // A type string TutorialType does not recognize answers FailUnknownParams.
                // Example: args with an unrecognized type gets FailUnknownParams, while args with
                // no type already got FailMissingParams above.
                TutorialType tutorialKey = TutorialType.Companion.fromType(showTutorialRequest.getArgs().getType());
                if (tutorialKey == null) {
                    BaseResponse response = new BaseResponse(showTutorialRequest,
                            new HybridResult(ResultStatus.FailUnknownParams));
                    HybridBridge bridge = HybridBridge.Companion.getInstance();
                    String json = getGson().toJson(response);
                    Intrinsics.checkNotNullExpressionValue(json, "");
                    bridge.sendToWeb(webView, json);
                    return;
                }
                ShowTutorialListener listener = showTutorialListener;
                if (listener != null) {
                    // Success is sent before onShowTutorial runs, so the page hears Success before
                    // the tutorial handler acts. Anything onShowTutorial throws cannot change that
                    // reply.
                    BaseResponse response = new BaseResponse(showTutorialRequest,
                            new HybridResult(ResultStatus.Success));
                    HybridBridge bridge = HybridBridge.Companion.getInstance();
                    String json = getGson().toJson(response);
                    Intrinsics.checkNotNullExpressionValue(json, "");
                    bridge.sendToWeb(webView, json);
                    listener.onShowTutorial(tutorialKey);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "ShowTutorial listener  not defined", null,
                            TAG, 2, null);
                    sendError(message, "ShowTutorial listener  not defined");
                }
                break;
            }
            case 17: {
                // Environment info is built from the request and the label Flavor returns for the
                // fixed key "prod".
                GetEnvironmentInfoRequest environmentInfoRequest = getGson().fromJson(message,
                        GetEnvironmentInfoRequest.class);
                if (environmentInfoRequest == null) {
                    sendError(message, "getEnvironmentInfo Request Data Error");
                    return;
                }
                String env = Flavor.companion.labelFor("prod");
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                String response = getGson().toJson(fidoOperations.getEnvironmentInfo(environmentInfoRequest, env));
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 18: {
                // Log events carry the device ID, read from the activity for each request.
                SendLogEventRequest logEventRequest = getGson().fromJson(message, SendLogEventRequest.class);
                if (logEventRequest == null) {
                    sendError(message, "sendLogEvent Request Data Error");
                    return;
                }
                String deviceID = DeviceIdHelper.Companion.getDeviceId(activity);
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                String response = getGson().toJson(fidoOperations.sendLogEvent(deviceID, logEventRequest));
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 19: {
                // Update requests need all four args before the listener is even considered.
                UpdateWebFileRequest updateWebFileRequest = getGson().fromJson(message, UpdateWebFileRequest.class);
                if (updateWebFileRequest == null) {
                    sendError(message, "updateWebFile Request Data Error");
                    return;
                }
                UpdateWebFileRequestData args = updateWebFileRequest.getArgs();
                // updateVersion, url, signature and zipcode must each be non-null. Example: args
                // with a url but no signature take the else branch and get FailMissingParams.
                if ((args != null ? args.getUpdateVersion() : null) != null
                        && updateWebFileRequest.getArgs().getUrl() != null
                        && updateWebFileRequest.getArgs().getSignature() != null
                        && updateWebFileRequest.getArgs().getZipcode() != null) {
                    UpdateWebFileListener listener = updateWebFileListener;
                    // On the listener path no reply is sent from here.
                    if (listener != null) {
                        listener.update(updateWebFileRequest.getArgs().getUpdateVersion(),
                                updateWebFileRequest.getArgs().getUrl(), updateWebFileRequest.getArgs().getSignature(),
                                updateWebFileRequest.getArgs().getZipcode());
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Logging.LogImpl.log$default(Logging.LOG, "UpdateWebFile listener  not defined",
                                null, TAG, 2, null);
                        sendError(message, "UpdateWebFile listener  not defined");
                    }
                } else {
                    BaseResponse response = new BaseResponse(updateWebFileRequest,
                            new HybridResult(ResultStatus.FailMissingParams));
                    HybridBridge bridge = HybridBridge.Companion.getInstance();
                    String json = getGson().toJson(response);
                    Intrinsics.checkNotNullExpressionValue(json, "");
                    bridge.sendToWeb(webView, json);
                }
                break;
            }
            case 20: {
                // Language change: the code arg is required, then the listener applies it and
                // answers through SetLanguageCallback.
                SetLanguageRequest languageRequest = getGson().fromJson(message, SetLanguageRequest.class);
                if (languageRequest == null) {
                    sendError(message, "setLanguage Request Data Error");
                    return;
                }
                SetLanguageRequestData args = languageRequest.getArgs();
                // Missing args and a missing code both answer FailMissingParams.
                if ((args != null ? args.getCode() : null) == null) {
                    BaseResponse response = new BaseResponse(languageRequest,
                            new HybridResult(ResultStatus.FailMissingParams));
                    HybridBridge bridge = HybridBridge.Companion.getInstance();
                    String json = getGson().toJson(response);
                    Intrinsics.checkNotNullExpressionValue(json, "");
                    bridge.sendToWeb(webView, json);
                    return;
                }
                LanguageListener listener = languageListener;
                if (listener != null) {
                    // The reply waits until the listener invokes the callback with its result.
                    listener.setLanguage(languageRequest.getArgs().getCode(),
                            new HybridWebInterface$SetLanguageCallback(languageRequest, this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "Language listener  not defined", null, TAG,
                            2, null);
                    sendError(message, "Language listener  not defined");
                }
                break;
            }
            case 21: {
                // Language lookup needs no listener; it reads the stored preference and replies at
                // once.
                GetLanguageRequest languageRequest = getGson().fromJson(message, GetLanguageRequest.class);
                if (languageRequest == null) {
                    sendError(message, "getLanguage Request Data Error");
                    return;
                }
                // The stored value defaults to AppLanguage.Chinese's code. It passes through
                // localeTagOf and then codeOf before fidoOperations builds the response.
                String languageCode = AppLanguage.Companion.codeOf(AppLanguage.Companion.localeTagOf(PreferenceStore.get("MPostSP",
                        "APP_LANGUAGE", AppLanguage.Chinese.code())));
                HybridBridge bridge = HybridBridge.Companion.getInstance();
                String response = getGson().toJson(fidoOperations.getLanguage(languageRequest, languageCode));
                Intrinsics.checkNotNullExpressionValue(response, "");
                bridge.sendToWeb(webView, response);
                break;
            }
            case 22: {
                // In-app review is handed entirely to the listener. The callback keeps the request
                // so the later reply can echo it.
                InAppReviewRequest inAppReview = getGson().fromJson(message, InAppReviewRequest.class);
                if (inAppReview == null) {
                    sendError(message, "requestInAppReview Request Data Error");
                    return;
                }
                RequestInAppReviewListener listener = requestInAppReviewListener;
                if (listener != null) {
                    listener.requestInAppReview(new HybridWebInterface$InAppReviewCallback(inAppReview, this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "RequestInAppReview listener  not defined",
                            null, TAG, 2, null);
                    sendError(message, "RequestInAppReview listener  not defined");
                }
                break;
            }
            case 23: {
                // Service-status requests also go straight to their listener, with a callback that
                // keeps the request.
                GoogleSrvStatusRequest googleSrvStatus = getGson().fromJson(message, GoogleSrvStatusRequest.class);
                if (googleSrvStatus == null) {
                    sendError(message, "getGoogleSrvStatus Request Data Error");
                    return;
                }
                GoogleSrvStatusListener listener = googleSrvStatusListener;
                if (listener != null) {
                    listener.request(new HybridWebInterface$GoogleSrvStatusCallback(googleSrvStatus, this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "GoogleSrvStatus listener  not defined",
                            null, TAG, 2, null);
                    sendError(message, "GoogleSrvStatus listener  not defined");
                }
                break;
            }
            case 24: {
                // Start and stop detection share detectScreenListener, so one null listener fails
                // both.
                StartDetectScreenRequest startDetectScreen = getGson().fromJson(message,
                        StartDetectScreenRequest.class);
                if (startDetectScreen == null) {
                    sendError(message, "startDetectScreen Request Data Error");
                    return;
                }
                DetectScreenListener listener = detectScreenListener;
                if (listener != null) {
                    // The callback later sends the result together with the detected flag.
                    listener.startDetectScreen(new HybridWebInterface$StartDetectScreenCallback(startDetectScreen,
                            this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "detectScreen listener  not defined", null,
                            TAG, 2, null);
                    sendError(message, "DetectScreen listener  not defined");
                }
                break;
            }
            case 25: {
                // Stop uses the same listener, and its reply carries only the result.
                StopDetectScreenRequest stopDetectScreen = getGson().fromJson(message, StopDetectScreenRequest.class);
                if (stopDetectScreen == null) {
                    sendError(message, "stopDetectScreen Request Data Error");
                    return;
                }
                DetectScreenListener listener = detectScreenListener;
                if (listener != null) {
                    listener.stopDetectScreen(new HybridWebInterface$StopDetectScreenCallback(stopDetectScreen, this));
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logging.LogImpl.log$default(Logging.LOG, "detectScreen listener  not defined", null,
                            TAG, 2, null);
                    sendError(message, "DetectScreen listener  not defined");
                }
                break;
            }
            // Reached for a null method or one without a WhenMappings entry; the page gets
            // "tagName not find" through sendError.
            default: {
                Logging.LogImpl.log$default(Logging.LOG, "tagName not find", null, TAG, 2, null);
                sendError(message, "tagName not find");
                break;
            }
        }
    }

    /**
     * Builds the generic failure reply. The message is parsed again as BasicRequest so the
     * response can echo it, and the status is FailUnknown's code with errorMessage as its text.
     */
    private final void sendError(String message, String errorMessage) {
        BasicRequest baseRequest = getGson().fromJson(message, BasicRequest.class);
        // Requires a message that parses to a non-null BasicRequest; the Intrinsics check throws
        // otherwise.
        Intrinsics.checkNotNullExpressionValue(baseRequest, "");
        BaseResponse baseResponse = new BaseResponse(baseRequest,
                new HybridResult(ResultStatus.FailUnknown.getCode(), errorMessage));
        HybridBridge bridge = HybridBridge.Companion.getInstance();
        String json = getGson().toJson(baseResponse);
        Intrinsics.checkNotNullExpressionValue(json, "");
        bridge.sendToWeb(webView, json);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // maps each bridge method to its case in dispatch
    public static final class WhenMappings {
        /**
         * Indexed by BridgeMethod ordinal; each value is a dispatch case number.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to every BridgeMethod. Entries not set below stay 0, which dispatch sends to
            // its default case.
            int[] mapping = new int[BridgeMethod.values().length];
            mapping[BridgeMethod.GetSupportedAuthenticator.ordinal()] = 1;
            mapping[BridgeMethod.DoRegistration.ordinal()] = 2;
            mapping[BridgeMethod.SyncRegData.ordinal()] = 3;
            mapping[BridgeMethod.DoAuthentication.ordinal()] = 4;
            mapping[BridgeMethod.DoDeregistrationByUserName.ordinal()] = 5;
            mapping[BridgeMethod.GetDeviceInfo.ordinal()] = 6;
            mapping[BridgeMethod.GetNotificationInfo.ordinal()] = 7;
            mapping[BridgeMethod.GetLoginPasswordData.ordinal()] = 8;
            mapping[BridgeMethod.GetQuickLoginTokenDecryptData.ordinal()] = 9;
            mapping[BridgeMethod.GetTransactionPasswordData.ordinal()] = 10;
            mapping[BridgeMethod.GetTWPayTokenDecryptData.ordinal()] = 11;
            mapping[BridgeMethod.GetANSI98FormatData.ordinal()] = 12;
            mapping[BridgeMethod.GetRootStatus.ordinal()] = 13;
            mapping[BridgeMethod.RequestSpeechRecognitionPermission.ordinal()] = 14;
            mapping[BridgeMethod.GetSpeechRecognizerData.ordinal()] = 15;
            mapping[BridgeMethod.ShowTutorial.ordinal()] = 16;
            mapping[BridgeMethod.GetEnvironmentInfo.ordinal()] = 17;
            mapping[BridgeMethod.SendLogEvent.ordinal()] = 18;
            mapping[BridgeMethod.UpdateWebFile.ordinal()] = 19;
            mapping[BridgeMethod.SetLanguage.ordinal()] = 20;
            mapping[BridgeMethod.GetLanguage.ordinal()] = 21;
            mapping[BridgeMethod.RequestInAppReview.ordinal()] = 22;
            mapping[BridgeMethod.GetGoogleSrvStatus.ordinal()] = 23;
            mapping[BridgeMethod.StartDetectScreen.ordinal()] = 24;
            mapping[BridgeMethod.StopDetectScreen.ordinal()] = 25;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
