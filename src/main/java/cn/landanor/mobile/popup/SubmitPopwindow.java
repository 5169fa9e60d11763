/*
 * Full-screen transparent popup from the submit layout. Tapping the background closes it, while
 * the share section passes its clicks to the caller's listener.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;

public class SubmitPopwindow extends PopupWindow {

    private View mMenuView;
    private LinearLayout share_layout;

    public SubmitPopwindow(final Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_submit, null);
        // A click on this section is handled by the section itself and does not reach the
        // background's dismiss listener, so the caller's listener must close the popup if it
        // should go away.
        share_layout = mMenuView.findViewById(R.id.share_layout);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体透明背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 点击背景关闭
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置按钮监听
        share_layout.setOnClickListener(itemsOnClick);
    }
}
