package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lordetra.collectlibrary.DataCollectionManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;
import tw.com.zenlatec.authsdk.to.GetSupportedAuthenticatorResponse;
import tw.gov.belviria.mpost.manager.FidoManager;

// Handles the bridge requests and wraps each outcome together with a SkeinEngine
public final class AuthRequestHelper {
    public static final Companion Companion = new Companion(null);

    /**
     * Builds the client description for a call. A null address becomes an empty token. The result
     * is Fail whenever the address is null or empty, but the ClientInfo is still filled from the
     * build and device values, so the caller gets it either way.
     */
    public final AuthCall createAuthCall(String addr, AuthCredential credentials) {
        String token = addr == null ? "" : addr;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String appId = DeviceHelper.instance.getConfig().getAppId();
        String deviceId = DeviceHelper.instance.getDeviceId();
        ClientInfo clientInfo = new ClientInfo(token, release, model, "g", appId, "com.example.mobileapp", deviceId, false);
        return addr != null && addr.length() > 0
                ? new AuthCall(credentials, clientInfo, new HybridResult(SkeinEngine.Success))
                : new AuthCall(credentials, clientInfo, new HybridResult(SkeinEngine.Fail));
    }

    /**
     * The flag holder is shared by two callbacks. FlagCallback writes the value, and
     * handleAttribute copies whatever it holds when the client's result arrives, so a write made
     * after that point never reaches the SessionResult.
     */
    public final void runSession(Session session,
                                 TaskRunner taskRunner,
                                 BridgeCallback<? super SessionResult, Done> callback) {
        Holders.MutableFlag isAdb = new Holders.MutableFlag();
        taskRunner.run(new FlagCallback(isAdb));
        AuthProvider.getInstance().getClient()
                .execute(attribute -> handleAttribute(callback, session, isAdb, attribute));
    }

    /**
     * Maps the client result to a SessionResult and invokes the callback once on each handled
     * path. A failed call, an IOException from value() and a null value all pass an empty string,
     * so the value handed on is never null.
     */
    private static final void handleAttribute(BridgeCallback callback, Session impl, Holders.MutableFlag isAdb,
                                              CallResult attribute) {
        if (!attribute.isSuccessful()) {
            callback.invoke(new SessionResult(impl, "", isAdb.value, new HybridResult(SkeinEngine.Success)));
            return;
        }
        String value;
        try {
            if (false) {
                throw (IOException) null;
            }
            // A value that is not a String throws ClassCastException here, which this method does
            // not catch.
            value = (String) attribute.value();
        } catch (IOException iOException) {
            callback.invoke(new SessionResult(impl, "", isAdb.value, new HybridResult(SkeinEngine.Success)));
            return;
        }
        if (value == null) {
            callback.invoke(new SessionResult(impl, "", isAdb.value, new HybridResult(SkeinEngine.Success)));
            return;
        }
        callback.invoke(new SessionResult(impl, value, isAdb.value, new HybridResult(SkeinEngine.Success)));
    }

