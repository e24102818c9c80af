// Stand-in for QRGen (net.glxn.qrgen.android), which no registry here serves: only the members this
// app calls (data/bindadapter/CustomBindAdapter.kt: from(text).withSize(w, h).bitmap()). It hands the
// encoding on to zxing core.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** A QR code of a text, drawn black on white. */
public class QRCode {

    private final String mText;
    private int mWidth = 125;
    private int mHeight = 125;

    private QRCode(String text) {
        mText = text;
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    /** Size of the bitmap in pixels (the code, with its quiet zone, is scaled to fill it). */
    public QRCode withSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    /**
     * The code as a bitmap. Like zxing, it refuses null or empty text (IllegalArgumentException
     * or NullPointerException) and throws RuntimeException when the text does not fit a QR code.
     */
    public Bitmap bitmap() {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(mText, BarcodeFormat.QR_CODE, mWidth, mHeight);
        } catch (WriterException e) {
            // QRGen throws its own QRGenerationException, a RuntimeException subclass, for such
            // failures, while this stub throws a plain RuntimeException.
            throw new RuntimeException("Failed to create QR code from text " + mText, e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
