/*
 * Shows the user's red packets. On creation it asks the injected presenter for data, and the
 * presenter reports back through setRedEnvelope, setNoTimeData or setNoTimeNetwork. These switch
 * between three panes that are never visible together: content, empty and no-network. Taps on the
 * banner picture or on a packet row are routed by fields of the loaded RedBagTred. A user who is
 * not logged in is sent to LoginActivity with request code 40. onActivityResult marks the session
 * logged in when that request returns result code 41, and reloads the data after any returned
 * result.
 */
package cn.landanor.mobile.ui.personal;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRedbagBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.RedBagTred;
import cn.landanor.mobile.model.personal.RedBean;
import cn.landanor.mobile.popup.RedPopipWindow;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.adapter.RedBagAdapter;
import cn.landanor.mobile.ui.personal.component.DaggerRedBagActivityComponent;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.personal.module.RedBagActivityModule;
import cn.landanor.mobile.ui.personal.presenter.RedBagActivityPresenter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import javax.inject.Inject;

/**
 * Serves as the adapter's RedListener for packet taps, and as a click listener whose switch
 * handles four button ids.
 */
public class RedBagActivity extends BaseActivity implements RedBagAdapter.RedListener, View.OnClickListener {
    private ActivityRedbagBinding binding;

    @Inject
    public RedBagActivityPresenter presenter;
    /**
     * Holds the last non-null data from the presenter. The banner click handler reads it, so it is
     * only set once setRedEnvelope has received data.
     */
    private RedBagTred redBagTreds;
    private RedBagAdapter redBagAdapter;
    private RedPopipWindow redPopipWindow;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with a module that receives this activity, then fills the
        // @Inject presenter field. initView calls the presenter, so the field must already be
        // filled by then.
        DaggerRedBagActivityComponent.builder().appComponent(appComponent).redBagActivityModule(new RedBagActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置白底黑色字体
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // The binding is created here and every later method uses it, so initView and initEvent
        // have to run after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redbag);
        setWhiteActionBarStyle("我的红包", true);
        initView();
        initEvent();
    }

    public void initView() {

        presenter.getRedEnvelope();

        // Overriding canScrollVertically to return false, together with disabling nested scrolling
        // below, means the list never scrolls vertically by itself.
        binding.redbagRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.redbagRecycler.setNestedScrollingEnabled(false);
    }

    private void initEvent() {
        binding.ivMyGrouponExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RedBagActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.shop.example/app-h5-240/kf.html");
                startActivity(intent);

            }
        });
        binding.imgMainPictureUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three routes. An isTaobao value of 1 goes straight to JumpUtils.
                // Otherwise a gotoUrl containing "http" anywhere, even mid-string, opens the
                // in-app web page with CLEAR_TOP. Any other target needs a logged-in session plus
                // loaded user information; without them the login screen opens with request code
                // 40.
                if (redBagTreds.getIsTaobao() == 1) {
                    JumpUtils.setJump(mContext, redBagTreds.getGotoUrl(), redBagTreds.getIsTaobao(), "1");
                } else {
                    if (redBagTreds.getGotoUrl().indexOf("http") != -1) {
                        mContext.startActivity(new Intent(mContext, UniversaWebActivity.class).putExtra("Url", redBagTreds.getGotoUrl()).putExtra("Distinction", "").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else {
                        if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                            JumpUtils.setJump(mContext, redBagTreds.getGotoUrl(), redBagTreds.getIsTaobao(), "1");
                        } else {
                            startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                        }
                    }
                }
            }
        });
    }

    /**
     * A null argument shows the empty pane, the same as setNoTimeData. Otherwise it shows the
     * content pane and stores the data for the banner click handler. The banner appears only when
     * a picture URL exists. The adapter is replaced with a fresh one over the packet list, so
     * every reload rebuilds all rows.
     */
    public void setRedEnvelope(RedBagTred redBagTreds) {
        if (redBagTreds != null) {
            binding.noTimeInclude.setVisibility(View.GONE);
            binding.uncludeNot.setVisibility(View.GONE);
            binding.svMain.setVisibility(View.VISIBLE);
            this.redBagTreds = redBagTreds;
            if (redBagTreds.getMainPictureUrl() != null) {
                binding.redbagPictureLayout.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(mContext).loaderImageUri(Uri.parse(redBagTreds.getMainPictureUrl()), binding.imgMainPictureUrl);
            } else {
                binding.redbagPictureLayout.setVisibility(View.GONE);
            }
            // The activity is passed twice: once as the context and once as the RedListener that
            // receives row taps.
            redBagAdapter = new RedBagAdapter(this, redBagTreds.getRedEnvelope(), this);
            binding.redbagRecycler.setAdapter(redBagAdapter);
        } else {
            binding.noTimeInclude.setVisibility(View.VISIBLE);
            binding.uncludeNot.setVisibility(View.GONE);
            binding.svMain.setVisibility(View.GONE);
        }
    }

    /**
     * 暂无数据
     */
    public void setNoTimeData() {
        binding.noTimeInclude.setVisibility(View.VISIBLE);
        binding.uncludeNot.setVisibility(View.GONE);
        binding.svMain.setVisibility(View.GONE);
    }

    /**
     * 无网络
     */
    public void setNoTimeNetwork() {
        binding.noTimeInclude.setVisibility(View.GONE);
        binding.uncludeNot.setVisibility(View.VISIBLE);
        binding.svMain.setVisibility(View.GONE);
        // The retry listener is set again each time this pane is shown. A tap repeats the load,
        // and the result again lands in one of the three setters.
        binding.uncludeNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getRedEnvelope();
            }
        });
    }

    @Override
    public void selectRedCategory(RedBean redBagTredEnvelope) {
        // Reached only for rows whose status is not 1, because the adapter filters those out. A
        // logged-in user with loaded information gets a popup centred over svMain. Anyone else is
        // sent to login with the same request code 40 that onActivityResult checks.
        if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
            redPopipWindow = new RedPopipWindow(mContext, this, redBagTredEnvelope);
            redPopipWindow.showAtLocation(binding.svMain, Gravity.CENTER, 0, 0);
        } else {
            startActivityForResult(new Intent(this, LoginActivity.class), 40);
        }

    }

    @Override
    public void onClick(View v) {
        // Handles four ids. One opens TotalPageFrameActivity with index 0 and CLEAR_TOP, one opens
        // a fixed web page, and one opens InvitationActivity. The last launches another installed
        // app by package name, or shows a toast when that app is missing.
        switch (v.getId()) {
            case R.id.btn_immediately_Place:
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.btn_See_Course:
                Intent intent1 = new Intent(this, UniversaWebActivity.class);
                intent1.putExtra("Url", "http://www.shop.example/app-h5/spjc.html");
                startActivity(intent1);
                break;
            case R.id.btn_right:
                startActivity(new Intent(this, InvitationActivity.class));
                break;

            case R.id.btn_open_TaoBao:
                if (isAppInstalled("com.taobao.taobao")) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                } else {
                    IToast.show(this, "当前未安装淘宝应用");
                }

                break;
        }
    }

    /**
     * 判断APP是否安装
     */
    private boolean isAppInstalled(String uri) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed. The
        // broad catch turns that, or any other exception, into false.
        try {
            getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 40 with result 41 updates the session and refreshes userInformation, the
        // two values the login checks read. The reload below runs for every result, including a
        // cancelled login.
        if (requestCode == 40 && resultCode == 41) {
            MerchantSession.getInstance(this).setIsLogin(true);
            userInformation = MerchantSession.getInstance(this).getInfo();
        }
        presenter.getRedEnvelope();
    }
}
