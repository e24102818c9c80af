// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), which no registry here serves: only the members this app calls.
package me.hgj.jetpackmvvm.network

/**
 * A failed request: [errCode] is the server's code (or one of ExceptionHandle's for local
 * failures), [errorMsg] the text to show, [errorLog] the detail for the log.
 */
class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    val throwable: Throwable? = null
) : Exception(error, throwable) {

    val errorMsg: String = error ?: ""
}
