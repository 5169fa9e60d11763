/*
 * Shows one MallRed red packet in a full-screen popup. It displays the amount in two text views, a
 * usage condition with its highlight substring colored, and a validity text, plus an exchange
 * button that runs the caller's listener. Construction fades the host Activity window from alpha 1
 * to 0.3 through setWindowAlpha, and the dismiss listener fades it back through applyWindowAlpha.
 * Any gesture that reaches the root view is consumed and closes the popup on release.
 */
package app.clipboard;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.MallRed;

public class RedDetailPopup extends PopupWindow {
    private View contentView;
    private Context context;
    private TextView smallAmountView;
    private TextView bigAmountView;
    private TextView exchangeView;
    //条件
    private TextView conditionView;
    //有效期
    private TextView validityView;

    public RedDetailPopup(final Activity context, View.OnClickListener onClickListener,final MallRed mallRed) {
        super(context);
        this.context = context;
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_cash_red_details, null);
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
                applyWindowAlpha(RedDetailPopup.this, context, 0.3f, 1f);
            }
        });

        // 设置popup_cash_red_details.xml的根布局的点击事件
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true claims the whole gesture, so ACTION_UP arrives here. Views with
                // their own click listeners, such as the exchange button, take their taps before
                // the root sees them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        exchangeView = contentView.findViewById(R.id.tv_immediately_exchange);
        // The caller's listener runs without a dismiss, so closing the popup after an exchange is
        // left to that listener.
        exchangeView.setOnClickListener(onClickListener);
        smallAmountView = (TextView) contentView.findViewById(R.id.tv_amount_Small);
        bigAmountView = (TextView) contentView.findViewById(R.id.tv_amount_big);
        // The amount becomes text by string concatenation, so both views show the same string.
        smallAmountView.setText(mallRed.getAmount()+"");
        bigAmountView.setText(mallRed.getAmount()+"");
        conditionView = contentView.findViewById(R.id.tv_condition);

        // The condition is shown only when both condition and highlight are non-empty. If the
        // highlight is missing, the view keeps its layout text even though a condition exists.
        if (mallRed.getCondition() != null && !mallRed.getCondition().isEmpty()
                && mallRed.getHighlight() != null && !mallRed.getHighlight().isEmpty()) {
            if(mallRed.getCondition().contains(mallRed.getHighlight())){
                // Colors only the first occurrence. For condition "spend 10 get 10" and highlight
                // "10", firstIndex is 6 and lastIndex 8, so characters 6 and 7 take color_ff4d3a
                // while the second "10" stays plain. The contains check above ensures indexOf is
                // not -1 here.
                int firstIndex = mallRed.getCondition().indexOf(mallRed.getHighlight());
                int lastIndex = firstIndex + mallRed.getHighlight().length();
                SpannableStringBuilder builderColor = new SpannableStringBuilder(mallRed.getCondition());
                builderColor.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff4d3a)), firstIndex, lastIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                conditionView.setText(builderColor);
            }else {
                conditionView.setText(mallRed.getCondition());
            }

        }
        validityView = contentView.findViewById(R.id.tv_validity);
        validityView.setText(mallRed.getValidity());
    }

    /**
     * Static forwarder to the private fade; the dismiss listener uses it for the 0.3 to 1 restore.
     */
    public static void applyWindowAlpha(RedDetailPopup activityHomeMirrorPopup, Activity context, float from, float to) {
        activityHomeMirrorPopup.setWindowAlpha(context, from, to);
    }


    /**
     * Each frame writes the animated value into the LayoutParams taken once at the start and
     * reapplies it. Over 300 ms from 1 to 0.3 it passes 0.65 at the midpoint with the default
     * interpolator.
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
