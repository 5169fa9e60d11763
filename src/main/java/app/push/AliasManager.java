/*
 * Thin wrapper that forwards alias set and delete calls to JPushInterface with a stored context.
 */
package app.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds the push alias (the user id) to this device, and removes it on logout. The sequence
 * number identifies the operation in JPush's result callback.
 */
public class AliasManager {
    private final Context context;

    public AliasManager(Context context) {
        // Keeps the application context, so holding a manager does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public void setAlias(int sequence, String alias) {
        JPushInterface.setAlias(context, sequence, alias);
    }

    public void deleteAlias(int sequence) {
        JPushInterface.deleteAlias(context, sequence);
    }
}
