package com.dramedex.iken.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.hjq.gson.factory.GsonFactory
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The server the app talks to: ApiService.SERVER_URL unless the system property iken.server.url
 * names another one (e.g. a local stand-in server).
 */
val serverUrl: String by lazy { System.getProperty("iken.server.url") ?: ApiService.SERVER_URL }

/**
 * Built on first use. All callers share one ApiService bound to serverUrl.
 */
val apiService by lazy { NetworkApi.INSTANCE.getApi(ApiService::class.java, serverUrl) }

class NetworkApi : BaseNetworkApi() {

    /**
     * Built on first use. Cookies persist in SharedPreferences across restarts.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order added. Headers are set before the duplicate
        // check, cache and token handling, and CustomInterceptor runs last, nearest the network.
        // The cache holds 10 × 1024 × 1024 = 10,485,760 bytes.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024)) //设置请求缓存文件
            .cookieJar(cookieJar)
            // 1、这里通过拦截器来配置公共参数;
            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(DuplicateRequestInterceptor())
            .addInterceptor(
                CacheInterceptor()
            ) // 设置缓存拦截器
            .addInterceptor(TokenOutInterceptor())
            .addInterceptor(LogInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS) // 连接超时
            .readTimeout(15, TimeUnit.SECONDS) // 读取超时
            .writeTimeout(15, TimeUnit.SECONDS) // 写入超时
            .addInterceptor(CustomInterceptor())
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 2、添加基于Gson的ConverterFactory
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
        return builder
    }

    companion object {
        /**
         * SYNCHRONIZED guarantees a single NetworkApi even when it is first touched from several
         * threads.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

    }
}
