/*
 * Shows the free-take rules as one image, loaded from the URL that GoodsActivity passes in the
 * "rulesPicture" extra, with a back button that closes the screen.
 */
package cn.landanor.mobile.ui.freetake;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRulesBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

/**
 * 免费拿规则
 */
public class RulesActivity extends BaseActivity {
    private String rulePictureUrl;
    private ActivityRulesBinding rulesBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        rulesBinding = DataBindingUtil.setContentView(this, R.layout.activity_rules);
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Null when GoodsActivity had not loaded a rule picture yet; the URL goes to
        // ImageLoaderUtils as it is.
        rulePictureUrl = getIntent().getStringExtra("rulesPicture");
        // The 95 dp top padding is turned into pixels for the current screen density before it is
        // applied.
        rulesBinding.freeSpacingLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 95.0F), 0, 0);
        ImageLoaderUtils.getInstance(context).loaderImage(rulePictureUrl, rulesBinding.rulesPicture);
        rulesBinding.returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Left empty; no component is used here.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
