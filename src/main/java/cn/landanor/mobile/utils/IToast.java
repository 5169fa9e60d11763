/*
 * Shows short and long toasts, but only for Activity contexts that are not destroyed. On API 24
 * and 25 each call hands the work to ToastCompat and stops there; on other versions it builds a
 * platform Toast. The two custom-view methods inflate the text_toast layout and place it at the
 * bottom centre, offset by dip2px of 150. The plain-text methods use the default toast at the
 * bottom centre with no offset.
 */
package cn.landanor.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.landanor.mobile.R;

/***
 * 原始版本的Toast
 * android 7.x 系统使用兼容的Toast显示
 **/
public class IToast {
    /**
     * True only for API levels 24 and 25, that is, from 24 up to but not including O (26).
     */
    private static boolean is7X() {
        final int api = Build.VERSION.SDK_INT;
        return api >= 24 && api < Build.VERSION_CODES.O;
    }

    /**
     * 公用的自定义toast
     *
     * @param mContext
     * @param text
     */
    public static void publicCustomToast(Context mContext, String text) {
        // Silently returns for null, non-Activity or destroyed contexts; the text may be empty
        // here, unlike show(Context, String).
        if (mContext == null || !(mContext instanceof Activity)) return;

        if (MiscellaneousUtils.isDestroy((Activity) mContext))
            return;

        View view = LayoutInflater.from(mContext).inflate(R.layout.text_toast, null);
        TextView tv_Exchange = (TextView) view.findViewById(R.id.tv_Exchange);

        tv_Exchange.setText(text);

        if (show7xCustom(mContext,view))  return;

        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, MiscellaneousUtils.dip2px(mContext, 150));
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        if (!MiscellaneousUtils.isDestroy((Activity) mContext))
            toast.show();
    }

    /**
     * Same flow as publicCustomToast, but it also drops empty text and sets the bg_5_cc666666
     * background on the container. The platform show() is wrapped so that an exception is printed
     * rather than thrown.
     */
    public static void show(Context context, String text) {
        if (context == null || StringUtils.isEmpty(text) || !(context instanceof Activity)) return;
        if (MiscellaneousUtils.isDestroy((Activity) context)) return;
        View view = LayoutInflater.from(context).inflate(R.layout.text_toast, null);
        LinearLayout Exchange_layout = (LinearLayout) view.findViewById(R.id.Exchange_layout);
        TextView tv_Exchange = (TextView) view.findViewById(R.id.tv_Exchange);
        Exchange_layout.setBackgroundResource(R.drawable.bg_5_cc666666);
        tv_Exchange.setText(text);

        if (show7xCustom(context,view))  return;

        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, MiscellaneousUtils.dip2px(context, 150));
        toast.setView(view);
        try {
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //7.x系统使用兼容类显示自定义toast
    private static boolean show7xCustom(Context context, View view) {
        // Returns true when the compat path has shown the toast, so callers return at once; a new
        // ToastCompat is made for each call.
        if (is7X()){
            ToastCompat mToastCompat = new ToastCompat();
            mToastCompat.showToastCustom(context,view);
            return true;
        }
        return false;
    }

    //7.x系统使用兼容类显示普通toast
    private static boolean  show7xCommon(Context context , String text,int flag) {
        // Same version switch as show7xCustom, but it passes plain text and the duration flag to
        // ToastCompat.
        if (is7X()){
            ToastCompat mToastCompat = new ToastCompat();
            mToastCompat.showToast(context,text,flag);
            return true;
        }
        return false;
    }

    /**
     * Long plain-text toast that drops empty text; the empty message given to makeText is replaced
     * by setText before showing.
     */
    public static void showLong(Context context, String text) {
        if (context == null || StringUtils.isEmpty(text) || !(context instanceof Activity)) return;
        if (MiscellaneousUtils.isDestroy((Activity) context)) return;

        if (show7xCommon(context,text,Toast.LENGTH_LONG))  return;

        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        toast.setText(text);
        toast.show();
    }

    /**
     * The resource id is resolved to a string only for the compat path; the platform toast takes
     * the id directly through setText.
     */
    public static void showLong(Context context, int sour) {
        if (context == null || !(context instanceof Activity)) return;

        if (MiscellaneousUtils.isDestroy((Activity) context))
            return;

        if (show7xCommon(context,context.getResources().getString(sour),Toast.LENGTH_LONG))  return;

        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        toast.setText(sour);
        if (!MiscellaneousUtils.isDestroy((Activity) context))
            toast.show();
    }

    /**
     * Short-duration counterpart of showLong(Context, int), with the same checks and the same
     * version switch.
     */
    public static void show(Context context, int sour) {
        if (context == null || !(context instanceof Activity)) return;

        if (MiscellaneousUtils.isDestroy((Activity) context))
            return;

        if (show7xCommon(context,context.getResources().getString(sour),Toast.LENGTH_SHORT))  return;

        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        toast.setText(sour);
        if (!MiscellaneousUtils.isDestroy((Activity) context))
            toast.show();
    }
}
