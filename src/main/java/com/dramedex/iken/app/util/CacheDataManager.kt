/*
 * Clears and measures the app's internal and external cache folders, walking them with the
 * top-level deleteRecursively and getFolderSize, and passes the summed byte count to getFormatSize
 * for display.
 */
package com.dramedex.iken.app.util

import android.content.Context
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.dramedex.iken.R
import java.io.File
import java.math.BigDecimal

object CacheDataManager {
    /**
     * 清除所有缓存
     */
    fun clearAllCache(activity: FragmentActivity?, callback: () -> Unit) {
        activity?.let {
            var deleteFiles = deleteRecursively(it.cacheDir)
            // Returning here skips the callback, though the internal cache is already gone.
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
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            cacheSize += getFolderSize(context.externalCacheDir)
        return getFormatSize(cacheSize.toDouble())
    }
}

/**
 * Children go depth-first before the folder itself, since a non-empty folder cannot be deleted;
 * the first failure stops the walk with false.
 */
internal fun deleteRecursively(file: File): Boolean {
    if (file.isDirectory) {
        file.list().forEach { child ->
            if (!deleteRecursively(File(file, child))) {
                return false
            }
        }
    }
    return file.delete()
}

fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        // A null file yields 0, and an exception mid-walk is printed and leaves the partial sum.
        file?.run {
            for (fileName in this.listFiles()) {
                size += if (fileName.isDirectory) getFolderSize(fileName) else fileName.length()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

fun getFormatSize(size: Double): String {
    // Divides by 1024 per unit and stops at the first value below 1024, rounded half-up to two
    // places; for example, 1536.0 gives "1.50KB" and 500.0 gives "500.0Byte".
    val kiloByte = (size / 1024)
    if (kiloByte < 1) return "${size}Byte"
    val megaByte = kiloByte / 1024
    if (megaByte < 1) return "${BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        return "${BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        return "${BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
    }
    return "${BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
}
