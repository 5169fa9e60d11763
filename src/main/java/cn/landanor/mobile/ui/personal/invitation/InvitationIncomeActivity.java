/*
 * Shows a user's invitation earnings: a header with the invited count, gold and an optional money
 * amount, then a paged list of profit records. initView asks the presenter for the invite summary.
 * showInviteData fills the header and only then requests the first profit page with isFirst true,
 * so the first page always follows the summary. Later pages come from the load-more listener with
 * isFirst false, and showProfitList and updateLoadState switch between the list and the empty view
 * depending on which kind of load answered. The presenter is injected in setupActivityComponent,
 * which passes this activity to its module.
 */
package cn.landanor.mobile.ui.personal.invitation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActvityInvitationIncomeBinding;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.invitation.adapter.InvitationIncomeAdapter;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.invitation.component.DaggerInvitationIncomeActivityComponent;
import app.invitation.module.InvitationIncomeActivityModule;
import app.invitation.presenter.InvitationIncomePresenter;

import java.util.List;

import javax.inject.Inject;

public class InvitationIncomeActivity extends BaseActivity{

    private ActvityInvitationIncomeBinding binding;
    @Inject
    public InvitationIncomePresenter presenter;
    private LinearLayoutManager layoutManager;
    private InvitationIncomeAdapter adapter;

    /**
     * Pull-to-refresh is turned off, so the list only grows through load-more. Each load-more asks
     * the presenter with isFirst false, 20 and "all".
     */
    private void initView() {
        presenter.loadInvite();
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadInvitedProfit(false, 20, "all"));
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * A null data skips the header, but the profit request at the end still runs, so the list
     * loads even without a summary.
     */
    public void showInviteData(InviteDeta data) {
        if (data != null) {
            // Only a non-empty, non-"0" count is parsed with Double.valueOf and passed to
            // addTextViewAddAnim with pattern "#0". A value of "0", empty or null is set as plain
            // text, so "0" shows as "0".
            if (data.getInvited() != null && !data.getInvited().isEmpty() && !data.getInvited().equals("0")) {
                MiscellaneousUtils.addTextViewAddAnim(binding.tvInvited,Double.valueOf(data.getInvited() ),"#0");
            }else{
                binding.tvInvited.setText(data.getInvited());
            }
            // tvGoldText is set whenever the gold number is non-empty, in both the zero and
            // non-zero branches.
            if (data.getGoldNumber() != null && !data.getGoldNumber().isEmpty()) {
                if (!data.getGoldNumber().equals("0")) {
                    // The gold value goes through intChange2Str before parsing, and its pattern
                    // "#0.0" keeps one decimal place, unlike the other two counters.
                    MiscellaneousUtils.addTextViewAddAnim(binding.tvGoldNumber, Double.valueOf(MiscellaneousUtils.intChange2Str(data.getGoldNumber())),"#0.0");
                }else{
                    binding.tvGoldNumber.setText(MiscellaneousUtils.intChange2Str(data.getGoldNumber()));
                }
                binding.tvGoldText.setText(MiscellaneousUtils.intChange2Str1(data.getGoldNumber()));
            }
            // When isShowMoney is false, the whole money block is hidden and getMoney is never
            // read.
            if (data.isShowMoney()) {
                binding.moneyLayout.setVisibility(View.VISIBLE);
                if (data.getMoney() != null && !data.getMoney().isEmpty() && !data.getMoney().equals("0")) {
                    MiscellaneousUtils.addTextViewAddAnim(binding.tvMoney, Double.valueOf(data.getMoney()),"#0");
                } else {
                    binding.tvMoney.setText(data.getMoney());
                }
            } else {
                binding.moneyLayout.setVisibility(View.GONE);
            }
        }
        presenter.loadInvitedProfit(true, 0, "all");
    }

    /**
     * With isFirst true, a non-empty list gets a fresh adapter that replaces any earlier one. With
     * isFirst false, the rows are appended to the existing adapter and the load-more spinner is
     * ended.
     */
    public void showProfitList(boolean isFirst, List<InvitedProfit> profitList) {
        if (isFirst) {
            if (profitList != null && profitList.size() > 0) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.noDataView.setVisibility(View.GONE);
                adapter = new InvitationIncomeAdapter(this,profitList);
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            if (profitList != null && profitList.size() > 0) {
                binding.refreshLayout.finishLoadMore();
                adapter.appendInvitedProfits(profitList);
            }
        }

    }

    /**
     * On a first load, the list is hidden and the empty view is shown. On a later load, the list
     * stays visible and the footer is marked as having no more data, so load-more stops firing.
     */
    public void updateLoadState(boolean isFirst) {
        if (isFirst) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this,3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        // The binding must be assigned here, before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this,R.layout.actvity_invitation_income);
        setGradientTitleBar("邀请收益",true);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvitationIncomeActivityComponent
                .builder()
                .appComponent(appComponent)
                .invitationIncomeActivityModule(new InvitationIncomeActivityModule(this))
                .build()
                .inject(this);
    }
}
