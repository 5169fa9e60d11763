/*
 * Runs the limited-time free-purchase page. onCreate inflates the layout and initViews asks the
 * presenter for the goods. bindData then starts the countdown, loads the top and guide images and
 * fills the list or shows the empty view. Each countdown tick stores the remaining time in
 * countdownMillis, and the timer's end closes the activity. Back and Up show a dialog with that
 * remaining time before leaving, and only while some time is left. Tapping a commodity needs a
 * login, an installed app and authorization value 2 before the presenter fetches the item.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityFreeBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.InvitationCommodity;
import cn.landanor.mobile.model.personal.InvitationMakeMoney;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.FreeAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.views.timer.LimitTimerView;

import app.dialog.LimitedTimeDialog;
import app.home.recommend.welfare.FreeComponentImpl;
import app.home.recommend.di.FreeActivityModule;
import app.home.recommend.presenter.FreeActivityPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 限时0元购
 */
public class FreeActivity extends BaseActivity implements FreeAdapter.OnItemClicked, View.OnClickListener {

    @Inject
    public FreeActivityPresenter presenter;
    private ActivityFreeBinding binding;
    private FreeAdapter adapter;
    private LimitedTimeDialog limitDialog;
    private InvitationMakeMoney invitationData;
    /**
     * Remaining countdown in milliseconds. It stays 0 until the first tick, so Back exits at once
     * until then.
     */
    private long countdownMillis;
    /**
     * Needs binding to be set; it is called from onCreate after setContentView. The dialog is
     * created once here and reused by every back or up press.
     */
    private void initViews() {
        binding.rvFree.setLayoutManager(new LinearLayoutManager(context));
        presenter.loadFreeGoods();
        binding.tvActivityRules.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        limitDialog=new LimitedTimeDialog(context);
    }

    /**
     * A null argument shows only the empty view; otherwise the data is kept and the countdown,
     * images and list are set up.
     */
    public void bindData(InvitationMakeMoney invitationData) {
        if (invitationData != null) {
            this.invitationData=invitationData;
            // The countdown string must be numeric, or Long.valueOf throws NumberFormatException;
            // the timer starts before its listener is attached.
            if (invitationData.getCountdownTime() != null && !invitationData.getCountdownTime().isEmpty()) {
                //倒计时毫秒
                Long countdownTime = Long.valueOf(invitationData.getCountdownTime());
                //开始倒计时
                binding.limitTimerView.start(countdownTime);
                binding.limitTimerView.setLimitedTimeStop(new LimitTimerView.LimitedTimeStop() {
                    @Override
                    public void onFinished() {
                        // The activity closes when the countdown reaches zero.
                        finish();
                    }

                    @Override
                    public void onTick2(long millisUntilFinished) {
                        countdownMillis=millisUntilFinished;
                    }
                });
            }


            //设置顶部
            ImageLoaderUtils.getInstance(context).loaderImage(invitationData.getFreeTopImg(), binding.imgTop);
            //设置引导图片
            ImageLoaderUtils.getInstance(context).loaderImage(invitationData.getFreeGuideImg(), binding.imgGuide);
            //有数据就显示列表，没有就显示空提示
            List<InvitationCommodity> list = invitationData.getList();
            // A non-empty list hides the empty view and shows the list; an empty one shows the
            // empty view and leaves llHaveData's visibility unchanged.
            if (list != null && list.size() > 0) {
                binding.llNoData.setVisibility(View.GONE);
                binding.llHaveData.setVisibility(View.VISIBLE);
                adapter = new FreeAdapter(context, list);
                adapter.setListener(this);
                binding.rvFree.setAdapter(adapter);
            } else {
                binding.llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessor used by the close-button listeners to reach this activity's dialog.
     */
    static public LimitedTimeDialog getLimitDialog(FreeActivity freeActivity){
        return freeActivity.limitDialog;
    }

    /**
     * Overwrites the stored remaining time and returns the same value.
     */
    static public long setCountdownMillis(FreeActivity freeActivity,long millis){
        freeActivity.countdownMillis = millis;
        return freeActivity.countdownMillis;
    }

    /**
     * Without a logged-in session that has user info, the login screen opens with request code 40.
     * Otherwise the named package must be installed and the authorization value must be 2 before
     * loadPrivilegeItem runs.
     */
    @Override
    public void onCommodityClick(InvitationCommodity item) {
        //先判断是否登录，如果没有跳转到登录页面
        if (!MerchantSession.getInstance(context).isLogin() || MerchantSession.getInstance(FreeActivity.this).getInfo()==null) {
            startActivityForResult(new Intent(context, LoginActivity.class), 40);
        } else {
            boolean state = MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao");
            if (state) {
                if (MerchantSession.getInstance(FreeActivity.this).getInfo().getUserTaobaoAuthorization() == 2) {
                    presenter.loadPrivilegeItem(item.getItemId());
                    } else {
                    if (authorization != null)
                        authorization.setTaoBaoAuthorization();
                    }
            } else {
                IToast.show(context, "请安装淘宝");
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the inherited userInformation after any result, including a return from login,
        // whatever the request or result code.
        userInformation=MerchantSession.getInstance(context).getInfo();
    }

    @Override
    public void onClick(View v) {
        // The rules view opens the web page activity with a URL extra and CLEAR_TOP; the share
        // case jumps to Constants.invitationUrl with 0 and "1".
        switch (v.getId()){
            case R.id.tv_activity_rules:
                context.startActivity(new Intent(context, UniversaWebActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("Url", "http://www.shop.example/app-md-new/zero_rule.html"));
                break;
            case R.id.button_share:
                JumpUtils.setJump(context, Constants.invitationUrl, 0,"1");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏深色
        StatusBarUtil.StatusBarLightMode(this, 3);
        //状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free);
        setBlackTitleBar("限时0元购", true);
        initViews();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the key-up of Back is handled, and it is consumed by returning true so the default
        // back action does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            // With time left, the dialog counts down from the last tick's value, and its close
            // button dismisses it and then finishes; each press sets the listener again.
            if (limitDialog!=null && countdownMillis > 0) {
                limitDialog.show();
                limitDialog.countdownView.start(countdownMillis);
                limitDialog.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getLimitDialog(FreeActivity.this).dismiss();
                        finish();
                    }
                });
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The toolbar Up arrow follows the same dialog-or-finish rule as the Back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (limitDialog!=null && countdownMillis > 0) {
            limitDialog.show();
            limitDialog.countdownView.start(countdownMillis);
            limitDialog.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLimitDialog(FreeActivity.this).dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }
        return true;
    }

    /**
     * Builds a component whose module wraps this activity and injects presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FreeComponentImpl.builder()
                .appComponent(appComponent)
                .module(new FreeActivityModule(this))
                .build().
                inject(this);
    }
}
