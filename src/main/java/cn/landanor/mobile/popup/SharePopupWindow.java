/*
 * Shows a full-screen share popup that animates with dialogstyle and dims the host Activity while
 * it is open. The three share rows forward clicks to the caller's listener. popup_hide and any
 * touch that ends on the root view dismiss the popup. Dimming animates the Activity window's alpha
 * down to 0.3 on construction and in showPop, and back to 1 in the dismiss listener.
 */
package cn.landanor.mobile.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.landanor.mobile.R;

/**
 * 分享小窗
 */

public class SharePopupWindow extends PopupWindow {
    private View mMenuView;
    private LinearLayout llWechat, ll_wechat_Moments, ll_wechat_Friend;
    private LinearLayout popup_hide;

    /**
     * The host is kept as an Activity because backgroundAlpha needs its Window.
     */
    private Activity context;

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_shaer, null);
        llWechat = (LinearLayout) mMenuView.findViewById(R.id.ll_wechat);
        llWechat.setOnClickListener(itemsOnClick);

        ll_wechat_Moments = (LinearLayout) mMenuView.findViewById(R.id.ll_wechat_Moments);
        ll_wechat_Moments.setOnClickListener(itemsOnClick);

        ll_wechat_Friend = (LinearLayout) mMenuView.findViewById(R.id.ll_wechat_Friend);
        ll_wechat_Friend.setOnClickListener(itemsOnClick);


        popup_hide = (LinearLayout) mMenuView.findViewById(R.id.popup_hide);
        popup_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        this.setAnimationStyle(R.style.dialogstyle);
        // The literal 000000000 is octal zero, so the background is a fully transparent colour.
        this.setBackgroundDrawable(new ColorDrawable(000000000));
        // These two settings let a soft keyboard open over the popup and resize its content rather
        // than cover it.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        backgroundAlpha(context, 1f, 0.3f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 0.3f, 1f);
            }
        });

        // The listener returns true for every event, so the root consumes the whole gesture. It
        // dismisses only on ACTION_UP, not on the initial press.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
    }

    /**
     * @param context 上下文
     * @param start   开始属性
     * @param end     结束属性
     */
    private void backgroundAlpha(final Activity context, float start, float end) {
        // lp is the Activity window's attributes object. It is captured once, changed on each
        // frame, and written back with setAttributes so the change takes effect.
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Animates from start to end over 300 ms. For example, 1 to 0.3 fades the Activity window
        // to 30 percent opacity, and 0.3 to 1 on dismiss brings it back.
        ValueAnimator anim = ValueAnimator.ofFloat(start, end);
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (Float) animation.getAnimatedValue();
                lp.alpha = currentValue;
                context.getWindow().setAttributes(lp);
            }
        });
        anim.start();
    }

    /**
     * showPop starts the dim before showing. The popup is placed at Gravity.TOP with zero x and y
     * offsets in parentView's window.
     */
    public void showPop(View parentView) {
        backgroundAlpha(context, 1f, 0.3f);
        showAtLocation(parentView, Gravity.TOP, 0, 0);
    }
}
