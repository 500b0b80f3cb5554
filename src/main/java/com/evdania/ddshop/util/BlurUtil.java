package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap in Java (a box blur run three times, close to a Gaussian), so it needs no
 * RenderScript.
 */
public class BlurUtil {

    /**
     * Returns a blurred copy of sentBitmap, first scaled down by scale (1 keeps its size); radius
     * is in pixels of the scaled copy, and below 1 returns the copy unblurred.
     */
    public static Bitmap doBlur(Context context, Bitmap sentBitmap, int scale, int radius) {
        int s = Math.max(1, scale);
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, Math.max(1, sentBitmap.getWidth() / s),
                Math.max(1, sentBitmap.getHeight() / s), true);
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int k = Math.min(len - 1, Math.max(0, i));
                int c = src[horizontal ? line * w + k : k * w + line];
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < len; i++) {
                dst[horizontal ? line * w + i : i * w + line] = (int) ((a / count) << 24 | (red / count) << 16 | (g / count) << 8 | (b / count));
                int out = Math.min(len - 1, Math.max(0, i - r));
                int in = Math.min(len - 1, Math.max(0, i + r + 1));
                int co = src[horizontal ? line * w + out : out * w + line];
                int ci = src[horizontal ? line * w + in : in * w + line];
                a += (ci >>> 24) - (co >>> 24);
                red += ((ci >> 16) & 0xff) - ((co >> 16) & 0xff);
                g += ((ci >> 8) & 0xff) - ((co >> 8) & 0xff);
                b += (ci & 0xff) - (co & 0xff);
            }
        }
    }
}
