/*
 * Shows a waiting screen while the user is sent to a shopping channel. An aircraft image slides
 * across, the channel's name and logo appear, and either an amount panel or a no-amount panel is
 * chosen. Channel name and amount come only from the four-argument constructor. With the other
 * constructors both are null, so string concatenation writes the text null into the labels and the
 * no-amount panel is shown. Back cancels it; outside touches do not.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class WaitDialog extends Dialog {

    private ImageView aircraftImage;

    private ImageView channelLogo;

    private TextView channelHintText;

    private TextView channelText;

    private TextView amountText;

    private LinearLayout volumeLayout;

    private LinearLayout noVolumeLayout;

    private String channelName;

    private String amount;

    public WaitDialog(@NonNull Context context) {
        super(context);
    }

    public WaitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public WaitDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public WaitDialog(@NonNull Context context, int themeResId, String channelName, String amount) {
        super(context, themeResId);
        this.channelName = channelName;
        this.amount = amount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_wait);
        aircraftImage = findViewById(R.id.aircraft);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Moves from x 0 to a third of the screen width over one second, so 1080 px gives 360 px;
        // the integer division drops any remainder. It repeats forever, restarting from 0 each
        // pass.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, dm.widthPixels / 3, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        translateAnimation.setDuration(1000L);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        aircraftImage.setAnimation(translateAnimation);
        translateAnimation.startNow();

        channelLogo = findViewById(R.id.Dynamic);

        channelText = findViewById(R.id.tv_Channels);
        channelText.setText("正在前往" + channelName + "，领取");

        channelHintText = findViewById(R.id.tv_Channels1);
        channelHintText.setText("正在前往" + channelName);

        // Exact matches against six fixed names choose the logo; any other name keeps the layout's
        // default image.
        if ("淘宝".equals(channelName)) {
            channelLogo.setImageResource(R.mipmap.logo_tb_loading);
        } else if ("拼多多".equals(channelName)) {
            channelLogo.setImageResource(R.mipmap.logo_pdd_loading);
        } else if ("唯品会".equals(channelName)) {
            channelLogo.setImageResource(R.mipmap.logo_vip_loading);
        } else if ("京东".equals(channelName)) {
            channelLogo.setImageResource(R.mipmap.logo_jd_loading);
        } else if ("苏宁".equals(channelName)) {
            channelLogo.setImageResource(R.mipmap.icon_main_suning);
        } else if ("抖音".equals(channelName)) {
            channelLogo.setImageResource(R.mipmap.chat_ic_new_firend);
        }

        volumeLayout = findViewById(R.id.ll_Volume);

        noVolumeLayout = findViewById(R.id.ll_no_Volume);

        // Only the exact string "0" counts as no amount, so "0.00" still shows the amount panel
        // with that text.
        if (amount != null && !amount.isEmpty() && !amount.equals("0")) {
            volumeLayout.setVisibility(View.VISIBLE);
            noVolumeLayout.setVisibility(View.GONE);
            // tv_Amount is looked up only in this branch, so amountText stays null when the
            // no-amount panel is shown.
            amountText = findViewById(R.id.tv_Amount);
            amountText.setText(amount);
        } else {
            volumeLayout.setVisibility(View.GONE);
            noVolumeLayout.setVisibility(View.VISIBLE);
        }
    }
}
