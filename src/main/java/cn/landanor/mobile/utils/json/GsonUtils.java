/*
 * Parses JSON into a given class with one shared Gson instance, which can be reused across
 * threads.
 */
package cn.landanor.mobile.utils.json;

import com.google.gson.Gson;

/**
 * JSON text to an object; null when the text is empty or does not parse.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T parseJSON(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            // Malformed JSON is printed and turned into null, as is the JSON literal null, so
            // callers must check the result for null.
            e.printStackTrace();
            return null;
        }
    }
}
