/*
 * A signed-in user files an appeal with a message and a phone number, and the screen reacts to the
 * appeal status the presenter returns. On creation the layout is bound and initView asks the
 * presenter for the status, sending the stored user id with empty message and phone. Both text
 * watchers keep the submit button enabled only while both fields have text. Each presenter result
 * comes back through showAppealStatus, which clears the inputs and then shows a dialog or a
 * refusal reason. initView uses the presenter, so setupActivityComponent must have injected it
 * before onCreate runs.
 */
package cn.landanor.mobile.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityAppealBinding;
import cn.landanor.mobile.dialog.HintDialog;
import cn.landanor.mobile.dialog.SubmitDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.Appeal;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.login.presenter.AppealPresenter;
import app.ui.login.component.DaggerAppealComponent;
import app.ui.login.module.AppealModule;

import javax.inject.Inject;

/*
 * 申诉页面
 * */
public class AppealActivity extends BaseActivity {

    /**
     * Assigned in onCreate; every other method reads its views, so none of them may run before
     * setContentView.
     */
    private ActivityAppealBinding binding;
    private SubmitDialog submitDialog;
    private HintDialog hintDialog;  // 提示弹窗

    /**
     * Set by the Dagger component built in setupActivityComponent; Dagger field injection needs it
     * to be non-private.
     */
    @Inject
    public AppealPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //  状态栏字体黑色
        StatusBarUtil.StatusBarLightMode(this, 3);
        //  状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // Must come before initView, which reads views from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appeal);
        setBlackTitleBar("申诉", true);
        initView();
    }

    private void initView() {
        // Sends a request only when the session holds a non-empty user id; otherwise no status is
        // loaded.
        if (MerchantSession.getInstance(context).getUserId() != null &&
                !MerchantSession.getInstance(context).getUserId().isEmpty() ) {
            presenter.submitAppeal(MerchantSession.getInstance(context).getUserId(), "","");
        }

        // Starts disabled, since both fields are empty at this point.
        binding.submitTextView.setEnabled(false);
        binding.inputContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads both fields rather than just this one, so typing order doesn't matter:
                // message "abc" with phone "" stays disabled and grey (#CCCCCC), and typing "1"
                // into the phone field enables it and turns it dark (#333333).
                if (!binding.inputContentEditText.getText().toString().isEmpty() && !binding.inputPhoneEditText.getText().toString().isEmpty()) {
                    binding.submitTextView.setEnabled(true);
                    binding.submitTextView.setTextColor(Color.parseColor("#333333"));
                } else {
                    binding.submitTextView.setEnabled(false);
                    binding.submitTextView.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        });
        // Needed as well because editing only the phone field fires only this watcher.
        binding.inputPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.inputContentEditText.getText().toString().isEmpty() && !binding.inputPhoneEditText.getText().toString().isEmpty()) {
                    binding.submitTextView.setEnabled(true);
                    binding.submitTextView.setTextColor(Color.parseColor("#333333"));
                } else {
                    binding.submitTextView.setEnabled(false);
                    binding.submitTextView.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        });
        binding.submitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 发送申诉
                if (MerchantSession.getInstance(context).getUserId() != null &&
                        !MerchantSession.getInstance(context).getUserId().isEmpty() ) {
                    // Sends the current text of both fields; a click with no stored user id does
                    // nothing.
                    presenter.submitAppeal(MerchantSession.getInstance(context).getUserId(), binding.inputContentEditText.getText().toString(),binding.inputPhoneEditText.getText().toString());
                }
            }
        });

    }

    /**
     * Receives the presenter's result; null does nothing. A status other than "0", "1" or "4", or
     * a missing one, only clears the inputs.
     */
    public void showAppealStatus(Appeal appealStatus) {

        if (appealStatus != null) {
            // Clearing the fields fires both watchers, which disable the submit button again.
            binding.inputContentEditText.setText("");
            binding.inputPhoneEditText.setText("");

            if (appealStatus.getAppealStatus() != null && !appealStatus.getAppealStatus().isEmpty()) {
                if (appealStatus.getAppealStatus().equals("0")) {
                    submitDialog = new SubmitDialog(context, R.style.dialog);      // 申诉弹窗
                    // A new dialog is built on every such result and shown only while the activity
                    // is alive and the dialog isn't already showing; its title and content come
                    // from the result.
                    if (!MiscellaneousUtils.isDestroy(this) && submitDialog != null && !submitDialog.isShowing()) {
                        submitDialog.show();
                        submitDialog.titleTextView.setText(appealStatus.getPopUpTitle());
                        submitDialog.contentTextView.setText(appealStatus.getPopUpContent());
                    }
                } else if (appealStatus.getAppealStatus().equals("1")) {  // 申诉驳回状态
                    // The reason block is made visible only for a non-empty reason and is not
                    // hidden again by this method.
                    if (appealStatus.getRefuseReason() != null && !appealStatus.getRefuseReason().isEmpty()) {
                        binding.refuseReasonLayout.setVisibility(View.VISIBLE);
                        binding.refuseReasonTextView.setText(appealStatus.getRefuseReason());
                    }
                } else if (appealStatus.getAppealStatus().equals("4")) {  // 关闭弹窗后销毁申诉页面

                    submitDialog = new SubmitDialog(context, R.style.dialog);      // 申诉弹窗
                    if (!MiscellaneousUtils.isDestroy(this) && submitDialog != null && !submitDialog.isShowing()) {
                        submitDialog.show();
                        submitDialog.titleTextView.setText(appealStatus.getPopUpTitle());
                        submitDialog.contentTextView.setText(appealStatus.getPopUpContent());
                        // Same dialog as status "0", but closing it finishes this activity.
                        submitDialog.setOnCloseListener(new SubmitDialog.OnCloseListener() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Ties the appeal component to the app-wide component, passes this activity to
        // AppealModule, and injects the presenter field.
        DaggerAppealComponent.builder()
                .appComponent(appComponent)
                .appealModule(new AppealModule(this))
                .build()
                .injectAppealActivity(this);
    }

}
