/*
 * Rejects a request by throwing IOException while another request with the same URL string is in
 * flight, except on the recommend path. The in-flight mark is removed in finally, whether proceed
 * returns or throws.
 */
package com.dramedex.iken.app.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class DuplicateRequestInterceptor : Interceptor {
    private val inFlightRequests = ConcurrentHashMap<String, Boolean>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the URL forms the key, so POSTs that differ only in their form body count as
        // duplicates.
        val url = request.url().toString()
        if (inFlightRequests[url] == true && !url.contains("/api/wanlshop/find/user/recommend")) {
            Log.d("Network", "拦截重复请求: $url")
            throw IOException("Duplicate request blocked")
        }
        inFlightRequests[url] = true

        try {
            return chain.proceed(request)
        } finally {
            inFlightRequests.remove(url)
        }
    }
}
