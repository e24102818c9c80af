/*
 * Gives requests whose URL contains the upload path ten-minute connect and read timeouts, while
 * all other requests keep the 15-second defaults that NetworkApi sets.
 */
package com.dramedex.iken.app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class CustomInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val urlString = request.url().toString()
        val response: Response

        if (urlString.contains("/addons/alioss/index/upload")) { // 上传
            // 10 * 60 = 600 seconds; the adjusted chain affects only this call, and the write
            // timeout keeps its default.
            response = chain.withReadTimeout(10 * 60, TimeUnit.SECONDS)
                .withConnectTimeout(10 * 60, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            response = chain.proceed(request)
        }

        return response
    }
}
