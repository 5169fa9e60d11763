// Stand-in for JPush's custom (in-app) message (cn.jpush.android.api.CustomMessage).
package cn.jpush.android.api;

public class CustomMessage {

    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
