package o

import model.GetNotificationInfoData

/*
 * Replies of the app bridge that carry args: each echoes the request's origin, uuid and name and
 * takes returnCode and returnMsg from the result (HybridResponse).
 */

class GetLoginPasswordDataResponse(request: RequestInfo, args: LoginPasswordData?, result: HybridResult) : HybridResponse(request, args, result)

class GetQuickLoginTokenDecryptDataResponse(request: RequestInfo, args: QuickLoginTokenDecryptResponseBean?, result: HybridResult) : HybridResponse(request, args, result)

class GetTransactionPasswordDataResponse(request: RequestInfo, args: Key?, result: HybridResult) : HybridResponse(request, args, result)

class GetANSI98FormatDataResponse(request: RequestInfo, args: SupportedAuthenticatorRequestData.Ansi98FormatDataResponseData?, result: HybridResult) :
    HybridResponse(request, args, result)

class DoRegistrationResponse(request: RequestInfo, args: DoRegistrationResponseData?, result: HybridResult) : HybridResponse(request, args, result)

class DeregistrationByUserNameResponse(request: RequestInfo, args: DeregResult?, result: HybridResult) : HybridResponse(request, args, result)

/** getNotificationInfo: the push token (empty when it can't be had) and whether notifications are on. */
class GetNotificationInfoResponse(request: RequestInfo, token: String, isNotificationOpen: Boolean, result: HybridResult) :
    HybridResponse(request, GetNotificationInfoData(token = token, isNotificationOpen = isNotificationOpen), result)

class SpeechRecognitionPermissionResponse(request: RequestInfo, args: SpeechRecognitionPermissionArgs?, result: HybridResult) : HybridResponse(request, args, result)

class SpeechRecognizerDataResponse(request: RequestInfo, args: SpeechRecognizerDataArgs, result: HybridResult) : HybridResponse(request, args, result)

class StartDetectScreenResponse(request: RequestInfo, args: DetectScreenResult, result: HybridResult) : HybridResponse(request, args, result)

/** doDeregistrationByUserName's args: the result code. */
data class DeregResult(val result: String)

/** requestSpeechRecognitionPermission's args: whether RECORD_AUDIO was granted. */
data class SpeechRecognitionPermissionArgs(val isGranted: Boolean)

/** getSpeechRecognizerData's args: the recognised text, null when nothing was recognised. */
data class SpeechRecognizerDataArgs(val result: String?)

/** startDetectScreen's args: whether a screenshot was detected. */
data class DetectScreenResult(val isDetected: Boolean?)

/** getQuickLoginTokenDecryptData's args: the object the hidden encrypt component returns. */
class QuickLoginTokenDecryptResponseBean

/** getTransactionPasswordData's args: the object the hidden encrypt component returns. */
class Key

/** getGoogleSrvStatus's status: Play services' availability code (0 when available). */
data class GoogleServiceStatus(val code: Int)
