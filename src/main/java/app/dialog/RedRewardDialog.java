/*
 * Reward dialog with two images. The open image dismisses and then calls the optional listener
 * from setOpenListener; the iv_close image only dismisses. Outside taps do not cancel it. The
 * views and the animation from R.anim.tutorail_scalate_top are set up in onCreate, so the public
 * image fields are null until the first show. show() is overridden to make the window full width,
 * content height and centred each time it is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class RedRewardDialog extends Dialog {

    public RedRewardDialog(@NonNull Context context) {
        super(context);
    }

    public RedRewardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RedRewardDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    //打开领取
    public ImageView openImage;
    //背景图
    public ImageView backgroundImage;
   private  View.OnClickListener openListener;

    /**
     * Returns this for chaining, as in new RedRewardDialog(context,
     * theme).setOpenListener(listener).show(). The listener is read at tap time, so it can also be
     * set after showing.
     */
    public RedRewardDialog setOpenListener(View.OnClickListener openListener) {
        this.openListener = openListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_redreward);
        backgroundImage = findViewById(R.id.img_bg);
        openImage = findViewById(R.id.ivOpen);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tutorail_scalate_top);
        // setAnimation attaches the animation to run when the view is drawn, instead of starting
        // it immediately.
        openImage.setAnimation(animation);
        openImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the listener runs; the v passed on is the open image.
                dismiss();
                if (openListener != null){
                    openListener.onClick(v);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // 设置宽度为屏宽、居中显示。
        final Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wlp);
    }

}
