/*
 * Shows a QR code image fetched through CounselFeedbackPresenter and offers two actions: saving
 * the image once storage permission is granted, and opening the app checked as SHARE_MEDIA.WEIXIN.
 * onCreate styles the status bar, binds the layout and calls initView, which requests the data and
 * wires up the buttons. The presenter passes its result to loadQrCodeImage, and the URL stored
 * there is the state that saveQrCode reads later.
 */
package cn.landanor.mobile.ui.personal.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCoinselFeedbackBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.download.PictureUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.order.presenter.CounselFeedbackPresenter;
import app.personal.order.di.CounselFeedbackComponentImpl;
import app.personal.order.module.CounselFeedbackActivityModule;

import java.util.Map;

import javax.inject.Inject;

public class CounselFeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCoinselFeedbackBinding binding;
    @Inject
    public CounselFeedbackPresenter presenter;
    /**
     * Set only by loadQrCodeImage and null until data arrives; saveQrCode will not save while it
     * is null.
     */
    private String qrCodeUrl;

    private void initView() {
        //获取数据
        presenter.loadConsultationFeedback();
        //状态栏高度
        binding.statusBarLayout.setPadding(0, MiscellaneousUtils.setStateColumn(context), 0, 0);//通知栏高度
        //整个布局背景颜色
        binding.bgColorLayout.setBackgroundColor(Color.parseColor("#DE0A17"));
        //事件
        binding.preservationImage.setOnClickListener(this);
        binding.wechatImage.setOnClickListener(this);

    }


    @SuppressLint("NewApi")
    private void requestStoragePermission() {
        // Uses request code 0. Saving runs only from onSuccess, and onFail is empty, so a denied
        // permission ends the action without any message.
        PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                saveQrCode();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /*保存的图片地址*/
    public void saveQrCode() {
        if (qrCodeUrl != null) {
            PictureUtils.setSave(context, qrCodeUrl);
        } else {
            IToast.show(this, "无法保存");
        }
    }

    /**
     * 活码图
     */
    public void loadQrCodeImage(final Map<String, String> consultationFeedback) {
        // A null or empty map leaves the earlier URL and image as they were. A map without the
        // qrCodeUrlPost key sets qrCodeUrl to null, so a later save shows the toast.
        if (consultationFeedback != null && consultationFeedback.size() > 0) {
            qrCodeUrl = consultationFeedback.get("qrCodeUrlPost");
            ImageLoaderUtils.getInstance(context).loaderImage(qrCodeUrl, binding.goodImage);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*保存*/
            case R.id.img_new_Preservation:
                requestStoragePermission();
                break;
            case R.id.img_newopen_WeChat:

                // The app is launched only if UMShareAPI reports it installed. The ACTION_MAIN
                // launcher intent takes its component from the package manager's launch intent and
                // uses NEW_TASK; if no component is found, the intent is started without one.
                if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    Intent weChatIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (weChatIntent != null && weChatIntent.getComponent() != null) {
                        intent.setComponent(weChatIntent.getComponent());
                    }
                    startActivity(intent);
                } else {
                    IToast.show(context, "请安装微信");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        // The binding has to exist before initView, which uses it for the padding, the background
        // and the listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coinsel_feedback);
        setGradientTitleBar("", true);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills presenter, which initView calls straight away, so injection has to be done before
        // onCreate reaches initView.
        CounselFeedbackComponentImpl.builder()
                .appComponent(appComponent)
                .counselFeedbackActivityModule(new CounselFeedbackActivityModule(this))
                .build()
                .inject(this);
    }

}
