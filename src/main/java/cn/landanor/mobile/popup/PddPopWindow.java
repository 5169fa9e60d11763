/*
 * Shows a full-screen popup from a fixed layout that closes on any tap on its background.
 * showPpwCenter places it at the centre only when a parent view exists and the owning Activity is
 * not reported destroyed.
 */
package cn.landanor.mobile.popup;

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

public class PddPopWindow extends PopupWindow {
    private View mMenuView;
    private Context mContext;

    public PddPopWindow(Context context) {
        super(context);
        this.mContext = context;
        //设置布局
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_ppd_booking, null);
        //设置布局
        this.setContentView(mMenuView);
        //设置弹窗的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        this.setFocusable(true);
        //设置点击外面是否消失
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置布局裁剪的边衣
        this.setClippingEnabled(false);
        //点击PopupWindows的dimiss方法
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root fills the screen, so a tap outside any child that handles clicks closes
                // the popup.
                dismiss();
            }
        });
    }

    /**
     * 在窗口正中心展示ppw
     */
    public void showPpwCenter(View parent) {
        // mContext is cast to Activity here, so the window must be built with an Activity or this
        // throws ClassCastException. With a null parent, or when MiscellaneousUtils.isDestroy
        // reports true, the call does nothing.
        if (parent != null && !MiscellaneousUtils.isDestroy((Activity) mContext))
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }
}
