/*
 * Full-screen popup for sharing a product image. Three share targets all report to one listener
 * supplied by the caller. The picture view and its container are public so the caller can fill and
 * use them. Building the popup starts dimming the activity to alpha 0.3 over 300 ms and dismissing
 * it restores alpha 1, so construction and showing should happen together.
 */
package cn.landanor.mobile.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;

public class CommoditySharePopWindow extends PopupWindow {

    private Context mContext;
    private View mMenuView;
    /**
     * Filled by the caller with the product share picture.
     */
    public ImageView img_picture;
    /**
     * Container around the picture, exposed for the caller.
     */
    public LinearLayout Pictures_layout;

    public CommoditySharePopWindow(Activity activity, View.OnClickListener share_Click) {
        super(activity);
        this.mContext = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_commodity_shaer, null);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);// 设置popupwindow可点击
        setAnimationStyle(R.style.dialogstyle);// 设置popupwindow进出动画
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置popupwindow背景为透明色
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);// 这句设置背景窗体失去焦点，popupwindow还会获取键盘焦点，弹出输入法
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //背景变暗
        backgroundAlpha(activity, 1f, 0.3f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings the activity window back to full opacity after the dimming set in the
                // constructor.
                backgroundAlpha(activity, 0.3f, 1f);//0.3透明度显示，1f全显示
            }
        });
        mMenuView.setOnTouchListener(new View.OnTouchListener() {// 点击popupwindow外边消失

            // 空白处关闭
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                // Action 1 is ACTION_UP: releasing a tap on the root view closes the popup, and
                // returning true consumes every touch that reaches the root.
                if (paramMotionEvent.getAction() == 1) dismiss();// 消失
                return true;
            }
        });
        // A separate close control, in addition to tapping the root view.
        mMenuView.findViewById(R.id.popup_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 分享渠道
        mMenuView.findViewById(R.id.ll_wechat).setOnClickListener(share_Click);
        // All three targets share share_Click, so the listener must tell them apart by view id.
        mMenuView.findViewById(R.id.ll_wechat_friend).setOnClickListener(share_Click);
        mMenuView.findViewById(R.id.save_layout).setOnClickListener(share_Click);

        Pictures_layout = mMenuView.findViewById(R.id.Pictures_layout);
        // 商品分享图片
        img_picture = mMenuView.findViewById(R.id.img_picture);
    }

    /**
     * Sets FLAG_DIM_BEHIND and animates the activity window's alpha from bgAlpha to bgAlphas in
     * 300 ms, applying the shared LayoutParams again on every frame.
     */
    private void backgroundAlpha(Activity context, float bgAlpha, float bgAlphas) {
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(bgAlpha, bgAlphas);//这里修改透明度
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (float) animation.getAnimatedValue();
                context.getWindow().setAttributes(lp);
            }
        });
        valueAnimator.start();
    }
}
