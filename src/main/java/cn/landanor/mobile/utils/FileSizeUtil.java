/*
 * Formats a byte count with binary units, switching at 1024, 1048576 and 1073741824 bytes.
 */
package cn.landanor.mobile.utils;

import java.text.DecimalFormat;

/**
 * Byte counts as text: 512 is "512B", 1536 is "1.50KB", then MB and GB.
 */
public class FileSizeUtil {

    public static String formatFileSize(long size) {
        // Two decimals are always printed: 3145728 bytes divides to exactly 3.0 and prints as
        // "3.00MB".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }
}
