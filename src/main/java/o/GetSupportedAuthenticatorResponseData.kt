package o

import tw.com.zenlatec.authsdk.constants.AuthenticatorInfoStatusCode

/**
 * 取得支援認證者应用結果。
 *
 * @property aaid 認證器 AAID。
 * @property keyID 金鑰 ID。
 * @property authenticatorStatusCode 認證器狀態代碼。
 * @property userVerifications 驗證方式參數列表。
 */
data class GetSupportedAuthenticatorResponseData(
    var aaid: String?,
    val keyID: String?,
    val authenticatorStatusCode: AuthenticatorInfoStatusCode?,
    val userVerifications: List<String>?
)
