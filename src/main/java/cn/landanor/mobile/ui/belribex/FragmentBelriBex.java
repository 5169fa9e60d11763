/*
 * Drives a task-and-sign-in page: it shows a gold balance, a sign-in plan, a progress area and two
 * task lists, all filled from callbacks of an injected presenter. A refresh or login check asks
 * the presenter for sign-in data and the progress model. toSignIn then always asks for the task
 * list, which setTask turns into adapters. Taps on tasks arrive in onClickTask, which either opens
 * another screen or calls requestFinishTask. Its result comes back through setfinishTask, which
 * reloads the task list. The fields dailyTask, type and inviteDeta carry state from a tap or
 * invite callback to the later share outcome handled by umShareListener.
 */
package cn.landanor.mobile.ui.belribex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.NewTaskModel;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.FragmentBelriBexBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.belribex.SignIn;
import cn.landanor.mobile.model.home.Activity11TaskModel;
import cn.landanor.mobile.model.home.UpdateVersion;
import cn.landanor.mobile.model.news.DailyTask;
import cn.landanor.mobile.model.news.FinishTask;
import cn.landanor.mobile.model.personal.RedBean;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.freetake.FreeTakeActivity;
import cn.landanor.mobile.ui.belribex.adapter.SignAdapter;
import cn.landanor.mobile.ui.belribex.adapter.TaskAdapter;
import cn.landanor.mobile.ui.home.recommend.HungryActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.ui.personal.invitation.NewInvitationActivity;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.ui.web.InviteWebActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.AnchorPointUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.ad.AdUtils;
import cn.landanor.mobile.utils.ad.TTAdManagerHolder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.AppUpdateDialog;
import app.dialog.DailySignDialog;
import app.clipboard.PicturePopup;
import app.clipboard.RedPacketPopup;
import cn.landanor.mobile.popup.SharePopupWindow;
import app.mobile.main.ui.belribex.component.BelriBexComponentImpl;
import ui.belribex.di.FragmentBelriBexModule;
import app.belribex.activity11.BelriBexTaskPresenter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Acts as the click listener for its own views and for the popups it creates, since those popups
 * receive this fragment. It is also the pull-to-refresh listener and the item listener of both
 * task adapters.
 */
