/*
 * Returns the device's user agent for outgoing requests. WebSettings is asked first, the
 * http.agent system property is used when that call throws, and a missing value becomes an empty
 * string.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The system WebView's user agent, with characters outside printable ASCII escaped as \\uXXXX so
 * it is a valid HTTP header value.
 */
public class UserAgentUtil {

    public static String getUserAgent(Context context) {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        if (userAgent == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < userAgent.length(); i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
