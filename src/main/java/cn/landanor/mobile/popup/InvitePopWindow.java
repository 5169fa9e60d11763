/*
 * Shows a full-screen share popup over an Activity and fades that Activity's window while the
 * popup is up. The constructor starts a fade of the window alpha from 1.0 to 0.3, and the dismiss
 * listener runs the reverse fade, so the two calls have to stay paired. The save, WeChat and
 * Moments buttons all report to the single listener the caller supplies, which tells them apart by
 * view. A touch release on the root, or a tap on the hide view, closes the window.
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
import android.widget.PopupWindow;

import cn.landanor.mobile.R;

public class InvitePopWindow extends PopupWindow {
    private View mMenuView;
    private Context mContext;

    public InvitePopWindow(Activity context, View.OnClickListener clickListener) {
        super(context);
        this.mContext = context;
        //设置布局
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_invite, null);
        //设置布局
        this.setContentView(mMenuView);

        //设置弹窗的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以获取焦点
        this.setFocusable(true);
        //设置弹窗的动画
        this.setAnimationStyle(R.style.dialogstyle);
        //设置点击外面是否消失
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup asks for the soft keyboard and lets its window resize when the keyboard
        // appears.
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The fade starts at construction, not when the popup is shown.
        backgroundAlpha(context, 1.0f, 0.3f);
        //添加pop窗口关闭事件
        this.setOnDismissListener(new poponDismissListener());
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The root consumes every touch by returning true, and the window closes only on
                // the release, so a press alone does not close it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        //整个布局的点击事件
        mMenuView.findViewById(R.id.popup_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //保存图片
        mMenuView.findViewById(R.id.save_layout).setOnClickListener(clickListener);
        //微信
        mMenuView.findViewById(R.id.ll_wechat).setOnClickListener(clickListener);
        //微信朋友圈
        mMenuView.findViewById(R.id.ll_wechat_friend).setOnClickListener(clickListener);
    }

    /**
     * 设置添加屏幕的背景透明度
     * start、num            屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void backgroundAlpha(Activity context, float start, float num) {
        // The same attributes object is edited on each frame and written back, because changing
        // the field alone does not update the window.
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置渐变增强动画效果
        ValueAnimator anim = ValueAnimator.ofFloat(start, num);
        // Over 300 ms the alpha moves from start to num; with the default easing, a 1.0 to 0.3
        // fade is at 0.65 after 150 ms.
        anim.setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float f = (float) valueAnimator.getAnimatedValue();
                lp.alpha = f;
                context.getWindow().setAttributes(lp);
            }
        });
        anim.start();
    }

    /**
     * 添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // The cast holds because the constructor accepts only an Activity.
            backgroundAlpha((Activity) mContext, 0.3f, 1.0f);
        }

    }
}
