/*
 * Each request type implements RequestInfo by overriding name, origin and uuid, and as a data
 * class gets value equality and copy. The args property and every field of the args classes
 * declared here are nullable, so a reader has to null-check each value before use.
 */
package o

import tw.com.zenlatec.authsdk.to.RegData1

/*
 * The page's app-bridge requests that HybridWebInterface parses and AuthRequestHelper reads:
 * {"origin":"Web","uuid":…,"name":<command>,"args":{…}}. Commands without args carry only the three
 * fields every request has.
 */

data class GetSupportedAuthenticatorRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: SupportedAuthenticatorRequestData?) : RequestInfo

/**
 * args and each of its fields may be null, so displayName, uafRequestStr and verificationsType
 * need checks before use.
 */
data class RegistrationRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: RegisterParams?) : RequestInfo

data class RegisterParams(val displayName: String?, val uafRequestStr: String?, val verificationsType: String?)

data class SyncRegDataRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: SyncParams?) : RequestInfo

/**
 * regData1 carries the auth SDK's RegData1 object inside the request as it is.
 */
data class SyncParams(val userName: String?, val regData1: RegData1?)

data class LoginPasswordRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: GetLoginPasswordDataRequestData?) : RequestInfo

data class QuickLoginTokenRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: QuickLoginTokenDecryptData?) : RequestInfo

/**
 * This uuid belongs to the args and is separate from the request's own uuid, which a reply echoes.
 */
data class QuickLoginTokenDecryptData(val token: String?, val uuid: String?, val cifId: String?)

/**
 * An args shape with no name, origin or uuid of its own; it does not implement RequestInfo.
 */
data class TransactionPasswordRequestData(val modulus: String?, val publicExponent: String?, val key: String?,
    val account: String?, val token: String?)

data class TwPayTokenDecryptRequestData(val modulus: String?, val publicExponent: String?, val data: String?)

data class ShowTutorialRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: ShowTutorialRequestData?) : RequestInfo

/**
 * When passed to TutorialType.fromType, the text must equal a constant's name exactly, so
 * "AppGuide" matches, while "appguide" or null gives null.
 */
data class ShowTutorialRequestData(val type: String?)

data class UpdateWebFileRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: UpdateWebFileRequestData?) : RequestInfo

/**
 * UpdateWebFileListener.update takes four non-null Strings, so each of these nullable fields must
 * be checked or given a default before that call.
 */
data class UpdateWebFileRequestData(val updateVersion: String?, val url: String?, val signature: String?, val zipcode: String?)

/**
 * Like the classes below it, this has no args property, so data-class equality compares only name,
 * origin and uuid.
 */
data class NotificationInfoRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class RootStatusRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class SpeechRecognitionPermissionRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class SpeechRecognizerDataRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class GetLanguageRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class InAppReviewRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class GoogleSrvStatusRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class StartDetectScreenRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo

data class StopDetectScreenRequest(override val name: String, override val origin: String, override val uuid: String) : RequestInfo
