/*
 * Shows one free-take promotion and guides the user from inviting friends to claiming the goods.
 * initData reads the ActivationList from the intent and requests its countdown. That response, or
 * the intent copy as a fallback, feeds updateActivation, which always goes on to
 * loadValidInviteUsers and then updateGoodsScope. updateGoodsScope stores the invite progress and
 * the rule picture that the click handlers use later. Until that chain has finished, the claim
 * button opens the share popup rather than the claim dialog; the popup's WeChat choices read the
 * invite details loaded for it.
 */
package cn.landanor.mobile.ui.freetake;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFreeGoodsBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.ActivationList;
import cn.landanor.mobile.model.commodity.GoodsScopeList;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.freetake.adapter.InvitationAdapter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.dialog.DrawDialog;
import app.clipboard.InvitePopup;
import app.mobile.main.ui.freetake.adapter.RollingTextAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 免费拿
 */
public class GoodsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFreeGoodsBinding binding;
    /**
     * Parsed from the "activationList" extra and never replaced; the invite thresholds are always
     * taken from this copy, even when the screen shows a fetched one.
     */
    private ActivationList activation;
    //规则图片
    private String rulePicture;
    private InvitationAdapter invitationAdapter;
    /**
     * Stays null until a valid-invite response parses; the claim click branches on this null.
     */
    private GoodsScopeList goodsScopeList;
    /**
     * Built once in initData; its buttons get fresh listeners each time it is shown.
     */
    private DrawDialog inviteDialog;
    //时间计时
    private CountDownTimer countDownTimer;
    //分享
    private InviteDeta inviteDetail;
    /**
     * Replaced with a new popup on each successful invite-details load; only the most recent one
     * is dismissed by the share clicks.
     */
    private InvitePopup sharePopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        // The binding has to be set before initData, because the load callbacks and bindListeners
        // reach views through it.
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        //databinding操作
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_goods);
        //初始化数据
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        //获取传递过来的参数并且赋值
        activation = (ActivationList) getIntent().getSerializableExtra("activationList");
        // Starts the chain that ends in updateGoodsScope, so the progress, rule picture and invite
        // list all appear only after this request returns or fails.
        loadGoodsScopeCountdown(activation.getGoodsScopeId());

        // Horizontal list for the invited-user avatars; its adapter is set later in
        // updateGoodsScope.
        LinearLayoutManager goodsManager = new LinearLayoutManager(this);
        goodsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvGoods.setLayoutManager(goodsManager);
        inviteDialog = new DrawDialog(context, R.style.dialog_style);

        // Only the back button, rules text, claim button and scroll view are wired here; the other
        // ids handled in onClick belong to views elsewhere, and the adapter and share popup are
        // both handed this activity.
        bindListeners();
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.Tv_regulation://免费拿规则
                // rulePicture is null until updateGoodsScope has stored it, so an early tap starts
                // RulesActivity without a picture URL.
                startActivity(new Intent(context, RulesActivity.class).putExtra("rulesPicture", rulePicture));
                break;
            case R.id.tv_freetake://点击邀请免费领取
            case R.id.ll_invitation:
                // When progress is still unknown (not loaded or failed), the click falls back to
                // the invite share popup instead of the claim dialog.
                if (goodsScopeList == null) {
                    loadInviteList();
                    return;
                }
                // Reaching exactly the required count is enough; for example, 3 valid invites
                // against a need of 3 opens the claim dialog.
                if (goodsScopeList.getValid() >= activation.getNeedInviteCount()) {//邀请人数达到
                    if (inviteDialog != null) {
                        inviteDialog.show();
                        //设置邀请人数
                        inviteDialog.inviteNumberText.setText("(将消耗" + activation.getNeedInviteCount() + "名邀请人数）");
                        //动态加载图片
                        ImageLoaderUtils.getInstance(context).loaderImage(activation.getGoodsImg(), inviteDialog.drawPicture);
                        // Listeners are re-set on every show, so only the latest pair is active
                        // and they don't pile up.
                        inviteDialog.thinkButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                inviteDialog.dismiss();
                            }
                        });
                        inviteDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                inviteDialog.dismiss();
                                // Claiming goes through the Taobao app, so the package check comes
                                // before any authorization step.
                                if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                                    // A status of 2 is treated as already authorized and goes
                                    // straight to the exchange; any other value asks the
                                    // authorization field, when non-null, to start authorizing.
                                    if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2) {//已经授权
                                        Authorization.setExchangeGoods(GoodsActivity.this, activation.getGoodsScopeId());
                                    } else {//未授权处理
                                        if (authorization != null) {
                                            authorization.setTaoBaoAuthorization();
                                        }
                                    }
                                } else {
                                    IToast.show(context, "请安装淘宝");
                                }
                            }
                        });
                    }
                } else {
                    loadInviteList();
                }
                break;
            // The plain WeChat share and the save entry share one path; both close the popup
            // first, so it is gone whether or not WeChat is installed.
            case R.id.ll_wechat://点击微信
            case R.id.save_layout:
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                // The share fields come from inviteDetail, which showSharePopup sets before the
                // popup exists.
                if (UMShareAPI.get(context).isInstall(GoodsActivity.this, SHARE_MEDIA.WEIXIN)) {//判断是否安装了微信
                    MobShareUtils.showShare(this, inviteDetail.getTitle(), inviteDetail.getContent(), inviteDetail.getRedEnvelopePicture(), inviteDetail.getRedirectUrl());
                } else {
                    IToast.show(this, "请安装微信");
                }
                break;
            // Same as the WeChat case, but sends the invite to the friends circle through
            // showShareCircle.
            case R.id.ll_wechat_friend:
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                if (UMShareAPI.get(context).isInstall(GoodsActivity.this, SHARE_MEDIA.WEIXIN)) {//判断是否安装了微信
                    MobShareUtils.showShareCircle(this, inviteDetail.getTitle(), inviteDetail.getContent(), inviteDetail.getRedEnvelopePicture(), inviteDetail.getRedirectUrl());
                } else {
                    IToast.show(this, "请安装微信");
                }
                break;
        }
    }

    /**
     * 查询免费拿活动倒计时
     */
    public void loadGoodsScopeCountdown(String goodsScopeId) {
        // The API takes a parameter map; goodsScopeId is its only key.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsScopeId", goodsScopeId);
        BaseApplication
                .getInstance()
                .getAppComponent()
                .getSystemApiService()
                .goodsScopeCountdown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // A result is accepted only when the status is 200 and the extracted data
                        // is non-empty; otherwise the intent copy is shown instead.
                        String data = JsonUtils.getInstance(context).getAnalysis(s);
                        int code = JsonUtils.getInstance(context).getStatu(s);
                        if (code == 200 && !data.isEmpty()) {
                            ActivationList activationList = new Gson().fromJson(data, ActivationList.class);
                            updateActivation(activationList);
                        } else {
                            // Falling back keeps the chain moving, since updateActivation always
                            // calls loadValidInviteUsers afterwards.
                            updateActivation(activation);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a network or parse error, the intent copy is shown and the
                        // invite-progress request still follows.
                        updateActivation(activation);
                        dismissLoadingDialog();
                        //添加错误日志统一收集
                        MobclickAgent.reportError(context, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 查询邀请分享信息
     */
    private void loadInviteList() {
        // Fetches the title, content, picture and link that the share popup's WeChat options later
        // pass to MobShareUtils.
        BaseApplication
                .getInstance()
                .getAppComponent()
                .getSystemApiService()
                .invite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String data = JsonUtils.getInstance(context).getAnalysis(s);
                        int code = JsonUtils.getInstance(context).getStatu(s);
                        if (code == 200 && !data.isEmpty()) {
                            InviteDeta inviteDeta = new Gson().fromJson(data, InviteDeta.class);
                            showSharePopup(inviteDeta);
                        } else {
                            // A null here makes showSharePopup do nothing, so a failed load shows
                            // no popup and raises no message.
                            showSharePopup(null);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        MobclickAgent.reportError(context, e);
                        showSharePopup(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 用来显示分享的inviteDeta
     */
    public void showSharePopup(InviteDeta inviteDeta) {
        // Only a real result opens the popup, and the shared inviteDetail is set before the popup
        // can send any clicks back.
        if (inviteDeta != null) {
            inviteDetail = inviteDeta;
            //邀请赚钱弹窗
            sharePopup = new InvitePopup(this, this);
            sharePopup.showAtLocation(binding.nestedScrollView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 查询有效邀请用户列表
     */
    private void loadValidInviteUsers() {
        // Fetches how many invites count as valid, along with their users; every outcome reaches
        // updateGoodsScope.
        BaseApplication
                .getInstance()
                .getAppComponent()
                .getSystemApiService()
                .getValidInviteUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String data = JsonUtils.getInstance(context).getAnalysis(s);
                        int code = JsonUtils.getInstance(context).getStatu(s);
                        if (code == 200 && !data.isEmpty()) {
                            GoodsScopeList goodsScopeList = new Gson().fromJson(data, GoodsScopeList.class);
                            updateGoodsScope(goodsScopeList);
                        } else {
                            // Null goes down updateGoodsScope's empty branch, which leaves
                            // goodsScopeList as it was and shows five empty slots.
                            updateGoodsScope(null);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoadingDialog();
                        MobclickAgent.reportError(context, e);
                        updateGoodsScope(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 显示活动商品信息
     */
    private void updateActivation(ActivationList activationList) {
        // With null, only the display update is skipped; the valid-invite request below still
        // runs.
        if (activationList != null) {
            //动态加载图片
            ImageLoaderUtils.getInstance(context).loaderImage(activationList.getScopeImg(), binding.imgGoodsPrint);

            //设置多个展示的信息
            List<String> dataSource = new ArrayList<>();
            dataSource.add(activationList.getScopeName());
            // An empty or null received count shows as zero sent, so the marquee always gets
            // exactly two lines.
            if (!TextUtils.isEmpty(activationList.getReceivedCount()) ) {
                dataSource.add(String.format("已送出%s件", activationList.getReceivedCount()));
            } else {
                dataSource.add("已送出0件");
            }
            // The marquee alternates between the scope name and the sent-count line.
            RollingTextAdapter rollingTextAdapter = new RollingTextAdapter(dataSource,context);
            binding.marqueeView.setAdapter(rollingTextAdapter);
            binding.tvName.setText(activationList.getScopeName());

            // The countdown text is read as milliseconds; a missing or empty value skips the timer
            // and leaves tvCountdown as it is.
            if (activationList.getCountdown() != null && !activationList.getCountdown().isEmpty()) {
                //设置倒计时
                try {
                    // A non-numeric value throws NumberFormatException, which the catch below
                    // swallows, so the screen stays without a timer.
                    long time = Long.valueOf(activationList.getCountdown());
                    // Ticks once a second; onDestroy cancels it so no tick reaches the binding
                    // after the activity is gone.
                    countDownTimer = new CountDownTimer(time, 1000) {
                        // Days fold into hours. For 90061000 ms: day 1, hour 25-24=1, min
                        // 1501-1440-60=1, s 90061-86400-3600-60=1, and the text shows 25:1:1.
                        @Override
                        public void onTick(long millisUntilFinished) {
                            //一天的毫秒数
                            long oneDay = 1000 * 60 * 60 * 24;
                            //一小时的毫秒数
                            long oneHour = 1000 * 60 * 60;
                            //一分钟的毫秒数
                            long oneMin = 1000 * 60;
                            //天
                            long day = millisUntilFinished / oneDay;
                            //小时
                            long hour = (millisUntilFinished / oneHour) - day * 24;
                            //分钟
                            long min = ((millisUntilFinished / oneMin) - day * 24 * 60 - hour * 60);
                            //秒
                            long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                            // The fields are not zero-padded, so 5 minutes shows as 5 rather than
                            // 05.
                            binding.tvCountdown.setText(((day * 24 + hour) + ":" + min + ":" + s + " 后到期"));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out the countdown text is hidden, not set to zero.
                            binding.tvCountdown.setVisibility(View.GONE);
                        }
                    }.start();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            //设置进度条数据长度
            binding.progressBar.setMax(activationList.getNeedInvite());
        }
        //刷新有效数据
        loadValidInviteUsers();
    }

    /**
     * 更新邀请状态
     */
    private void updateGoodsScope(GoodsScopeList goodsScopeList) {
        // A null result leaves the earlier goodsScopeList and rulePicture in place and only resets
        // the avatar row.
        if (goodsScopeList != null) {
            this.goodsScopeList = goodsScopeList;
            //获取规则图片
            rulePicture = goodsScopeList.getRule();
            binding.progressBar.setProgress(goodsScopeList.getValid());
            // There are three states: reached (valid at or above the need), in progress (at least
            // one valid), and not started (zero). Each one sets the button text, the sentence
            // pieces and which bottom layout is visible.
            if (goodsScopeList.getValid() >= activation.getNeedInviteCount()) {//邀请人数达到
                binding.tvFreetake.setText("点击领取");
                binding.tvNeedInvite.setText("恭喜你,成功邀请");
                binding.tvNeedInvite1.setText(activation.getNeedInviteCount() + "");
                binding.tvNeedInvite2.setText("人");
                //更新底部布局
                binding.llPeopleNumber.setVisibility(View.GONE);
                binding.llDesignation.setVisibility(View.VISIBLE);
            } else if (goodsScopeList.getValid() > 0) {//邀人进行中
                binding.tvFreetake.setText("继续邀请");
                binding.tvNeedInvite.setText("已邀请");
                binding.tvNeedInvite1.setText(goodsScopeList.getValid() + "");
                binding.tvNeedInvite2.setText("人，免费拿仅差");
                binding.tvPeopleNumber.setText((activation.getNeedInviteCount() - goodsScopeList.getValid()) + "");
                //属性动画
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.tvPeopleNumber, "scaleY", 1.0F, 1.3F, 1.0F);
                animatorY.setRepeatCount(1000);
                ObjectAnimator animatorY2 = ObjectAnimator.ofFloat(binding.tvPeopleNumber, "scaleX", 1.0F, 1.3F, 1.0F);
                animatorY2.setRepeatCount(1000);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(animatorY).with(animatorY2);
                animatorSet.setDuration(1000);
                animatorSet.start();
                //更新底部布局
                binding.llPeopleNumber.setVisibility(View.VISIBLE);
                binding.llDesignation.setVisibility(View.GONE);
            } else {//默认状态
                binding.tvFreetake.setText("邀请好友 免费拿");
                binding.tvNeedInvite.setText("邀请");
                binding.tvNeedInvite1.setText(activation.getNeedInviteCount() + "");
                binding.tvNeedInvite2.setText("人，即可免费获得");
                //更新底部布局
                binding.llPeopleNumber.setVisibility(View.GONE);
                binding.llDesignation.setVisibility(View.VISIBLE);
            }
            // Stays null unless the user list is empty or missing, in which case it holds the five
            // empty slots.
            List<ActivationList> activationLists = null;
            // Short lists are padded with nulls to five slots; for example, 2 users get 3 nulls.
            // The server's list is changed in place.
            if (goodsScopeList.getUserList() != null && goodsScopeList.getUserList().size() > 0) {
                if (goodsScopeList.getUserList().size() == 1) {
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                } else if (goodsScopeList.getUserList().size() == 2) {
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                } else if (goodsScopeList.getUserList().size() == 3) {
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                } else if (goodsScopeList.getUserList().size() == 4) {
                    goodsScopeList.getUserList().add(goodsScopeList.getUserList().size(), null);
                } else {
                    // Five or more users get one null put in front instead, so 5 users become 6
                    // entries.
                    goodsScopeList.getUserList().add(0, null);
                }
                invitationAdapter = new InvitationAdapter(context, goodsScopeList.getUserList(), this);
            } else {
                // With no users, five empty slots are shown, as in the null case below.
                activationLists = new ArrayList<>();
                activationLists.add(0, null);
                activationLists.add(1, null);
                activationLists.add(2, null);
                activationLists.add(3, null);
                activationLists.add(4, null);
                invitationAdapter = new InvitationAdapter(context, activationLists, this);
            }
            binding.rvGoods.setAdapter(invitationAdapter);
        } else {
            // A failed or empty progress load still replaces the adapter, so the row always shows
            // five placeholders.
            List<ActivationList> activationLists = new ArrayList<>();
            activationLists.add(0, null);
            activationLists.add(1, null);
            activationLists.add(2, null);
            activationLists.add(3, null);
            activationLists.add(4, null);
            invitationAdapter = new InvitationAdapter(context, activationLists, this);
            binding.rvGoods.setAdapter(invitationAdapter);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so onTick and onFinish don't touch views that are
        // already destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Left empty; this screen takes nothing from the component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    public void bindListeners() {
        binding.imgReturn.setOnClickListener(this);
        binding.tvRegulation.setOnClickListener(this);
        binding.tvFreetake.setOnClickListener(this);
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 260 pixels of scroll the header gets its gradient background and the
                // free-take title appears; scrolling back to 260 or less removes both.
                if (scrollY > 260) {
                    binding.llCourtesy.setBackgroundResource(R.drawable.bg_ff5a00_ff8500);
                    binding.freeToTake.setVisibility(View.VISIBLE);
                } else {
                    binding.llCourtesy.setBackgroundResource(0);
                    binding.freeToTake.setVisibility(View.GONE);
                }
            }
        });
    }
}
