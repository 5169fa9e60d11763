/*
 * Full-screen popup that shows a MallRed red packet: its amount, a condition text with one part
 * colored, its validity, and an exchange button wired to the caller's listener. The constructor
 * inflates and fills every view and starts dimming the activity at once, so the popup should be
 * shown right after it is built. backgroundAlpha fades the activity window from alpha 1 to 0.3 on
 * creation and back to 1 when the popup is dismissed.
 */
package cn.landanor.mobile.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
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

public class CashRedDetailsPopWindow extends PopupWindow {

    /**
     * Used to look up the highlight color resource.
     */
    private Context mContext;
    private View mMenuView;

    private TextView tv_amount_Small;
    private TextView tv_amount_big;
    private TextView tv_condition;
    private TextView tv_validity;
    private TextView tv_immediately_exchange;

    public CashRedDetailsPopWindow(Activity activity, View.OnClickListener click_redpack, MallRed mallRed) {
        super(activity);
        this.mContext = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_cash_red_details, null);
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
                // Restores full opacity, undoing the dimming started in the constructor.
                backgroundAlpha(activity, 0.3f, 1f);//0.3透明度显示，1f全显示
            }
        });
        mMenuView.setOnTouchListener(new View.OnTouchListener() {// 点击popupwindow外边消失

            // 空白处关闭
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                // Action 1 is MotionEvent.ACTION_UP, so releasing a tap on the root view, outside
                // any child that handles its own clicks, closes the popup; returning true consumes
                // every touch that reaches the root.
                if (paramMotionEvent.getAction() == 1) dismiss();// 消失
                return true;
            }
        });
        tv_immediately_exchange = mMenuView.findViewById(R.id.tv_immediately_exchange);
        tv_immediately_exchange.setOnClickListener(click_redpack);

        tv_amount_Small = mMenuView.findViewById(R.id.tv_amount_Small);
        tv_amount_big = mMenuView.findViewById(R.id.tv_amount_big);
        // The empty-string prefix turns the amount into text, and the same value fills both
        // labels.
        tv_amount_Small.setText("" + mallRed.getAmount());
        tv_amount_big.setText("" + mallRed.getAmount());

        tv_condition = mMenuView.findViewById(R.id.tv_condition);
        // If either the condition or the highlight is null or empty, the condition label keeps its
        // layout text.
        if (mallRed.getCondition() != null && !mallRed.getCondition().isEmpty()
                && mallRed.getHighlight() != null && !mallRed.getHighlight().isEmpty()) {
            String condition = mallRed.getCondition();
            if (condition.contains(mallRed.getHighlight())) {
                // Only the first occurrence is colored; e.g. the condition "Spend 10 get 10" with
                // the highlight "10" gives start 6 and end 8.
                int startIndex = condition.indexOf(mallRed.getHighlight());
                int endIndex = startIndex + mallRed.getHighlight().length();
                SpannableStringBuilder builder = new SpannableStringBuilder(condition);
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff4d3a)),
                        startIndex, endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_condition.setText(builder);
            } else {
                tv_condition.setText(mallRed.getCondition());
            }
        }
        tv_validity = mMenuView.findViewById(R.id.tv_validity);
        tv_validity.setText(mallRed.getValidity());//有效期

    }

    /**
     * Adds FLAG_DIM_BEHIND, then animates the window's alpha from bgAlpha to bgAlphas over 300 ms,
     * writing the shared LayoutParams back to the window on every frame. The two calls in this
     * class use the same helper with the endpoints swapped.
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
