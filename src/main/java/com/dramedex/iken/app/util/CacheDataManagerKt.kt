package com.dramedex.iken.app.util

import java.io.File
import java.math.BigDecimal

internal fun deleteRecursively(file: File): Boolean {
    if (file.isDirectory) {
        file.list().forEach { child ->
            if (!deleteRecursively(File(file, child))) {
                return false
            }
        }
    }
    // A directory is deleted only after its children. The first child that fails stops the walk
    // and returns false.
    return file.delete()
}

fun getFolderSize(file: File?): Long {
    var size: Long = 0
    // Any exception ends the walk and returns the sum counted so far.
    try {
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
    // Steps are 1024. 1536 gives "1.50KB", and under 1024 the raw double is printed, e.g.
    // "512.0Byte".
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
