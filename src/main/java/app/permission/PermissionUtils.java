package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.PictureMimeType;
import s9.l_2;

public class PermissionUtils {

    public static boolean isPermissionGranted(Context c, String permission) {
        // The application context is used, so the check does not depend on which Activity or
        // Service was passed in.
        return ContextCompat.checkSelfPermission(c.getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null or empty array counts as all granted; the loop stops at the first permission that is
     * denied.
     */
    public static boolean areAllPermissionsGranted(Context c, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!isPermissionGranted(c, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasAudioPermission(Context c) {
        return areAllPermissionsGranted(c, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
    }

    public static boolean hasReadStoragePermission(Context c) {
        return areAllPermissionsGranted(c, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasImagesPermission(Context c) {
        return areAllPermissionsGranted(c, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
    }

    /**
     * The READ_MEDIA_* checks are TIRAMISU-only, so they run only when l_2.c() is true. Otherwise
     * both read and write storage must be granted. A code matching none of the PictureMimeType values falls
     * back to needing both images and video.
     */
    public static boolean hasPermission(int requestCodes, Context c) {
        boolean granted = false;
        if (l_2.c()) {
            if (requestCodes == PictureMimeType.ofImage()) {
                granted = hasImagesPermission(c);
            } else if (requestCodes == PictureMimeType.ofVideo()) {
                granted = hasVideoPermission(c);
            } else if (requestCodes == PictureMimeType.ofAudio()) {
                granted = hasAudioPermission(c);
            } else {
                granted = hasImagesPermission(c)
                        && hasVideoPermission(c);
            }
        } else {
            granted = hasReadStoragePermission(c)
                    && hasWriteStoragePermission(c);
        }
        return granted;
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasVideoPermission(Context c) {
        return areAllPermissionsGranted(c, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
    }

    public static boolean hasWriteStoragePermission(Context c) {
        return areAllPermissionsGranted(c, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static boolean canResolveIntent(Context c, Intent intent) {
        return !c.getApplicationContext().getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static void openAppSettings(Context c) {
        Context context = c.getApplicationContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));

        // If no activity handles the settings intent, this returns silently, because startActivity
        // would throw ActivityNotFoundException.
        if (!canResolveIntent(c, intent)) {
            return;
        }
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The result arrives in the Activity's onRequestPermissionsResult with this same requestCode.
     */
    public static void requestPermissions(Activity a, @NonNull String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(a, permissions, requestCode);
    }
}
