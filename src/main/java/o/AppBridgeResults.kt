package o

import model.GetNotificationInfoData

/*
 * Replies of the app bridge that carry args: each echoes the request's origin, uuid and name and
 * takes returnCode and returnMsg from the result (HybridResponse).
 */

class BlockResult(request: checkInitialised, args: LoginPasswordData?, result: HybridResult) : HybridResponse(request, args, result)

class TokenResult(request: checkInitialised, args: QuickLoginTokenDecryptResponseBean?, result: HybridResult) : HybridResponse(request, args, result)

class KeyResult(request: checkInitialised, args: Key?, result: HybridResult) : HybridResponse(request, args, result)

class DataResult(request: checkInitialised, args: SupportedAuthenticatorRequestData.Ansi98FormatDataResponseData?, result: HybridResult) :
    HybridResponse(request, args, result)

class ActionMessage(request: checkInitialised, args: DoRegistrationResponseData?, result: HybridResult) : HybridResponse(request, args, result)

class FindResult(request: checkInitialised, args: DeregResult?, result: HybridResult) : HybridResponse(request, args, result)

/** getNotificationInfo: the push token (empty when it can't be had) and whether notifications are on. */
class SessionResult(request: checkInitialised, token: String, isNotificationOpen: Boolean, result: HybridResult) :
    HybridResponse(request, GetNotificationInfoData(token = token, isNotificationOpen = isNotificationOpen), result)

class CoreResult(request: checkInitialised, args: Dimension?, result: HybridResult) : HybridResponse(request, args, result)

class SpeechResult(request: checkInitialised, args: StringOutput, result: HybridResult) : HybridResponse(request, args, result)

class StartDetectScreenResponse(request: checkInitialised, args: DetectScreenResult, result: HybridResult) : HybridResponse(request, args, result)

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
