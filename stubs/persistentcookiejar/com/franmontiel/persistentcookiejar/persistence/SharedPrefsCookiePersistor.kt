// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry here serves: only the members this app calls.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Keeps persistent cookies in SharedPreferences, each as its Set-Cookie text under a key that
 * names its identity.
 */
class SharedPrefsCookiePersistor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    fun loadAll(): List<Cookie> = prefs.all.mapNotNull { (key, value) ->
        val url = HttpUrl.parse(key.substringBefore('|')) ?: return@mapNotNull null
        (value as? String)?.let { Cookie.parse(url, it) }
    }

    fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Stores Set-Cookie text, while the library stores an encoded serialized cookie, so data
        // saved by one is not read by the other.
        cookies.forEach { editor.putString(key(it), it.toString()) }
        editor.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.remove(key(it)) }
        editor.apply()
    }

    /** The URL the cookie belongs to (so Cookie.parse can read it back), then its name. */
    private fun key(cookie: Cookie): String =
        (if (cookie.secure()) "https" else "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
}
