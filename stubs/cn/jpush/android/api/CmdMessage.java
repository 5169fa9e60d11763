// Stand-in for JPush's command result (cn.jpush.android.api.CmdMessage).
package cn.jpush.android.api;

public class CmdMessage {
}
