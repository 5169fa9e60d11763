/*
 * Shows a full-screen notice after a failed exchange, with the earn button's label, the message
 * and the picture picked by the differentiate string. The constructor inflates the layout,
 * configures the PopupWindow and wires both buttons. It also starts fading the host Activity
 * window from alpha 1 to 0.3 right away. The dismiss listener runs the reverse fade through
 * applyWindowAlpha, so both directions share setWindowAlpha and its 300 ms animator. The dimming
 * starts when the object is built, not when the caller later shows it.
 */
package app.clipboard;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;

public class ExchangeFailurePopup extends PopupWindow {
    private View contentView;
    private Context context;
    //知道了
    private TextView knowView;
    //去赚钱
    private TextView makeMoneyView;
    //具体的描述
    private TextView contentText;
    private ImageView pictureView;

    /**
     * differentiate must not be null, since equals is called on it. Any value other than the two
     * matched strings keeps the layout's own texts and picture.
     */
    public ExchangeFailurePopup(final Activity context, View.OnClickListener onClickListener, String differentiate) {
        super(context);

        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_exchange_failure, null);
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
                // Fades back from 0.3 to 1 on every dismissal, whether it comes from the
                // acknowledge button or from any other dismiss call.
                applyWindowAlpha(ExchangeFailurePopup.this, context, 0.3f, 1f);
            }
        });
        knowView = contentView.findViewById(R.id.tv_iknow);
        knowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        makeMoneyView = contentView.findViewById(R.id.tv_make_money);
        // The caller's listener is attached as it is, with no dismiss added, so the popup stays
        // open unless that listener closes it.
        makeMoneyView.setOnClickListener(onClickListener);
        contentText = contentView.findViewById(R.id.tv_content);
        pictureView = contentView.findViewById(R.id.img_picture);
        if(differentiate.equals("金币")){
            //表明是金币
            makeMoneyView.setText("去赚金币");
            contentText.setText("非常抱歉，您的金币不足\n" +
                    "完成任务可以赚取金币哦~");
        }else if(differentiate.equals("红包")){
            //表明是红包
            makeMoneyView.setText("去兑红包");
            contentText.setText("非常抱歉，兑换失败！\n" +
                    "请使用对应的红包兑换哦~");
            // Only this branch replaces the picture; the coin branch keeps the layout's picture.
            pictureView.setImageResource(R.mipmap.gold_exchange_redpacket_none);
        }
    }
    public static void applyWindowAlpha(ExchangeFailurePopup activityHomeMirrorPopup, Activity context, float from, float to) {
        activityHomeMirrorPopup.setWindowAlpha(context, from, to);
    }

    /**
     * Writes each animated value into the one LayoutParams obtained at the start and reapplies it
     * with setAttributes on every frame. With the default interpolator, a fade from 1 to 0.3 is at
     * 0.65 at its midpoint.
     */
    private void setWindowAlpha(final Activity context, float from, float to) {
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
