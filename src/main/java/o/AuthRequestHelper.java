/*
 * Answers requests arriving from a bridge layer, pairing each request object with a result payload
 * and a HybridResult status. Synchronous methods validate the request's args, call a platform,
 * FIDO or reflective service, and return the response directly. Asynchronous ones (notification
 * info, speech, root status, registration, authentication) hand a callback object to a listener or
 * manager and deliver the response later through a Function1. The status mapping in the shown
 * methods: missing or empty args give FailMissingParams, a null service result gives Fail or
 * FailUnknown, and a caught Exception gives FailUnknown. The class keeps no instance fields, so
 * calls do not depend on one another.
 */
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

import app.GetDeviceInfoResponse;
import app.GetDeviceInfoResponseData;
import app.GetEnvironmentInfoData;
import app.SendLogEventRequest;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lordetra.collectlibrary.DataCollectionManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import model.GetLanguageResponse;
import model.GetRootStatusResponse;
import model.GetTWPayTokenDecryptDataResponse;
import model.TWPayTokenDecryptDataArgs;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.zenlatec.authsdk.constants.AuthSDKStatusCode;
import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode;
import tw.com.zenlatec.authsdk.to.GetSupportedAuthenticatorResponse;
import tw.gov.belviria.mpost.manager.FidoManager;

// Handles the bridge requests and wraps each outcome together with a ResultStatus
public final class AuthRequestHelper implements FidoOperations {
    /**
     * Kotlin-style companion holder; it carries no fields or methods here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * A null addr becomes "" in the data, so clientInfo is never built with a null token. The
     * status depends only on addr: null or "" gives Fail, while "abc" gives Success. The device
     * data is filled in either way.
     */
    public final GetDeviceInfoResponse getDeviceInfo(String addr, GetDeviceInfoRequest credentials) {
        String token = addr == null ? "" : addr;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String appId = DeviceHelper.instance.getConfig().getAppId();
        String deviceId = DeviceHelper.instance.getDeviceId();
        // Positional constructor call: token, OS release, model, then the literal and config
        // values. Swapping release and model here would not be caught by the compiler, because
        // both are strings.
        GetDeviceInfoResponseData clientInfo = new GetDeviceInfoResponseData(token, release, model, "g", appId, "com.example.mobileapp", deviceId, false);
        return addr != null && addr.length() > 0
                ? new GetDeviceInfoResponse(credentials, clientInfo, new HybridResult(ResultStatus.Success))
                : new GetDeviceInfoResponse(credentials, clientInfo, new HybridResult(ResultStatus.Fail));
    }

    /**
     * The flag holder is shared by two callbacks. FlagCallback writes the value, and
     * handleAttribute copies whatever it holds when the client's result arrives, so a write made
     * after that point never reaches the GetNotificationInfoResponse.
     */
    public final void getNotificationInfo(NotificationInfoRequest session,
                                 NotificationInfoListener taskRunner,
                                 Function1<? super GetNotificationInfoResponse, Unit> callback) {
        // The holder starts at false. That value is reported if FlagCallback has not written to it
        // when the token listener fires.
        Ref.BooleanRef isAdb = new Ref.BooleanRef();
        // taskRunner decides when FlagCallback runs. This method does not wait for it before
        // asking for the token.
        taskRunner.run(new FlagCallback(isAdb));
        // getToken completes asynchronously. The listener runs once the Task finishes, whether it
        // succeeded or failed, so handleAttribute must check isSuccessful first.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(attribute -> handleAttribute(callback, session, isAdb, attribute));
    }

    /**
     * Maps the client result to a GetNotificationInfoResponse and invokes the callback once on each handled
     * path. A failed call, an IOException from getResult() and a null value all pass an empty string,
     * so the value handed on is never null.
     */
    private static final void handleAttribute(Function1 callback, NotificationInfoRequest impl, Ref.BooleanRef isAdb,
                                              Task<String> attribute) {
        // Checking isSuccessful before getResult matters: on a failed Task, getResult throws
        // instead of returning a value.
        if (!attribute.isSuccessful()) {
            callback.invoke(new GetNotificationInfoResponse(impl, "", isAdb.element, new HybridResult(ResultStatus.Success)));
            return;
        }
        String value;
        try {
            if (false) {
                throw (IOException) null;
            }
            // Reached only for a successful Task. For example, a token "t1" falls through to the
            // last branch and is passed on unchanged.
            value = attribute.getResult();
        } catch (IOException iOException) {
            callback.invoke(new GetNotificationInfoResponse(impl, "", isAdb.element, new HybridResult(ResultStatus.Success)));
            return;
        }
        if (value == null) {
            callback.invoke(new GetNotificationInfoResponse(impl, "", isAdb.element, new HybridResult(ResultStatus.Success)));
            return;
        }
        callback.invoke(new GetNotificationInfoResponse(impl, value, isAdb.element, new HybridResult(ResultStatus.Success)));
    }

