/*
 * Shows a user's accumulated earnings. On create it asks the injected ProfitPresenter to load the
 * totals, and the public showProfit and showError methods receive the load's outcome. showProfit
 * fills five figures: each is painted in a highlight colour when positive or non-zero and in black
 * otherwise, and a null value is shown as zero. Three tappable rows open the personal order, team
 * order and red-bag detail screens. A failed load shows the network error view, and tapping that
 * view repeats the same load.
 */
package cn.landanor.mobile.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityProfitBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.order.ProfitOrderActivity;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;
import cn.landanor.mobile.ui.personal.team.TeamOrderActivity;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.ui.personal.component.DaggerProfitActivityComponent;
import app.ui.personal.di.ProfitModule;
import app.personal.wallet.ProfitPresenter;

import javax.inject.Inject;

public class ProfitActivity extends BaseActivity implements View.OnClickListener {
    private ActivityProfitBinding binding;

    /**
     * Read from the "Profit" intent extra in onCreate; showProfit renders its own parameter, not
     * this field.
     */
    private Profit profit;

    /**
     * Filled by the generated component in setupActivityComponent. initView and the error view's
     * retry both call it, so injection must have happened before onCreate reaches initView.
     */
    @Inject
    public ProfitPresenter presenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a ProfitModule bound to this
        // activity, then injects presenter.
        DaggerProfitActivityComponent.builder()
                .appComponent(appComponent)
                .module(new ProfitModule(this))
                .build()
                .inject(this);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);

        // binding has to exist before initView, which dereferences its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit);

        setGradientTitleBar("累计收益",true);


        // The cast throws ClassCastException if the extra holds another type; a missing extra
        // gives null.
        profit = (Profit) getIntent().getSerializableExtra("Profit");
        initView();
    }

    private void initView() {
        // The load starts before the click listeners are set; its result arrives later through
        // showProfit or showError.
        presenter.loadTotalRevenue();

        binding.includeCumulativeLayout.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);
        binding.myProfitLayout.setOnClickListener(this);
        binding.fansContributionLayout.setOnClickListener(this);
        binding.redBagLayout.setOnClickListener(this);

    }

    /**
     * Each call replaces the error view's click listener, so a tap simply reruns loadTotalRevenue;
     * a later showProfit hides the view again.
     */
    public void showError(Throwable t) {
        binding.includeNetwork.setVisibility(View.VISIBLE);
        binding.includeNetwork.setErrorShow(t);

        binding.includeNetwork.setOnClickListener(v -> {
            presenter.loadTotalRevenue();
        });
    }

    /**
     * Money fields are parsed with Double.valueOf only to pick a colour, so a non-numeric string
     * throws NumberFormatException. For example, wdsy "12.50" shows a highlighted "¥12.50", "0.00"
     * shows a black "¥0.00", and null also shows a black "¥0.00".
     */
    public void showProfit(Profit profit) {
        binding.includeNetwork.setVisibility(View.GONE);

        // Unlike the other fields, a null ljsy leaves the previous text in place instead of
        // falling back to zero.
        if (profit.getLjsy() != null) {
            binding.tvCumulativeProfit.setText(profit.getLjsy());
        }

        if (profit.getWdsy() != null) {

            if (Double.valueOf(profit.getWdsy()) > 0) {
                binding.tvMyProfit.setTextColor(Color.parseColor("#FF4D3A"));
            } else {
                binding.tvMyProfit.setTextColor(Color.parseColor("#000000"));
            }

            binding.tvMyProfit.setText("\u00A5" + profit.getWdsy());
        } else {
            binding.tvMyProfit.setText("\u00A50.00");

            binding.tvMyProfit.setTextColor(Color.parseColor("#000000"));
        }

        if (profit.getFsgx() != null) {

            if (Double.valueOf(profit.getFsgx()) > 0) {
                binding.tvFansContribution.setTextColor(Color.parseColor("#FF4D3A"));
            } else {
                binding.tvFansContribution.setTextColor(Color.parseColor("#000000"));
            }

            binding.tvFansContribution.setText("\u00A5" + profit.getFsgx());
        } else {
            binding.tvFansContribution.setText("\u00A50.00");

            binding.tvFansContribution.setTextColor(Color.parseColor("#000000"));
        }

        if (profit.getRedEnvelopeIncome() != null) {

            if (Double.valueOf(profit.getRedEnvelopeIncome()) > 0) {
                binding.tvRedEnvelopeIncome.setTextColor(Color.parseColor("#FF4D3A"));
            } else {
                binding.tvRedEnvelopeIncome.setTextColor(Color.parseColor("#000000"));
            }

            binding.tvRedEnvelopeIncome.setText("\u00A5" + profit.getRedEnvelopeIncome());
        } else {
            binding.tvRedEnvelopeIncome.setText("\u00A50.00");

            binding.tvRedEnvelopeIncome.setTextColor(Color.parseColor("#000000"));
        }

        // Counts are compared as strings, so only exactly "0" stays black; "00" or "0.0" would be
        // highlighted. Null is displayed as "0".
        if (profit.getOrderNum() != null) {
            if (!profit.getOrderNum().equals("0")) {
                binding.tvOrderNumber.setTextColor(Color.parseColor("#FF4D3A"));
            } else {
                binding.tvOrderNumber.setTextColor(Color.parseColor("#000000"));
            }

            binding.tvOrderNumber.setText(profit.getOrderNum());
        } else {
            binding.tvOrderNumber.setText("0");

            binding.tvOrderNumber.setTextColor(Color.parseColor("#000000"));
        }

        if (profit.getTeamOrder() != null) {
            if (!profit.getTeamOrder().equals("0")) {
                binding.tvTeamNumber.setTextColor(Color.parseColor("#FF4D3A"));
            } else {
                binding.tvTeamNumber.setTextColor(Color.parseColor("#000000"));
            }

            binding.tvTeamNumber.setText(profit.getTeamOrder());
        } else {
            binding.tvTeamNumber.setText("0");

            binding.tvTeamNumber.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Only the three rows registered in initView reach this switch. The profit row passes a title
     * and ORDER_TYPE.TYPE_PERSONALORDER, the fans row opens TeamOrderActivity with a title only,
     * and the red-bag row passes no extras.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_Profit_layout://我的收益
                Intent intent1 = new Intent(this, ProfitOrderActivity.class);
                intent1.putExtra("myOrderName", "我的收益");
                intent1.putExtra("ORDER_TYPE", ORDER_TYPE.TYPE_PERSONALORDER);
                startActivity(intent1);
                break;
            case R.id.Fans_contribution_layout://粉丝贡献
                Intent intent = new Intent(this, TeamOrderActivity.class);
                intent.putExtra("myOrderName", "团队收益");
                startActivity(intent);
                break;
            case R.id.red_bag_layout://大红包贡献
                startActivity(new Intent(this, RedBagProfitActivity.class));
                break;
        }
    }


}
