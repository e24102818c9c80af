package com.dramedex.iken.app.network

/**
 * Built on first use. All callers share one ApiService bound to SERVER_URL.
 */
val apiService by lazy { NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL) }