public class FragmentBelriBex extends BaseFragment implements View.OnClickListener, OnRefreshListener, TaskAdapter.onItemTask {
    /**
     * Filled by setupActivityComponent. Several paths below call it without a null check, so
     * injection has to happen before the view can be refreshed or tapped.
     */
    @Inject
    public BelriBexTaskPresenter presenter;
    private FragmentBelriBexBinding binding;
    private SharePopupWindow sharePopupWindow;
    private SignAdapter signAdapter;
    private TaskAdapter taskAdapter;
    private TaskAdapter newTaskAdapter;
    private DailySignDialog dailySignDialog;
    private RedPacketPopup redPopipWindow;
    private InviteDeta inviteDeta;
    /**
     * Written by setInvite and read only by umShareListener.onResult. A value of 0 makes a
     * successful share finish task code 3; any other value makes it finish code 31.
     */
    private int type = 0;
    /**
     * Holds at most one running timer: countDown cancels the old one before starting a new one,
     * and onDestroy cancels whatever is left.
     */
    private CountDownTimer countDownTimer;
    /**
     * The task most recently tapped, stored by onClickTask; umShareListener reads it when a share
     * completes.
     */
    private DailyTask dailyTask;
    /**
     * Passed to MobShareUtils from the two share-popup click cases in onClick. Every outcome
     * resets type to 0, so a later share defaults to code 3 unless setInvite runs again.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            IToast.show(mContext, mContext.getString(R.string.share_success));
            // Both branches send the same request, so the finish code depends on type alone: type
            // 0 sends 3, and any other type sends 31.
            if (dailyTask != null&&dailyTask.getRedPopUpTitle() != null) {
                if (type == 0) {
                    presenter.requestFinishTask(3,"");
                } else {
                    presenter.requestFinishTask(31,"");
                }
            }else {
                if (type == 0) {
                    presenter.requestFinishTask(3,"");
                } else {
                    presenter.requestFinishTask(31,"");
                }
            }
            type =0;
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            IToast.show(mContext, mContext.getString(R.string.share_false));
            type =0;
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            IToast.show(mContext, mContext.getString(R.string.share_cancel));
            type =0;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets activity results forwarded here so it can report share outcomes to
        // umShareListener. Request code 40 from the login launch in onClick gets no other handling
        // in this method.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView only runs when mContext is set, because it builds layout managers, animations
        // and Glide loads from that context. Without mContext the root view is returned with no
        // listeners attached.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_gold_store, container, false);
        if (mContext != null) {
            initView();
        }
        return binding.getRoot();
    }
    /**
     * 初始化测试数据
     */
    private void initTestData() {
        // Both requests are skipped if injection has not happened yet. Their results come back
        // through toSignIn and setActivity11Task.
        if (presenter != null) {
            presenter.requestToSignIn();
            presenter.requestActivity11Show();
        }

    }
    /**
     * 初始化用户数据
     */
    public void initLoginmanage() {
        // Data is loaded only when the view exists, the session reports a login, and user info is
        // present. userInformation is a field of the base class and is refreshed here each time
        // the method is called.
        if(binding != null && mContext != null){
            userInformation = MerchantSession.getInstance(mContext).getInfo();

            if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                initTestData();
            }
        }
    }
    private void initView() {
        binding.imageAdView.setImageData("TASK",binding.imageAdView);
        // The title bar gets top padding equal to the status-bar height, so its content starts
        // below the status bar.
        int stateHeight = MiscellaneousUtils.setStateColumn(mContext);//状态栏高度
        binding.belriBexTitleLayout.setPadding(0, stateHeight, 0, 0);
        MaterialHeader ma = (MaterialHeader) binding.refreshLayout.getRefreshHeader();
        ma.setColorSchemeColors(0xffff5504);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(this);

        // Seven columns lay out a seven-entry sign-in list in one row, and longer lists wrap onto
        // further rows. All three lists have vertical scrolling turned off, so none of them
        // scrolls on its own inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.signPlanRecycler.setLayoutManager(layoutManager);

        binding.dailyTasksRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.newTasksRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The clicks registered here are handled by the switch in onClick, keyed by view id.
        binding.belriBexDetailLayout.setOnClickListener(this);
        binding.bgExchangeLayout.setOnClickListener(this);
        binding.promptlySign.setOnClickListener(this);
        binding.imgSwitch.setOnClickListener(this);

        binding.ivLotteryDraw.setOnClickListener(this);
        binding.ivFreeGood.setOnClickListener(this);

        // The first view plays an animated GIF; the second gets a static image.
        Glide.with(this).asGif().load(R.mipmap.gold).into(binding.ivLotteryDraw);
        Glide.with(this).load(R.mipmap.free_goods).into(binding.ivFreeGood);

        setAnimation();
    }

    private void loadImage(Context activity, String pic, ImageView imageView) {
        // A missing context or an empty or null URL returns without touching the ImageView, so it
        // keeps its previous image.
        if (activity == null || TextUtils.isEmpty(pic)) {
            return;
        }

        Glide.with(activity)
                .asBitmap()
                .fitCenter()
                .load(pic)
                .into(imageView);
    }
    /**
     * Sends the same two requests as initTestData but without its null check. The spinner is
     * stopped later, by toSignIn, setTask or setNoNetwork.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.requestToSignIn();
        presenter.requestActivity11Show();
    }
    /**
     * 任务 11
     * @param model
     */
    public void setActivity11Task(Activity11TaskModel model) {
        // Only the exact string "1" shows a section; null or any other value hides it, because
        // "1".equals is safe on null.
        boolean isShowProgressBar = "1".equals(model.getIsShowProgressBar());
        boolean isShowprogressArea = "1".equals(model.getIsShowprogressArea());
        binding.llIsShowProgressBar.setVisibility(isShowProgressBar ? View.VISIBLE : View.GONE);
        binding.llIsShowProgressArea.setVisibility(isShowprogressArea ? View.VISIBLE : View.GONE);

        if (isShowProgressBar) {
            //初始化progressBar背景图片
            if (model.getProgressBarBgPicW() * model.getProgressBarBgPicH() > 0) {
                //设置背景标准数据
                binding.rlProgressBarBgPic.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int width = binding.rlProgressBarBgPic.getWidth();
                        int height = (int) (width * 1f / model.getProgressBarBgPicW() * model.getProgressBarBgPicH());

                        ViewGroup.LayoutParams param = binding.rlProgressBarBgPic.getLayoutParams();
                        param.width = width;
                        param.height = height;
                        binding.rlProgressBarBgPic.setLayoutParams(param);
                        // The background comes from a local file path. Drawable.createFromPath
                        // returns null when the file can't be decoded, and a null background
                        // clears the view's background.
                        binding.rlProgressBarBgPic.setBackground(Drawable.createFromPath(model.getProgressBarBgPicPath()));
                    }
                }, 100);
            }
            binding.progressBarTip.setText(model.getProgressBarTip());
            // An empty or null value shows a blank label instead of stale text from an earlier
            // call.
            if (!TextUtils.isEmpty(model.getStartCommission())) {
                binding.startCommission.setText(model.getStartCommission());
            } else {
                binding.startCommission.setText("");
            }

            if (!TextUtils.isEmpty(model.getEndCommission())) {
                binding.endCommission.setText(model.getEndCommission());
            } else {
                binding.endCommission.setText("");
            }
            int currentCount = model.getValidOrderCount();
            // The slider images are set before refreshPercent, and refreshPercent places the valid
            // order count between the start and end thresholds.
            binding.orderProgress.setImagesFlies(model.getProgressSliderStartImgPath()
                    ,model.getProgressSliderEndImgPath()
                    ,model.getProgressRedpocketImgPath());
            binding.orderProgress.refreshPercent(currentCount,model.getStartFull(), model.getEndFull());
        }

        //初始化图标
        if (isShowprogressArea) {
            binding.progressAreaTitle.setText(model.getProgressAreaTitle());
            binding.progressTip.setText(model.getProgressTip());
            //图片加载
            ImageLoaderUtils.getInstance(getContext()).loaderImage(model.getProgressAreaIcon(), binding.ivProgressAreaIcon);
            binding.action.setText(model.getActionName());
            binding.action.setEnabled(model.isActionClickEnable());

            // The background has three states: enabled, waiting to receive, and a fallback for
            // everything else. The enabled check wins over the waiting check.
            if (model.isActionClickEnable()) {
                binding.action.setBackgroundResource(R.drawable.bg_login_number_land);
            } else if (model.actionWaitReceive()) {
                binding.action.setBackgroundResource(R.drawable.bg_50_666666);
            } else {
                binding.action.setBackgroundResource(R.drawable.bg_50_99999);
            }

            // A new listener replaces the old one on every call, so taps always act on the newest
            // model. Exactly one action runs, checked in the order: order, receipt, receive.
            binding.action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.actionToOrder()) {
                        // Index 0 picks the first tab of the main frame, and CLEAR_TOP removes
                        // activities above it.
                        startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (model.actionToReceipt()) {
                        toTaobao();
                    } else if (model.actionToReceive()) {
                        presenter.requestActivity11Finish();
                    }
                }
            });
        }
    }

    /**
     * 点击任务
     */
    public void setActivity11TaskAction(){
        //刷新任务
        presenter.requestActivity11Show();
    }


    /**
     * tb 授权跳转
     */
    private void toTaobao(){
        // Three outcomes: if the third-party shopping app is not installed, a toast is shown. If
        // it is installed and the session's authorization state is 2, the app is launched.
        // Otherwise the base-class authorization helper is asked to run, if it exists.
        if (MiscellaneousUtils.isPkgInstalled(mContext,"com.taobao.taobao")){
            if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2){
                startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
            }else {
                if (authorization != null){
                    authorization.setTaoBaoAuthorization();
                }
            }
        }else {
            IToast.show(mContext,"请安装淘宝");
        }
    }

    /**
     * 转场动画
     */
    public void setAnimation() {
        // The animation starts only when both the context and the target view are available;
        // otherwise nothing happens.
        if (mContext != null) {
            Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.tutorail_scalate_top);
            if(binding != null && binding.imgGainGold != null){
                binding.imgGainGold.startAnimation(anim);
            }
        }

    }


    /**
     * 显示签到背景
     * @param signIn
     */
    public void setsignIn(SignIn signIn) {
        // A new dialog is built on every call. It is shown only if the host activity is alive and
        // this dialog is not already showing. mContext must be an Activity, because it is cast to
        // one here.
        dailySignDialog = new DailySignDialog(mContext,R.style.dialog_style,signIn);
        if (!MiscellaneousUtils.isDestroy((Activity) mContext) && dailySignDialog != null && !dailySignDialog.isShowing()) {
            // A global tag on BaseApplication is set just before the dialog is shown.
            BaseApplication.sDefaultTag = "首页刷新";
            dailySignDialog.show();
        }
        // Sign-in data is requested again whether or not the dialog was shown, so the page picks
        // up the new sign-in state through toSignIn.
        presenter.requestToSignIn();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module gets this fragment, and inject fills the presenter field. Until this runs,
        // presenter is null.
        BelriBexComponentImpl.builder()
                .appComponent(appComponent)
                .belriBexModule(new FragmentBelriBexModule(this))
                .build()
                .inject(this);
    }



    /**
     * countdown is an absolute end time in epoch milliseconds, compared with the current clock. A
     * null value returns early and leaves the countdown row's visibility unchanged.
     */
    public void countDown(Long countdown) {
        if (countdown == null) {

            return;
        }

        Long currentTime = System.currentTimeMillis();//当前时间

        if (currentTime >= countdown) {
            binding.llCountdown.setVisibility(View.GONE);
        } else {
            binding.llCountdown.setVisibility(View.VISIBLE);

            // The old timer is cancelled first, so two timers never write to the same label.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            // Runs for the time left and ticks every second. With 90,061,000 ms left, seconds =
            // 90061, which gives 1 day (remainder 3661), 1 hour (remainder 61), 1 minute and 1
            // second.
            countDownTimer = new CountDownTimer((countdown - currentTime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //毫秒转成具体时间
                    long seconds = millisUntilFinished / 1000;
                    int days = (int) (seconds / (24 * 3600));
                    long hour = seconds % (24 * 3600);
                    int hours = (int) (hour / 3600);
                    long minute = hour % 3600;
                    int minutes = (int) (minute / 60);
                    int second = (int) (minute % 60);
                    String time = String.format("有效期: %s天%s小时%s分钟%s秒", days, hours, minutes, second);
                    binding.countdown.setText(time);
                }

                @Override
                public void onFinish() {
                    // When the timer ends, the row is hidden, just as it is for an end time
                    // already in the past.
                    binding.llCountdown.setVisibility(View.GONE);
                }
            }.start();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks after destruction, because onTick and onFinish write into
        // the binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    public void onClick(View v) {
        // Receives clicks from the page's own views and from the red-packet and share popups,
        // which were given this fragment as their listener.
        switch (v.getId()) {
            case R.id.iv_lottery_draw:
                Intent intent = new Intent(mContext, InviteWebActivity.class);
                // The lottery page opens in the invite web activity, with its address passed under
                // the "url" extra.
                intent.putExtra("url","http://apph5.shopassist.example/lottery");
                startActivity(intent);
                break;
            case R.id.iv_free_good:
                startActivity(new Intent(mContext, FreeTakeActivity.class));
                break;
            case R.id.gold_store_Detail://金币明细
                startActivity(new Intent(mContext, GoldDetailActivity.class));
                break;
            case R.id.bg_Exchange://金币兑换
                // A logged-in user with session info opens the exchange screen. Anyone else opens
                // login with request code 40.
                if (MerchantSession.getInstance(mContext).isLogin() &&
                        MerchantSession.getInstance(getContext()).getInfo() != null) {
                    startActivity(new Intent(mContext, GoldConversionActivity.class));
                }else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class),40);
                }
                break;
            // These three button ids belong to the red-packet popup. The null check skips them
            // when no popup has been created yet.
            case R.id.promptly_place://红包弹窗 立即下单
                if (redPopipWindow != null) {
                    startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index",0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    redPopipWindow.dismiss();
                }
                break;
            case R.id.img_switch://弹窗推送开关
                if (presenter != null) {
                    presenter.requestPushStatus();
                }
                break;
            case R.id.btn_open_TaoBao://红包弹窗 打开淘宝
                if (redPopipWindow != null) {
                    if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                        startActivity(mContext.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                    } else {
                        IToast.show(mContext, "当前未安装淘宝应用");
                    }
                    redPopipWindow.dismiss();
                }
                break;
            case R.id.btn_See_Course://红包弹窗 查看教程
                if (redPopipWindow != null) {
                    Intent intentGold = new Intent(mContext, UniversaWebActivity.class);
                    intentGold.putExtra("Url","http://www.shopassist.example/app-xsjc/xsjc1.html");
                    intentGold.putExtra("Distinction","首页");
                    startActivity(intentGold);
                    redPopipWindow.dismiss();
                }
                break;
            // Besides sending the sign-in request, this logs an analytics anchor point for the
            // daily sign-in.
            case R.id.tv_promptly_sign: //立即签到
                if (presenter != null) {
                    presenter.requestSignIn();
                    AnchorPointUtils.anchorPoint("任务","","0","6","每日签到");
                }
                break;
            // Both friend-share ids go through the same path. It needs a non-empty redirect URL
            // and a non-empty picture; otherwise it shows an error toast. The share popup is
            // dismissed whatever the outcome.
            case R.id.ll_wechat://微信好友
            case R.id.ll_wechat_Friend:
                if ( inviteDeta != null && inviteDeta.getRedirectUrl() != null  && !inviteDeta.getRedirectUrl().isEmpty()  && inviteDeta.getRedEnvelopePicture() != null  && !inviteDeta.getRedEnvelopePicture().isEmpty()) {
                    // The share SDK checks whether the WEIXIN client is installed before the share
                    // starts. Without it, a toast asks the user to install it.
                    boolean b = UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                    if (b) {
                        MobShareUtils.showShare(getActivity(),inviteDeta.getTitle(),inviteDeta.getContent(),inviteDeta.getRedEnvelopePicture(),inviteDeta.getRedirectUrl(),umShareListener);
                    }else {
                        IToast.show(mContext, "请安装微信");
                    }
                }else {
                    IToast.show(mContext, "分享链接有误");
                }
                if (sharePopupWindow != null) {
                    sharePopupWindow.dismiss();
                }
                break;
            case R.id.ll_wechat_Moments://微信朋友圈
                // Unlike the friend case, this one only requires the picture to be non-null; an
                // empty picture string still passes.
                if ( inviteDeta != null && inviteDeta.getRedirectUrl() != null  && !inviteDeta.getRedirectUrl().isEmpty()  && inviteDeta.getRedEnvelopePicture() != null) {
                    boolean b = UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                    if (b) {
                        MobShareUtils.showShareCircle(getActivity(),inviteDeta.getTitle(),inviteDeta.getContent(),inviteDeta.getRedEnvelopePicture(),inviteDeta.getRedirectUrl(),umShareListener);
                    }else {
                        IToast.show(mContext, "请安装微信");
                    }
                }else {
                    IToast.show(mContext, "分享链接有误");
                }
                if (sharePopupWindow != null) {
                    sharePopupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 任务点击
     */
    @Override
    public void onClickTask(DailyTask dailyTask) {
        // A null task is ignored. Otherwise the task is stored, an anchor point is logged, and the
        // code dispatches on the identification. In most branches, status 3 sends
        // requestFinishTask with a code that often differs from the identification (4 sends 5, 8
        // sends 3, 12 sends 10), and other statuses open a screen.
        if (dailyTask == null) {
            return;
        }
        // Stored before dispatch so that umShareListener can read the tapped task once a share
        // completes.
        this.dailyTask = dailyTask;
        int taskIdentification = dailyTask.getTaskIdentification();
        AnchorPointUtils.anchorPoint("任务","","0",taskIdentification+"",dailyTask.getTaskName());
        if (dailyTask.getTaskIdentification() == 0) {//吐槽反馈
            startActivity(new Intent(mContext, CounselFeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (dailyTask.getTaskIdentification() == 1) {//设置推送消息
            // The RedBean identification tells the popup which variant to show: 1 here, 3 for
            // daily share, 4 for the refresh task.
            RedBean redBean = new RedBean();
            redBean.setIdentification(1);
            redBean.setRed_envelope(dailyTask.getRedPopUpTitleMoney());
            redBean.setRedTitle(dailyTask.getRedPopUpTitle());
            redBean.setContent(dailyTask.getTaskContent());
            redPopipWindow = new RedPacketPopup(mContext, this,redBean);
            redPopipWindow.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
        } else if (dailyTask.getTaskIdentification() == 2) {//每日首邀
            // Opens the invitation URL constant through JumpUtils with fixed extra arguments.
            JumpUtils.setJump(mContext, Constants.invitationUrl,0,"1");
        } else if (dailyTask.getTaskIdentification() == 3) {//每日分享
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(6, "");//分享完成
            }else {
                RedBean redBean = new RedBean();
                redBean.setIdentification(3);
                redBean.setRed_envelope(dailyTask.getRedPopUpTitleMoney());
                redBean.setRedTitle(dailyTask.getRedPopUpTitle());
                redBean.setContent(dailyTask.getTaskContent());
                redPopipWindow = new RedPacketPopup(mContext, this,redBean);
                redPopipWindow.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
            }
            // The event is logged on both paths, after the finish request or the popup.
            MiscellaneousUtils. setEventObject(mContext,"copy_links","复制淘宝链接");
        } else if (dailyTask.getTaskIdentification() == 4) {//绑定手机号
            if(dailyTask.getTaskStatus()==3){
                presenter.requestFinishTask(5, "");
                MiscellaneousUtils. setEventObject(mContext,"binding","绑定手机号");
            }else{
                // Request code 435 is also used for the cash screen below. onActivityResult here
                // only forwards it to the share SDK.
                startActivityForResult(new Intent(mContext, NumberActivity.class),435);
            }
        } else if (dailyTask.getTaskIdentification() == 5) {//推送消息
            // Settings open only when both notification checks report disabled. If either reports
            // enabled, finish code 1 is sent.
            if(!MiscellaneousUtils.isNotificationEnabled(mContext)&&!MiscellaneousUtils.isNotificationEnabled2(mContext)){
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }else {
                presenter.requestFinishTask(1, "");
            }
        } else if (dailyTask.getTaskIdentification() == 6) {//今日签到
            presenter.requestSignIn();
            MiscellaneousUtils. setEventObject(mContext,"check_today","今日签到");
        } else if (dailyTask.getTaskIdentification() == 8) {//每日分享--微信好友
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(3, "");//分享完成
            }else {
                // 防止快速重复点击
                if (MiscellaneousUtils.isFastClick1()) {
                    return;
                }
                presenter.requestInvitation();
            }
            MiscellaneousUtils. setEventObject(mContext,"share_wechat_fans","每日分享");//每日分享
        } else if (dailyTask.getTaskIdentification() == 9) {//设置推送消息
            if(!MiscellaneousUtils.isNotificationEnabled(mContext)&&!MiscellaneousUtils.isNotificationEnabled2(mContext)){
                // A global marker string is set before the user leaves for system settings. The
                // refresh task below sets a different marker.
                Constants.JURISDICTION= "权限";
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }else {
                // Finish code 7 is sent only when the session's push message equals this exact
                // string. Any other value shows a picture popup instead.
                if (MerchantSession.getInstance(mContext).getPushMessage().equals("推送消息")){
                    presenter.requestFinishTask(7, "");//设置推送消息
                }else {
                    PicturePopup picturePopup = new PicturePopup(mContext);
                    picturePopup.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
                }
            }
        } else if (dailyTask.getTaskIdentification() == 10) {//每日首购
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(8, "");
            }else {
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index",0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            MiscellaneousUtils. setEventObject(mContext,"first_shopping","每日首购");
        } else if (dailyTask.getTaskIdentification() == 11) {//填写邀请码
            // Only status 3 acts here, sending code 9 with "receive" as the second argument. Other
            // statuses do nothing.
            if (dailyTask.getTaskStatus() == 3) {
                presenter.requestFinishTask(9, "receive");
            }
        } else if (dailyTask.getTaskIdentification() == 12) {//手动下拉刷新
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(10, "");
            }else {
                Constants.JURISDICTION ="刷新";
                RedBean redBean = new RedBean();
                redBean.setIdentification(4);
                redBean.setRed_envelope(dailyTask.getRedPopUpTitleMoney());
                redBean.setRedTitle(dailyTask.getRedPopUpTitle());
                redBean.setContent(dailyTask.getTaskContent());
                redPopipWindow = new RedPacketPopup(mContext, this,redBean);
                redPopipWindow.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
            }
        } else if (dailyTask.getTaskIdentification() == 14) {//观看视频
            // A session flag decides between two paths: if the video is marked finished, code 12
            // is sent; otherwise the app goes to main tab index 2.
            if (MerchantSession.getInstance(mContext).getFinishedVideo()){
                presenter.requestFinishTask(12, "");
            }else {
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index",2).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (dailyTask.getTaskIdentification() == 15) {//去邀请好友
            mContext.startActivity(new Intent(mContext, InviteWebActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (dailyTask.getTaskIdentification() == 16) {//完成首次提现
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(16, "");
            }else {
                startActivityForResult(new Intent(mContext, MyCashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),435);
            }
            MiscellaneousUtils. setEventObject(mContext,"first_withdraw","首次提现");//首次提现
        } else if (dailyTask.getTaskIdentification() == 17) {//淘宝链接
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(17, "");
            }else {
                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                    startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                } else {
                    IToast.show(mContext, "当前未安装淘宝应用");
                }
            }
            MiscellaneousUtils. setEventObject(mContext,"copy_tb_links","复制淘宝链接");
        } else if (dailyTask.getTaskIdentification() == 18) {//饿了么券
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(18, "");
            }else {
                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                    // A missing session info object is not checked here. An authorization state of
                    // 2 opens the list screen with partition "wmElm"; any other state starts
                    // authorization.
                    if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2){
                        mContext.startActivity(new Intent(mContext, HungryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("Partition","wmElm"));
                    }else {
                        if (authorization != null){
                            authorization.setTaoBaoAuthorization();
                        }
                    }
                } else {
                    IToast.show(mContext, "请安装淘宝");
                }
            }
            MiscellaneousUtils. setEventObject(mContext,"use_elm","每日使用饿了么");

        } else if (dailyTask.getTaskIdentification() == 19) {//京东链接
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(19, "");
            }else {
                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.jingdong.app.mall")) {
                    startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall"));
                } else {
                    IToast.show(mContext, "当前未安装京东应用");
                }
            }
            MiscellaneousUtils. setEventObject(mContext,"copy_jd_links","复制京东链接");//复制京东链接
        } else if (dailyTask.getTaskIdentification() == 20) {//拼多多链接
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(20, "");
            }else {
                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.xunmeng.pinduoduo")) {
                    startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo"));
                } else {
                    IToast.show(mContext, "当前未安装拼多多应用");
                }
            }
            MiscellaneousUtils. setEventObject(mContext,"copy_pdd_links","复制拼多多链接");//复制拼多多
        } else if (dailyTask.getTaskIdentification() == 21) {//美团外卖券
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(21, "");
            }else {
                mContext.startActivity(new Intent(mContext, HungryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("Partition","wmMt"));
            }
        } else if (dailyTask.getTaskIdentification() == 22) {//广告
            // 防止快速重复点击
            if (MiscellaneousUtils.isFastDoubleClick()) {
                return;
            }
            // 防止SDK不初始化的时候
            if (!TTAdManagerHolder.sInit) {
                BaseApplication.getInstance().clearSdkInitPending();
                return;
            }
            String ext_param = "";
            try {
                // Reads the "android" key of the task's extra-parameter JSON. Any exception,
                // including null input, leaves ext_param empty and is reported to analytics.
                ext_param = JSON.parseObject(dailyTask.getExtParam()).getString("android");
            } catch (Exception e) {
                e.printStackTrace();
                MobclickAgent.reportError(mContext, e);
            }
            // The activity is held through a WeakReference. Closing the reward ad sends finish
            // code 22 whether or not the reward was verified.
            AdUtils.newInstance(new WeakReference<>(getActivity())).adRewardDialog(ext_param).setAdRewardCallback(new AdUtils.AdRewardCallback() {
                @Override
                public void adComplete(boolean rewardVerify, int rewardAmount, String rewardName) {
                }

                @Override
                public void adClose(boolean rewardVerify) {
                    presenter.requestFinishTask(22,"");
                }
            });
        } else if (dailyTask.getTaskIdentification() == 23) {//唯品会链接
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(23, "");
            }else {
                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.achievo.vipshop")) {
                    startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.achievo.vipshop"));
                } else {
                    IToast.show(mContext, "当前未安装唯品会应用");
                }
            }
        } else if (dailyTask.getTaskIdentification() == 24) {//苏宁易购
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(24, "");
            }else {
                if (MiscellaneousUtils.isPkgInstalled(mContext, "com.suning.mobile.ebuy")) {
                    startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.suning.mobile.ebuy"));
                } else {
                    IToast.show(mContext, "当前未安装苏宁易购应用");
                }
            }
        } else if (dailyTask.getTaskIdentification() == 25) {//免单
            startActivity(new Intent(mContext, FreeTakeActivity.class));
        } else if (dailyTask.getTaskIdentification() == 26) {//聚划算
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(26, "");
            }else {
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index",0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (dailyTask.getTaskIdentification() == 27) {//淘宝百亿补贴
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(27, "");
            }else {
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index",0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (dailyTask.getTaskIdentification() == 28) {//淘宝百亿补贴
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(28, "");
            }else {
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index",0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else if (dailyTask.getTaskIdentification() == 29) {//邀请好友
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(29, "");
            }else {
                // Only the exact state "share:" opens the web invite page. "invite:" and every
                // other value, null included, open the invitation screen.
                if ("share:".equals(dailyTask.getInviteState())){
                    Intent intent = new Intent(mContext, InviteWebActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else if ("invite:".equals(dailyTask.getInviteState())){
                    Intent intent = new Intent(mContext, NewInvitationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, NewInvitationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }else if (dailyTask.getTaskIdentification() == 30) {
            // Same routing as identification 29, but with no status-3 finish path.
            if ("share:".equals(dailyTask.getInviteState())){
                Intent intent = new Intent(mContext, InviteWebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else if ("invite:".equals(dailyTask.getInviteState())){
                Intent intent = new Intent(mContext, NewInvitationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else {
                Intent intent = new Intent(mContext, NewInvitationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }else if (dailyTask.getTaskIdentification() == 31) {//首次好友购买(分享邀请)
            if (dailyTask.getTaskStatus() == 3){
                presenter.requestFinishTask(31, "");//分享完成
            }else {
                // 防止快速重复点击
                if (MiscellaneousUtils.isFastClick1()) {
                    return;
                }
                presenter.requestNewUserInvite();
            }
            MiscellaneousUtils.setEventObject(mContext, "share_wechat_fans", "每日分享");//每日分享
        } else if (dailyTask.getTaskIdentification() == 32) {//完成提交免单订单
            if (dailyTask.getTaskStatus() == 3) {
                //已完成 直接完成任务
                presenter.requestFinishTask(32, "");
            } else {
                //去免单
                startActivity(new Intent(mContext, FreeTakeActivity.class));
            }
        } else if (dailyTask.getTaskIdentification() == 33) {//邀请好友抽奖
            if (dailyTask.getTaskStatus() == 3) {
                //已完成 直接完成任务
                presenter.requestFinishTask(33, "");
            } else {
                //去抽奖
                Intent intent = new Intent(mContext, InviteWebActivity.class);
                intent.putExtra("url","http://apph5.shopassist.example/lottery");
                startActivity(intent);
            }
        } else if (dailyTask.getTaskIdentification() == 34) {
            // 该任务不做处理
        } else {
            // An identification with no branch here shows the update dialog if the app has a
            // download URL starting with "http". Otherwise it shows a toast saying the task does
            // not exist.
            UpdateVersion updateVersionInfo = BaseApplication.getInstance().updateVersion;
            if (updateVersionInfo != null && !TextUtils.isEmpty(updateVersionInfo.getDownUrl()) && updateVersionInfo.getDownUrl().startsWith("http")) {
                AppUpdateDialog.getInstance(new WeakReference<>(getActivity())).show();
            } else {
                IToast.publicCustomToast(mContext, "抱歉，当前任务不存在，请联系客服处理");
            }
        }
    }
    public void setInvite(InviteDeta invite ,int type) {
        // A null invite, or a destroyed host activity, leaves all state unchanged and no popup is
        // shown. mContext is cast to Activity.
        if (invite != null && !MiscellaneousUtils.isDestroy((Activity) mContext) ) {
            inviteDeta = invite;
            this.type = type;
            // A new share popup is built each time, with this fragment as its click listener, so
            // its buttons reach the share cases in onClick.
            sharePopupWindow = new SharePopupWindow((Activity) mContext, this);
            sharePopupWindow.showAtLocation(binding.refreshLayout, Gravity.BOTTOM, 0, 0);
        }
    }
    public void setfinishTask(FinishTask finishTask) {
        if (finishTask != null) {
            // The server's message is shown only when the status is 1 and the content is non-null.
            if (finishTask.getStatus() == 1) {
                if (finishTask.getContent() != null) {
                    IToast.publicCustomToast(mContext, finishTask.getContent());
                }
            }
        }
        // The task list is requested again even for a null result, so the page always refreshes
        // after a finish attempt.
        presenter.requestNewTask();
    }
    /**
     * 状态记录
     */
    public void setPush(String mSwitch) {
        // A null value leaves the switch as it is. "1" shows the open state, and any other
        // non-null value, including empty, shows the closed state.
        if (mSwitch == null) {
            return;
        }
        if (!mSwitch.isEmpty() && mSwitch.equals("1")) {
            binding.imgSwitch.setImageResource(R.mipmap.sign_page_open);
            binding.switchTip.setText("已开启提醒  如7天签到中断，奖励会减少哦~");
        } else {
            binding.imgSwitch.setImageResource(R.mipmap.sign_page_close);
            binding.switchTip.setText("已关闭提醒  如7天签到中断，奖励会减少哦~");
        }
    }
    /**
     * 新任务
     */
    public void setTask(NewTaskModel task) {
        // Both sections are hidden first, so a section missing from the response stays hidden. An
        // empty or null response also stops the spinner.
        binding.refreshLayout.finishRefresh();

        binding.llDailyTask.setVisibility(View.GONE);
        binding.llNewTask.setVisibility(View.GONE);
        if (task == null || task.response == null) {
            return;
        }
        // The balance is updated only for a non-empty value; otherwise the value set by toSignIn
        // stays.
        if (task.gold != null && !task.gold.isEmpty()){
            binding.goldNumber.setText(task.gold);
        }
        for (int i = 0; i < task.response.size(); i++) {
            NewTaskModel.NewTask newTask = task.response.get(i);
            // Identification 100 fills the new-task section and 101 fills the daily section; any
            // other entry is ignored. A fresh adapter is built on each call.
            if(newTask.taskIdentification == 100){
                countDown(newTask.countdown);
                binding.llNewTask.setVisibility(View.VISIBLE);
                // Task type 1 shows the red-packet icon; every other type shows the gold icon.
                if(newTask.taskType == 1){
                    binding.ivIcon.setImageResource(R.mipmap.missionpage_redpacker);
                }else{
                    binding.ivIcon.setImageResource(R.mipmap.goldshop_page_gold);
                }
                binding.completeCount.setText(newTask.completeCount);
                binding.totalCount.setText("/"+newTask.totalCount);
                binding.titleNewTask.setText(newTask.taskName);
                binding.rewardNewTask.setText(newTask.taskReward);
                newTaskAdapter = new TaskAdapter(mContext,newTask.list);
                newTaskAdapter.setListener(this);
                binding.newTasksRecycler.setAdapter(newTaskAdapter);
            }else if(newTask.taskIdentification == 101){
                // On API 28 and above, ad tasks (identification 22) are removed from the daily
                // list unless the application's sdkInitPending flag is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    if (newTask.list != null){
                        for (int j = 0; j < newTask.list.size(); j++) {
                            if (newTask.list.get(j).getTaskIdentification() == 22){
                                if (!BaseApplication.getInstance().sdkInitPending){
                                    newTask.list.remove(newTask.list.get(j));
                                }
                            }
                        }
                    }
                }
                binding.llDailyTask.setVisibility(View.VISIBLE);
                binding.titleDailyTask.setText(newTask.taskName);
                taskAdapter = new TaskAdapter(mContext, newTask.list);
                taskAdapter.setListener(this);
                binding.dailyTasksRecycler.setAdapter(taskAdapter);
            }
        }
    }


    /**
     * Stops the spinner and hides the network-error view before filling the page. The task list is
     * requested at the end even when signIn is null.
     */
    public void toSignIn(SignIn signIn) {
        binding.refreshLayout.finishRefresh();
        binding.includeNetwork.setVisibility(View.GONE);
        if (signIn != null) {
            binding.goldNumber.setText(signIn.getGoldNumber());
            binding.signDaysText.setText(signIn.getDays()+"");

            // The extra label is shown only when the double-reward text is non-empty. A comma is
            // put in front of it.
            if (signIn.getIfDouble() != null && !signIn.getIfDouble().isEmpty()) {
                binding.wordsLayout.setVisibility(View.VISIBLE);
                binding.goldCopywriting.setText("," + signIn.getIfDouble());
            } else {
                binding.wordsLayout.setVisibility(View.GONE);
            }

            signAdapter = new SignAdapter(mContext, signIn.getList());
            binding.signPlanRecycler.setAdapter(signAdapter);
            // Only the string "true" marks today as signed. That disables the button and shows the
            // day count on it; any other value enables it again.
            if (signIn.getSign() != null && !signIn.getSign().isEmpty() && signIn.getSign().equals("true")) {
                binding.promptlySign.setEnabled(false);
                binding.promptlySign.setBackgroundResource(R.drawable.bg_click_sign);
                binding.promptlySign.setText("已签到" + signIn.getDays() + "天");
            } else {
                binding.promptlySign.setEnabled(true);
                binding.promptlySign.setBackgroundResource(R.drawable.bg_login_number_land);
                binding.promptlySign.setText("立即签到");
            }


            // Same rule as setPush: "1" shows the open state, and anything else shows the closed
            // state.
            if (signIn.getPushStatus() != null && !signIn.getPushStatus().isEmpty() && signIn.getPushStatus().equals("1")) {
                binding.imgSwitch.setImageResource(R.mipmap.sign_page_open);
                binding.switchTip.setText("已开启提醒  如7天签到中断，奖励会减少哦~");
            } else {
                binding.imgSwitch.setImageResource(R.mipmap.sign_page_close);
                binding.switchTip.setText("已关闭提醒  如7天签到中断，奖励会减少哦~");
            }
        }
        presenter.requestNewTask();
    }

    /**
     * 网络波动设置
     */
    public void setNoNetwork(Throwable t, String errorMessage) {
        // Shows the error view with the failure details, and makes a tap on it retry the same two
        // requests as initTestData.
        binding.refreshLayout.finishRefresh();
        binding.includeNetwork.setVisibility(View.VISIBLE);
        binding.includeNetwork.setErrorShow(t, errorMessage);
        binding.includeNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTestData();
            }
        });
    }


}
