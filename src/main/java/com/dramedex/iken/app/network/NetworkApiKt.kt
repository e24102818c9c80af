package com.dramedex.iken.app.network

/**
 * The server the app talks to: ApiService.SERVER_URL unless the system property iken.server.url
 * names another one (e.g. a local stand-in server).
 */
val serverUrl: String by lazy { System.getProperty("iken.server.url") ?: ApiService.SERVER_URL }

/**
 * Built on first use. All callers share one ApiService bound to serverUrl.
 */
val apiService by lazy { NetworkApi.INSTANCE.getApi(ApiService::class.java, serverUrl) }
