package o

import tw.com.zenlatec.authsdk.to.RegData1

/*
 * The page's app-bridge requests that HybridWebInterface parses and AuthRequestHelper reads:
 * {"origin":"Web","uuid":…,"name":<command>,"args":{…}}. Commands without args carry only the three
 * fields every request has.
 */

data class GetSupportedAuthenticatorRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: SupportedAuthenticatorRequestData?) : checkInitialised

data class RegistrationRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: RegisterParams?) : checkInitialised

data class RegisterParams(val displayName: String?, val uafRequestStr: String?, val verificationsType: String?)

data class SyncRegDataRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: SyncParams?) : checkInitialised

data class SyncParams(val userName: String?, val regData1: RegData1?)

data class LoginPasswordRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: GetLoginPasswordDataRequestData?) : checkInitialised

data class QuickLoginTokenRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: QuickLoginTokenDecryptData?) : checkInitialised

data class QuickLoginTokenDecryptData(val token: String?, val uuid: String?, val cifId: String?)

data class TransactionPasswordRequestData(val modulus: String?, val publicExponent: String?, val key: String?,
    val account: String?, val token: String?)

data class TwPayTokenDecryptRequestData(val modulus: String?, val publicExponent: String?, val data: String?)

data class ShowTutorialRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: ShowTutorialRequestData?) : checkInitialised

data class ShowTutorialRequestData(val type: String?)

data class UpdateWebFileRequest(override val name: String, override val origin: String, override val uuid: String,
    val args: UpdateWebFileRequestData?) : checkInitialised

data class UpdateWebFileRequestData(val updateVersion: String?, val url: String?, val signature: String?, val zipcode: String?)

data class NotificationInfoRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class RootStatusRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class SpeechRecognitionPermissionRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class SpeechRecognizerDataRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class GetLanguageRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class InAppReviewRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class GoogleSrvStatusRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class StartDetectScreenRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised

data class StopDetectScreenRequest(override val name: String, override val origin: String, override val uuid: String) : checkInitialised
