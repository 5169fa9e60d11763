/*
 * Shows a fixed feedback screen with no data and no injection: it sets a light status bar in
 * white, inflates its layout through data binding and sets a black title bar with the back option
 * enabled.
 */
package cn.landanor.mobile.ui.personal.feedback;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFeedbackSuccessBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.StatusBarUtil;

public class FeedbackSuccessActivity extends BaseActivity {

    public ActivityFeedbackSuccessBinding feedbackSuccessBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);

        feedbackSuccessBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_success);
        setBlackTitleBar("意见反馈", true);
    }

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

}
