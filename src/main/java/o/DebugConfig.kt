package o

/**
 * The application's debug switch, set once at start-up.
 */
object DebugConfig {
    private var debug = false

    @JvmStatic
    fun setDebug(enabled: Boolean) {
        debug = enabled
    }
}
