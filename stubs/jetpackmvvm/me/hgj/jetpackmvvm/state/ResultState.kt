// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

/**
 * The state of one request: still loading, done with its data, or failed.
 */
sealed class ResultState<out T> {

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()

    companion object {
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)

        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)

        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }
}

/**
 * Sets Success with the response's data when the server reports success, else Error with the
 * server's code and message.
 */
fun <T> MutableLiveData<ResultState<T>>.parseResult(result: BaseResponse<T>) {
    value = if (result.isSucces()) {
        ResultState.onAppSuccess(result.getResponseData())
    } else {
        ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
    }
}

/** Sets Error for a request that failed with [e]. */
fun <T> MutableLiveData<ResultState<T>>.parseException(e: Throwable) {
    value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
