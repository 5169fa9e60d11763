/*
 * Shows a leaderboard screen with three categories (order, withdraw, invite) and three periods
 * (total, month, day), plus a banner carousel and the signed-in user's own ranking row. onCreate
 * reads the starting tab from the "index" extra, then initView asks the injected presenter for the
 * banner and for the ranking of the chosen category and period, and the presenter's results come
 * back through showBanner and showAnnunciation. The fields category and period together form the
 * current query: each tab or period click rewrites one of them and reloads with both. initView
 * already calls the presenter, so setupActivityComponent must have injected it before onCreate
 * reaches initView.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityRankingBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.home.recommend.Annunciation;
import cn.landanor.mobile.model.home.recommend.RankingInfo;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.RankingAdapter;
import cn.landanor.mobile.ui.personal.MyCashActivity;
import cn.landanor.mobile.utils.AppBarStateChangeListener;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.GlideImageLoader;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.listener.OnBannerListener;

import app.clipboard.RankingScreenPopup;
import app.home.recommend.di.RankingActivityModule;
import app.home.recommend.presenter.RankingPresenter;
import app.home.recommend.welfare.RankingComponentImpl;

import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankingActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {
    private ActivityRankingBinding binding;
    /**
     * Recreated on every click of the period button; the period item cases in onClick dismiss
     * whichever instance is current.
     */
    private RankingScreenPopup rankPopup;
    /**
     * Category key sent to the presenter: "order", "withdraw" or "invite"; initView overwrites
     * this default from tabIndex.
     */
    private String category = "order";
    private RankingAdapter rankingAdapter;
    /**
     * Period key sent to the presenter: "totalRank", "moonRank" or "dailyRank"; only the popup
     * item clicks change it, so it survives category switches.
     */
    private String period = "totalRank";
    /**
     * Banner entries from the last non-empty showBanner call; OnBannerClick indexes it by carousel
     * position, which matches because the image list is built in the same order.
     */
    private List<DialogEntity> dialogs;
    /**
     * Raw starting tab from the intent: "1" picks withdraw, "2" picks order, and anything else,
     * including the default "0", picks invite.
     */
    private String tabIndex;
    /**
     * The user's own row from the last response that carried one; a later response without it
     * leaves the old value in place, and the action button reads it.
     */
    private RankingInfo rankingInfo;


    /**
     * Filled by the component built in setupActivityComponent.
     */
    @Inject
    public RankingPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        // Read as a String extra, so an int put under "index" is not found here and gives null.
        tabIndex = getIntent().getStringExtra("index");
        // With no extra, fall back to "0", which initView maps to the invite category.
        if (null == tabIndex) {
            tabIndex = "0";
        }
        // initView runs first so the first data requests go out before any listener is attached.
        initView();
        bindListeners();
    }

    private void bindListeners() {
        // The three category tabs, the period button and the action text all route to this
        // activity's onClick, which tells them apart by view id.
        binding.placeMaxLayout.setOnClickListener(this);
        binding.cashMaxLayout.setOnClickListener(this);
        binding.invitationMaxLayout.setOnClickListener(this);
        binding.totalBangLayout.setOnClickListener(this);
        binding.rankingIndividualContinueShoppingText.setOnClickListener(this);
        // Restyles the toolbar and header as the collapsing app bar changes state; any header tint
        // that showBanner applied is replaced on the next state change.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //展开状态
                if (state == State.EXPANDED) {
                    // Expanded: transparent toolbar, the floating copy of the tab bar hidden, and
                    // the header set to a fixed red.
                    binding.toolbar.setBackgroundColor(0);
                    binding.rankingSuspensionLayout.setVisibility(View.GONE);
                    binding.rankingHeaderLayout.setBackgroundColor(0);
                    binding.rankingHeaderLayout.setBackgroundColor(Color.parseColor("#E73032"));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.rankingSuspensionLayout.setVisibility(View.VISIBLE);
                    binding.toolbar.setBackgroundResource(R.drawable.bg_pyq_bg_0);
                    binding.rankingHeaderLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    //中间状态
                    binding.toolbar.setBackgroundColor(0);
                    binding.rankingSuspensionLayout.setVisibility(View.GONE);
                    binding.rankingHeaderLayout.setBackgroundColor(0);
                    binding.rankingHeaderLayout.setBackgroundColor(Color.parseColor("#E73032"));
                }
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //登录后显示个人排名
        if (MerchantSession.getInstance(context).isLogin() && userInformation != null) {

            binding.individualLayout.setVisibility(View.VISIBLE);
        } else {

            binding.individualLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Banner request keyed by "ranking"; the result arrives in showBanner.
        presenter.loadBanner("ranking");
        //类型
        if (tabIndex.equals("1")) {
            binding.placeMaxText.setTextColor(Color.parseColor("#999999"));
            binding.placeMaxText.setTextSize(13);
            binding.placeMaxView.setVisibility(View.INVISIBLE);
            binding.cashMaxText.setTextSize(15);
            binding.cashMaxText.setTextColor(Color.parseColor("#000000"));
            binding.cashMaxView.setVisibility(View.VISIBLE);
            binding.invitationMaxText.setTextSize(13);
            binding.invitationMaxText.setTextColor(Color.parseColor("#999999"));
            binding.invitationMaxView.setVisibility(View.INVISIBLE);
            category = "withdraw";
        } else if(tabIndex.equals("2")){
            binding.placeMaxText.setTextColor(Color.parseColor("#000000"));
            binding.placeMaxText.setTextSize(15);
            binding.placeMaxView.setVisibility(View.VISIBLE);
            binding.cashMaxText.setTextSize(13);
            binding.cashMaxText.setTextColor(Color.parseColor("#999999"));
            binding.cashMaxView.setVisibility(View.INVISIBLE);
            binding.invitationMaxText.setTextSize(13);
            binding.invitationMaxText.setTextColor(Color.parseColor("#999999"));
            binding.invitationMaxView.setVisibility(View.INVISIBLE);
            category = "order";
        }else{
            category = "invite";
        }
        // First ranking request, using the default "totalRank" period.
        presenter.loadAnnunciation(category,period);
        // Top padding comes from MiscellaneousUtils.setStateColumn so the toolbar content sits
        // below the status bar area.
        binding.toolbar.setPadding(0, MiscellaneousUtils.setStateColumn(context), 0, 0);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // the collapsing app bar.
        binding.rankingList.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rankingList.setLayoutManager(manager);


    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes dialogs, whose entries supply the jump url and isTaobao flag.
        JumpUtils.setJump(context, dialogs.get(position).url, dialogs.get(position).isTaobao, "1");

    }

    /**
     * Fills the personal row, the update time, and the ranking area from one presenter response;
     * with more than three entries the first three go to the podium and the rest to the list,
     * otherwise all go to the list.
     */
    public void showAnnunciation(Annunciation annunciation) {


        //个人信息
        if (annunciation.getRankingInfo() != null) {
            // Kept so the action button later knows which unit, and therefore which destination,
            // applies.
            rankingInfo = annunciation.getRankingInfo();
            ImageLoaderUtils.getInstance(context).loaderImage(annunciation.getRankingInfo().getUserImgUrl(), binding.rankingIndividualImage);
            binding.rankingIndividualNameText.setText(annunciation.getRankingInfo().getUserName());
            binding.rankingIndividualRankingText.setText(annunciation.getRankingInfo().getRanking());
            binding.rankingIndividualPlaceText.setText(annunciation.getRankingInfo().getNumber());
            binding.rankingIndividualCompanyText.setText(annunciation.getRankingInfo().getCompany());
            // The button label follows the unit string: "单" (orders) gives continue shopping, "元"
            // (money) gives withdraw, "人" (people) gives invite friends; any other unit leaves the
            // previous label.
            if (annunciation.getRankingInfo().getCompany().equals("单")) {
                binding.rankingIndividualContinueShoppingText.setText("继续购物");
            } else if (annunciation.getRankingInfo().getCompany().equals("元")) {
                binding.rankingIndividualContinueShoppingText.setText("我要提现");
            } else if (annunciation.getRankingInfo().getCompany().equals("人")) {
                binding.rankingIndividualContinueShoppingText.setText("邀请好友");
            }
        }
        //更新时间
        if (annunciation.getUpdateTime() != null && !annunciation.getUpdateTime().isEmpty()) {
            binding.updatinText.setText(annunciation.getUpdateTime());
            binding.updatinLayout.setVisibility(View.VISIBLE);
        } else {
            binding.updatinLayout.setVisibility(View.GONE);
        }
        // A null or empty list shows the no-data view instead of the ranking area.
        if (annunciation.getRankingInfoList() != null && annunciation.getRankingInfoList().size() > 0) {
            binding.notDataView.setVisibility(View.GONE);
            binding.dataRankingLayout.setVisibility(View.VISIBLE);
            // The podium is used only above three entries; with one to three entries everything
            // goes to the plain list and the adapter gets false.
            if (annunciation.getRankingInfoList().size() > 3) {
                binding.beforeThreeLayout.setVisibility(View.VISIBLE);
                //第一
                if (annunciation.getRankingInfoList().size() > 0) {
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    if (annunciation.getRankingInfoList().get(0).getUserImgUrl() != null && !annunciation.getRankingInfoList().get(0).getUserImgUrl().isEmpty()) {
                        ImageLoaderUtils.getInstance(context).loaderImage(annunciation.getRankingInfoList().get(0).getUserImgUrl(), binding.firstImage);
                    } else {
                        binding.firstImage.setImageResource(R.mipmap.img_nopicture2);

                    }
                    binding.firstNameText.setText(annunciation.getRankingInfoList().get(0).getUserName());
                    // Number and unit are joined with no space, e.g. "12" and "单" give "12单".
                    binding.firstCompanyText.setText(annunciation.getRankingInfoList().get(0).getNumber() + annunciation.getRankingInfoList().get(0).getCompany());
                    annunciation.getRankingInfoList().remove(0);
                } else {
                    binding.firstLayout.setVisibility(View.INVISIBLE);
                }
                //第二
                if (annunciation.getRankingInfoList().size() > 0) {
                    binding.secondLayout.setVisibility(View.VISIBLE);
                    if (annunciation.getRankingInfoList().get(0).getUserImgUrl() != null && !annunciation.getRankingInfoList().get(0).getUserImgUrl().isEmpty()) {
                        ImageLoaderUtils.getInstance(context).loaderImage(annunciation.getRankingInfoList().get(0).getUserImgUrl(), binding.secondImage);
                    } else {
                        binding.secondImage.setImageResource(R.mipmap.img_nopicture2);

                    }
                    binding.secondNameText.setText(annunciation.getRankingInfoList().get(0).getUserName());
                    binding.secondCompanyText.setText(annunciation.getRankingInfoList().get(0).getNumber() + annunciation.getRankingInfoList().get(1).getCompany());
                    annunciation.getRankingInfoList().remove(0);
                } else {
                    binding.secondLayout.setVisibility(View.INVISIBLE);
                }
                //第三
                if (annunciation.getRankingInfoList().size() > 0) {
                    binding.thirdLayout.setVisibility(View.VISIBLE);
                    if (annunciation.getRankingInfoList().get(0).getUserImgUrl() != null && !annunciation.getRankingInfoList().get(0).getUserImgUrl().isEmpty()) {
                        ImageLoaderUtils.getInstance(context).loaderImage(annunciation.getRankingInfoList().get(0).getUserImgUrl(), binding.thirdImage);
                    } else {
                        binding.thirdImage.setImageResource(R.mipmap.img_nopicture2);

                    }
                    binding.thirdNameText.setText(annunciation.getRankingInfoList().get(0).getUserName());
                    binding.thirdCompanyText.setText(annunciation.getRankingInfoList().get(0).getNumber() + annunciation.getRankingInfoList().get(0).getCompany());
                    annunciation.getRankingInfoList().remove(0);
                } else {
                    binding.thirdLayout.setVisibility(View.INVISIBLE);
                }


                // What remains after three removals starts at rank four; e.g. five entries leave
                // two for the adapter.
                if (annunciation.getRankingInfoList().size() > 0) {
                    binding.rankingList.setVisibility(View.VISIBLE);
                    // The adapter is built with true here and with false in the short-list branch.
                    rankingAdapter = new RankingAdapter(context, annunciation.getRankingInfoList(), true);
                    binding.rankingList.setAdapter(rankingAdapter);
                } else {
                    binding.rankingList.setVisibility(View.GONE);
                }
            } else {
                binding.beforeThreeLayout.setVisibility(View.GONE);
                if (annunciation.getRankingInfoList().size() > 0) {
                    binding.rankingList.setVisibility(View.VISIBLE);
                    rankingAdapter = new RankingAdapter(context, annunciation.getRankingInfoList(), false);
                    binding.rankingList.setAdapter(rankingAdapter);
                } else {
                    binding.rankingList.setVisibility(View.GONE);
                }

            }

        } else {
            binding.notDataView.setVisibility(View.VISIBLE);
            binding.dataRankingLayout.setVisibility(View.GONE);
        }
    }

    public void showBanner(List<DialogEntity> dialogEntityList) {
        //添加banner广告
        if (dialogEntityList != null && dialogEntityList.size() > 0) {
            // Stored only for a non-empty list, so an empty result keeps the previous entries.
            this.dialogs = dialogEntityList;
            // The first entry's backgroundColor, when present, tints the header; it must be a
            // string Color.parseColor accepts.
            if (dialogEntityList.get(0).backgroundColor != null && !dialogEntityList.get(0).backgroundColor.isEmpty()) {

                binding.rankingHeaderLayout.setBackgroundColor(Color.parseColor(dialogEntityList.get(0).backgroundColor));
            }
            binding.speciesBanner.setVisibility(View.VISIBLE);
            // The carousel gets thumbnail URLs in the same order as dialogs.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < dialogEntityList.size(); i++) {
                list.add(dialogEntityList.get(i).thumbnailsUrl);
            }
            double screenWidth = getResources().getDisplayMetrics().widthPixels;
            //按照375：205设置banner高度
            ViewGroup.LayoutParams layoutParams = binding.speciesBanner.getLayoutParams();
            // Height is width × 205 / 375, truncated; e.g. a 1080 px wide screen gives 590.4, so
            // 590 px.
            layoutParams.height = (int) (screenWidth * 205 / 375);
            binding.speciesBanner.setLayoutParams(layoutParams);
            binding.speciesBanner.setBannerStyle(1);
            binding.speciesBanner.setImageLoader(new GlideImageLoader());
            binding.speciesBanner.setImages(list);
            binding.speciesBanner.setBannerAnimation(Transformer.Default);
            // The same URL list is passed as titles.
            binding.speciesBanner.setBannerTitles(list);
            // Each slide is shown for 3000 ms before auto play advances.
            binding.speciesBanner.setDelayTime(3000);
            binding.speciesBanner.isAutoPlay(true);
            // Registering this activity sends taps to OnBannerClick; start() is called last, after
            // every setting above.
            binding.speciesBanner.setIndicatorGravity(6).setOnBannerListener(this)
                    .start();

        } else {
            binding.speciesBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // One handler for the tabs, the period button, the popup's period items and the action
        // button, dispatched by view id.
        switch (v.getId()) {
            // Each tab case restyles all three tabs (hiding unselected underlines with GONE), sets
            // category, and reloads with the current period.
            case R.id.place_max_layout:
                binding.placeMaxText.setTextColor(Color.parseColor("#000000"));
                binding.placeMaxText.setTextSize(15);
                binding.placeMaxView.setVisibility(View.VISIBLE);
                binding.cashMaxText.setTextSize(13);
                binding.cashMaxText.setTextColor(Color.parseColor("#999999"));
                binding.cashMaxView.setVisibility(View.GONE);
                binding.invitationMaxText.setTextSize(13);
                binding.invitationMaxText.setTextColor(Color.parseColor("#999999"));
                binding.invitationMaxView.setVisibility(View.GONE);
                category = "order";
                presenter.loadAnnunciation(category, period);
                break;
            case R.id.cash_max_layout:
                binding.placeMaxText.setTextColor(Color.parseColor("#999999"));
                binding.placeMaxText.setTextSize(13);
                binding.placeMaxView.setVisibility(View.GONE);
                binding.cashMaxText.setTextSize(15);
                binding.cashMaxText.setTextColor(Color.parseColor("#000000"));
                binding.cashMaxView.setVisibility(View.VISIBLE);
                binding.invitationMaxText.setTextSize(13);
                binding.invitationMaxText.setTextColor(Color.parseColor("#999999"));
                binding.invitationMaxView.setVisibility(View.GONE);
                category = "withdraw";
                presenter.loadAnnunciation(category, period);
                break;
            case R.id.invitation_max_layout:
                binding.placeMaxText.setTextColor(Color.parseColor("#999999"));
                binding.placeMaxText.setTextSize(13);
                binding.placeMaxView.setVisibility(View.GONE);
                binding.cashMaxText.setTextSize(13);
                binding.cashMaxText.setTextColor(Color.parseColor("#999999"));
                binding.cashMaxView.setVisibility(View.GONE);
                binding.invitationMaxText.setTextSize(15);
                binding.invitationMaxText.setTextColor(Color.parseColor("#000000"));
                binding.invitationMaxView.setVisibility(View.VISIBLE);
                category = "invite";
                presenter.loadAnnunciation(category, period);
                break;
            // Flips the arrow up and opens a new popup below the button; the popup gets the
            // current period and this activity as its click listener.
            case R.id.Total_bang_layout:
                binding.totalBangImage.setImageResource(R.mipmap.btn_ranking_up);
                rankPopup = new RankingScreenPopup(context, period, this);
                rankPopup.showAsDropDown(binding.totalBangLayout, Gravity.START, 0, 0);

                // Whether closed by an item or by touching outside, the arrow is turned back down.
                rankPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.totalBangImage.setImageResource(R.mipmap.btn_ranking_down);
                        rankPopup.dismiss();
                    }
                });
                break;
            // Each period item sets period and the button label, closes the popup, and reloads
            // with the current category; these ids are only clickable inside a popup that was just
            // created, so rankPopup is set here.
            case R.id.tv_Total:
                period = "totalRank";
                binding.totalBangText.setText("总榜");
                rankPopup.dismiss();
                presenter.loadAnnunciation(category, period);
                break;
            case R.id.tv_Month:
                period = "moonRank";
                binding.totalBangText.setText("月榜");
                rankPopup.dismiss();
                presenter.loadAnnunciation(category, period);
                break;
            case R.id.tv_Day:
                period = "dailyRank";
                binding.totalBangText.setText("日榜");
                rankPopup.dismiss();
                presenter.loadAnnunciation(category, period);
                break;
            // Does nothing until a response with a personal row has arrived.
            case R.id.ranking_Individual_continue_Shopping:
                if (rankingInfo == null) {
                    break;
                }
                if (rankingInfo.getCompany().equals("单")) {
                    // For the order unit, returns to TotalPageFrameActivity with index 0;
                    // CLEAR_TOP removes activities above an existing instance.
                    context.startActivity(new Intent(context, TotalPageFrameActivity.class)
                            .putExtra("index", 0)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // Logs an analytics event under the key "continue" with its label.
                    MiscellaneousUtils.setEventObject(context, "continue","继续购物十");
                } else if(rankingInfo.getCompany().equals("元")){
                    // For the money unit, opens MyCashActivity and logs "cash_withdrawal".
                    startActivity(new Intent(context,MyCashActivity.class));
                    MiscellaneousUtils.setEventObject(context, "cash_withdrawal","我要提现十");
                }else if(rankingInfo.getCompany().equals("人")){
                    // For the people unit, opens the invitation page from Constants through
                    // JumpUtils and logs "invitation_s".
                    JumpUtils.setJump(context,Constants.invitationUrl,0,"1");
                    MiscellaneousUtils.setEventObject(context, "invitation_s","邀请好友十");
                }
            default:
                break;
        }
    }

    /**
     * Builds the ranking component from the app component plus a module holding this activity, and
     * injects the presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        RankingComponentImpl.builder().appComponent(appComponent).rankingActivityModule(new RankingActivityModule(this)).build().inject(this);
    }
}
