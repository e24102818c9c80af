// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.ext

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.R
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.parseException
import me.hgj.jetpackmvvm.state.parseResult

/**
 * Handles one request state on a screen: Loading shows the loading dialog, Success closes it and
 * passes the data to [onSuccess], Error closes it and passes the exception to [onError].
 */
fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs [block] in the view model's scope and puts its outcome into [resultState]: Loading first
 * when [isShowDialog], then Success with the data, or Error (a response the server marks as failed
 * becomes AppException(code, msg); a thrown exception is mapped by ExceptionHandle).
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = appContext.getString(R.string.requesting)
): Job {
    return viewModelScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            resultState.parseException(e)
            return@launch
        }
        resultState.parseResult(response)
    }
}

/**
 * Runs [block] in the view model's scope; [success] gets the response's data, [error] an
 * AppException (the server's code and message when it marks the response as failed). With
 * [isShowDialog] the loading dialog is shown (through loadingChange) until the outcome is known.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = appContext.getString(R.string.requesting)
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (isShowDialog) loadingChange.dismissDialog.value = false
            error(ExceptionHandle.handleException(e))
            return@launch
        }
        if (isShowDialog) loadingChange.dismissDialog.value = false
        if (response.isSucces()) {
            try {
                success(response.getResponseData())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failure while handling the data is reported like a failed request.
                Log.e("request", "success callback failed", e)
                error(ExceptionHandle.handleException(e))
            }
        } else {
            error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    }
}
