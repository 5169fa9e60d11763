/*
 * Builds and updates the home screen: it inflates a data-bound layout and asks the injected
 * presenter for config, search keys, categories, marquee notices, banners, the module grid, gift
 * cards and pop-ups. Public set methods take model objects and fill or hide the matching views.
 * Pull-to-refresh, the retry view and the gift countdown each send those requests again. A
 * category tab strip pages through child fragments built by the inner pager adapter, and
 * classificationFragment follows the page in view. Pop-ups run as a chain: the single-image
 * dialog's dismissal requests the double-card dialog, and that dialog's dismissal calls
 * RedUtils.getPopupRedReward.
 */
package cn.landanor.mobile.ui.home;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.FragmentHomeBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.BannerItemList;
import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.HomeModule;
import cn.landanor.mobile.model.home.KeyWord;
import cn.landanor.mobile.model.home.Push;
import cn.landanor.mobile.model.home.PushPush;
import cn.landanor.mobile.model.home.haoli.Honorable;
import cn.landanor.mobile.model.home.haoli.NewComerInfos;
import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.model.personal.RedBean;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.home.adapter.HomeBannerAdapter;
import cn.landanor.mobile.ui.home.adapter.HomeGoodAdapter;
import cn.landanor.mobile.ui.home.adapter.HomeListDateAdapter;
import cn.landanor.mobile.ui.home.adapter.TextAdapter;
import cn.landanor.mobile.ui.home.jd.JdActivity;
import cn.landanor.mobile.ui.home.pingduoduo.PingDuoDuoActivity;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.ui.home.wph.WphActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.ui.web.WebTabActivity;
import cn.landanor.mobile.utils.AnchorPointUtils;
import cn.landanor.mobile.utils.AppComUtils;
import cn.landanor.mobile.utils.CollectionUtils;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.Null;
import cn.landanor.mobile.utils.OppoApiAdUtils;
import cn.landanor.mobile.utils.QiHooApiAdUtils;
import cn.landanor.mobile.utils.ScreenUtils;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.WxHelper;
import cn.landanor.mobile.utils.XiaomiApiAdUtils;
import cn.landanor.mobile.utils.banner.BannerUtils;
import cn.landanor.mobile.utils.banner.OnBanner;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.red.RedUtils;
import cn.landanor.mobile.views.SpacesItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.DoubleDialog;
import app.dialog.SaveMoneyDialog;
import app.dialog.SingleGraphDialog;
import app.clipboard.FreePopup;
import app.clipboard.HomeReplicationPopup;
import app.clipboard.MorePopup;
import app.clipboard.RedPacketPopup;
import app.home.adapter.TaobaoRollingAdapter;
import app.ui.home.di.HomeFragmentComponentImpl;
import app.ui.home.di2.FragmentHomeModule;
import app.home.classify.HomePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * 首页模块
 */