    /**
     * Result code by outcome: a null or empty modulus, publicExponent or data gives
     * FailMissingParams, and a null block gives Fail. Any Exception, including failure to find or
     * call the method, gives FailUnknown. Only throwables that are not Exceptions leave the
     * method, rethrown unchecked.
     */
    public final BlockResult resolveBlock(RequestBlock request, Object obj) {
        try {
            try {
                BlockArgs args = request.getArgs();
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getData() != null && args.getData().length() != 0) {
                    String modulus = args.getModulus();
                    String publicExponent = args.getPublicExponent();
                    String data = args.getData();
                    EncryptedBlock block;
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        block = (EncryptedBlock) ((Class) ClassResolver.resolve(
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 10097),
                                Color.blue(0) + 14, android.os.Process.myTid() >> 22))
                                .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                .invoke(obj, modulus, publicExponent, data);
                    } catch (Throwable e) {
                        // Reflective invoke wraps what the target throws in
                        // InvocationTargetException. Unwrapping the cause lets the handler below
                        // classify the real exception, and an Error from the target escapes
                        // instead of becoming FailUnknown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (block != null) {
                        return new BlockResult(request, block, new HybridResult(SkeinEngine.Success));
                    }
                    return new BlockResult(request, null, new HybridResult(SkeinEngine.Fail));
                }
                return new BlockResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
            } catch (Exception e) {
                return new BlockResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same rules as resolveBlock, with token, uuid and cifId as the required non-empty fields.
     */
    public final TokenResult resolveToken(TokenRequest request, Object obj) {
        try {
            try {
                QuickLoginTokenDecryptData data = request.getArgs();
                if (data != null
                        && data.getToken() != null && data.getToken().length() != 0
                        && data.getUuid() != null && data.getUuid().length() != 0
                        && data.getCifId() != null && data.getCifId().length() != 0) {
                    String token = data.getToken();
                    String uuid = data.getUuid();
                    String cifId = data.getCifId();
                    QuickLoginTokenDecryptResponseBean quickLoginTokenDecryptResponseBean;
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        quickLoginTokenDecryptResponseBean = (QuickLoginTokenDecryptResponseBean) ((Class) ClassResolver.resolve(
                                (char) (TextUtils.getCapsMode("", 0, 0) + 10097),
                                14 - (android.os.Process.myPid() >> 22),
                                TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("read", String.class, String.class, String.class)
                                .invoke(obj, token, uuid, cifId);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (quickLoginTokenDecryptResponseBean != null) {
                        return new TokenResult(request, quickLoginTokenDecryptResponseBean, new HybridResult(SkeinEngine.Success));
                    }
                    return new TokenResult(request, null, new HybridResult(SkeinEngine.Fail));
                }
                return new TokenResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
            } catch (Exception e) {
                return new TokenResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same rules as resolveBlock. All five fields must be non-empty, and they are passed to the
     * method in the order they are checked.
     */
    public final KeyResult resolveKey(KeyRequest request, Object obj) {
        try {
            try {
                KeyArgs args = request.getArgs();
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getKey() != null && args.getKey().length() != 0
                        && args.getAccount() != null && args.getAccount().length() != 0
                        && args.getToken() != null && args.getToken().length() != 0) {
                    String modulus = args.getModulus();
                    String pem = args.getPublicExponent();
                    String key = args.getKey();
                    String account = args.getAccount();
                    String token = args.getToken();
                    Key key2;
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        key2 = (Key) ((Class) ClassResolver.resolve(
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10097),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 14,
                                Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1))
                                .getMethod("write", String.class, String.class, String.class, String.class, String.class)
                                .invoke(obj, modulus, pem, key, account, token);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (key2 != null) {
                        return new KeyResult(request, key2, new HybridResult(SkeinEngine.Success));
                    }
                    return new KeyResult(request, null, new HybridResult(SkeinEngine.Fail));
                }
                return new KeyResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
            } catch (Exception e) {
                return new KeyResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same rules as resolveBlock, with config as the object the method is called on.
     */
    public final ConfigResult resolveConfig(ConfigRequest request, Object config) {
        try {
            try {
                ConfigArgs args = request.getArgs();
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getData() != null && args.getData().length() != 0) {
                    String modulus = args.getModulus();
                    String publicExponent = args.getPublicExponent();
                    String data = args.getData();
                    ServiceConfig serviceConfig;
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        serviceConfig = (ServiceConfig) ((Class) ClassResolver.resolve(
                                (char) (10097 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                14 - TextUtils.indexOf("", ""), MotionEvent.axisFromString("") + 1))
                                .getMethod("access$001", String.class, String.class, String.class)
                                .invoke(config, modulus, publicExponent, data);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (serviceConfig != null) {
                        return new ConfigResult(request, serviceConfig, new HybridResult(SkeinEngine.Success));
                    }
                    return new ConfigResult(request, null, new HybridResult(SkeinEngine.Fail));
                }
                return new ConfigResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
            } catch (Exception e) {
                return new ConfigResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same rules as resolveBlock, with pin and id required in addition to modulus and
     * publicExponent.
     */
    public final DataResult resolveData(DataRequest request, Object data) {
        try {
            try {
                DataArgs args = request.getArgs();
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getPin() != null && args.getPin().length() != 0
                        && args.getId() != null && args.getId().length() != 0) {
                    String modulus = args.getModulus();
                    String publicExponent = args.getPublicExponent();
                    String pin = args.getPin();
                    String id = args.getId();
                    Data decData;
                    try {
                        // With an input of 0 the sign test below resolves to 0, leaving the second
                        // argument at 14.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Resolves the hidden implementation class and calls its method by name
                        decData = (Data) ((Class) ClassResolver.resolve(
                                (char) (Drawable.resolveOpacity(0, 0) + 10097),
                                14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                AndroidCharacter.getMirror('0') - 48))
                                .getMethod("read", String.class, String.class, String.class, String.class)
                                .invoke(data, modulus, publicExponent, pin, id);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (decData != null) {
                        return new DataResult(request, decData, new HybridResult(SkeinEngine.Success));
                    }
                    return new DataResult(request, null, new HybridResult(SkeinEngine.Fail));
                }
                return new DataResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
            } catch (Exception e) {
                return new DataResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Nothing is returned; the core result is delivered later through callback once the registrar
     * calls CoreCallback.
     */
    public final void registerCore(CoreArgs coreArgs, Registrar coreManager, BridgeCallback<? super CoreResult, Done> callback) {
        coreManager.register(new CoreCallback(coreArgs, callback));
    }

    public final void registerSpeechRequest(SpeechRecognizerDataRequest speechRequest, Registrar coreManager, BridgeCallback<? super SpeechResult, Done> callback) {
        coreManager.setCallback(new ContentViewCallback(speechRequest, callback));
    }

    /**
     * The rotate result arrives through ContextListener, which also attaches the current adb
     * setting.
     */
    public final void registerRotate(RotateRequest request, CallbackSetter setter, BridgeCallback<? super ContextResult, Done> callback) {
        setter.setCallback(new ContextListener(request, callback));
    }

    /**
     * Only a null uafRequestStr counts as missing; an empty string is passed to the manager. A
     * null response gives FailUnknown with no info. Any status other than NO_ERROR keeps the
     * authenticator info and reports FailUnknown's message with the status name.
     */
    public final FetchResult fetchAuthenticator(FidoManager fidoManager, AuthFetchRequest request) {
        if (request.getArgs() == null || request.getArgs().getUafRequestStr() == null) {
            return new FetchResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
        }
        GetSupportedAuthenticatorResponse resp = fidoManager.getSupportedAuthenticator(request.getArgs().getUafRequestStr());
        if (resp != null) {
            String aaid = resp.getAaid();
            String keyID = resp.getKeyID();
            AuthenticatorInfoStatusCode authenticatorStatusCode = resp.getAuthenticatorStatusCode();
            List<String> userVerifications = resp.getUserVerifications();
            AuthenticatorInfo authenticatorInfo = new AuthenticatorInfo(aaid, keyID, authenticatorStatusCode, userVerifications);
            FetchResult result = (resp.getStatusCode() == AuthSDKStatusCode.NO_ERROR) ?
                    new FetchResult(request, authenticatorInfo, new HybridResult(SkeinEngine.Success)) :
                    new FetchResult(request, authenticatorInfo, new HybridResult(SkeinEngine.FailUnknown.getMessage(), resp.getStatusCode().name()));
            return result;
        }
        return new FetchResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
    }

    /**
     * Needs non-null displayName and uafRequestStr and a non-empty verificationsType. If the
     * validator returns null, the result is FailUnknownParams. Only the validated path hands the
     * callback to the manager; every other path answers at once.
     */
    public final void processAction(FidoManager fidoManager, ActionRequest request, BridgeCallback<? super ActionMessage, Done> callback) {
        try {
            if (request.getArgs() != null && request.getArgs().getDisplayName() != null && request.getArgs().getUafRequestStr() != null) {
                if (request.getArgs().getVerificationsType() != null && request.getArgs().getVerificationsType().length() != 0) {
                    if (VerificationValidator.validator.check(request.getArgs().getVerificationsType()) != null) {
                        final class ActionCallback extends CallbackBase implements BridgeCallback {
                            ActionCallback() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                handle((ActionOutput) obj);
                                return Done.DONE;
                            }

                            public final void handle(ActionOutput actionOutput) {
                                Done dimension;
                                // A non-null output reports Success and a null one falls through
                                // to FailUnknown, so exactly one message is sent per output.
                                if (actionOutput != null) {
                                    callback.invoke(new ActionMessage(request, actionOutput, new HybridResult(SkeinEngine.Success)));
                                    dimension = Done.DONE;
                                } else {
                                    dimension = null;
                                }
                                if (dimension == null) {
                                    callback.invoke(new ActionMessage(request, actionOutput, new HybridResult(SkeinEngine.FailUnknown)));
                                }
                            }
                        }
                        fidoManager.requestAction(request.getArgs(), new ActionCallback());
                        return;
                    }
                    callback.invoke(new ActionMessage(request, null, new HybridResult(SkeinEngine.FailUnknownParams)));
                    return;
                }
            }
            callback.invoke(new ActionMessage(request, null, new HybridResult(SkeinEngine.FailMissingParams)));
        } catch (Exception e) {
            callback.invoke(new ActionMessage(request, null, new HybridResult(SkeinEngine.FailUnknown)));
        }
    }

    /**
     * Requires a non-empty userName and a non-null regData1. A null status gives FailUnknown. A
     * status other than NO_ERROR reports FailUnknown's message with the status name.
     */
    public final RegisterResult register(FidoManager fidoManager, RegisterRequest request) {
        try {
            if (request.getArgs() != null) {
                String userName = request.getArgs().getUserName();
                if (userName != null && userName.length() != 0 && request.getArgs().getRegData1() != null) {
                    AuthSDKStatusCode statusCode = fidoManager.register(request.getArgs());
                    if (statusCode != null) {
                        RegisterResult registerResult2 = (statusCode == AuthSDKStatusCode.NO_ERROR) ?
                                new RegisterResult(request, new HybridResult(SkeinEngine.Success)) :
                                new RegisterResult(request, new HybridResult(SkeinEngine.FailUnknown.getMessage(), statusCode.name()));
                        return registerResult2;
                    }
                    return new RegisterResult(request, new HybridResult(SkeinEngine.FailUnknown));
                }
            }
            return new RegisterResult(request, new HybridResult(SkeinEngine.FailMissingParams));
        } catch (Exception e) {
            return new RegisterResult(request, new HybridResult(SkeinEngine.FailUnknown));
        }
    }

    /**
     * Requires non-null authRegStr and displayName and a non-empty userName. On success the answer
     * comes through ElementCallback rather than from this method.
     */
    public final void authenticate(FidoManager fidoManager, ReadRequest request, BridgeCallback<? super ReadResult, Done> callback) {
        try {
            ReadArgs read = request.getArgs();
            if ((read != null ? read.getAuthRegStr() : null) != null && request.getArgs().getDisplayName() != null) {
                String userName = request.getArgs().getUserName();
                if (userName != null && userName.length() != 0) {
                    fidoManager.authenticate(request.getArgs(), new ElementCallback(callback, request));
                    return;
                }
            }
            callback.invoke(new ReadResult(request, null, new HybridResult(SkeinEngine.FailMissingParams)));
        } catch (Exception e) {
            callback.invoke(new ReadResult(request, null, new HybridResult(SkeinEngine.FailUnknown)));
        }
    }

    /**
     * A null authenticator and an exception both report FailUnknown. Only a missing or empty user
     * name gives FailMissingParams.
     */
    public final FindResult findAuthenticator(FidoManager fidoManager, FindRequest request) {
        if (request.getArgs() != null && request.getArgs().getUserName() != null
                && request.getArgs().getUserName().length() != 0) {
            try {
                Authenticator authenticator = fidoManager.findAuthenticator(request.getArgs().getUserName());
                if (authenticator != null) {
                    return new FindResult(request, authenticator, new HybridResult(SkeinEngine.Success));
                }
                return new FindResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            } catch (Exception e) {
                return new FindResult(request, null, new HybridResult(SkeinEngine.FailUnknown));
            }
        }
        return new FindResult(request, null, new HybridResult(SkeinEngine.FailMissingParams));
    }

    /**
     * The same ChecksumInput is built on both paths; only the result code differs.
     */
    public final ChecksumResult createChecksum(CredentialRequest oldCredential, String newCredential) {
        ChecksumResult result;
        try {
            ChecksumResult checkSum = new ChecksumResult(oldCredential, new ChecksumInput(newCredential, null, null, 6, null), new HybridResult(SkeinEngine.Success));
            result = checkSum;
        } catch (Exception e) {
            ChecksumResult checkSum = new ChecksumResult(oldCredential, new ChecksumInput(newCredential, null, null, 6, null), new HybridResult(SkeinEngine.FailUnknown));
            result = checkSum;
        }
        return result;
    }

    /**
     * The name is required and data is optional. Parsing happens before logEvent, so malformed
     * JSON in data reports FailUnknown and nothing is sent.
     */
    public final CounterResult sendEvent(String project, AdvanceRequest request) {
        try {
            if (request.getArgs() == null || request.getArgs().getName() == null) {
                CounterResult result = new CounterResult(request, new HybridResult(SkeinEngine.FailMissingParams));
                return result;
            }
            String name = request.getArgs().getName();
            String data = request.getArgs().getData();
            if (data != null) {
                Bundle bundle = parseBundle(data);
                // Gson serializes the bundle only for the log line; the bundle itself is what
                // logEvent receives.
                LogSupport.LogImpl.log(LogSupport.INFO, "SendEventLog name:" + name + ",data:" + new Gson().toJson(bundle), null, "ApiManager", 2, null);
                DataCollectionManager.Companion.getInstance(AppContext.instance.getContext(), project).logEvent(name, bundle);
                return new CounterResult(request, new HybridResult(SkeinEngine.Success));
            }
            // Without data the event is sent with a null bundle rather than an empty one.
            DataCollectionManager.Companion.getInstance(AppContext.instance.getContext(), project).logEvent(name, null);
            CounterResult successResult = new CounterResult(request, new HybridResult(SkeinEngine.Success));
            return successResult;
        } catch (Exception e) {
            CounterResult result = new CounterResult(request, new HybridResult(SkeinEngine.FailUnknown));
            return result;
        }
    }

    public final KeyCheckResult checkKey(BlockRequest request, String newCredential) {
        try {
            KeyCheckResult result = new KeyCheckResult(request, new KeyChecker(newCredential), new HybridResult(SkeinEngine.Success));
            return result;
        } catch (Exception e) {
            KeyCheckResult result = new KeyCheckResult(request, new KeyChecker(newCredential), new HybridResult(SkeinEngine.FailUnknown));
            return result;
        }
    }

    // Copies every key of the JSON object into the bundle as a string
    private final Bundle parseBundle(String data) throws JSONException {
        // Every value is read with getString, so numbers, booleans and nested objects arrive in
        // their text form. Data that AuthTypeChecks.isEmpty treats as empty yields an empty
        // bundle. Malformed JSON throws JSONException to the caller.
        Bundle bundle = new Bundle();
        if (!AuthTypeChecks.isEmpty(data)) {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                bundle.putString(key, jsonObject.getString(key));
            }
        }
        return bundle;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
