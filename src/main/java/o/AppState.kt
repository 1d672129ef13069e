package o

/**
 * State the application sets at start-up: the result of the security check (null when the check
 * could not run) and the language taken from the device locale.
 */
object AppState {
    private var checkResult: Boolean? = null
    private var language: AppLanguageCode? = null

    @JvmStatic
    fun setCheckResult(result: Boolean?) {
        checkResult = result
    }

    @JvmStatic
    fun consumeFlag(): Boolean? = checkResult

    @JvmStatic
    fun setLanguage(appLanguage: AppLanguageCode) {
        language = appLanguage
    }

    @JvmStatic
    fun getLanguage(): AppLanguageCode? = language
}
