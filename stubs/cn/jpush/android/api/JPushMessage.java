// Stand-in for JPush's tag/alias operation result (cn.jpush.android.api.JPushMessage).
package cn.jpush.android.api;

public class JPushMessage {
}
