package o

import model.GetNotificationInfoData

/*
 * Replies of the app bridge that carry args: each echoes the request's origin, uuid and name and
 * takes returnCode and returnMsg from the result (HybridResponse).
 */

class BlockResult(request: RequestInfo, args: LoginPasswordData?, result: HybridResult) : HybridResponse(request, args, result)

class TokenResult(request: RequestInfo, args: QuickLoginTokenDecryptResponseBean?, result: HybridResult) : HybridResponse(request, args, result)

class KeyResult(request: RequestInfo, args: Key?, result: HybridResult) : HybridResponse(request, args, result)

class DataResult(request: RequestInfo, args: SupportedAuthenticatorRequestData.Ansi98FormatDataResponseData?, result: HybridResult) :
    HybridResponse(request, args, result)

class ActionMessage(request: RequestInfo, args: DoRegistrationResponseData?, result: HybridResult) : HybridResponse(request, args, result)

class FindResult(request: RequestInfo, args: DeregResult?, result: HybridResult) : HybridResponse(request, args, result)

/** getNotificationInfo: the push token (empty when it can't be had) and whether notifications are on. */
class SessionResult(request: RequestInfo, token: String, isNotificationOpen: Boolean, result: HybridResult) :
    HybridResponse(request, GetNotificationInfoData(token = token, isNotificationOpen = isNotificationOpen), result)

class CoreResult(request: RequestInfo, args: Dimension?, result: HybridResult) : HybridResponse(request, args, result)

class SpeechResult(request: RequestInfo, args: StringOutput, result: HybridResult) : HybridResponse(request, args, result)

class StartDetectScreenResponse(request: RequestInfo, args: DetectScreenResult, result: HybridResult) : HybridResponse(request, args, result)

/** doDeregistrationByUserName's args: the result code. */
data class DeregResult(val result: String)

/** requestSpeechRecognitionPermission's args: whether RECORD_AUDIO was granted. */
data class Dimension(val isGranted: Boolean)

/** getSpeechRecognizerData's args: the recognised text, null when nothing was recognised. */
data class StringOutput(val result: String?)

/** startDetectScreen's args: whether a screenshot was detected. */
data class DetectScreenResult(val isDetected: Boolean?)

/** getQuickLoginTokenDecryptData's args: the object the hidden encrypt component returns. */
class QuickLoginTokenDecryptResponseBean

/** getTransactionPasswordData's args: the object the hidden encrypt component returns. */
class Key

/** getGoogleSrvStatus's status: Play services' availability code (0 when available). */
data class GoogleServiceStatus(val code: Int)
