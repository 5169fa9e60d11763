/*
 * Displays a static order-record screen under a black title bar with a white light-mode status
 * bar. setupActivityComponent is empty, so nothing is injected. Its only behaviour is that tapping
 * bkcoText finishes the activity.
 */
package cn.landanor.mobile.ui.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRecordOrderBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.StatusBarUtil;

public class RecordOrderActivity extends BaseActivity {
    private ActivityRecordOrderBinding binding;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_order);

        setBlackTitleBar("记录订单", true);

        binding.bkcoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever activity started it.
                finish();
            }
        });
    }


}
