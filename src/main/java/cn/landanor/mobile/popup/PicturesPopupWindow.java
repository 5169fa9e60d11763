/*
 * Shows a full-screen, focusable popup from the picture layout and closes it on a tap on its
 * background. All setup happens in the constructor, and the image view is looked up and kept in
 * img_dialog.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;

public class PicturesPopupWindow extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    private ImageView img_dialog;

    public PicturesPopupWindow(Context context)
    {
        super(context);
        this.mContext = context;
        //设置布局
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_picture, null);

        // The view is fetched before setContentView, which works because the layout is already
        // inflated into mMenuView.
        img_dialog = mMenuView.findViewById(R.id.img_dialog);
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
                // Because the content fills the screen, a tap that no child consumes closes the
                // window.
                dismiss();
            }
        });
    }
}