    /**
     * obj is the receiver for the reflective call. The inner catch turns any Exception, including
     * one unwrapped from the reflective target, into FailUnknown. The outer catch lets a
     * non-Exception Throwable such as an Error escape unchecked.
     */
    public final GetLoginPasswordDataResponse getLoginPasswordData(LoginPasswordRequest request, Object obj) {
        try {
            try {
                GetLoginPasswordDataRequestData args = request.getArgs();
                // All three strings must be non-null and non-empty. For example, modulus "" or
                // data null skips the reflective call and returns FailMissingParams.
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getData() != null && args.getData().length() != 0) {
                    String modulus = args.getModulus();
                    String publicExponent = args.getPublicExponent();
                    String data = args.getData();
                    LoginPasswordData block;
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. The catch below unwraps it so the real cause
                    // reaches the outer handlers.
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        block = (LoginPasswordData) ((Class) HiddenClassLoader.load(
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 10097),
                                Color.blue(0) + 14, android.os.Process.myTid() >> 22))
                                .getMethod("IconCompatParcelizer", String.class, String.class, String.class)
                                .invoke(obj, modulus, publicExponent, data);
                    } catch (Throwable e) {
                        // A reflection failure with no cause, such as NoSuchMethodException, has a
                        // null getCause and is rethrown as itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null return from the target is reported as Fail, which keeps it apart from
                    // FailUnknown used for thrown exceptions.
                    if (block != null) {
                        return new GetLoginPasswordDataResponse(request, block, new HybridResult(ResultStatus.Success));
                    }
                    return new GetLoginPasswordDataResponse(request, null, new HybridResult(ResultStatus.Fail));
                }
                return new GetLoginPasswordDataResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
            } catch (Exception e) {
                return new GetLoginPasswordDataResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            }
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only satisfies the compiler's check that
            // every path ends in a return or throw.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same shape as getLoginPasswordData: validate the args, invoke a method reflectively on obj,
     * unwrap the cause, and map a null result to Fail.
     */
    public final GetQuickLoginTokenDecryptDataResponse getQuickLoginTokenDecryptData(QuickLoginTokenRequest request, Object obj) {
        try {
            try {
                QuickLoginTokenDecryptData data = request.getArgs();
                // token, uuid and cifId must each be non-null and non-empty. For example, cifId ""
                // yields FailMissingParams without touching obj.
                if (data != null
                        && data.getToken() != null && data.getToken().length() != 0
                        && data.getUuid() != null && data.getUuid().length() != 0
                        && data.getCifId() != null && data.getCifId().length() != 0) {
                    String token = data.getToken();
                    String uuid = data.getUuid();
                    String cifId = data.getCifId();
                    QuickLoginTokenDecryptResponseBean quickLoginTokenDecryptResponseBean;
                    // The reflective target takes the three strings in the order token, uuid,
                    // cifId. Reordering the invoke arguments would compile, but the target would
                    // receive them in the wrong order.
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        quickLoginTokenDecryptResponseBean = (QuickLoginTokenDecryptResponseBean) ((Class) HiddenClassLoader.load(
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
                    // Only a non-null bean counts as Success. The request is echoed back in every
                    // response so the caller can match the reply.
                    if (quickLoginTokenDecryptResponseBean != null) {
                        return new GetQuickLoginTokenDecryptDataResponse(request, quickLoginTokenDecryptResponseBean, new HybridResult(ResultStatus.Success));
                    }
                    return new GetQuickLoginTokenDecryptDataResponse(request, null, new HybridResult(ResultStatus.Fail));
                }
                return new GetQuickLoginTokenDecryptDataResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
            } catch (Exception e) {
                return new GetQuickLoginTokenDecryptDataResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Needs five non-empty strings, the most of any reflective request here. Any one missing
     * short-circuits to FailMissingParams.
     */
    public final GetTransactionPasswordDataResponse getTransactionPasswordData(TransactionPasswordDataRequest request, Object obj) {
        try {
            try {
                TransactionPasswordRequestData args = request.getArgs();
                // The && chain stops at the first null or empty field. For example, a null account
                // means token is never read.
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getKey() != null && args.getKey().length() != 0
                        && args.getAccount() != null && args.getAccount().length() != 0
                        && args.getToken() != null && args.getToken().length() != 0) {
                    String modulus = args.getModulus();
                    // The variable pem holds the public exponent from args. It is passed second,
                    // right after modulus, to the five-string reflective method.
                    String pem = args.getPublicExponent();
                    String key = args.getKey();
                    String account = args.getAccount();
                    String token = args.getToken();
                    Key key2;
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        key2 = (Key) ((Class) HiddenClassLoader.load(
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10097),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 14,
                                Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1))
                                .getMethod("write", String.class, String.class, String.class, String.class, String.class)
                                .invoke(obj, modulus, pem, key, account, token);
                    } catch (Throwable e) {
                        // If the cause is an Exception it lands in the inner catch as FailUnknown.
                        // If it is an Error, it passes to the outer Throwable handler and is
                        // rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is typed as Key and is returned as the payload only when
                    // non-null.
                    if (key2 != null) {
                        return new GetTransactionPasswordDataResponse(request, key2, new HybridResult(ResultStatus.Success));
                    }
                    return new GetTransactionPasswordDataResponse(request, null, new HybridResult(ResultStatus.Fail));
                }
                return new GetTransactionPasswordDataResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
            } catch (Exception e) {
                return new GetTransactionPasswordDataResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * config is the receiver object for the reflective call. Validation matches
     * getLoginPasswordData: modulus, publicExponent and data must all be non-empty.
     */
    public final GetTWPayTokenDecryptDataResponse getTWPayTokenDecryptData(TwPayTokenDecryptRequest request, Object config) {
        try {
            try {
                TwPayTokenDecryptRequestData args = request.getArgs();
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getData() != null && args.getData().length() != 0) {
                    String modulus = args.getModulus();
                    String publicExponent = args.getPublicExponent();
                    String data = args.getData();
                    TWPayTokenDecryptDataArgs serviceConfig;
                    // The named method takes three strings in the order modulus, publicExponent,
                    // data, and its result is cast to TWPayTokenDecryptDataArgs. A result of
                    // another type throws ClassCastException, which the inner catch reports as
                    // FailUnknown.
                    try {
                        // Resolves the hidden implementation class and calls its method by name
                        serviceConfig = (TWPayTokenDecryptDataArgs) ((Class) HiddenClassLoader.load(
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
                    // A null result becomes Fail with a null payload.
                    if (serviceConfig != null) {
                        return new GetTWPayTokenDecryptDataResponse(request, serviceConfig, new HybridResult(ResultStatus.Success));
                    }
                    return new GetTWPayTokenDecryptDataResponse(request, null, new HybridResult(ResultStatus.Fail));
                }
                return new GetTWPayTokenDecryptDataResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
            } catch (Exception e) {
                return new GetTWPayTokenDecryptDataResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Four fields must be non-empty: modulus, publicExponent, pin and id. The reflective receiver
     * is the data parameter.
     */
    public final GetANSI98FormatDataResponse getANSI98FormatData(ANSI98FormatDataRequest request, Object data) {
        try {
            try {
                Ansi98FormatDataRequestData args = request.getArgs();
                if (args != null
                        && args.getModulus() != null && args.getModulus().length() != 0
                        && args.getPublicExponent() != null && args.getPublicExponent().length() != 0
                        && args.getPin() != null && args.getPin().length() != 0
                        && args.getId() != null && args.getId().length() != 0) {
                    String modulus = args.getModulus();
                    String publicExponent = args.getPublicExponent();
                    String pin = args.getPin();
                    String id = args.getId();
                    SupportedAuthenticatorRequestData.Ansi98FormatDataResponseData decData;
                    // Everything inside this try, including the computation of the load arguments,
                    // is covered by the cause-unwrapping catch.
                    try {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Resolves the hidden implementation class and calls its method by name
                        decData = (SupportedAuthenticatorRequestData.Ansi98FormatDataResponseData) ((Class) HiddenClassLoader.load(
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
                    // A non-null result gives Success. A null result gives Fail, not FailUnknown.
                    if (decData != null) {
                        return new GetANSI98FormatDataResponse(request, decData, new HybridResult(ResultStatus.Success));
                    }
                    return new GetANSI98FormatDataResponse(request, null, new HybridResult(ResultStatus.Fail));
                }
                return new GetANSI98FormatDataResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
            } catch (Exception e) {
                return new GetANSI98FormatDataResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Nothing is returned; the core result is delivered later through callback once the registrar
     * calls SpeechPermissionResultCallback.
     */
    public final void requestSpeechRecognitionPermission(SpeechRecognitionPermissionRequest coreArgs, SpeechRecognizerListener coreManager, Function1<? super SpeechRecognitionPermissionResponse, Unit> callback) {
        // Registration is the only step performed here. The request and callback travel inside
        // SpeechPermissionResultCallback until the registrar invokes it.
        coreManager.register(new SpeechPermissionResultCallback(coreArgs, callback));
    }

    /**
     * Returns immediately. The response is produced only when coreManager calls the
     * SpeechRecognizerResultCallback it was given, which carries speechRequest back in the
     * response.
     */
    public final void getSpeechRecognizerData(SpeechRecognizerDataRequest speechRequest, SpeechRecognizerListener coreManager, Function1<? super SpeechRecognizerDataResponse, Unit> callback) {
        coreManager.setCallback(new SpeechRecognizerResultCallback(speechRequest, callback));
    }

    /**
     * The root status result arrives through RootStatusResultCallback, which also attaches the current adb
     * setting.
     */
    public final void getRootStatus(RootStatusRequest request, RootStatusListener setter, Function1<? super GetRootStatusResponse, Unit> callback) {
        // Returns immediately, with no validation of request. Every check on the outcome happens
        // inside RootStatusResultCallback.
        setter.setCallback(new RootStatusResultCallback(request, callback));
    }

    public final ArgsResponse getSupportedAuthenticator(FidoManager fidoManager, GetSupportedAuthenticatorRequest request) {
        // Only null is checked here. An empty uafRequestStr passes through to fidoManager.
        if (request.getArgs() == null || request.getArgs().getUafRequestStr() == null) {
            return new ArgsResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
        }
        GetSupportedAuthenticatorResponse resp = fidoManager.getSupportedAuthenticator(request.getArgs().getUafRequestStr());
        // A null response from fidoManager gives FailUnknown with no authenticator data.
        if (resp != null) {
            String aaid = resp.getAaid();
            String keyID = resp.getKeyID();
            AuthenticatorInfoStatusCode authenticatorStatusCode = resp.getAuthenticatorStatusCode();
            List<String> userVerifications = resp.getUserVerifications();
            GetSupportedAuthenticatorResponseData authenticatorInfo = new GetSupportedAuthenticatorResponseData(aaid, keyID, authenticatorStatusCode, userVerifications);
            // The authenticator data is attached even on failure. For example, a status code other
            // than NO_ERROR gives a HybridResult carrying FailUnknown's code plus the enum
            // constant's name as text.
            ArgsResponse result = (resp.getStatusCode() == AuthSDKStatusCode.NO_ERROR) ?
                    new ArgsResponse(request, authenticatorInfo, new HybridResult(ResultStatus.Success)) :
                    new ArgsResponse(request, authenticatorInfo, new HybridResult(ResultStatus.FailUnknown.getCode(), resp.getStatusCode().name()));
            return result;
        }
        return new ArgsResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
    }

    /**
     * Outcomes reach the caller only through callback. The paths are FailMissingParams,
     * FailUnknownParams and FailUnknown, or the result of fidoManager.register through
     * ActionCallback.
     */
    public final void doRegistration(FidoManager fidoManager, RegistrationRequest request, Function1<? super DoRegistrationResponse, Unit> callback) {
        try {
            // displayName and uafRequestStr only need to be non-null. verificationsType must also
            // be non-empty, and failing any of these falls through to FailMissingParams.
            if (request.getArgs() != null && request.getArgs().getDisplayName() != null && request.getArgs().getUafRequestStr() != null) {
                if (request.getArgs().getVerificationsType() != null && request.getArgs().getVerificationsType().length() != 0) {
                    // A null from the validator means the verification type was not recognised,
                    // which is reported as FailUnknownParams rather than missing params.
                    if (VerificationValidator.validator.check(request.getArgs().getVerificationsType()) != null) {
                        // The local class captures request and callback from the enclosing call.
                        // Each registration therefore reports back to its own caller.
                        final class ActionCallback extends Lambda implements Function1 {
                            ActionCallback() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object obj) {
                                handle((DoRegistrationResponseData) obj);
                                return Unit.INSTANCE;
                            }

                            /**
                             * Non-null output gives Success. Null output leaves dimension null,
                             * which triggers the FailUnknown branch, so exactly one response is
                             * sent per handle call.
                             */
                            public final void handle(DoRegistrationResponseData actionOutput) {
                                Unit dimension;
                                if (actionOutput != null) {
                                    callback.invoke(new DoRegistrationResponse(request, actionOutput, new HybridResult(ResultStatus.Success)));
                                    dimension = Unit.INSTANCE;
                                } else {
                                    dimension = null;
                                }
                                if (dimension == null) {
                                    callback.invoke(new DoRegistrationResponse(request, actionOutput, new HybridResult(ResultStatus.FailUnknown)));
                                }
                            }
                        }
                        // register receives the args object itself and the callback. The return
                        // here ends this method before any result exists.
                        fidoManager.register(request.getArgs(), new ActionCallback());
                        return;
                    }
                    callback.invoke(new DoRegistrationResponse(request, null, new HybridResult(ResultStatus.FailUnknownParams)));
                    return;
                }
            }
            callback.invoke(new DoRegistrationResponse(request, null, new HybridResult(ResultStatus.FailMissingParams)));
        } catch (Exception e) {
            // Covers exceptions thrown synchronously by the validator or by register. A failure
            // reported later through ActionCallback is not caught here.
            callback.invoke(new DoRegistrationResponse(request, null, new HybridResult(ResultStatus.FailUnknown)));
        }
    }

    /**
     * Returns synchronously. The response carries only a status, with no payload.
     */
    public final BaseResponse syncRegData(FidoManager fidoManager, SyncRegDataRequest request) {
        try {
            if (request.getArgs() != null) {
                String userName = request.getArgs().getUserName();
                // userName must be non-empty and regData1 non-null. Other fields of the args are
                // not checked before fidoManager.syncRegData.
                if (userName != null && userName.length() != 0 && request.getArgs().getRegData1() != null) {
                    AuthSDKStatusCode statusCode = fidoManager.syncRegData(request.getArgs());
                    if (statusCode != null) {
                        // NO_ERROR maps to Success. Any other code maps to FailUnknown's code with
                        // the enum name as message, for example the code plus its constant name.
                        BaseResponse registerResult2 = (statusCode == AuthSDKStatusCode.NO_ERROR) ?
                                new BaseResponse(request, new HybridResult(ResultStatus.Success)) :
                                new BaseResponse(request, new HybridResult(ResultStatus.FailUnknown.getCode(), statusCode.name()));
                        return registerResult2;
                    }
                    // A null status code from fidoManager counts as FailUnknown.
                    return new BaseResponse(request, new HybridResult(ResultStatus.FailUnknown));
                }
            }
            return new BaseResponse(request, new HybridResult(ResultStatus.FailMissingParams));
        } catch (Exception e) {
            return new BaseResponse(request, new HybridResult(ResultStatus.FailUnknown));
        }
    }

    /**
     * Requires non-null authRegStr and displayName and a non-empty userName. On success the answer
     * comes through AuthenticationResultCallback rather than from this method.
     */
    public final void doAuthentication(FidoManager fidoManager, AuthenticationRequest request, Function1<? super DoAuthenticationResponse, Unit> callback) {
        try {
            AuthenticationRequestData read = request.getArgs();
            // read is null-checked before getAuthRegStr is called. The later getArgs calls then
            // rely on that same non-null object.
            if ((read != null ? read.getAuthRegStr() : null) != null && request.getArgs().getDisplayName() != null) {
                String userName = request.getArgs().getUserName();
                if (userName != null && userName.length() != 0) {
                    // AuthenticationResultCallback holds both callback and request, so the
                    // eventual response can echo the original request.
                    fidoManager.authenticate(request.getArgs(), new AuthenticationResultCallback(callback, request));
                    return;
                }
            }
            callback.invoke(new DoAuthenticationResponse(request, null, new HybridResult(ResultStatus.FailMissingParams)));
        } catch (Exception e) {
            // Any Exception thrown while checking args or calling authenticate gives FailUnknown
            // through the same callback.
            callback.invoke(new DoAuthenticationResponse(request, null, new HybridResult(ResultStatus.FailUnknown)));
        }
    }

    public final DeregistrationByUserNameResponse doDeregistrationByUserName(FidoManager fidoManager, NamedRequest request) {
        // The argument checks sit outside the try, so an exception thrown by getArgs or
        // getUserName here is not mapped to a status.
        if (request.getArgs() != null && request.getArgs().getUserName() != null
                && request.getArgs().getUserName().length() != 0) {
            try {
                // A non-null DeregResult is returned as the payload with Success. A null result
                // gives FailUnknown.
                DeregResult authenticator = fidoManager.deregister(request.getArgs().getUserName());
                if (authenticator != null) {
                    return new DeregistrationByUserNameResponse(request, authenticator, new HybridResult(ResultStatus.Success));
                }
                return new DeregistrationByUserNameResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            } catch (Exception e) {
                return new DeregistrationByUserNameResponse(request, null, new HybridResult(ResultStatus.FailUnknown));
            }
        }
        return new DeregistrationByUserNameResponse(request, null, new HybridResult(ResultStatus.FailMissingParams));
    }

    /**
     * newCredential is wrapped as the language data without validation, so a null is wrapped as
     * well.
     */
    public final GetLanguageResponse getLanguage(GetLanguageRequest oldCredential, String newCredential) {
        GetLanguageResponse result;
        try {
            // The FailUnknown branch is reachable only if one of these constructors throws. Both
            // branches wrap the same newCredential.
            GetLanguageResponse checkSum = new GetLanguageResponse(oldCredential, new LanguageResponseData(newCredential), new HybridResult(ResultStatus.Success));
            result = checkSum;
        } catch (Exception e) {
            GetLanguageResponse checkSum = new GetLanguageResponse(oldCredential, new LanguageResponseData(newCredential), new HybridResult(ResultStatus.FailUnknown));
            result = checkSum;
        }
        return result;
    }

    /**
     * name is required and data is optional. project selects which DataCollectionManager instance
     * receives the event.
     */
    public final BaseResponse sendLogEvent(String project, SendLogEventRequest request) {
        try {
            // A null name gives FailMissingParams. An empty name is not rejected here.
            if (request.getArgs() == null || request.getArgs().getName() == null) {
                BaseResponse result = new BaseResponse(request, new HybridResult(ResultStatus.FailMissingParams));
                return result;
            }
            String name = request.getArgs().getName();
            String data = request.getArgs().getData();
            if (data != null) {
                // Malformed JSON makes parseBundle throw JSONException, which the catch below
                // turns into FailUnknown. In that case nothing is logged or sent.
                Bundle bundle = parseBundle(data);
                // The bundle is serialised with Gson only for this log line. The event itself
                // receives the Bundle object.
                Logging.LogImpl.log$default(Logging.LOG, "SendEventLog name:" + name + ",data:" + new Gson().toJson(bundle), null, "ApiManager", 2, null);
                // The manager is fetched with the application and project on each call. The event
                // is logged before Success is returned.
                DataCollectionManager.Companion.getInstance(FidoApplication.Companion.getApplication(), project).logEvent(name, bundle);
                return new BaseResponse(request, new HybridResult(ResultStatus.Success));
            }
            // With no data the event is sent with a null bundle rather than an empty one.
            DataCollectionManager.Companion.getInstance(FidoApplication.Companion.getApplication(), project).logEvent(name, null);
            BaseResponse successResult = new BaseResponse(request, new HybridResult(ResultStatus.Success));
            return successResult;
        } catch (Exception e) {
            BaseResponse result = new BaseResponse(request, new HybridResult(ResultStatus.FailUnknown));
            return result;
        }
    }

    /**
     * Wraps newCredential as environment data. The FailUnknown branch runs only if a constructor
     * throws.
     */
    public final EnvironmentInfoResponse getEnvironmentInfo(GetEnvironmentInfoRequest request, String newCredential) {
        try {
            EnvironmentInfoResponse result = new EnvironmentInfoResponse(request, new GetEnvironmentInfoData(newCredential), new HybridResult(ResultStatus.Success));
            return result;
        } catch (Exception e) {
            EnvironmentInfoResponse result = new EnvironmentInfoResponse(request, new GetEnvironmentInfoData(newCredential), new HybridResult(ResultStatus.FailUnknown));
            return result;
        }
    }

    // Copies every key of the JSON object into the bundle as a string
    private final Bundle parseBundle(String data) throws JSONException {
        // Every value is read with getString, so numbers, booleans and nested objects arrive in
        // their text form. Data that TextUtils.isEmpty treats as empty yields an empty
        // bundle. Malformed JSON throws JSONException to the caller.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // getString turns a nested value into its JSON text. For example,
                // {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}".
                bundle.putString(key, jsonObject.getString(key));
            }
        }
        return bundle;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so the original throwable is thrown
        // unchanged. Callers get T inferred as an unchecked type, which avoids a throws clause.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The marker argument is ignored. It only gives the public constructor a signature
         * distinct from the private one it delegates to.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
