// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.utils;

public final class ByteUtils {

    private ByteUtils() {
    }

    /** Hex text of the bytes, two upper-case digits each: {0x02, 0xAB} gives "02AB". */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    /**
     * Bytes of hex text, two digits each; an odd length counts as having a leading 0, so "a" gives
     * {0x0A} and "1ff" gives {0x01, 0xFF}.
     */
    public static byte[] stringToBytes(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        String hex = text.length() % 2 == 0 ? text : "0" + text;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
