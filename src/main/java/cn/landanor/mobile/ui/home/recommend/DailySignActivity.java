/*
 * Daily check-in screen. Once Dagger injects the presenter, onCreate sets the layout and initEvent
 * builds a two-column grid list and requests sign-in data. The public methods take results:
 * setSignIn stores the record, fills the adapter, either requests the red envelope on day 7 or
 * shows the check-in dialog, then asks for the first item page; getSimilarInfo2 appends pages,
 * getNot ends paging, and setPush and setRedEnvelopes edit the shared signIn in place and redraw
 * the adapter. Clicks go to the presenter, a rules dialog, or other screens.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityDailySignBinding;
import cn.landanor.mobile.dialog.DailySignDialog;
import cn.landanor.mobile.dialog.SignRedDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.recommend.RedEnvelopes;
import cn.landanor.mobile.model.home.recommend.SignIn;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.DailySignAdapter;
import cn.landanor.mobile.ui.home.recommend.component.DaggerDailySignComponent;
import cn.landanor.mobile.ui.home.recommend.module.DailySignModule;
import cn.landanor.mobile.ui.home.recommend.presenter.DailySignPresenter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import app.ui.border.BorderSides;
import app.ui.border.BorderBuilder;
import cn.landanor.mobile.views.divideritemdecoration.Y_DividerItemDecoration;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

/**
 * 每日签到
 */

