// Stand-in for MMKV (com.tencent.mmkv): the served AAR carries only Android-native code, which cannot
// load on the JVM here, so this keeps each MMKV store in SharedPreferences; only the members this app calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * A key-value store named by its id, written through at once (commit). Strings and booleans are
 * stored as such, byte arrays as Base64 text. Encoding null removes the key.
 */
class MMKV private constructor(private val prefs: SharedPreferences) {

    fun decodeString(key: String): String? = decodeString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? =
        (prefs.all[key] as? String) ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        when (val value = prefs.all[key]) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull() ?: defaultValue
            else -> defaultValue
        }

    fun decodeBytes(key: String): ByteArray? =
        (prefs.all[key] as? String)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun encode(key: String, value: String?): Boolean =
        if (value == null) prefs.edit().remove(key).commit()
        else prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: ByteArray?): Boolean =
        if (value == null) prefs.edit().remove(key).commit()
        else prefs.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).commit()

    companion object {
        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        /** Must be called (from Application.onCreate) before any store is opened. */
        @JvmStatic
        fun initialize(context: Context): String {
            synchronized(instances) {
                this.context = context.applicationContext ?: context
                instances.clear()
            }
            // The library's initialize also returns this path by default. This stub writes nothing
            // there, though: each store lives in the SharedPreferences file named mmkv_ plus its
            // id.
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = synchronized(instances) {
            val ctx = context ?: throw IllegalStateException("You should call MMKV.initialize() first.")
            instances.getOrPut(mmapID) {
                MMKV(ctx.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE))
            }
        }
    }
}
