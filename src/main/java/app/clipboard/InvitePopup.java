/*
 * Full-screen share popup over an Activity that dims the Activity's window while it is open and
 * routes its three action views to a listener supplied by the caller. Construction starts a 300 ms
 * animation of the window alpha from 1.0 to 0.3, and the dismiss listener runs the reverse so the
 * window ends fully opaque again. A touch released anywhere on the backdrop, or a tap on the close
 * view, dismisses it.
 */
package app.clipboard;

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

/**
 * 描    述：邀请的弹框
 */
public class InvitePopup extends PopupWindow {
    private Context context;
    private View rootView;

    /**
     * itemsOnClick receives clicks from all three action views and must tell them apart by view
     * id. The popup does not dismiss itself on those clicks.
     */
    public InvitePopup(final Activity context, View.OnClickListener itemsOnClick) {
        super(context);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_invite, null);
        setContentView(rootView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.dialogstyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The popup requests the input method with adjust-resize, so a soft keyboard shrinks the
        // popup's area rather than covering it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置背景变暗
        fadeWindow(context, 1.0F, 0.3f);

        //设置背景恢复原样
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                fadeWindow(context, 0.3f, 1.0F);
            }
        });

        //点击任意位置关闭
        rootView.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every touch on the root, and dismiss runs only on ACTION_UP,
            // so a press and release anywhere no child claims closes the popup once.
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });

        // 关闭popup
        rootView.findViewById(R.id.popup_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // All three action views share one listener; handling their results is left to the caller.
        rootView.findViewById(R.id.save_layout).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.ll_wechat).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.ll_wechat_friend).setOnClickListener(itemsOnClick);
    }


    /**
     * 背景不透明度渐变
     *
     * @param t0 起始不透明度
     * @param t1 结束不透明度
     */
    private void fadeWindow(final Activity context, float t0, float t1) {


        //设置背景变暗
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // The dim flag is added on both the fade out and the fade back; the fade itself comes from
        // the alpha animation below.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Each frame writes the animated value into the same params object and reapplies it. The
        // last frame leaves alpha at t1, for example 0.3 after opening and 1.0 after dismissing.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(t0, t1);
        // 背景颜色不透明度由t0变到t1
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // Changing params alone has no visible effect; setAttributes must be called for
                // the window to pick up the new alpha.
                float f = (float) animation.getAnimatedValue();
                params.alpha = f;
                //设置背景颜色不透明度
                context.getWindow().setAttributes(params);
            }
        });
        valueAnimator.start();


    }


}
