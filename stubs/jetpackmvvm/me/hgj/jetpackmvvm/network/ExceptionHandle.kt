// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Maps anything a request can throw to an AppException with a code and a message to show.
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val SSL_ERROR = 1004
    const val TIMEOUT_ERROR = 1006

    fun handleException(e: Throwable?): AppException {
        val log = e?.toString()
        return when (e) {
            null -> AppException(UNKNOWN, "Request failed, please try again later", log)
            is AppException -> e
            is HttpException -> AppException(e.code(), "Network error (HTTP ${e.code()}), please try again later", log, e)
            is JsonParseException, is org.json.JSONException, is android.net.ParseException ->
                AppException(PARSE_ERROR, "The server's answer could not be read", log, e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "The network timed out, please try again", log, e)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "No network connection, please check the network", log, e)
            is SSLException -> AppException(SSL_ERROR, "Secure connection failed", log, e)
            is IOException -> AppException(NETWORK_ERROR, e.message ?: "Network error, please try again", log, e)
            else -> AppException(UNKNOWN, e.message ?: "Request failed, please try again later", log, e)
        }
    }
}
