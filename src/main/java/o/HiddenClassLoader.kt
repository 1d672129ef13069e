package o

/**
 * Loads a class whose name is hidden in the three arguments. The name is not decoded here, so no
 * class is found and the caller's own error path runs.
 */
object HiddenClassLoader {
    @JvmStatic
    fun load(c: Char, a: Int, b: Int): Any = throw ClassNotFoundException()
}
