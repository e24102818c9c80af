/*
 * Watches HTTP response bodies for an app-level status code and raises shared UI flags when one
 * matches. intercept reads each body that has a content type as text, parses it as ApiResponse,
 * sets a flag in appViewModel or eventViewModel for four codes, then returns the same text in a
 * fresh body. Status and headers pass through unchanged.
 */
package com.dramedex.iken.app.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hjq.gson.factory.GsonFactory
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.eventViewModel
import com.dramedex.iken.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {
    /**
     * Fetched lazily on first intercept, then reused for every response.
     */
    val gson: Gson by lazy {
        GsonFactory.getSingletonGson()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var originResponse = chain.proceed(originRequest)
        val oldBody = originResponse.body()
        // Responses with no body or no content type skip the check and are returned as they came.
        if (oldBody != null && oldBody.contentType() != null) {
            val contentType = oldBody.contentType()
            // string() consumes the body, so a new one is built for the returned response
            val responseBody = oldBody.string()
            val newBody = ResponseBody.create(contentType, responseBody)
            // An empty body, or one that is not JSON (an HTML error page, a file), gives null, so
            // the code check is skipped.
            val data = try {
                gson.fromJson(responseBody, ApiResponse::class.java)
            } catch (e: JsonParseException) {
                null
            }
            data?.let {
                // Any other code, success included, triggers nothing, and the response continues
                // either way.
                when (data.code) {
                    10401 ->{
                        // 登陆失效
                        GlobalScope.launch(Dispatchers.Main) {
                            // Launched without waiting, so the flag may change after intercept has
                            // already returned the response.
                            appViewModel.isLogin.value=false
                        }
                    }
                    20001->{
                        // 喜欢次数不足
                        GlobalScope.launch(Dispatchers.Main) {
                            eventViewModel.isInsufficientLikeEvent.value = true
                        }
                    }
                    20002->{
                        // 超级喜欢次数不足
                        GlobalScope.launch(Dispatchers.Main) {
                            eventViewModel.isInsufficientSuperLikeEvent.value = true
                        }
                    }
                    20003->{
                        // 余额不足
                        GlobalScope.launch(Dispatchers.Main) {
                            eventViewModel.isInsufficientBalanceEvent.value = true
                        }
                    }

                }
            }
            // newBuilder keeps the status and headers, and only the consumed body is swapped.
            originResponse = originResponse.newBuilder().body(newBody).build()
        }
        return originResponse
    }
}