public class FragmentHome extends BaseFragment implements OnRefreshListener, View.OnClickListener, ClassificationFragment.ClassifyItemList, HomeListDateAdapter.Clickten {
    /**
     * Filled by the inject call in setupActivityComponent. onCreate checks it for null, but most
     * other methods call it directly, so they expect injection to have run first.
     */
    @Inject
    public HomePresenter presenter;
    /**
     * Set in onCreateView. Every set method dereferences it, so they may only be called after the
     * view has been inflated.
     */
    private FragmentHomeBinding binding;
    /**
     * Category page currently in view. getItem sets it to the position-0 page, and setPrimaryItem
     * and tab selection replace it. Refresh, back-to-top and setHEntranceSignIn use it. It stays
     * null until the first category page is built.
     */
    private ClassificationFragment classificationFragment;    //分类的fragment
    private ClassifyPagerAdapter productGroupShoppingAdapter;
    /**
     * Built in setClassify from each category's getCname, in the same order and with the same
     * length as classifyList.
     */
    private String[] mFragmentTitles;
    private List<Classify> classifyList;         //分类标题列表数据
    private HomeBannerAdapter homeBannerAdapter;
    private HomeListDateAdapter homeListDateAdapter;
    private TextAdapter textAdapter;
    /**
     * Search keywords from setSearchKeys, keyed by category id as a string. getItem converts the
     * matching entry to a KeyWord for each page. Null until the keys arrive.
     */
    private Map<String, Object> map;
    private TaobaoRollingAdapter taobaoRollingAdapter;
    private SaveMoneyDialog saveMoneyDialog;
    /**
     * Sixteen-second timer that ticks every second. Its listener, set in onCreate, shows the
     * save-money dialog when it ends. setStart restarts it and setSuspend pauses it.
     */
    private CountDownTimerSupport countDownTimerSupport = new CountDownTimerSupport(16 * 1000, 1000);
    /**
     * Countdown behind the gift block's validity text. setHonorable cancels any old timer before
     * starting a new one, so only one runs at a time.
     */
    private CountDownTimer mTimer;
    /**
     * Red-packet popup opened from gift cards. The popup buttons handled in onClick act on it and
     * close it.
     */
    private RedPacketPopup redPopipWindow;
    /**
     * Category popup opened by the more button. setSuperClassify fills it once the category list
     * arrives.
     */
    private MorePopup morePopwindow;
    private Dialog dialog;
    /**
     * Latest single-image dialog. showPopDialog replaces it for each type-5 entity, and whether it
     * is showing decides when the double-card request is sent.
     */
    private SingleGraphDialog singleGraphDialog; //图片弹窗
    public DoubleDialog doubleDialog;
    private List<DialogEntity> dialogEntities;
    /**
     * Y position of the last ACTION_DOWN. The touch listener writes it and reads it on each
     * ACTION_MOVE.
     */
    private float lastTouchY;
    /**
     * 滑动时移动侧边浮层
     */
    private TotalPageFrameActivity.MyTouchListener myTouchListener = new TotalPageFrameActivity.MyTouchListener() {
        private boolean handlerSwipeIsOpen = false;

        @Override
        public void onTouch(MotionEvent event) {
            float yMove;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //获得按下时的Y坐标
                    lastTouchY = event.getY();
                    //打开开关
                    handlerSwipeIsOpen = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //获取手指滑动时的Y坐标
                    yMove = event.getY();
                    float move = yMove - lastTouchY;
                    // Moves within 5 px either way, for example 3 px, are ignored so a tap does
                    // not slide the layer. Clearing the flag stops later move events in the same
                    // press from restarting the animation.
                    if (handlerSwipeIsOpen && (move > 5 || move < -5)) {
                        //关闭开关
                        handlerSwipeIsOpen = false;
                        int width = binding.moveLayout.getWidth();
                        int j = (width / 3) * 2;
                        translationX(binding.moveLayout, 0, j);
                    }
                    break;
                // Release animates translationX from two thirds of the width back to 0, which
                // returns the layer to its resting place.
                case MotionEvent.ACTION_UP:
                    int width = binding.moveLayout.getWidth();
                    int j = (width / 3) * 2;
                    translationX(binding.moveLayout, j, 0);
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Requests home config and search keys as soon as the fragment is created, then wires the
     * save-money timer's listener. The timer itself starts only through setStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != presenter) {
            presenter.loadHomeConfig();
            presenter.loadSearchKeys();
        }
        countDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {

            @Override
            public void onTick(long millisUntilFinished) {
                String msg = "秒" + millisUntilFinished;
            }

            // When the 16 seconds run out, the dialog is built and shown only if the host activity
            // is not destroyed. Its copy button closes the dialog and opens the external shopping
            // app through its launch intent, or shows a toast when that package is not installed.
            @Override
            public void onFinish() {
                saveMoneyDialog = new SaveMoneyDialog(mContext, R.style.dialog_style);
                if (null != saveMoneyDialog) {
                    if (!MiscellaneousUtils.isDestroy(((Activity) mContext))) {
                        saveMoneyDialog.show();

                        saveMoneyDialog.copyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveMoneyDialog.dismiss();
                                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                                    startActivity(mContext.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                                } else {
                                    IToast.show(mContext, "当前未安装淘宝应用");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        if (null != mContext) {
            initView();
            initEvent();
        }
        return binding.getRoot();
    }


    /**
     * The top padding of both header rows adds the value returned by setStateColumn to 5 dp. The
     * toolbar height adds the same value to 80 dp.
     */
    private void initView() {
        binding.homeRollLayout.setPadding(0, MiscellaneousUtils.setStateColumn(mContext) + MiscellaneousUtils.dip2px(mContext, 5.0f), 0, 0);
        binding.headLayout.setPadding(0, MiscellaneousUtils.setStateColumn(mContext) + MiscellaneousUtils.dip2px(mContext, 5.0f), 0, 0);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.height = MiscellaneousUtils.setStateColumn(mContext) + MiscellaneousUtils.dip2px(mContext, 80.0f);
        binding.toolbar.setLayoutParams(layoutParams);
        // The fragment itself handles pull-to-refresh. The header is cast to MaterialHeader, so
        // the layout must declare that header type or the cast fails.
        binding.refreshLayout.setOnRefreshListener(this);
        MaterialHeader materialHeader = (MaterialHeader) binding.refreshLayout.getRefreshHeader();
        materialHeader.setColorSchemeColors(-43772);
        binding.homeHeadRecycle.addItemDecoration(new SpacesItemDecoration(MiscellaneousUtils.dip2px(mContext, 5.0f)));
        binding.homeHeadRecycle.setPadding(MiscellaneousUtils.dip2px(mContext, 5.0f), 0, MiscellaneousUtils.dip2px(mContext, 5.0f), 0);
        binding.hoemGoodRecycler.setNestedScrollingEnabled(false);
        binding.hoemGoodRecycler.setPadding(MiscellaneousUtils.dip2px(mContext, 5.0f), 0, MiscellaneousUtils.dip2px(mContext, 5.0f), 0);
        ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.img_laoad, binding.realImage);
        // Casts the app bar's layout params to CoordinatorLayout params and its behavior to
        // AppBarLayout.Behavior. Any other parent or behavior would throw ClassCastException, so
        // the layout must keep that structure.
        initAppBarStatus();
    }

    /**
     * 获取到Behavior后，AppBarLayout的属性就已经放到AppBarLayout.Behavior里了，然后设置它的setDragCallback，并重写回调canDrag, return true即可
     */
    private void initAppBarStatus() {
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior())
                .setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
    }

    private void initEvent() {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. Once it reaches -172 dp, the rolling top row appears. At density 3 the
        // threshold is -516 px, so an offset of -520 shows the row and -400 hides it.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            if (null != binding) {
                if (null != binding.homeHaoliLayout) {
                    if (null != binding.homeHeadColumn) {
                        if (null != mContext) {
                            if (verticalOffset <= -MiscellaneousUtils.dip2px(mContext, 172f)) {
                                binding.homeRollLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.homeRollLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // All six views send their clicks to onClick, which dispatches on view id.
        binding.topImage.setOnClickListener(this);
        binding.searchLayoutXf.setOnClickListener(this);
        binding.searchLayout.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        binding.saveCourseImage.setOnClickListener(this);
        binding.homeThree.setOnClickListener(this);
    }

    //侧边栏滑动
    private void translationX(Object object, float... values) {
        // Animates the object's translationX through the given values over 500 ms. The values (0,
        // j) slide the layer out and (j, 0) slide it back.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(object, "translationX", values);
        translationX.setDuration(500);
        translationX.start();
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Sends the six home requests again. When a category page exists, its onRefresh is called
     * instead of finishing here. Otherwise the spinner is finished immediately so the header does
     * not stay open.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadHomeConfig();
        presenter.loadPush();
        presenter.loadHonorable();
        presenter.loadHomeModuleList();
        presenter.loadBannerList(0);
        presenter.loadSmallBanner(49);
        if (classificationFragment != null) {
            classificationFragment.onRefresh();
        } else {
            binding.refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onClick(View view) {
        // Ids come from this fragment's own views and from pop-up views such as those of
        // RedPacketPopup, which receives this fragment when it is built in setHonorable.
        switch (view.getId()) {
            case R.id.promptly_place: {
                if (null != redPopipWindow) {
                    redPopipWindow.dismiss();
                }
                break;
            }
            // The popup buttons act only while a red-packet popup exists. Each path closes the
            // popup after acting.
            case R.id.btn_open_TaoBao: {
                if (null != redPopipWindow) {
                    if (MiscellaneousUtils.isPkgInstalled(getActivity(), "com.taobao.taobao")) {
                        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                    } else {
                        IToast.show(getActivity(), "当前未安装淘宝应用");
                    }
                    redPopipWindow.dismiss();
                }
                break;
            }
            case R.id.btn_See_Course: {
                if (null != redPopipWindow) {
                    Intent intent = new Intent(mContext, UniversaWebActivity.class);
                    intent.putExtra("Url", "http://www.course.example/app-xsjc/xsjc1.html");
                    intent.putExtra("Distinction", "首页");
                    startActivity(intent);
                    redPopipWindow.dismiss();
                }
                break;
            }
            // The category request is sent before the popup is created. setSuperClassify later
            // fills the popup only if morePopwindow is set, and it ignores an empty list.
            case R.id.ib_more: {
                //弹出更多商品分类
                presenter.loadSuperClassify();
                morePopwindow = new MorePopup(getActivity());
                morePopwindow.showAtLocation(binding.moreButton, Gravity.BOTTOM, 0, 0);
                break;
            }
            // Back-to-top works only once a pager adapter and a current page exist. The page is
            // scrolled back through setReturnhead, and the app bar is expanded by setting its
            // behavior offset to 0. That step is skipped if the offset is already 0.
            case R.id.img_top: {
                if (null != productGroupShoppingAdapter) {
                    if (classificationFragment != null) {
                        //把AppBarLayout滑到顶部
                        if (classificationFragment != null) {
                            classificationFragment.setReturnhead();
                        }
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                    }
                }
                break;
            }
            // Both search boxes, one in the expanded header and one in the collapsed row, open the
            // same search screen tagged with the home source and log a search-box event.
            case R.id.Search_layout://跳转搜索页面
            case R.id.xf_Search_layout: {
                Intent intent = new Intent(mContext, SearchActivity.class);
                intent.putExtra("contact", "首页");
                startActivity(intent);
                MiscellaneousUtils.setEventObject(mContext, "search_box", "搜索框");
                break;
            }
            case R.id.img_save_course: {
                Intent intent = new Intent(mContext, WebTabActivity.class);
                mContext.startActivity(intent);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Routes a module tap by getModuleType, which must be non-null because equals is called on it.
     * Every named type first needs a logged-in session with user info; otherwise LoginActivity
     * opens with request code 40. Some types open in-app screens directly. "jd" and "elm" instead
     * ask the presenter for a link and continue in setGenerateUrl.
     */
    @Override
    public void onHomeModuleClick(HomeModule item) {
        //-----------------------首页模块数据统计点击事件----------------
        AnchorPointUtils.anchorPoint("活动", "十大模块统计", "0", item.getId(), item.getModuleName());
        if (item.getModuleType().equals("pdd")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {

                Intent intent = new Intent(mContext, PingDuoDuoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                MiscellaneousUtils.setEventObject(mContext, "pdd_sq_icon", "拼多多省钱icon");
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivityForResult(intent, 40);
            }

        } else if (item.getModuleType().equals("jd")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                presenter.loadGenerateUrl("jd");

                MiscellaneousUtils.setEventObject(mContext, "jd_sq_icon", "京东省钱icon");
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivityForResult(intent, 40);
            }

        } else if (item.getModuleType().equals("jdnative")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                Intent intent = new Intent(mContext, JdActivity.class);
                mContext.startActivity(intent);
                MiscellaneousUtils.setEventObject(mContext, "jd_sq_icon", "京东省钱icon");
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivityForResult(intent, 40);
            }


        } else if (item.getModuleType().equals("tbnative")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                // Authorization value 2 is the only one that opens the native screen, and only if
                // the external app's package is installed. Any other value starts the
                // authorization flow, when an authorization handler is present.
                if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2) {
                    if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                        Intent intent = new Intent(mContext, TaoBaoActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        IToast.show(mContext, "请安装淘宝");
                    }
                } else {
                    if (null != authorization) {
                        authorization.setTaoBaoAuthorization();
                    }
                }

            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivityForResult(intent, 40);
            }
        } else if (item.getModuleType().equals("wph")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                startActivity(new Intent(mContext, WphActivity.class));
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivityForResult(intent, 40);
            }
        } else if (item.getModuleType().equals("elm")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                presenter.loadGenerateUrl("elm");
                MiscellaneousUtils.setEventObject(mContext, "elm_sq_icon", "饿了么省钱icon");
            } else {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivityForResult(intent, 40);
            }
        } else {
            // For generic modules, getIsLogin 1 requires a session. After that, getIsTaobao 1
            // requires both authorization 2 and the external shopping app installed. getIsAuth 1
            // requires authorization 2 only. A url containing "?elmShare" requires both conditions
            // again. Every other case jumps straight to the module url through JumpUtils, with
            // getIsLogin passed as a string.
            if (item.getIsLogin() == 1) {
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    if (item.getIsTaobao() == 1) {
                        if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2) {
                            if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                                JumpUtils.setJump(mContext, item.getModuleUrl(), item.getIsTaobao(), item.getIsLogin() + "");
                            } else {
                                IToast.show(mContext, "请安装淘宝");
                            }
                        } else {
                            if (null != authorization) {
                                authorization.setTaoBaoAuthorization();
                            }

                        }

                    } else {
                        if (item.getIsAuth() == 1) {
                            if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2) {
                                JumpUtils.setJump(mContext, item.getModuleUrl(), item.getIsTaobao(), item.getIsLogin() + "");
                            } else {
                                if (null != authorization) {
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        } else {
                            if (item.getModuleUrl().contains("?elmShare")) {
                                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                                    if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2) {
                                        JumpUtils.setJump(mContext, item.getModuleUrl(), item.getIsTaobao(), item.getIsLogin() + "");
                                    } else {
                                        if (null != authorization) {
                                            authorization.setTaoBaoAuthorization();
                                        }
                                    }
                                } else {
                                    IToast.show(mContext, "请安装淘宝");
                                }


                            } else {
                                JumpUtils.setJump(mContext, item.getModuleUrl(), item.getIsTaobao(), item.getIsLogin() + "");
                            }

                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, 40);
                }
            } else {
                // Modules whose getIsLogin is not 1 skip every check and jump at once.
                JumpUtils.setJump(mContext, item.getModuleUrl(), item.getIsTaobao(), item.getIsLogin() + "");
            }
        }

    }

    /**
     * Starts the refresh layout's automatic refresh, which calls back into
     * onRefresh(RefreshLayout). Does nothing before the view exists.
     */
    public void setRefresh() {
        if (null != binding) {
            if (null != binding.refreshLayout)
                binding.refreshLayout.autoRefresh();
        }

    }

    /**
     * Reloads only the category tabs. setClassify then sends the other five home requests itself.
     */
    public void setManualRefresh() {
        if (null != presenter) {
            presenter.loadClassify();
        }
    }

    /**
     * Closes the dialog field only when it is non-null and showing.
     */
    public void dismissPopDialog() {
        if (!Null.isNull(dialog) && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 请求首页弹窗内容，每次标记只请求一次
     */
    public void fetchDialogContent() {
        // The application-wide flag is cleared before the showing check. A call made while the
        // dialog is up therefore uses up the flag without fetching. Nothing is requested again
        // until needFetchDialog is set back to true.
        if (null != binding && BaseApplication.getInstance().needFetchDialog) {
            BaseApplication.getInstance().needFetchDialog = false;
            if (!Null.isNull(dialog) && dialog.isShowing()) {
                return;
            }
            if (null != presenter) {
                presenter.loadPicTypeFive();
            }
        }
    }

    /**
     * 首页轮播
     *
     * @param push
     */
    public void setPush(Push push) {
        // Only the first marquee1 entry is used: its title loads as an image, its content as text,
        // and a click on the block forwards that entry to BannerUtils. A null push or an empty
        // list hides the block.
        if (push != null && push.getMarquee1() != null && push.getMarquee1().size() > 0) {
            binding.aboutLayout.setVisibility(View.VISIBLE);
            ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.gif_lb, binding.homeHorn);
            ImageLoaderUtils.getInstance(mContext).loaderImage(push.getMarquee1().get(0).getTitle(), binding.rollingImage);
            binding.rollingText.setText(push.getMarquee1().get(0).getContent());
            binding.aboutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerUtils.setPushClick(mContext, push.getMarquee1().get(0), authorization);
                }
            });
        } else {
            binding.aboutLayout.setVisibility(View.GONE);
        }
        if (push != null && push.getMarquee2() != null && push.getMarquee2().size() > 0) {
            binding.homeRollText.setVisibility(View.VISIBLE);
            if (textAdapter != null) {
                textAdapter.setDatas(push.getMarquee2());
            } else {
                // The flipper is sized once, when the adapter is first made: height = screen width
                // * 63 / 686. A 1080 px wide screen gives (int) 99.18 = 99 px. Later calls only
                // replace the data.
                double width = mContext.getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams layoutParams = binding.homeText.getLayoutParams();
                layoutParams.height = (int) (width * 63 / 686);
                binding.homeText.setLayoutParams(layoutParams);
                textAdapter = new TextAdapter(push.getMarquee2(), mContext);
                binding.homeText.setAdapter(textAdapter);
            }
            // A single notice stays still, and two or more start flipping. StartPlay is set to
            // match that choice.
            if (push.getMarquee2().size() == 1) {
                binding.homeText.StartPlay = false;
                binding.homeText.stopFlipping();
            } else {
                binding.homeText.StartPlay = true;
                binding.homeText.startFlipping();
            }
            // 公告栏轮播 - 监听
            textAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(PushPush title) {
                    BannerUtils.setPushClick(mContext, title, authorization);
                }
            });

        } else {
            binding.homeRollText.setVisibility(View.GONE);
        }

    }

