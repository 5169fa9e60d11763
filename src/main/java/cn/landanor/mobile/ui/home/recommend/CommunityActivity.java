/*
 * Shows the community activities screen as one list. onCreate styles the status bar, inflates the
 * layout, asks the presenter for banner data under a fixed key and sets a vertical layout manager.
 * The presenter's results reach applyBackground, which keeps the banners and tints the list, and
 * setCommunityList, which builds the adapter from the banners and the items. applyBackground has
 * to run first for the banners to be included. Item clicks go to onItemClick, which may require a
 * login and app authorization before jumping.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ViewRecyclerBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.CommunityAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.home.recommend.welfare.CommunityComponentImpl;
import app.home.recommend.di.CommunityActivityModule;
import app.home.recommend.presenter.CommunityActivismPresenter;

import java.util.List;

import javax.inject.Inject;

public class CommunityActivity extends BaseActivity implements CommunityAdapter.OnclickItemCommunity {

    @Inject
    public CommunityActivismPresenter presenter;
    private ViewRecyclerBinding recyclerBinding;
    private CommunityAdapter adapter;
    private List<DialogEntity> dialogEntities;

    /**
     * Stores the banners for setCommunityList and uses the first banner's colour string as the
     * list background; Color.parseColor throws IllegalArgumentException on a malformed colour.
     */
    public void applyBackground(List<DialogEntity> banners) {
        if (banners != null && banners.size() > 0) {
            dialogEntities = banners;
            if (banners.get(0).backgroundColor != null && !banners.get(0).backgroundColor.isEmpty()) {
                recyclerBinding.dailyTasksRecycler.setBackgroundColor(Color.parseColor(banners.get(0).backgroundColor));
            }
        }
    }

    /**
     * When banners are present, a null is inserted at both ends of the caller's list as slots for
     * the adapter; e.g. [a, b, c] becomes [null, a, b, c, null]. A null or empty list gets no
     * slots, but the adapter is still built.
     */
    public void setCommunityList(List<DialogEntity> list) {
        if (dialogEntities != null && dialogEntities.size() > 0) {
            if (list != null && list.size() > 0) {
                list.add(0,null);
                list.add(list.size(),null);
            }
            adapter = new CommunityAdapter(context, dialogEntities, list, this);
            recyclerBinding.dailyTasksRecycler.setAdapter(adapter);
        } else {
            // Without banners only a trailing null is added, e.g. [a, b] becomes [a, b, null].
            if (list != null && list.size() > 0) {
                list.add(list.size(),null);
            }
            adapter = new CommunityAdapter(context, dialogEntities, list, this);
            recyclerBinding.dailyTasksRecycler.setAdapter(adapter);
        }
    }

    /**
     * Items flagged "1" require a logged-in session with user info, otherwise the login screen
     * opens with request code 40. For marked shopping-app items, the jump goes ahead only when the
     * named package is installed and the authorization value is 2; otherwise the inherited
     * authorization helper is triggered, or a toast is shown. Unflagged items jump directly.
     */
    @Override
    public void onItemClick(DialogEntity dialogEntity) {
        if (dialogEntity.isLogin != null && !dialogEntity.isLogin.isEmpty() && dialogEntity.isLogin.equals("1")) {
            if (!MerchantSession.getInstance(context).isLogin() || MerchantSession.getInstance(CommunityActivity.this).getInfo() == null) {
                startActivityForResult(new Intent(context, LoginActivity.class), 40);
            } else {
                if (dialogEntity.isTaobao == 1) {
                    boolean state = MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao");
                    if (state) {
                        if (MerchantSession.getInstance(CommunityActivity.this).getInfo().getUserTaobaoAuthorization() == 2) {
                            JumpUtils.setJump(context, dialogEntity.url, dialogEntity.isTaobao,"1");
                        } else {
                            if (authorization != null)
                                authorization.setTaoBaoAuthorization();
                        }
                    } else {
                        IToast.show(context, "请安装淘宝");
                    }
                } else {
                    JumpUtils.setJump(context, dialogEntity.url, dialogEntity.isTaobao, dialogEntity.isLogin);
                }
            }
        } else {
            JumpUtils.setJump(context, dialogEntity.url, dialogEntity.isTaobao,"1");
        }
    }

    /**
     * Vertical list for banners and items.
     */
    public void initView() {
        recyclerBinding.dailyTasksRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        //状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        recyclerBinding = DataBindingUtil.setContentView(this, R.layout.view_recycler);
        setBlackTitleBar("社群活动", true);
        presenter.loadBanner("communityActivism");
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        CommunityComponentImpl.builder()
                .appComponent(appComponent)
                .module(new CommunityActivityModule(this))
                .build().
                inject(this);

    }

}
