/*
 * Shows the usage rules of one red envelope, whose id arrives in the redEnvelopesId extra.
 * initView asks the injected presenter for the rule. The public showRules and showError methods
 * are never called from inside this class; they fill the page or show an error view whose tap
 * retries with the same id. promptlySignText returns to TotalPageFrameActivity at index 0 and
 * closes this screen.
 */
package cn.landanor.mobile.ui.belribex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityUseRulesBinding;
import cn.landanor.mobile.model.belribex.RedEnvelopes;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.mobile.main.ui.belribex.component.UseRulesComponentImpl;
import ui.belribex.di.UseRulesModule;
import app.belribex.activity11.UseRulesPresenter;

import javax.inject.Inject;

public class UseRulesActivity extends BaseActivity {

    private ActivityUseRulesBinding binding;
    @Inject
    public UseRulesPresenter presenter;
    private String redEnvelopesId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white_alpha100);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_use_rules);
        setGradientTitleBar("使用规则", true);
        // Read before initView, which passes it to the presenter; it is null if the extra is
        // absent.
        redEnvelopesId = getIntent().getStringExtra("redEnvelopesId");
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UseRulesComponentImpl.builder()
                .appComponent(appComponent)
                .useRulesModule(new UseRulesModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        // The top padding comes from MiscellaneousUtils.setStateColumn.
        binding.cumulativeLayout.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);
        presenter.loadRedEnvelopesRule(redEnvelopesId);
        binding.promptlySignText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,
                        TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }

    public void showRules(RedEnvelopes redEnvelopes) {
        // A null result hides the rules but does not show the error view.
        if (redEnvelopes != null) {
            binding.mistakePageView.setVisibility(View.GONE);
            binding.rulesScrollView.setVisibility(View.VISIBLE);
            // An amount of zero or below leaves both amount texts as the layout set them.
            if (redEnvelopes.getMoney() > 0) {
                binding.moneyText.setText("" + redEnvelopes.getMoney());
                binding.bigAmountText.setText("" + redEnvelopes.getMoney());
            }
            // A null time keeps whatever the layout shows. A non-null rule is treated as an image
            // and loaded into ruleImage.
            if (redEnvelopes.getTime() != null)
                binding.useValidityText.setText(redEnvelopes.getTime());
            if (redEnvelopes.getRule() != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(redEnvelopes.getRule(), binding.ruleImage);
            }
            // The tip line is shown only for a non-empty tip and hidden otherwise, so it never
            // keeps an earlier tip.
            if (!TextUtils.isEmpty(redEnvelopes.getTip())) {
                binding.useFromText.setVisibility(View.VISIBLE);
                binding.useFromText.setText(redEnvelopes.getTip());
            } else {
                binding.useFromText.setVisibility(View.GONE);
            }
        } else {
            binding.rulesScrollView.setVisibility(View.GONE);
        }

    }

    public void showError(Throwable throwable) {
        // Only the error view changes visibility here; rulesScrollView keeps its current state.
        binding.mistakePageView.setVisibility(View.VISIBLE);
        binding.mistakePageView.setErrorShow(throwable);
        binding.mistakePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRedEnvelopesRule(redEnvelopesId);
            }
        });
    }
}