    /**
     * 好礼模块
     *
     * @param honorable
     */
    public void setHonorable(Honorable honorable) {
        // A null honorable hides the whole gift block. The countdown takes the current time from
        // the server value when present, otherwise from DateUtils.getCurrent, and takes the end
        // time only from getCountdownTime. Both must be numeric strings or Long.valueOf throws
        // NumberFormatException. Without a positive end time no timer starts, and the visible
        // validity text keeps its previous content.
        if (honorable != null) {
            //----------------倒计时------------------
            binding.homeHaoliLayout.setVisibility(View.VISIBLE);
            if (honorable.getTimestampInfo() != null) {
                binding.validText.setVisibility(View.VISIBLE);
                long curren = 0;
                long endTime = 0;
                if (honorable.getTimestampInfo().getCurrentTime() != null && !honorable.getTimestampInfo().getCurrentTime().isEmpty()) {
                    curren = Long.valueOf(honorable.getTimestampInfo().getCurrentTime());
                } else {
                    curren = DateUtils.getCurrent();
                }
                if (honorable.getTimestampInfo().getCountdownTime() != null && !honorable.getTimestampInfo().getCountdownTime().isEmpty()) {
                    endTime = Long.valueOf(honorable.getTimestampInfo().getCountdownTime());
                }
                if (endTime > 0) {
                    // Remaining milliseconds are the end time minus the current time. If the
                    // difference is zero or negative, the platform CountDownTimer calls onFinish
                    // as soon as it is started.
                    long faultTime = endTime - curren;
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }

                    mTimer = new CountDownTimer(faultTime, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Splits the remaining milliseconds into units, each step subtracting
                            // the larger units already counted. For 90061000 ms: day = 1, hour =
                            // 25 - 24 = 1, min = 1501 - 1440 - 60 = 1, sec = 90061 - 86400 - 3600
                            // - 60 = 1.
                            long day = l / (1000 * 60 * 60 * 24);
                            long hour = (l / (1000 * 60 * 60)) - (day * 24);
                            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                            long sec = (l / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;


                            if (day > 0) {
                                if (null != binding) {
                                    if (null != binding.validText) {
                                        binding.validText.setText("有效期:" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒");
                                    }
                                }
                            } else {
                                if (null != binding) {
                                    if (null != binding.validText) {

                                        binding.validText.setText("有效期:" + day + "天" + hour + "小时" + min + "分钟" + sec + "秒");
                                    }
                                }
                            }
                        }

                        // When the countdown ends, the gift block and the module grid are
                        // reloaded, so a new setHonorable call can start the next period.
                        @Override
                        public void onFinish() {
                            //倒计时完成
                            if (presenter != null) {
                                presenter.loadHonorable();
                                presenter.loadHomeModuleList();
                            }
                        }
                    };
                    mTimer.start();

                }
            } else {
                binding.validText.setVisibility(View.GONE);
            }

            // More than four cards switch to a horizontal scrolling row. Up to four cards sit in a
            // non-scrolling four-column grid, so four cards fill exactly one row.
            if (honorable.getComerInfos() != null && honorable.getComerInfos().size() > 0) {
                binding.homeHaoliLayout.setVisibility(View.VISIBLE);
                if (honorable.getTitleUrl() != null) {
                    ImageLoaderUtils.getInstance(mContext).loaderImage(honorable.getTitleUrl(), binding.titleUrlImage);
                }
                if (honorable.getComerInfos().size() > 4) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.hoemGoodRecycler.setLayoutManager(linearLayoutManager);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.hoemGoodRecycler.setLayoutManager(gridLayoutManager);
                }
                HomeGoodAdapter homeGoodAdapter = new HomeGoodAdapter(mContext, honorable.getComerInfos());
                binding.hoemGoodRecycler.setAdapter(homeGoodAdapter);

                // Card taps branch on getRedType, which must be non-null. Every listed type
                // requires a logged-in session with user info, else LoginActivity opens with
                // request code 40. Unlisted types do nothing.
                homeGoodAdapter.setOnItemClickListener(new HomeGoodAdapter.OnItemHomeGood() {
                    @Override
                    public void onGoodClick(NewComerInfos listBean) {
                        // Only getPopUp "0" shows the red-packet popup. The money string loses its
                        // last character, so it must hold at least one character; a value of
                        // length 4 keeps its first 3. copyTitle passes identification 3 to the
                        // popup, and the "first" type passes 1.
                        if (listBean.getRedType().equals("copyTitle")) {
                            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                                if (listBean.getPopUp() != null) {
                                    if (listBean.getPopUp().equals("0")) {
                                        RedBean redText = new RedBean();
                                        redText.setIdentification(3);
                                        redText.setRed_envelope(listBean.getMoney().substring(0, listBean.getMoney().length() - 1));
                                        redText.setRedTitle(listBean.getAboveContent());
                                        redText.setContent(listBean.getBelowContent());
                                        redPopipWindow = new RedPacketPopup(mContext, FragmentHome.this, redText);
                                        redPopipWindow.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
                                        MiscellaneousUtils.setEventObject(mContext, "first_copylink", "复制链接0.36任务");

                                    }
                                }


                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivityForResult(intent, 40);
                            }

                        } else if (listBean.getRedType().equals("free")) {
                            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                                // Opens the card url through JumpUtils, with "1" as the login
                                // flag.
                                JumpUtils.setJump(mContext, listBean.getUrl(), 0, "1");
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivityForResult(intent, 40);
                            }

                        } else if (listBean.getRedType().equals("first")) {


                            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                                if (listBean.getPopUp() != null) {
                                    if (listBean.getPopUp().equals("0")) {
                                        RedBean redText = new RedBean();
                                        redText.setIdentification(1);
                                        redText.setRed_envelope(listBean.getMoney().substring(0, listBean.getMoney().length() - 1));
                                        redText.setRedTitle(listBean.getAboveContent());
                                        redText.setContent(listBean.getBelowContent());
                                        redPopipWindow = new RedPacketPopup(mContext, FragmentHome.this, redText);
                                        redPopipWindow.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
                                        MiscellaneousUtils.setEventObject(mContext, "three_yuan", "3元首单红包豪");

                                    }
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivityForResult(intent, 40);
                            }

                        } else if (listBean.getRedType().equals("invite") || listBean.getRedType().equals("clearance") || listBean.getRedType().equals("strongPush") || listBean.getRedType().equals("signin")) {
                            // These four types share one path, and the jump is skipped when the
                            // url is null or empty.
                            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                                if (listBean.getUrl() != null && !listBean.getUrl().isEmpty()) {
                                    JumpUtils.setJump(mContext, listBean.getUrl(), 0, "1");
                                }

                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivityForResult(intent, 40);
                            }

                        } else if (listBean.getRedType().equals("follow")) {
                            //关注微信公众号
                            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                                if (listBean.getUrl().indexOf("weixin://") != -1) {
                                    //复制后打开微信
                                    if (listBean.getTaskStatusName() != null) {

                                        UMShareAPI mShareAPI = UMShareAPI.get(mContext);
                                        if (mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                            MiscellaneousUtils.copyText(mContext, listBean.getTaskStatusName());
                                            PackageManager packageManager = getActivity().getPackageManager();
                                            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                                            Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
                                            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                                            resolveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            if (intent != null && intent.getComponent() != null) {
                                                resolveIntent.setComponent(intent.getComponent());
                                            }
                                            startActivity(resolveIntent);
                                            MiscellaneousUtils.setEventObject(mContext, "follow_h", "关注公众号领福利豪");
                                        } else {
                                            IToast.show(mContext, "请安装微信");
                                        }

                                    } else {
                                        IToast.show(mContext, "复制错误!请重新复制");
                                    }
                                }
                            } else {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                startActivityForResult(intent, 40);
                            }

                        }
                    }
                });
            } else {

                binding.homeHaoliLayout.setVisibility(View.GONE);
            }
        } else {
            binding.homeHaoliLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Each resume retries channel activation reporting and registers the touch listener with the
     * host again. The host must be a TotalPageFrameActivity or the cast fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        initVivoData();

        if (null != mContext) {
            ((TotalPageFrameActivity) getActivity()).setTouchListener(myTouchListener);
        }

    }

    /**
     * 按渠道上报激活数据
     */
    public void initVivoData() {
        //vivo渠道
        if (AppComUtils.INSTANCE.vivoChannel() && AppComUtils.INSTANCE.getSubmitVivoState() == 0
                && MerchantSession.getInstance(mContext).isLogin()) {
            // The else-if chain picks at most one branch per call: the first channel whose check
            // holds, whose submit state is still 0 and whose user is logged in. The numbers 1 to 4
            // select the branch in doNext.
            checkReadPermission(1);
        } else if (AppComUtils.INSTANCE.oppoChannel() && AppComUtils.INSTANCE.getSubmitOppoState() == 0
                && MerchantSession.getInstance(mContext).isLogin()) {
            checkReadPermission(2);
        } else if (AppComUtils.INSTANCE.xiaomiChannel() && AppComUtils.INSTANCE.getSubmitXiaomiState() == 0
                && MerchantSession.getInstance(mContext).isLogin()) {
            checkReadPermission(3);
        } else if (AppComUtils.INSTANCE.qiHooChannel() && AppComUtils.INSTANCE.getSubmitQiHooState() == 0
                && MerchantSession.getInstance(mContext).isLogin()) {
            checkReadPermission(4);
        }
    }

    /**
     * Continues to doNext only when mContext is a FragmentActivity that is neither finishing nor
     * destroyed.
     */
    public void checkReadPermission(int type) {
        if (mContext instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) mContext;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                doNext(type);
            }
        }
    }

    /**
     * Each type fetches the device OAID through UMConfigure.getOaid and submits it with a
     * channel-specific event name. Type 1 sets its state to 1 before calling the presenter. Types
     * 2 to 4 set their state only in the submit callback, so a submission whose callback never
     * runs is tried again on a later resume. requireContext throws if the fragment is detached
     * when this runs.
     */
    private void doNext(int type) {
        if (type == 1) {
            // The id arrives in a callback; a fragment detached by then submits nothing.
            UMConfigure.getOaid(requireContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    AppComUtils.INSTANCE.setSubmitVivoState(1);
                    presenter.submitVivo2(activity, "ACTIVATION", s);
                }
            });
        } else if (type == 2) {
            UMConfigure.getOaid(requireContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    OppoApiAdUtils.INSTANCE.submitOppoActiveData("1", s, obj -> AppComUtils.INSTANCE.setSubmitOppoState(1), appComponent);
                }
            });
        } else if (type == 3) {
            UMConfigure.getOaid(requireContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    XiaomiApiAdUtils.INSTANCE.submitXiaomiActiveData("APP_ACTIVE", s, obj -> AppComUtils.INSTANCE.setSubmitXiaomiState(1), appComponent);
                }
            });
        } else if (type == 4) {
            UMConfigure.getOaid(requireContext(), new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    QiHooApiAdUtils.INSTANCE.submitQiHooActiveData("APP_ACTIVATION", s, obj -> AppComUtils.INSTANCE.setSubmitQiHooState(1), appComponent);
                }
            });
        }


    }

    /**
     * Replaces the loading animation with the error view. Tapping the error view sends five
     * requests again, but not the category request, so the tabs stay as they were.
     */
    public void setNoNetwork(Throwable throwables, String url) {
        binding.loadAnimation.setVisibility(View.GONE);
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(throwables, url);
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadHonorable();
                presenter.loadHomeModuleList();
                presenter.loadBannerList(0);
                presenter.loadSmallBanner(49);
                presenter.loadSearchKeys();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //首页轮播
    public void setBannerList(DialogEntity banner) {
        // Fills up to three banner slots from the first three entries of getBannerList and hides
        // slots with no entry. Two entries show slots 1 and 2 and hide slot 3. A null entity or
        // list hides the whole banner area, and a missing context hides every slot.
        if (banner != null) {
            if (banner.getBannerList() != null) {
                binding.banner.setVisibility(View.VISIBLE);
                if (banner.getBannerList().size() > 0 && mContext != null) {
                    binding.bannerLayout1.setVisibility(View.VISIBLE);
                    BannerUtils.setBanner(mContext, binding.bannerLayout1, banner.getBannerList().get(0), new OnBanner() {
                        @Override
                        public void OnBannerClick(BannerItemList item) {
                            BannerUtils.setBannerItemList(getActivity(), item, authorization);
                        }
                    });
                } else {
                    binding.bannerLayout1.setVisibility(View.GONE);
                }
                if (banner.getBannerList().size() > 1 && mContext != null) {
                    binding.bannerLayout2.setVisibility(View.VISIBLE);
                    BannerUtils.setBanner(mContext, binding.bannerLayout2, banner.getBannerList().get(1), new OnBanner() {
                        @Override
                        public void OnBannerClick(BannerItemList item) {
                            BannerUtils.setBannerItemList(getActivity(), item, authorization);
                        }
                    });
                } else {
                    binding.bannerLayout2.setVisibility(View.GONE);
                }
                if (banner.getBannerList().size() > 2 && mContext != null) {
                    binding.bannerLayout3.setVisibility(View.VISIBLE);
                    BannerUtils.setBanner(mContext, binding.bannerLayout3, banner.getBannerList().get(2), new OnBanner() {
                        @Override
                        public void OnBannerClick(BannerItemList item) {
                            BannerUtils.setBannerItemList(getActivity(), item, authorization);
                        }
                    });
                } else {
                    binding.bannerLayout3.setVisibility(View.GONE);
                }
            } else {
                binding.banner.setVisibility(View.GONE);
            }
        } else {
            binding.banner.setVisibility(View.GONE);
        }


    }

    /**
     * 小图标
     *
     * @param banner
     */
    public void setSmallBanner(DialogEntity banner) {
        // Only the first entry's getBannerItemList feeds the two-column grid. Each call replaces
        // the old adapter and layout manager with new ones.
        if (banner != null) {
            if (banner.getBannerList() != null && !banner.getBannerList().isEmpty()) {
                binding.smallBannerRecycler.setVisibility(View.VISIBLE);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.smallBannerRecycler.setLayoutManager(gridLayoutManager);
                homeBannerAdapter = new HomeBannerAdapter(R.layout.item_home_banner, banner.getBannerList().get(0).getBannerItemList());
                binding.smallBannerRecycler.setAdapter(homeBannerAdapter);

                homeBannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped item is read back from the adapter by position and passed to
                        // BannerUtils together with the authorization handler.
                        BannerItemList bannerItemList = (BannerItemList) adapter.getItem(position);
                        BannerUtils.setBannerItemList(getActivity(), bannerItemList, authorization);
                    }
                });
            } else {
                binding.smallBannerRecycler.setVisibility(View.GONE);
            }
        } else {
            binding.smallBannerRecycler.setVisibility(View.GONE);
        }

    }


    /**
     * 分类
     *
     * @param tabList
     */
    public void setClassify(List<Classify> tabList) {
        // Titles come from getCname in list order. A null or empty list leaves the old tabs in
        // place but still sends the five follow-up requests.
        binding.loadAnimation.setVisibility(View.GONE);
        if (null != tabList && tabList.size() > 0) {
            binding.networkView.setVisibility(View.GONE);
            classifyList = tabList;
            mFragmentTitles = new String[classifyList.size()];
            for (int i = 0; i < classifyList.size(); i++) {
                mFragmentTitles[i] = classifyList.get(i).getCname();
            }
            // getChildFragmentManager throws when the fragment is not attached, so the method
            // returns here. That early return also skips the five follow-up requests.
            if (!isAdded()) {
                return;
            }
            //分类的paperadapter
            productGroupShoppingAdapter = new ClassifyPagerAdapter(getChildFragmentManager());
            //ViewPager分类
            binding.productsGroupViewPager.setAdapter(productGroupShoppingAdapter);
            binding.productsGroupViewPager.setCurrentItem(0);
            // ViewPager raises any limit below 1 to its default of 1, so the neighbouring pages
            // are still kept.
            binding.productsGroupViewPager.setOffscreenPageLimit(0);
            binding.categoryIndicator.setViewPager(binding.productsGroupViewPager, mFragmentTitles);
            // Selecting or reselecting a tab asks the adapter for that page. instantiateItem
            // returns the existing fragment when one is attached, so classificationFragment
            // follows the visible tab.
            binding.categoryIndicator.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    classificationFragment = (ClassificationFragment) productGroupShoppingAdapter.instantiateItem(binding.productsGroupViewPager, position);
                }

                @Override
                public void onTabReselect(int position) {
                    classificationFragment = (ClassificationFragment) productGroupShoppingAdapter.instantiateItem(binding.productsGroupViewPager, position);
                }
            });
        }
        presenter.loadHomeModuleList();
        presenter.loadPush();
        presenter.loadBannerList(0);
        presenter.loadSmallBanner(49);
        presenter.loadHonorable();
    }

    /**
     * 获取搜索字段
     *
     * @param words
     */
    public void setSearchKeys(Map<String, Object> words) {
        // A null map is ignored, so earlier keys stay. Keys reach only pages built after this
        // call, because getItem reads the map when it creates a page.
        if (null != words) {
            map = words;
        }
    }

    /**
     * 满足条件时重新开始倒计时
     */
    public void setStart() {
        // Restarts the 16-second timer from the beginning only when both Constants flags are on
        // and the logged-in user with info is a new user whose getSaveMoney is set.
        if (Constants.Countdown && Constants.CountdownDisplay && null != countDownTimerSupport) {
            if (MerchantSession.getInstance(mContext).getSaveMoney() && MerchantSession.getInstance(mContext).isLogin() && null != MerchantSession.getInstance(mContext).getInfo()
                    && MerchantSession.getInstance(mContext).getInfo().isNewUser()) {
                //重新开始计时
                countDownTimerSupport.reset();
                countDownTimerSupport.start();
            }
        }
    }

    /**
     * 设置首页滚动数据
     *
     * @param config
     */
    public void setHomeConfig(PushPush config) {
        // getSearchBarOfSearchPage is a comma-separated list. Two or more items, such as "a,b",
        // feed one rolling adapter shared by both marquee rows and hide the plain texts. One item,
        // such as "a", appears as plain text in both rows. String.split drops trailing empty
        // items, so "," yields none and the plain texts show without new text.
        if (config != null) {
            if (config.getSearchBarOfSearchPage() != null && !config.getSearchBarOfSearchPage().isEmpty()) {
                binding.marqueeView.setVisibility(View.VISIBLE);
                binding.marqueeViewMore.setVisibility(View.VISIBLE);
                binding.text.setVisibility(View.GONE);   //搜索框文字
                binding.shangText.setVisibility(View.GONE);
                List<String> marqueeList = Arrays.asList(config.getSearchBarOfSearchPage().split(","));
                if (marqueeList != null && marqueeList.size() > 1) {    //滚动
                    // The adapter is built once and reused; later lists only replace its data.
                    if (taobaoRollingAdapter != null) {    //滚动
                        taobaoRollingAdapter.setDatas(marqueeList);
                    } else {
                        taobaoRollingAdapter = new TaobaoRollingAdapter(marqueeList, mContext);
                        binding.marqueeView.setAdapter(taobaoRollingAdapter);
                        binding.marqueeViewMore.setAdapter(taobaoRollingAdapter);
                    }
                } else {
                    binding.marqueeViewMore.setVisibility(View.GONE);
                    binding.marqueeView.setVisibility(View.GONE);   //滚动
                    binding.text.setVisibility(View.VISIBLE);   //搜索框文字
                    binding.shangText.setVisibility(View.VISIBLE);
                    if (marqueeList != null && marqueeList.size() > 0) {
                        binding.text.setText(marqueeList.get(0));
                        binding.shangText.setText(marqueeList.get(0));
                    }
                }
            } else {
                binding.marqueeViewMore.setVisibility(View.GONE);
                binding.marqueeView.setVisibility(View.GONE);   //滚动
                binding.text.setVisibility(View.VISIBLE);   //搜索框文字
                binding.shangText.setVisibility(View.VISIBLE);
            }

            // Step pictures load only when their url is non-empty. The step-2 picture goes into
            // two views.
            if (config.getIndexStep2Pic() != null && !config.getIndexStep2Pic().isEmpty()) {
                ImageLoaderUtils.getInstance(mContext).loaderImageUri(Uri.parse(config.getIndexStep2Pic()), binding.indexStep2Pic);
                ImageLoaderUtils.getInstance(mContext).loaderImageUri(Uri.parse(config.getIndexStep2Pic()), binding.indexStep2Pic1);
            }
            if (config.getIndexStep1Pic() != null && !config.getIndexStep1Pic().isEmpty()) {
                ImageLoaderUtils.getInstance(mContext).loaderImageUri(Uri.parse(config.getIndexStep1Pic()), binding.saveCourseImage);
            }

        } else {
            binding.marqueeViewMore.setVisibility(View.GONE);
            binding.marqueeView.setVisibility(View.GONE);   //滚动
            binding.text.setVisibility(View.VISIBLE);   //搜索框文字
            binding.shangText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Passes the sign-in entrance update to the current category page, if there is one.
     */
    public void setHEntranceSignIn() {
        if (classificationFragment != null) {
            classificationFragment.setEntranceSignIn();
        }
    }

    /**
     * 首页模块
     *
     * @param listBeans
     */
    public void setHomeModule(String distinguish, List<HomeModule> listBeans) {
        // distinguish "1" gives one horizontal row. "2" gives two horizontal rows when there are
        // more than 10 modules, otherwise a five-column grid. The indicator line shows only when
        // rows overflow: more than 5 modules in one row, or more than 10 in two. Any other
        // distinguish keeps the previous layout manager. An empty list hides the column.
        if (listBeans != null && listBeans.size() > 0) {
            if ("1".equals(distinguish)) {  // 单行
                LinearLayoutManager sLinearLayoutManager = new GridLayoutManager(mContext, 1);
                sLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.homeHeadRecycle.setLayoutManager(sLinearLayoutManager);
                //判断列表数量
                if (listBeans != null && listBeans.size() > 5) {
                    binding.layoutLine.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutLine.setVisibility(View.GONE);
                }
            } else if ("2".equals(distinguish)) {   // 双行
                //判断列表数量
                if (listBeans != null && listBeans.size() > 10) {
                    GridLayoutManager sLinearLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
                    binding.homeHeadRecycle.setLayoutManager(sLinearLayoutManager);
                    // The two-row grid fills column by column, so the list is reordered to put the
                    // first half on the top row and the rest below.
                    listBeans = sortListForHomeModule(listBeans);
                    binding.layoutLine.setVisibility(View.VISIBLE);
                } else {
                    GridLayoutManager sLinearLayoutManager = new GridLayoutManager(mContext, 5);
                    binding.homeHeadRecycle.setLayoutManager(sLinearLayoutManager);
                    binding.layoutLine.setVisibility(View.GONE);
                }

            }
            binding.homeHeadColumn.setVisibility(View.VISIBLE);
            binding.homeHeadRecycle.setNestedScrollingEnabled(false);
            homeListDateAdapter = new HomeListDateAdapter(mContext, listBeans);
            binding.homeHeadRecycle.setAdapter(homeListDateAdapter);
            // The fragment is the click listener, so module taps reach onHomeModuleClick.
            homeListDateAdapter.setClickListener(this);
        } else {
            binding.homeHeadColumn.setVisibility(View.GONE);
        }

        // Moves the indicator line in step with horizontal scrolling: percent = offset / (range -
        // extent), and the left margin = percent * 42 dp. Scrolling 300 of 600 scrollable px gives
        // 0.5, or 21 dp. With nothing to scroll, 0 / 0 is NaN in float arithmetic and casts to a
        // margin of 0.
        binding.homeHeadRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float percent;
                float offset = recyclerView.computeHorizontalScrollOffset() * 1.0f;
                float range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                percent = offset / range;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewLine.getLayoutParams();
                layoutParams.leftMargin = (int) (percent * (ScreenUtils.dpToPx(getContext(), 42.0f)));
                binding.viewLine.setLayoutParams(layoutParams);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 按两行横向网格的显示顺序重排列表：前一半与后一半交替排列
     *
     * @param <T>  泛型接收所有类型
     * @param list 需要排序的list
     * @return 排序之后的list
     */
    public <T> List<T> sortListForHomeModule(List<T> list) {
        // mid rounds up, so the first half holds any extra item. For the 11 items a to k, mid is 6
        // and the result is a,g,b,h,c,i,d,j,e,k,f. Filling two rows by column then puts a to f on
        // top and g to k below. An empty list gives an empty result.
        List<T> sortedList = new ArrayList<>();

        int mid = (list.size() + 1) / 2;

        for (int i = 0; i < mid; i++) {
            sortedList.add(list.get(i));

            // Skips the partner when the second half runs out, as happens in the last column of an
            // odd-length list.
            if (list.size() > i + mid) {
                sortedList.add(list.get(i + mid));
            }

        }

        return sortedList;
    }

    /**
     * 首页弹窗
     */
    public void showPopDialog(final List<DialogEntity> banners) {
        // mContext must be an Activity, and nothing runs once that activity is destroyed. Each
        // entity is logged, except the floating type 6, which logs on its own path. Entities are
        // then dispatched on picType.
        if (MiscellaneousUtils.isDestroy(((Activity) mContext))) {
            return;
        }
        for (DialogEntity entity : banners) {
            //-----------------------首页弹窗数据-图片统计----------------
            if (entity.picType != 6) {
                AnchorPointUtils.anchorPoint("活动", "活动弹窗统计", "1", entity.bannerId + "", entity.pictureName);
            }
            // Type 4 shows only when isPopup is 1 and detail entries exist. It is anchored to the
            // first child of the activity's content view.
            if (entity.picType == 4) {    //复制淘口令弹窗
                if (entity.isPopup == 1 && entity.getBannerDetailList() != null && entity.getBannerDetailList().size() > 0) {
                    final HomeReplicationPopup homeReplicationPopup = new HomeReplicationPopup(mContext, entity);
                    ViewGroup parent = (ViewGroup) getActivity().findViewById(android.R.id.content);
                    View view = parent.getChildAt(0);
                    if (view != null && !MiscellaneousUtils.isDestroy(((Activity) mContext))) {
                        homeReplicationPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                }

            } else if (entity.picType == 5) {       //单图弹窗
                // Each type-5 entity gets a new single-image dialog in the field. Its dismissal
                // requests the double-card dialog, which continues the pop-up chain.
                singleGraphDialog = new SingleGraphDialog(mContext, R.style.dialog_style);
                singleGraphDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                        presenter.loadMoneyDoubleCard();
                    }
                });
                if (entity.isPopup == 1) {
                    // The session stores the last show date and a count. On the same day, the
                    // dialog shows while popupNum >= count, and then count goes up by 1. On a new
                    // day, it shows and count is set to 2. With no record, it shows, count goes up
                    // by 1 and the date is stored. With popupNum 3 and count 2 today, it shows
                    // twice more and stops once count reaches 4. A popupNum of 0 or less shows it
                    // every time without counting.
                    if (entity.popupNum > 0) {
                        long record_window = MerchantSession.getInstance(mContext).getRecordWindow();
                        //之前有记录

                        if (record_window > 0) {
                            //是不是同一天
                            boolean sameDay = DateUtils.isSameDay(record_window, DateUtils.getCurrent());
                            if (sameDay) {
                                //如果到了上限，就不再显示弹窗
                                if (entity.popupNum >= MerchantSession.getInstance(mContext).getRecordWindowTimes()) {
                                    if (!MiscellaneousUtils.isDestroy(((Activity) mContext))) {
                                        if (null != singleGraphDialog) {
                                            if (!singleGraphDialog.isShowing()) {
                                                singleGraphDialog.show();
                                                MerchantSession.getInstance(mContext).setRecordWindowTimes((MerchantSession.getInstance(mContext).getRecordWindowTimes() + 1));
                                            }
                                        }
                                    }

                                }
                            } else {
                                if (!MiscellaneousUtils.isDestroy(((Activity) mContext))) {
                                    if (null != singleGraphDialog) {
                                        if (!singleGraphDialog.isShowing()) {
                                            singleGraphDialog.show();
                                            MerchantSession.getInstance(mContext).setRecordWindowTimes(2);
                                            MerchantSession.getInstance(mContext).setRecordWindow(DateUtils.getCurrent());
                                        }
                                    }
                                }
                            }
                        } else {
                            //直接显示
                            if (!MiscellaneousUtils.isDestroy(((Activity) mContext))) {
                                if (null != singleGraphDialog) {
                                    if (!singleGraphDialog.isShowing()) {
                                        singleGraphDialog.show();
                                        MerchantSession.getInstance(mContext).setRecordWindowTimes((MerchantSession.getInstance(mContext).getRecordWindowTimes() + 1));
                                        MerchantSession.getInstance(mContext).setRecordWindow(DateUtils.getCurrent());
                                    }
                                }
                            }
                        }
                    } else {
                        if (!MiscellaneousUtils.isDestroy(((Activity) mContext))) {
                            if (null != singleGraphDialog) {
                                if (!singleGraphDialog.isShowing()) {
                                    singleGraphDialog.show();
                                }
                            }
                        }
                    }

                    // The picture and its click handler are set after the dialog is shown. A click
                    // logs the tap, routes the entity through BannerUtils and closes the dialog,
                    // which in turn fires the double-card request.
                    if (null != singleGraphDialog) {
                        if (null != singleGraphDialog.picturesView) {
                            ImageLoaderUtils.getInstance(mContext).loaderImage(entity.mainPictureUrl, singleGraphDialog.picturesView);
                            singleGraphDialog.picturesView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //-----------------------首页弹窗点击-图片统计----------------
                                    AnchorPointUtils.anchorPoint("活动", "活动弹窗统计", "0", entity.bannerId + "", entity.pictureName);
                                    BannerUtils.setBannerClick(getActivity(), entity, authorization);
                                    singleGraphDialog.dismiss();
                                }
                            });
                        }
                    }
                }


            } else if (entity.picType == 6) {   //首页浮层弹窗
                // The image loads into the floating view even when isPopup is not 1. The view is
                // shown and made clickable only for isPopup 1 with a non-empty thumbnailsUrl.
                ImageLoaderUtils.getInstance(getActivity()).loaderImage(entity.mainPictureUrl, binding.redImage);
                AnchorPointUtils.anchorPoint("活动", "首页小浮窗统计", "1", entity.bannerId + "", entity.pictureName);
                if (entity.isPopup == 1) {
                    //判断图片有效性
                    if (entity.thumbnailsUrl != null && !entity.thumbnailsUrl.isEmpty()) {
                        binding.redImage.setVisibility(View.VISIBLE);
                        binding.redImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //-----------------------首页浮窗图片点击统计----------------
                                AnchorPointUtils.anchorPoint("活动", "首页小浮窗统计", "0", entity.bannerId + "", entity.pictureName);
                                BannerUtils.setBannerClick(getActivity(), entity, authorization);
                                MiscellaneousUtils.setEventObject(mContext, "zero_modules", "浮动模块-0元购免单浮动模块");
                            }
                        });
                    }
                }
            } else if (entity.picType == 7) {    //免单弹窗
                // Type 7 needs isPopup 1, a non-empty list and a live activity. The popup is
                // centred over the app bar.
                if (entity.isPopup == 1) {
                    if (entity.getList() != null && entity.getList().size() > 0) {
                        if (null != getActivity() && !getActivity().isFinishing()) {
                            FreePopup freePopup = new FreePopup(mContext, entity);
                            freePopup.showAtLocation(binding.appBarLayout,
                                    Gravity.CENTER, 0, 0);
                            MiscellaneousUtils.setEventObject(mContext, "people_popup", "新人免单弹窗（首次登录弹出）");
                        }
                    }

                }
            }
            //单图弹窗未显示时继续请求下一个弹窗
            if (null != singleGraphDialog) {
                // Runs after each entity. When no single-image dialog is showing, the double-card
                // request is sent now instead of waiting for a dismissal. The field may still hold
                // a dialog from an earlier entity or an earlier call.
                if (!singleGraphDialog.isShowing()) {
                    presenter.loadMoneyDoubleCard();
                }
            } else {
                presenter.loadMoneyDoubleCard();
            }
        }

    }

    /**
     * 双倍卡弹窗展示
     */
    public void setfindMoneyDoubleCard(DialogEntity entity) {
        // Shows the dialog at most once per calendar day in the default time zone, tracked under
        // the session key "findMoneyDoubleCard". A stored time of 0 or less shows it at once. The
        // content is filled only when the dialog actually showed. A null entity goes straight to
        // the reward pop-up. Otherwise RedUtils.getPopupRedReward runs only when the dialog is
        // dismissed.
        if (entity != null) {
            doubleDialog = new DoubleDialog(mContext, R.style.dialog_style);
            if (null != doubleDialog) {
                doubleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialog.dismiss();
                        RedUtils.getPopupRedReward(mContext);
                    }
                });
                long current = DateUtils.getCurrent();
                Long aLong = MerchantSession.getInstance(mContext).getTime("findMoneyDoubleCard");
                if (aLong > 0) {
                    boolean sameDay = DateUtils.isSameDay(aLong, current, TimeZone.getDefault());
                    if (!sameDay) {
                        doubleDialog.show();
                        MerchantSession.getInstance(mContext).setTime("findMoneyDoubleCard", DateUtils.getCurrent());
                    }
                } else {
                    doubleDialog.show();
                    MerchantSession.getInstance(mContext).setTime("findMoneyDoubleCard", DateUtils.getCurrent());
                }
                if (null != doubleDialog) {
                    if (doubleDialog.isShowing()) {
                        if (null != doubleDialog.pictureImage) {
                            ImageLoaderUtils.getInstance(mContext).loaderImage(entity.mainPictureUrl, doubleDialog.pictureImage);
                        }
                        if (null != doubleDialog.subsidyText) {
                            doubleDialog.subsidyText.setText(entity.extend);
                        }
                        if (null != doubleDialog.amountText) {
                            doubleDialog.amountText.setText(entity.doubleMoney);
                        }
                        if (null != doubleDialog.dateText) {
                            doubleDialog.dateText.setText(entity.timeLimit);
                        }
                    }
                }

            }
        } else {
            RedUtils.getPopupRedReward(mContext);
        }
    }


    /**
     * 点击请求时的分类数据
     *
     * @param classItem
     * @param data
     */
    public void setGenerateUrl(String classItem, Map<String, String> data) {
        // Needs a non-empty map with a non-empty shortUrl, otherwise a toast appears. A missing
        // forceStatus counts as "0", which allows the installed-app route; any other value always
        // uses the web jump. The local authorization shadows the field of the same name. It
        // becomes null when the key is absent, which fails the "0" test.
        if (null != data) {
            if (data.size() > 0) {
                String mobileShortUrl = data.get("mobileShortUrl");
                String shortUrl = data.get("shortUrl");
                String authorization = "0";
                String forceStatus;
                String userName = null;
                String pagePath = null;
                try {
                    authorization = data.get("authorization");
                    pagePath = data.get("pagePath");
                    userName = data.get("userName");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shortUrl != null && !shortUrl.isEmpty()) {
                    forceStatus = data.get("forceStatus");
                    if (forceStatus == null) forceStatus = "0";

                    // For "jd", when forceStatus is "0" and the app's package is installed, the
                    // session's replication source is set and mobileShortUrl goes to JDPull.
                    // Otherwise shortUrl opens through JumpUtils.
                    if (classItem.equals("jd")) {
                        if (!forceStatus.isEmpty() && forceStatus.equals("0")) {   //判断是不是强制下载
                            if (MiscellaneousUtils.isPkgInstalled(mContext, "com.jingdong.app.mall")) {
                                MerchantSession.getInstance(mContext).setReplication("内部复制");
                                JDPull.setPull(mContext, mobileShortUrl);
                            } else {
                                JumpUtils.setJump(mContext, shortUrl, 0, "0");
                            }
                        } else {
                            JumpUtils.setJump(mContext, shortUrl, 0, "0");
                        }
                    } else if (classItem.equals("pdd")) {
                        // For "pdd", a mini-program opens through WxHelper when userName and
                        // pagePath are non-empty and authorization is "0". Otherwise an installed
                        // app receives a VIEW intent for mobileShortUrl, or JumpUtils opens
                        // shortUrl.
                        if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(pagePath) && "0".equals(authorization)) {
                            WxHelper.getInstance().openWxMinPro(requireContext(), userName, pagePath, Constants.wxAppId);
                        } else {
                            if (!forceStatus.isEmpty() && forceStatus.equals("0")) {   //判断是不是强制下载
                                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.xunmeng.pinduoduo")) {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Uri uri = Uri.parse(mobileShortUrl);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } else {
                                    JumpUtils.setJump(mContext, shortUrl, 0, "0");
                                }
                            } else {
                                JumpUtils.setJump(mContext, shortUrl, 0, "0");
                            }
                        }

                    } else if (classItem.equals("elm")) {
                        JumpUtils.setJump(mContext, shortUrl, 0, "0");
                    }
                } else {
                    IToast.show(mContext, "网页链接异常");
                }

            }
        }
    }

    /**
     * Pauses the 16-second timer when Constants.Countdown is on. setStart later resets the timer
     * rather than resuming it.
     */
    public void setSuspend() {
        if (Constants.Countdown) {
            if (null != countDownTimerSupport)
                countDownTimerSupport.pause();
        }
    }

    /**
     * 弹出超级分类
     *
     * @param createDate
     */
    public void setSuperClassify(List<ClassA> createDate) {
        if (CollectionUtils.isEmpty(createDate)) {
            return;
        }
        if (null != morePopwindow) {
            morePopwindow.showCategories(createDate);
        }
    }

    /**
     * Clears the presenter's disposables, so the presenter must have been injected by the time the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.disposables.clear();
    }

    /**
     * Builds the injection component from the app component and a module wrapping this fragment,
     * then injects the presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        HomeFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .fragmentHomeModule(new FragmentHomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * The category page reports a scroll height. The back-to-top image shows at 300 or more and is
     * hidden below that.
     */
    @Override
    public void onRollheight(int i) {
        if (i < 300) {
            binding.topImage.setVisibility(View.GONE);
        } else {
            binding.topImage.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 分类以下的 fragment
     */
    public class ClassifyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Creates one ClassificationFragment per classifyList entry. Each page receives its
         * category id as "Cid" and, when keys exist, its KeyWord as "SearchKeys". Count and titles
         * are read straight from classifyList.
         */
        public ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each new page receives this fragment and the shared refresh layout. The first page
            // becomes classificationFragment, so refresh and back-to-top work before any tab is
            // chosen.
            ClassificationFragment itemFragment = new ClassificationFragment(FragmentHome.this, binding.refreshLayout);
            if (position == 0) {
                //默认第一个tab的Fragment为classificationFragment
                classificationFragment = itemFragment;
            }
            Bundle bundle = new Bundle();
            bundle.putString("Cid", classifyList.get(position).getCid() + "");
            if (null != map) {
                if (map.size() > 0) {
                    // The map values are untyped, so each one is turned back into JSON and parsed
                    // as a KeyWord. A category id with no entry gives toJson(null) = "null", which
                    // parses to null, so that page receives a null SearchKeys.
                    Gson gson = new Gson();
                    String s = gson.toJson(map.get(classifyList.get(position).getCid() + ""));
                    Type type = new TypeToken<KeyWord>() {
                    }.getType();
                    KeyWord txKeyWord = gson.fromJson(s, type);
                    bundle.putSerializable("SearchKeys", txKeyWord);
                }
            }
            itemFragment.setArguments(bundle);
            return (itemFragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return classifyList.get(position).getCname();
        }

        @Override
        public int getCount() {
            return (classifyList.size());
        }


        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The pager calls this with the page it treats as current. That keeps
            // classificationFragment on the visible page, even after swipes that bypass the tab
            // strip.
            classificationFragment = (ClassificationFragment) object;
            super.setPrimaryItem(container, position, object);
        }

    }


}
