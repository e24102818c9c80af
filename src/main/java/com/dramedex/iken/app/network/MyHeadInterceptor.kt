/*
 * Adds language, client, device, version and token headers to every request before it proceeds.
 * The CacheUtil values are read on each call, so a changed token or language applies from the next
 * request onward.
 */
package com.dramedex.iken.app.network

import com.dramedex.iken.app.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Accept-Language", CacheUtil.getApiLanguage()).build()
        builder.addHeader("APP-CLIENT", "app-wanlshop").build()
        builder.addHeader("APP-DEVICE", "android_sandbox").build()
        builder.addHeader("APP-VERSION", "1.0.0").build()
        builder.addHeader("Device-Language", CacheUtil.getDeviceLanguage())
        builder.addHeader("token", CacheUtil.getApiToken()).build()
        return chain.proceed(builder.build())
    }
}
