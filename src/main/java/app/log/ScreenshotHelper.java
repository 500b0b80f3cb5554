package app.log;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callback.LoadCallback;

/**
 * Saves what a view shows as a picture, and compresses pictures to a size.
 */
public class ScreenshotHelper {

    /**
     * Draws the view into a bitmap and writes it as a JPEG in the cache folder: the callback gets
     * the file's path, or a message when the view has no size or the file can't be written.
     */
    public static void takeScreenshot(Activity activity, View view, LoadCallback callback) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            callback.onFailure("截图失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(activity.getCacheDir(), "screenshot_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onFailure("截图失败");
            return;
        } finally {
            bitmap.recycle();
        }
        callback.onSuccess(file.getAbsolutePath());
    }

    /**
     * JPEG bytes of the bitmap, lowering the quality step by step until they fit in maxK
     * kilobytes or the quality reaches 10.
     */
    public static byte[] compressBitmapToSize(Bitmap bitmap, int maxK) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxK * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
