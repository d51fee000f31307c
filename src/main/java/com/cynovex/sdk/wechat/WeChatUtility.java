/*
 * Turns a bitmap into JPEG bytes for a WeChat share thumbnail. It scales the image so the longer
 * side becomes 150 px, compresses at quality 85, and logs a warning when the result reaches 32 KB.
 * Errors are logged, and the result is null if compression throws.
 */
package com.cynovex.sdk.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.utils.Log;

import java.io.ByteArrayOutputStream;

public final class WeChatUtility {

    private final static int mThumbSizeLimit = 32 * 1024; // 32kb

    // thumbnail 150px * 150px
    private final static int mThumbWidth = 150;
    private final static int mThumbHeight = 150;

    public static byte[] makeShareThumbData(Bitmap bmp) {

        float scale = getShareThumbScale(bmp);
        int scaledWidth = (int) (bmp.getWidth() * scale);
        int scaledHeight = (int) (bmp.getHeight() * scale);
        // create a scaled bitmap first then process it.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, scaledWidth, scaledHeight, true);

        byte[] ret = null;
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 85, os);
            ret = os.toByteArray();
            os.close();
            thumbBmp.recycle();

            // check thumb length limit
            if (ret.length >= mThumbSizeLimit) {
                Log.w("CynovexSdk.WeChatUtility", "缩略图大小超限，可能无法分享");
            }

        } catch (Exception e) {
            Log.e("CynovexSdk.WeChatUtility", "make thumb exception:" + e.getMessage());
        }
        return ret;
    }

    /**
     * The longer side sets the factor, and a square uses the height. For example, 600x300 gives
     * 150/600 = 0.25, so the thumbnail is 150x75. A 100x50 image gives 1.5, so small images are
     * enlarged.
     */
    private static float getShareThumbScale(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();

        float rate;
        if (w / (float) h > 1.0f)
            rate = mThumbWidth / (float) w;
        else
            rate = mThumbHeight / (float) h;

        return rate;
    }
}
