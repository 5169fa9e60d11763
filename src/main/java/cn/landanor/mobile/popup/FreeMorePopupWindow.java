/*
 * Full-screen transparent popup built from the free-rules layout and configured entirely in its
 * constructor. The two flags pick what it shows. showMore reveals the extra section and hides the
 * rule image and countdown text. Otherwise the rule image appears, and autoClose chooses between a
 * five-second countdown label and a close icon with tap-anywhere dismissal. The cleanup and
 * continue sections forward clicks to the caller's listener. Every dismissal stores the current
 * value from DateUtils in MerchantSession as the roll qualification.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.DateUtils;

public class FreeMorePopupWindow extends PopupWindow {

    private View mMenuView;
    private LinearLayout to_cleanup_layout;
    private LinearLayout continue_layout;
    private LinearLayout more_layout;
    private ImageView img_rule;
    private ImageView img_Close;
    private TextView tv_Close;
    private Context mContext;

    public FreeMorePopupWindow(final Context context, View.OnClickListener itemsOnClick, boolean showMore, boolean autoClose) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_free_rules, null);
        to_cleanup_layout = mMenuView.findViewById(R.id.to_cleanup_layout);
        continue_layout = mMenuView.findViewById(R.id.continue_layout);
        more_layout = mMenuView.findViewById(R.id.more_layout);
        img_rule = mMenuView.findViewById(R.id.img_rule);
        img_Close = mMenuView.findViewById(R.id.img_Close);
        tv_Close = mMenuView.findViewById(R.id.tv_Close);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体透明背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 允许窗体超出屏幕边界
        this.setClippingEnabled(false);
        // 设置按钮监听
        to_cleanup_layout.setOnClickListener(itemsOnClick);
        // Both sections share one listener, so the caller tells them apart by view id; the popup
        // does not close itself on these clicks.
        continue_layout.setOnClickListener(itemsOnClick);

        img_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // In this branch img_Close keeps whatever visibility the layout gives it.
        if (showMore) {
            more_layout.setVisibility(View.VISIBLE);
            img_rule.setVisibility(View.GONE);
            tv_Close.setVisibility(View.GONE);
        } else {
            more_layout.setVisibility(View.GONE);
            img_rule.setVisibility(View.VISIBLE);
            if (autoClose) {
                img_Close.setVisibility(View.GONE);
                tv_Close.setVisibility(View.VISIBLE);
                //设置倒计时
                CountDownTimer timer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division floors the seconds: a first tick near 5000 ms shows 5,
                        // and a tick at 4200 ms shows 4.
                        tv_Close.setText(millisUntilFinished / 1000 + "秒后关闭");
                    }

                    @Override
                    public void onFinish() {
                        // The countdown ends by swapping the label back to the close icon; it does
                        // not dismiss the popup.
                        tv_Close.setVisibility(View.GONE);
                        img_Close.setVisibility(View.VISIBLE);
                    }
                };
                timer.start();
            } else {
                img_Close.setVisibility(View.VISIBLE);
                tv_Close.setVisibility(View.GONE);
                // Only in this mode does a tap on the background close the popup.
                mMenuView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                // This runs for the close icon, background taps and any other dismissal, so the
                // value is recorded whichever way the popup closes.
                MerchantSession.getInstance(context).setRollQualification(DateUtils.getCurrent());
            }
        });
    }
}
