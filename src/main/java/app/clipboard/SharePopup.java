/*
 * Presents a full-screen share sheet whose three action views, ll_wechat, ll_wechat_friend and
 * save_layout, all report to one caller listener, which must tell them apart by view id. The
 * popup_hide view and any gesture released on the root view dismiss it. picturesLayout and
 * pictureImage are public so the caller can put the picture to share into them after construction.
 * The host Activity window fades to alpha 0.3 as soon as the object is built and back to 1 on
 * dismiss, both through setWindowAlpha's 300 ms animator.
 */
package app.clipboard;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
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

/**
 * Class Note:分享弹出框
 */

public class SharePopup extends PopupWindow {

    private View contentView;
    private Context context;
    /**
     * Public handles filled in by the caller; they are assigned at the end of the constructor.
     */
    public LinearLayout picturesLayout;
    public ImageView pictureImage;

    public SharePopup(final Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_commodity_shaer, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.dialogstyle);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setWindowAlpha(context, 1f, 0.3f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                applyWindowAlpha(SharePopup.this, context, 0.3f, 1f);
            }
        });

        // 设置popup_commodity_shaer.xml的根布局的点击事件
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes every event so the release arrives here; views with their own click
                // listeners take their taps first.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });

        View hideLayout = contentView.findViewById(R.id.popup_hide);
        hideLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View wechatChatLayout = contentView.findViewById(R.id.ll_wechat);
        // None of the three action views dismiss on their own; the shared listener decides whether
        // to close the sheet.
        wechatChatLayout.setOnClickListener(onClickListener);
        View wechatFriendLayout = contentView.findViewById(R.id.ll_wechat_friend);
        wechatFriendLayout.setOnClickListener(onClickListener);
        View saveLayout = contentView.findViewById(R.id.save_layout);
        saveLayout.setOnClickListener(onClickListener);
        picturesLayout = (LinearLayout) contentView.findViewById(R.id.Pictures_layout);
        pictureImage = (ImageView) contentView.findViewById(R.id.img_picture);
    }

    /**
     * Forwards to the private fade; the dismiss listener calls it with 0.3 and 1 to undo the
     * dimming applied in the constructor.
     */
    public static void applyWindowAlpha(SharePopup activityHomeMirrorPopup, Activity context, float from, float to) {
        activityHomeMirrorPopup.setWindowAlpha(context, from, to);
    }


    private void setWindowAlpha(final Activity context, float from, float to) {
        // The same LayoutParams object is updated and reapplied on every frame of the 300 ms
        // animation.
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                lp.alpha = value;

                context.getWindow().setAttributes(lp);
            }
        });
        mAnimator.start();
    }


}
