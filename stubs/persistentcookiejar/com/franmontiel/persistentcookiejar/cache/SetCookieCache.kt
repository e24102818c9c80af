// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry here serves: only the members this app calls.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * The cookies in memory, one per identity (name, domain, path, secure, host-only): a newer cookie
 * replaces the one with the same identity.
 */
class SetCookieCache {

    private val cookies = LinkedHashMap<String, Cookie>()

    @Synchronized
    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[identity(it)] = it }
    }

    @Synchronized
    fun remove(cookie: Cookie) {
        cookies.remove(identity(cookie))
    }

    @Synchronized
    fun snapshot(): List<Cookie> = ArrayList(cookies.values)

    private fun identity(cookie: Cookie): String =
        "${cookie.name()}|${cookie.domain()}|${cookie.path()}|${cookie.secure()}|${cookie.hostOnly()}"
}
