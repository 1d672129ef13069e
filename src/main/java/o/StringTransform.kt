/*
 * Reversible string conversion that PreferenceStore applies to values it stores and reads.
 */
package o

interface StringTransform {

    fun decrypt(value: String): String

    fun encrypt(value: String): String
}
