/*
 * Joins map entries as name=value pairs with '&', in key order, giving the same text for the same
 * content in any map order.
 */
package cn.landanor.mobile.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * The text a request signature is made from: the parameters sorted by name, as name=value joined
 * with '&'.
 */
public class StrUtils {

    public static String getMapToString(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts keys naturally, so {b=2, a=1} gives "a=1&b=2". A null key makes
        // the copy throw.
        for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Values are appended without encoding; a null value appears as "null".
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
