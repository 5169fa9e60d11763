/*
 * Full-screen popup holding a booking-form layout, closed by tapping its root view. A helper shows
 * it centred, but only when the anchor and the host Activity can still take a window.
 */
package app.clipboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * PPD预约填写
 */
public class PpdBookingPopup extends PopupWindow {

    private Context context;
    private View rootView;

    /**
     * context is later cast to Activity in showAtCenter, so a context that is not an Activity
     * would fail there with a ClassCastException.
     */
    public PpdBookingPopup(Context context) {
        super(context);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.layout_ppd_booking, null);
        setContentView(rootView);
        //这里也可以设置显示的宽高，可以是像素单位,有些窗口适合 WRAP_CONTENT
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //是否可以点击外部隐藏窗口
        setFocusable(true);
        //background 为 PopupWindow 的背景，点击事件会从 PopupWindow 的空白区域向下传递，因此，为了响应 PopupWindow 消失的排除“内容区域外”的点击事件，需给 PopupWindow 设置一个背景，就算这个背景是空的（Transparent）
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setClippingEnabled(false);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showAtCenter(View anchor) {
        // Returns without showing for a null anchor, or when MiscellaneousUtils.isDestroy reports
        // the Activity as destroyed.
        if (anchor == null || MiscellaneousUtils.isDestroy((Activity) context)) {
            return;
        }

        // The anchor only supplies the window token; Gravity.CENTER with zero offsets centres the
        // popup, which covers the window because of its match-parent size.
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
