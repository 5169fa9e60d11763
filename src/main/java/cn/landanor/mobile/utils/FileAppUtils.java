/*
 * Returns the app-specific external directories, creating each one first if it is missing, and
 * asks the media scanner to index a saved file so it appears in the gallery.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * The app's own external directories (created when missing; null when there is no external
 * storage), and the media-scan broadcast for saved pictures.
 */
public class FileAppUtils {

    public static File getOrCreateExternalFileDir(Context context) {
        return mkdirs(context.getExternalFilesDir(null));
    }

    public static File getOrCreateExternalPictureFileDir(Context context) {
        return mkdirs(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static File getOrCreateExternalCacheDir(Context context) {
        return mkdirs(context.getExternalCacheDir());
    }

    /**
     * The file of that name in the external cache directory (the directory is created).
     */
    public static File getOrCreateExternalCacheDir(Context context, String name) {
        File dir = getOrCreateExternalCacheDir(context);
        // Returns null when external storage is unavailable; only the parent directory is created,
        // not the named file itself.
        return dir == null ? null : new File(dir, name);
    }

    /**
     * 通知系统相册扫描新保存的图片
     */
    public static void notifySystemLoadBitmap(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * A null directory passes through unchanged, which is how missing external storage reaches the
     * callers.
     */
    private static File mkdirs(File dir) {
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
