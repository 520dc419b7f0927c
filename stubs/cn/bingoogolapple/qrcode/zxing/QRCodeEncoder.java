// Stand-in for BGAQRCode's QRCodeEncoder: returns a plain white size x size bitmap, not a real QR encoding of the text.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

public class QRCodeEncoder {
    public static Bitmap syncEncodeQRCode(String content, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }
}