public class DailySignActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener,
        DailySignAdapter.clickPush {

    /**
     * Assigned in onCreate; initEvent and every later callback read views through it, so none of
     * them may run before setContentView.
     */
    private ActivityDailySignBinding binding;

    @Inject
    public DailySignPresenter presenter;

    /**
     * 适配器二合一
     */
    private DailySignAdapter dailySignAdapter;

    /**
     * 签到弹窗
     */
    private DailySignDialog dailySignDialog;
    /**
     * 瓜分弹窗
     */
    private SignRedDialog signRedDialog;

    /**
     * 普通格局
     */
    private GridLayoutManager homeCommodityManager;

    /**
     * Last non-null record from setSignIn, also given to the adapter through addSignIn; setPush
     * and setRedEnvelopes change its fields in place and then call notifyDataSetChanged.
     */
    private SignIn signIn;

    /**
     * presenter stays null until this injection runs, and initEvent calls presenter.getSignIn, so
     * this must complete before onCreate reaches initEvent.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerDailySignComponent.builder()
                .appComponent(appComponent)
                .dailySignModule(new DailySignModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_sign);
        setGradientTitleBar("每日签到", true);
        initEvent();
    }

    private void initEvent() {

        // Top padding equals the value returned by MiscellaneousUtils.setStateColumn, offsetting
        // the included header by that many pixels.
        binding.includeCumulative.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        // Only load-more stays enabled, so onLoadMore is the sole paging trigger from the refresh
        // layout.
        binding.refreshLayout.setEnableRefresh(false);
        homeCommodityManager = new GridLayoutManager(context, 2);
        binding.allmyLoaddata.setLayoutManager(homeCommodityManager);
        // dailySignAdapter is read lazily here; it is assigned a few lines below, before the
        // adapter is attached and any span size is asked for.
        homeCommodityManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = dailySignAdapter.getItemViewType(position);
                // view type 1 takes one column, everything else spans the full row
                return type == 1 ?
                        1 : 2;
            }
        });

        dailySignAdapter = new DailySignAdapter(context, this);
        dailySignAdapter.setclickPush(this);
        binding.allmyLoaddata.setAdapter(dailySignAdapter);
        binding.allmyLoaddata.addItemDecoration(new DividerItemDecoration(context));
        // Sign-in data is requested only here; later item pages come through onLoadMore.
        presenter.getSignIn();
    }

    /**
     * 提醒我
     */
    @Override
    public void onPushClick() {
        presenter.getPush();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks with (false, 20), while the first page from setSignIn uses (true, 0);
        // getSimilarInfo2 below branches on a matching isShow flag.
        presenter.getSimilarInfo2(false, 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Sunday_layout://瓜分
                // isFastClick drops rapid repeat taps so one tap sequence does not send several
                // red-envelope requests.
                if (MiscellaneousUtils.isFastClick()) {
                    return;
                }
                presenter.getRedEnvelopes();
                break;
            case R.id.daily_sign_Rules://规则
                Dialog dialog = new Dialog(context, R.style.dialog_style);
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_welcome, null);
                dialog.setContentView(view);
                ImageView img_dialog = dialog.findViewById(R.id.img_dialog);
                img_dialog.setImageResource(R.mipmap.sign_page_rule_pic);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog1) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.img_gold://金币
                // Goes to TotalPageFrameActivity with extra index 1; FLAG_ACTIVITY_CLEAR_TOP
                // finishes activities above an existing instance in the task instead of stacking a
                // new one.
                context.startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 1).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.img_click:
                // The profit screen needs both the login flag and loaded user info; otherwise
                // login opens with request code 40, and in either case the split-reward dialog is
                // closed.
                if (MerchantSession.getInstance(context).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    startActivity(new Intent(context, RedBagProfitActivity.class));
                } else {
                    startActivityForResult(new Intent(context, LoginActivity.class), 40);
                }
                if (signRedDialog != null) {
                    signRedDialog.dismiss();
                }
                break;
        }
    }

    /**
     * 签到
     */
    public void setSignIn(SignIn signIn) {
        // A null result is ignored entirely: the previous signIn and adapter contents stay, and no
        // item page is requested.
        if (signIn != null) {
            this.signIn = signIn;
            dailySignAdapter.addSignIn(signIn);
            // Day 7 takes priority over the popup flag: with siginDays "7" and isPopup "1", the
            // red-envelope request is made and no DailySignDialog appears.
            if (signIn.getSiginDays() != null && !signIn.getSiginDays().isEmpty() && signIn.getSiginDays().equals("7")) {
                //签到天数为7，就大额红包
                presenter.getRedEnvelopes();
            } else if (signIn.getIsPopup() != null && signIn.getIsPopup() != null && !signIn.getIsPopup().isEmpty() && signIn.getIsPopup().equals("1")) {
                // DailySignDialog takes the SignIn type from the belribex package, so content,
                // today's gold and illustrate text are copied across into a new instance.
                cn.landanor.mobile.model.belribex.SignIn dialogSignIn = new cn.landanor.mobile.model.belribex.SignIn();
                dialogSignIn.setSiginTitle(signIn.getContent());
                dialogSignIn.setGold(signIn.getTodayGold());
                dialogSignIn.setSiginExplain(signIn.getIllustrate());
                dailySignDialog = new DailySignDialog(context, R.style.dialog_style, dialogSignIn);
                // Show is skipped when MiscellaneousUtils.isDestroy returns true for this activity
                // or when the dialog is already showing.
                if (!MiscellaneousUtils.isDestroy(this) && dailySignDialog != null && !dailySignDialog.isShowing()) {
                    dailySignDialog.show();
                }
            }
            // The first item page is requested with isShow true after every non-null sign-in
            // result, whichever branch ran above.
            presenter.getSimilarInfo2(true, 0);
        }
    }

    /**
     * 提醒我
     */
    public void setPush(String pushStatus) {
        // Null leaves state untouched; any non-null value other than "1", including "", is stored
        // as "0".
        if (pushStatus == null) {
            return;
        }
        if (!pushStatus.isEmpty() && pushStatus.equals("1")) {
            signIn.setPushStatus("1");
        } else {
            signIn.setPushStatus("0");
        }
        dailySignAdapter.notifyDataSetChanged();
    }


    public void getSimilarInfo2(boolean isShow, ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData) {
        if (isShow) {
            // An empty first page adds nothing, not even the null entry; otherwise the list passed
            // to addList starts with a null placeholder at index 0.
            if (listHdkSearchItemIdDetailData.getData().size() > 0) {
                listHdkSearchItemIdDetailData.getData().add(0, null);
                dailySignAdapter.addList(listHdkSearchItemIdDetailData.getData());
            }
        } else {
            //正常
            dailySignAdapter.addList(listHdkSearchItemIdDetailData.getData());
            // Only the load-more branch ends the footer's loading state, since the first page is
            // not started by the footer.
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void getNot() {
        // Switches the footer to its no-more-data state, after which the refresh layout stops
        // triggering onLoadMore.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }


    /**
     * 瓜分领取
     */
    public void setRedEnvelopes(RedEnvelopes redEnvelopes) {

        if (redEnvelopes.getIsPopup() != null && redEnvelopes.getIsPopup().equals("1")) {
            signRedDialog = new SignRedDialog(context, R.style.dialog_style);
            if (!MiscellaneousUtils.isDestroy(this) && signRedDialog != null && !signRedDialog.isShowing()) {
                signRedDialog.show();
                if (context != null && redEnvelopes.getContent() != null && !redEnvelopes.getContent().isEmpty() && redEnvelopes.getMoney() != null && !redEnvelopes.getMoney().isEmpty()) {
                    // Colors the money inside the content text. Example: content "You got 8.88"
                    // and money "8.88" give start 8 and endIndex 12, so characters 8 to 11 turn
                    // yellow; if money is not found, start is -1 and the text is shown plain.
                    int start = redEnvelopes.getContent().indexOf(redEnvelopes.getMoney());
                    int endIndex = start + redEnvelopes.getMoney().length();
                    SpannableStringBuilder style = new SpannableStringBuilder(redEnvelopes.getContent());
                    if (start >= 0) {
                        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_fff800)), start, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // tv_content is set only when both content and money are non-empty; otherwise
                    // this method leaves it untouched.
                    signRedDialog.tv_content.setText(style);
                }
                signRedDialog.tv_illustrate.setText(redEnvelopes.getIllustrate());
            }
            // Marks day 7 (index 6) as claimed, with gold text "已领取" and redStatus "2", whenever
            // isPopup is "1", even if the dialog was not shown; lists shorter than seven entries
            // are left unchanged.
            if (signIn != null && signIn.getGoldDateInfoList().size() >= 7) {
                signIn.getGoldDateInfoList().get(6).setGold("已领取");
                signIn.getGoldDateInfoList().get(6).setRedStatus("2");
                dailySignAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Spacing by adapter position: position 0 gets only a zero-size bottom side, odd positions get
     * left 10, top 10, right 5, and even ones left 5, top 10, right 10. A pair at positions 1 and
     * 2 thus has 10 at the outer edges and 5 plus 5 between them.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {

        public DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public BorderSides getDivider(int itemPosition) {
            BorderSides divider = null;
            if (itemPosition > 0) {
                switch (itemPosition % 2) {
                    case 1:
                        divider = new BorderBuilder()
                                .left(true, 0, 10f, 0f, 0f)
                                .top(true, 0, 10f, 0f, 0f)
                                .right(true, 0, 5f, 0f, 0f)
                                .build();
                        break;
                    case 0:
                        divider = new BorderBuilder()
                                .right(true, 0, 10f, 0f, 0f)
                                .top(true, 0, 10f, 0f, 0f)
                                .left(true, 0, 5f, 0f, 0f)
                                .build();
                        break;
                }
            } else {
                divider = new BorderBuilder()
                        .bottom(true, 0, 0f, 0f, 0f)
                        .build();

            }
            return divider;
        }
    }
}
