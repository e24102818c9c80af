// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs each request (method, URL, headers, body) and its answer (code, time, body) to logcat.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body()?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            if (buffer.size() <= MAX_BODY) buffer.readUtf8() else "(${buffer.size()} bytes)"
        } ?: ""
        Log.d(TAG, "--> ${request.method()} ${request.url()}\n${request.headers()}$requestBody")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseBody = response.peekBody(MAX_BODY).string()
        Log.d(TAG, "<-- ${response.code()} ${response.request().url()} (${tookMs}ms)\n$responseBody")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 64L * 1024
    }
}
