/*
 * Encodes bytes for URLs or tokens. For example, 3 bytes give 4 characters, and 1 byte gives 2
 * characters with no trailing '='.
 */
package cn.landanor.mobile.utils.encrypt;

import android.util.Base64;

/**
 * URL-safe Base64 ('-' and '_' for '+' and '/') without padding or line breaks.
 */
public class Base64Utils {

    public static String safeUrlBase64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
