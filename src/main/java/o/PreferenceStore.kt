/*
 * Reads and writes typed values in SharedPreferences files, where the first argument picks the
 * file and name picks the entry. attach must run before any other call, since it sets the context
 * and the default transform held in lateinit fields. put and get switch on the runtime type of the
 * value or default. The encrypted variants keep ciphertext as a String entry and parse the
 * decrypted text by the default's type.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import common.KeyStoreCipher

object PreferenceStore {
    private lateinit var appContext: Context
    private lateinit var stringTransform: StringTransform

    @JvmStatic
    fun attach(context: Context) {
        appContext = context
        stringTransform = KeyStoreCipher.create()
    }

    @JvmStatic
    fun putEncrypted(key: String,name: String, value: Any, transform: StringTransform): SharedPreferences.Editor {
        // The value is turned into a string and encrypted, so it always goes through the String
        // branch of put.
        return put(key,name, transform.encrypt(value.toString()))
    }

    @JvmStatic
    fun <T> getEncrypted(
        key: String,
        name: String,
        defaultValue: T,
        transform: StringTransform = stringTransform
    ): T {

        // A missing entry returns the default value. The numeric conversions below
        // throw on text that is not a number.
        if (!prefsFor(key).contains(name)) return defaultValue
        // The entry is read as a String, matching how putEncrypted saves it.
        val value =transform.decrypt(get(key,name, ""))
        return when (defaultValue) {
            is String -> value
            is Int -> value.toInt()
            is Boolean -> (value).toBoolean()
            is Float -> (value).toFloat()
            is Long -> value.toLong()
            is Double -> (value).toDouble()
            else -> {
                LoggerHolder.log("other Type")
                null
            }
        } as T
    }

    @JvmStatic
    fun put(key: String,name: String, value: Any): SharedPreferences.Editor {
        val edit = prefsFor(key).edit()
        when (value) {
            is String -> edit.putString(name, value.toString())
            is Int -> edit.putInt(name, value)
            is Boolean -> edit.putBoolean(name, value)
            is Float -> edit.putFloat(name, value)
            is Long -> edit.putLong(name, value)
            // Doubles are stored as their raw long bits
            is Double -> edit.putLong(name, value.toRawBits())
            else -> {
                LoggerHolder.log("other Type")
                throw Exception("other Type")
            }
        }
        // Nothing is saved until the caller calls apply or commit on the returned editor.
        return edit
    }

    @JvmStatic
    fun <T> get(key: String,name: String, defaultValue: T): T {
        // The default's type picks the getter, so it must match the type that was written, or
        // SharedPreferences throws ClassCastException. For a Double the stored long bits are
        // decoded, and a missing entry returns the default unchanged.
        val value: Any? = when (defaultValue) {
            is String -> prefsFor(key).getString(name, defaultValue)
            is Int -> prefsFor(key).getInt(name, defaultValue)
            is Boolean -> prefsFor(key).getBoolean(name, defaultValue)
            is Float -> prefsFor(key).getFloat(name, defaultValue)
            is Long -> prefsFor(key).getLong(name, defaultValue)
            is Double -> Double.fromBits(prefsFor(key).getLong(name, defaultValue.toRawBits()))
            else -> {
                LoggerHolder.log("other Type")
                null
            }
        }
        return value as T
    }

    @JvmStatic
    private fun prefsFor(name: String): SharedPreferences =
        appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

}
