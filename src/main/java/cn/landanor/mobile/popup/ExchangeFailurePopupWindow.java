package cn.landanor.mobile.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;

public class ExchangeFailurePopupWindow extends PopupWindow {

    private Context mContext;
    private View mMenuView;
    private TextView tv_make_money;
    private TextView tv_content;
    private ImageView img_picture;
    private TextView tv_iknow;

    /**
     * distinction must not be null, because equals is called on it.
     */
    public ExchangeFailurePopupWindow(Activity activity, View.OnClickListener click_Money, String distinction) {
        super(activity);
        this.mContext = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_exchange_failure, null);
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
        // No touch listener is set on the root here, so tapping the background is not handled;
        // tv_iknow is the explicit close.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 0.3f, 1f);//0.3透明度显示，1f全显示
            }
        });
        tv_iknow = mMenuView.findViewById(R.id.tv_iknow);
        tv_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_make_money = mMenuView.findViewById(R.id.tv_make_money);
        // The same listener serves both cases; only the button label and the message change.
        tv_make_money.setOnClickListener(click_Money);
        tv_content = mMenuView.findViewById(R.id.tv_content);
        img_picture = mMenuView.findViewById(R.id.img_picture);

        // Any other value keeps the layout's default text and picture, and only the red-packet
        // case replaces the picture.
        if (distinction.equals("金币")) {
            tv_make_money.setText("去赚金币");
            tv_content.setText("非常抱歉，您的金币不足\n完成任务可以赚取金币哦~");
        } else if (distinction.equals("红包")) {
            tv_make_money.setText("去兑红包");
            tv_content.setText("非常抱歉，兑换失败！\n请使用对应的红包兑换哦~");
            img_picture.setImageResource(R.mipmap.gold_exchange_redpacket_none);
        }

    }

    /**
     * Sets FLAG_DIM_BEHIND and animates the window alpha from bgAlpha to bgAlphas over 300 ms,
     * writing the LayoutParams back on every frame.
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
