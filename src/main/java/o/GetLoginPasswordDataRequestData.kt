package o

/**
 * 取得登入密码應用要求資料。
 *
 * @property modulus 加密用的公鑰模數。將是一個字串。
 * @property publicExponent 加密用的公鑰指數。將是一個字串。
 * @property data 登入密碼資料。將是一個字串。
 */
data class GetLoginPasswordDataRequestData(
    val modulus: String?,
    val publicExponent: String?,
    val data: String?
)
