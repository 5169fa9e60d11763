/*
 * Shows a waiting dialog while the app moves to a shopping channel. An image slides sideways in a
 * loop, and two labels name the channel given to the constructor. A loading logo is picked for
 * that channel, and one of two blocks is shown depending on whether a coupon amount was passed.
 * All the work happens in onCreate, which reads the two strings stored by the four-argument
 * constructor; the other constructors leave both strings null.
 */
package cn.landanor.mobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;

public class WaitDialog extends Dialog {

    private ImageView aircraft;
    private ImageView Dynamic;//动态图
    private TextView tv_Channels;//渠道
    private TextView tv_Channels1;//渠道
    private LinearLayout ll_Volume;
    private LinearLayout ll_no_Volume;
    private TextView tv_Amount;
    /**
     * Channel name that is inserted into both labels and compared against four fixed names to
     * choose the loading logo.
     */
    private String Distinction;//渠道
    /**
     * Coupon amount as text; null, empty or "0" selects the no-coupon block instead of showing the
     * amount.
     */
    private String reel;//卷

    public WaitDialog(@NonNull Context context) {
        super(context);
    }

    public WaitDialog(@NonNull Context context, int themeResId, String Distinction, String reel) {
        super(context, themeResId);
        this.Distinction = Distinction;
        this.reel = reel;
    }

    protected WaitDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key may close the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wait);
        aircraft = findViewById(R.id.aircraft);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        //设置这个动画是X轴移动
        Animation animation = new TranslateAnimation(0, displayMetrics.widthPixels / 3, 0, 0);
        //设置这个动画持续的时间
        animation.setDuration(1000);
        //设置动画播放完成后暂停在结束位置
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        //设置循环次数为无限次
        animation.setRepeatCount(TranslateAnimation.INFINITE);
        aircraft.setAnimation(animation);
        //开始动画
        animation.startNow();
        Dynamic = findViewById(R.id.Dynamic);
        tv_Channels = findViewById(R.id.tv_Channels);
        tv_Channels.setText("正在前往" + Distinction + "，领取");
        tv_Channels1 = findViewById(R.id.tv_Channels1);
        tv_Channels1.setText("正在前往" + Distinction);
        // Any name other than the four listed keeps whatever image the layout defines for this
        // view.
        if ("淘宝".equals(Distinction)) {
            Dynamic.setImageResource(R.mipmap.logo_tb_loading);
        } else if ("拼多多".equals(Distinction)) {
            Dynamic.setImageResource(R.mipmap.logo_pdd_loading);
        } else if ("唯品会".equals(Distinction)) {
            Dynamic.setImageResource(R.mipmap.logo_vip_loading);
        } else if ("京东".equals(Distinction)) {
            Dynamic.setImageResource(R.mipmap.logo_jd_loading);
        }

        ll_Volume = findViewById(R.id.ll_Volume);
        ll_no_Volume = findViewById(R.id.ll_no_Volume);
        // Only the exact text "0" counts as no amount, so "5" and "0.0" both show the amount block
        // with that text.
        if (reel != null && !reel.isEmpty() && !reel.equals("0")) {
            ll_Volume.setVisibility(View.VISIBLE);
            ll_no_Volume.setVisibility(View.GONE);
            tv_Amount = findViewById(R.id.tv_Amount);
            tv_Amount.setText(reel);
        } else {
            ll_Volume.setVisibility(View.GONE);
            ll_no_Volume.setVisibility(View.VISIBLE);
        }
    }
}
