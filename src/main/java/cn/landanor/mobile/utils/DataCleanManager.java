/*
 * Measures and empties the app's cache folders. getTotalCacheSize adds up the internal cache and,
 * when present, the external cache using the recursive getFolderSize, then formats the total with
 * getFormatSize. clearAllCache runs the recursive deleteDir over the same folders.
 */
package cn.landanor.mobile.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 说明：缓存大小与清理 (the settings page shows the size and clears it).
 * The cache is the app's internal cache folder plus its external one when present.
 */
public class DataCleanManager {

    /**
     * Total size of both cache folders, formatted; under one kilobyte reads "0K".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error or when listing is denied, and then nothing is
        // deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete does not remove a folder that
                // still holds files.
                deleteDir(child);
            }
            child.delete();
        }
    }

    public static long getFolderSize(File file) {
        long size = 0;
        // A null or unreadable folder counts as zero bytes.
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Example: 900 bytes gives 0.88 KB, which is under one, so the result is "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives BigDecimal the printed value, which is then rounded half-up to
            // two places, so 1.5 KB shows as 1.50KB.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
