/*
 * Prepares cover bitmaps. loadBitmap fetches through BitmapLoader, then on the main thread scales
 * the image to the requested pixel size and rounds its corners. The radius is converted from dp
 * with dp2px. Scaling is skipped unless both sides are positive, and rounding is skipped unless
 * the radius is positive.
 */
package com.quavafen.template.lpush;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * 通知栏封面图工具：按尺寸加载、圆角、dp 转 px。
 */
public final class BitmapUtils {

    /** 封面加载成功的回调（主线程）；加载失败时不回调。 */
    public interface LoadCallback {
        void onLoaded(Bitmap bitmap);
    }

    private BitmapUtils() {
    }

    /**
     * 通过 BitmapLoader 加载图片，缩放到 width x height（px），圆角 radius（dp）。
     */
    public static void loadBitmap(String url, final int width, final int height, final int radius,
                                  final LoadCallback callback) {
        BitmapLoader.load(url, bitmap -> {
            // Failed loads stop here, so the callback only ever receives non-null bitmaps. A null
            // callback also skips the image work.
            if (bitmap == null || callback == null) {
                return;
            }
            Bitmap result = bitmap;
            // Both sides must be positive; for example, width 0 keeps the downloaded size.
            if (width > 0 && height > 0) {
                result = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            if (radius > 0) {
                // The radius is given in dp; at density 3.0, a radius of 8 becomes 24 px.
                result = toRoundCorner(result, dp2px(radius));
            }
            callback.onLoaded(result);
        });
    }

    /** 把图片四角裁成半径 pixels 的圆角。 */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps the bitmap's pixels
        // only where the mask was drawn, so the corners become transparent.
        canvas.drawRoundRect(rect, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    public static int dp2px(int dp) {
        // Uses the system display metrics, so no Context is needed. For example, 10 dp at density
        // 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
