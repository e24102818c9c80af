package com.dramedex.iken.app.util

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R

object CacheDataManager {
    /**
     * 清除所有缓存
     */
    fun clearAllCache(activity: FragmentActivity?, callback: () -> Unit) {
        activity?.let {
            var deleteFiles = deleteRecursively(it.cacheDir)
            // A null activity does nothing. The callback runs only when an external cache dir
            // exists. Only the external delete's result decides the success toast.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && it.externalCacheDir == null) {
                ToastUtils.show(R.string.failed_to_clear_cache)
                return
            } else// 再清除外部存储缓存
                it.externalCacheDir?.let { cacheDir ->
                    deleteFiles = deleteRecursively(cacheDir)
                    if (deleteFiles) ToastUtils.show(R.string.successfully_cleared_cache)
                    callback()
                }
        }
    }

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        // When storage is not mounted, external files are left out of the total.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            cacheSize += getFolderSize(context.externalCacheDir)
        return getFormatSize(cacheSize.toDouble())
    }
}
