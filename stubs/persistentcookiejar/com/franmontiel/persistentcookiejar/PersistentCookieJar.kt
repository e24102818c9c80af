// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry here serves: only the members this app calls.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * An OkHttp cookie jar that keeps cookies in memory and writes the persistent ones (those with an
 * expiry) through the persistor, so they survive a restart. Expired cookies are dropped when met.
 */
class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        // PersistentCookieJar only saves the persistent cookies at this point; only this stub then
        // takes session cookies out of the persistor.
        persistor.saveAll(cookies.filter { it.persistent() })
        // A session cookie replacing a persistent one must not come back after a restart.
        persistor.removeAll(cookies.filterNot { it.persistent() })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val valid = ArrayList<Cookie>()
        for (cookie in cache.snapshot()) {
            if (cookie.expiresAt() < now) {
                expired.add(cookie)
                cache.remove(cookie)
            } else if (cookie.matches(url)) {
                valid.add(cookie)
            }
        }
        persistor.removeAll(expired)
        return valid
    }
}
