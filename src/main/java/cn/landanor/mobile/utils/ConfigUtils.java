/*
 * Builds the page configuration for the login SDK's one-key login screen: a logo, a styled login
 * button, agreement text, a hidden full-screen loading layout and two text links added as custom
 * views. Each link is a separately inflated copy of the same item layout with its content_tv text
 * view restyled and given a click listener. The first link opens LoginActivity with an extra and
 * then hides the SDK page; the second only hides the page. The second link's vertical position
 * depends on the screen height in pixels and on whether a navigation bar is present.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.login.LoginActivity;

import sdk.login.onekey.OneKeyLoginHelper;
import sdk.onekey.login.config.LoginUiConfig;

public class ConfigUtils {

    /**
     *  一键登录界面配置
     */
    public static LoginUiConfig getCJSConfig(final Context application) {
        // dm supplies the raw screen height in pixels used to place the second link near the
        // bottom.
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        //  == logo 相关 ==
        Drawable logoDrawable = application.getResources().getDrawable(R.mipmap.ic_logo_oic);

        //  == 登录按钮 相关 ==
        Drawable mLoginButtonBackground = application.getResources().getDrawable(R.drawable.bg_search_key);



        //  == CustomView 相关 == 验证码登录
        LayoutInflater inflater = LayoutInflater.from(application);
        // Inflated without a parent, so its layout params are created and set explicitly below.
        RelativeLayout mOneKeyLoginLayout = (RelativeLayout) inflater.inflate(R.layout.mq_item_chat_time, null);

        RelativeLayout.LayoutParams mOneKeyLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                , RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 360 is passed through MiscellaneousUtils.dip2px before becoming the top margin, and
        // the link is centred horizontally.
        mOneKeyLoginParams.setMargins(0, MiscellaneousUtils.dip2px(application, 360), 0, 0);
        mOneKeyLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mOneKeyLoginLayout.setLayoutParams(mOneKeyLoginParams);
        // content_tv is the text view inside this copy of the layout, and it is what the user
        // taps.
        final TextView mOneKeyLoginText = (TextView) mOneKeyLoginLayout.findViewById(R.id.content_tv);
        mOneKeyLoginText.setText("验证码登录");
        mOneKeyLoginText.setTextColor(0xff999999);
        mOneKeyLoginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mOneKeyLoginText.setPadding(10, 10, 10, 10);
        mOneKeyLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(application, LoginActivity.class);
                // With CLEAR_TOP, if LoginActivity is already in the task, the activities above it
                // are cleared instead of stacking another instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("WeChatverification", "手机号");
                application.startActivity(intent);
                // The SDK page is hidden only after the activity start has been requested.
                OneKeyLoginHelper.getInstance().hideLoginPage();
            }
        });
        //  == CustomView 相关 == 返回微信登录
        RelativeLayout mPhoneNumberLoginLayout = (RelativeLayout) inflater.inflate(R.layout.mq_item_chat_time, null);
        RelativeLayout.LayoutParams mPhoneNumberLoginParams = null;
        // Top margin is screen height minus 220dp with a navigation bar, or minus 170dp without;
        // e.g. on a 1920px screen where 220dp converts to 660px, the margin is 1260px.
        if (MiscellaneousUtils.checkDeviceHasNavigationBar(application)){
             mPhoneNumberLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                    , RelativeLayout.LayoutParams.MATCH_PARENT);
            mPhoneNumberLoginParams.setMargins(0, dm.heightPixels-MiscellaneousUtils.dip2px(application, 220), 0, 0);
        }else {
             mPhoneNumberLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT
                    , RelativeLayout.LayoutParams.MATCH_PARENT);
            mPhoneNumberLoginParams.setMargins(0, dm.heightPixels-MiscellaneousUtils.dip2px(application, 170), 0, 0);
        }
        // Centring is applied on whichever of the two params objects was chosen above.
        mPhoneNumberLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mPhoneNumberLoginLayout.setLayoutParams(mPhoneNumberLoginParams);
        // This lookup runs on the second inflated copy, so the two links' text views are distinct
        // objects with separate listeners.
        TextView mPhoneNumberLoginText = (TextView) mPhoneNumberLoginLayout.findViewById(R.id.content_tv);
        mPhoneNumberLoginText.setText("返回微信登录");
        mPhoneNumberLoginText.setTextColor(0xff666666);
        mPhoneNumberLoginText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mPhoneNumberLoginText.setPadding(10, 10, 10, 10);
        mPhoneNumberLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the SDK page; no activity is started, so the user returns to
                // whatever screen is underneath.
                OneKeyLoginHelper.getInstance().hideLoginPage();
            }
        });

        // 网络加载框
        LinearLayout mLoadingLayout = (LinearLayout) LayoutInflater.from(application).inflate(R.layout.dialog_load, null);
        // Translucent black overlay covering the whole page.
        mLoadingLayout.setBackgroundColor(0x33000000);
        mLoadingLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Starts GONE, so it stays invisible until something changes its visibility.
        mLoadingLayout.setVisibility(View.GONE);

        //  == 整体配置代码 ==
        LoginUiConfig.Builder builder = new LoginUiConfig.Builder()
                .setCustomView(mLoadingLayout)//设置加载动画
                .setWindowColor(Color.parseColor("#ffffff"))//授权页背景
                .setSubTitle("")
                .setTitleColor(0xff080808)
                .setIconSize(25)
                .setIconMargin(25)
                .setLogo(logoDrawable)
                .setLogoWidth(210)
                .setLogoHeight(210)
                .setLogoMarginTop(10)
                .setCancelable(false)
                .setNavColor(0xFF000000)
                .setDialogWidth(250)
                .setTextSize(18)

                .setLoginButtonText("一键登录")
                .setLoginButtonBackground(mLoginButtonBackground)//背景图片
                .setLoginButtonTextColor(0xffffffff)
                .setLoginButtonWidth(300)
                .setLoginButtonTextSize(18)
                .setLoginButtonHeight(45)


                .setAgreementPrimary("软件使用及服务协议", AppComUtils.INSTANCE.getYhxy())
                .setAgreementPrivacy("用户隐私政策", AppComUtils.INSTANCE.getYsxy())
                .setAgreementPrefix("登录即同意", "和", "", "、", "并授权使用本机号码")
                .setAgreementColors(0xff999999, 0xff0085d0)
                .setAgreementTextSize(30)
                .setProtocolColor(0xff999999)
                .setProtocolWidth(245)
                .setCheckboxChecked(true)
                .addCustomView(mOneKeyLoginLayout, false, false, null)
                .addCustomView(mPhoneNumberLoginLayout, false, false, null);

        // The chain above registers the loading layout through setCustomView and both links
        // through addCustomView. It takes the agreement URLs from AppComUtils, starts with the
        // agreement checkbox ticked and makes the page non-cancelable, and build returns the
        // finished config.
        return builder.build();
    }

}
