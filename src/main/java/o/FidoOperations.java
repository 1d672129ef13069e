/*
 * There are two call styles. Methods that return a response answer at once. Void methods hand
 * their response to a Function1 callback, and some of them also receive a listener object. The
 * FIDO methods take the FidoManager. The password, token and ANSI98 methods take the encrypt
 * manager as an untyped Object. getDeviceInfo and sendLogEvent take the device ID,
 * getEnvironmentInfo takes an env string, and getLanguage takes a language code.
 */
package o;

import app.GetDeviceInfoResponse;
import app.SendLogEventRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.GetLanguageResponse;
import model.GetRootStatusResponse;
import model.GetTWPayTokenDecryptDataResponse;

import tw.gov.belviria.mpost.manager.FidoManager;

/**
 * The commands HybridWebInterface hands on, each with its parsed request; AuthRequestHelper
 * implements them. The returned reply is sent to the page as it is.
 */
public interface FidoOperations {
    ArgsResponse getSupportedAuthenticator(FidoManager fidoManager, GetSupportedAuthenticatorRequest request);

    /**
     * The registration response arrives through the callback, not as a return value.
     */
    void doRegistration(FidoManager fidoManager, RegistrationRequest request, Function1<? super DoRegistrationResponse, Unit> callback);

    BaseResponse syncRegData(FidoManager fidoManager, SyncRegDataRequest request);

    /**
     * Like doRegistration, this one answers only through its callback.
     */
    void doAuthentication(FidoManager fidoManager, AuthenticationRequest request, Function1<? super DoAuthenticationResponse, Unit> callback);

    DeregistrationByUserNameResponse doDeregistrationByUserName(FidoManager fidoManager, NamedRequest request);

    GetDeviceInfoResponse getDeviceInfo(String deviceId, GetDeviceInfoRequest request);

    void getNotificationInfo(NotificationInfoRequest request, NotificationInfoListener listener, Function1<? super GetNotificationInfoResponse, Unit> callback);

    /**
     * encryptManager is typed Object, so an implementer must cast it to the manager it expects.
     */
    GetLoginPasswordDataResponse getLoginPasswordData(LoginPasswordRequest request, Object encryptManager);

    GetQuickLoginTokenDecryptDataResponse getQuickLoginTokenDecryptData(QuickLoginTokenRequest request, Object encryptManager);

    GetTransactionPasswordDataResponse getTransactionPasswordData(TransactionPasswordDataRequest request, Object encryptManager);

    GetTWPayTokenDecryptDataResponse getTWPayTokenDecryptData(TwPayTokenDecryptRequest request, Object encryptManager);

    GetANSI98FormatDataResponse getANSI98FormatData(ANSI98FormatDataRequest request, Object encryptManager);

    /**
     * The root status reaches the caller only through the callback; the listener is passed
     * alongside it.
     */
    void getRootStatus(RootStatusRequest request, RootStatusListener listener, Function1<? super GetRootStatusResponse, Unit> callback);

    void requestSpeechRecognitionPermission(SpeechRecognitionPermissionRequest request, SpeechRecognizerListener listener, Function1<? super SpeechRecognitionPermissionResponse, Unit> callback);

    void getSpeechRecognizerData(SpeechRecognizerDataRequest request, SpeechRecognizerListener listener, Function1<? super SpeechRecognizerDataResponse, Unit> callback);

    EnvironmentInfoResponse getEnvironmentInfo(GetEnvironmentInfoRequest request, String env);

    BaseResponse sendLogEvent(String deviceId, SendLogEventRequest request);

    GetLanguageResponse getLanguage(GetLanguageRequest request, String languageCode);
}
