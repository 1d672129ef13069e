package o

/**
 * What every bridge request carries and every reply echoes: the command's name, the page's
 * origin and the request's uuid. (Kotlin, so that the Kotlin request classes can implement it
 * with `override val`; Java sees getName()/getOrigin()/getUuid() as before.)
 */
interface RequestInfo {
    val name: String

    val origin: String

    val uuid: String
}
