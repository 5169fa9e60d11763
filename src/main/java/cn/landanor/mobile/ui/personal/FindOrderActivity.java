/*
 * Lets the user type a search term and submit it to the injected FindOrderPresenter, then shows a
 * success panel in place of the input form. A text watcher keeps the commit button and the clear
 * icon in step with the trimmed input. showResultView swaps the form for the success panel. While
 * that panel is visible, both the back key and the toolbar up arrow swap the form back instead of
 * leaving the screen.
 */
package cn.landanor.mobile.ui.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityFindOrderBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.personal.wallet.FindOrderPresenter;
import app.ui.personal.component.DaggerFindOrderActivityComponent;
import app.ui.personal.di.FindOrderModule;

import javax.inject.Inject;

public class FindOrderActivity extends BaseActivity {

    private ActivityFindOrderBinding binding;

    @Inject
    public FindOrderPresenter orderPresenter;

    private void initListeners() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both states come from the trimmed text, so input of only spaces, such as "   ",
                // leaves the button disabled and the clear icon hidden; INVISIBLE keeps the icon's
                // space in the layout.
                binding.btnCommit.setEnabled(!TextUtils.isEmpty(String.valueOf(s).trim()));
                binding.ivClose.setVisibility(TextUtils.isEmpty(String.valueOf(s).trim()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same trimming is applied here, so the presenter gets the term without
                // surrounding spaces.
                String input = binding.etInput.getText().toString().trim();
                orderPresenter.findOrder(input);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged, which disables the button and hides this
                // icon again.
                binding.etInput.setText("");
            }
        });
    }

    private void initView() {

    }

    public void showResultView() {
        binding.llContent.setVisibility(View.GONE);
        binding.llSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // Inflated before the title bar and listeners are set up, since initListeners dereferences
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_order);
        setBlackTitleBar("查找订单",true);
        initView();
        initListeners();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the success panel is visible, and returning true
        // keeps the activity from finishing; any other key or state falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.llSuccess.getVisibility() == View.VISIBLE) {
            binding.llSuccess.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Mirrors onKeyDown for the toolbar up arrow, so both ways out first return to the input
        // form.
        if(binding.llSuccess.getVisibility() == View.VISIBLE){
            binding.llSuccess.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
            return true;
        }else {
            return super.onSupportNavigateUp();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFindOrderActivityComponent.builder()
                .appComponent(appComponent)
                .module(new FindOrderModule(this))
                .build()
                .inject(this);
    }
}
