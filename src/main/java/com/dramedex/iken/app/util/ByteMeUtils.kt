/*
 * Builds byte payloads: one method folds an array into a checksum returned as bytes parsed from
 * its hex text, and the other splices one array into another; they share no state.
 */
package com.dramedex.iken.app.util

import com.inuker.bluetooth.library.utils.ByteUtils

class ByteMeUtils {

    /**
     * 校验和
     */
    fun generateFcs(data: ByteArray): ByteArray {
        // After the fold below, fcs is at most 0xFF, so any non-empty input gives one or two hex
        // digits; for example, a single 0x00 goes 0xFFFF, then 0xFF xor 0xFF = 0, then "0", while
        // empty input stays "ffff".
        var fcs = 0xFFFF
        for (b in data) {
            val i = b.toInt() and 0xFF
            fcs = (fcs xor i) and 0xFFFF
            fcs = (fcs and 0xFF) xor (fcs shr 8)
            fcs = (fcs xor (fcs shr 4)) and 0xFFFF
        }
        return ByteUtils.stringToBytes(Integer.toHexString(fcs))
    }

    /**
     * 插入数组中
     */
    fun insertIntoByteArray(
        original: ByteArray,
        position: Int,
        toInsert: ByteArray
    ): ByteArray? {
        // position must lie in 0..original.size or arraycopy throws; for example, [1,2,3] at 1
        // with [9] gives [1,9,2,3].
        val newSize: Int = original.size + toInsert.size
        val newByteArray = ByteArray(newSize)
        System.arraycopy(original, 0, newByteArray, 0, position)
        System.arraycopy(toInsert, 0, newByteArray, position, toInsert.size)
        System.arraycopy(
            original,
            position,
            newByteArray,
            position + toInsert.size,
            original.size - position
        )
        return newByteArray
    }

}
