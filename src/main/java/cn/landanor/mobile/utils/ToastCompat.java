/*
 * Shows a plain or a custom-view toast. Any exception thrown while building or showing the toast
 * is caught and logged, so callers never see it fail.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Toast that Android 7.x can show without its token crash: any failure while showing is caught.
 */
public class ToastCompat {

    public void showToast(Context context, String text, int duration) {
        try {
            // The application context is used, so the toast holds no activity.
            Toast.makeText(context.getApplicationContext(), text, duration).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastCustom(Context context, View view) {
        try {
            Toast toast = new Toast(context.getApplicationContext());
            toast.setView(view);
            // Custom toasts always appear centered and short, whatever view is passed.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
