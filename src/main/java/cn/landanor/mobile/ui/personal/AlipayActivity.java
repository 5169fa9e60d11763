/*
 * Lets the user bind or change the Alipay account on their profile, optionally verifying a phone
 * number with a code. onCreate reads the mode title, initView prefills fields from
 * userInformation, and initListeners sets up clear icons, touch-to-clear hit tests and the rules
 * that enable the bind and code buttons. onClick validates the fields and passes them to the
 * injected presenter, choosing phone bind, plain bind or update. The public callbacks
 * onBindSuccess, onInfoUpdated and startCountdown store the returned details or start the code
 * timer.
 */
package cn.landanor.mobile.ui.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityAlipayBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.AlipayInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.TimeCountTwo;

import app.ui.personal.component.DaggerAlipayActivityComponent;
import app.ui.personal.di.AlipayModule;
import app.personal.wallet.AlipayPresenter;

import javax.inject.Inject;

public class AlipayActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAlipayBinding binding;

    /**
     * Title taken from the "name" extra, which also acts as the mode: exactly "绑定支付宝" selects
     * bind, and any other text selects update. initView and onClick call equals on it, so the
     * activity must be started with this extra.
     */
    private String bindMode; //绑定

    /**
     * Filled by setupActivityComponent; onClick calls it for every bind, update and code request.
     */
    @Inject
    public AlipayPresenter presenter;



    /**
     * Must run after initView, because the initial icon and button checks read the prefilled text
     * and the numberLayout visibility it set.
     */
    private void initListeners() {

        // The end-side drawable is the clear icon; it is shown only while the field has text.
        if (binding.alipayAccountEditText.getText().toString().isEmpty()){
            binding.alipayAccountEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.alipayAccountEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_clear, 0);
        }

        if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()){
            binding.bindButton.setEnabled(false);
        } else {
            binding.bindButton.setEnabled(true);
        }

        binding.alipayAccountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged and onTextChanged only log; every state change happens in
                // afterTextChanged.
                LogUtil.d(s + "hello" +  start + count + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d(s + "hello" +  start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()){
                    binding.alipayAccountEditText.setCompoundDrawablesRelativeWithIntrinsicBounds
                            (0, 0, R.mipmap.icon_clear, 0);
                }else{
                    binding.alipayAccountEditText.setCompoundDrawablesRelativeWithIntrinsicBounds
                            (0, 0, 0, 0);
                }

                // With the phone section visible, all four fields must be non-empty to enable the
                // button; otherwise only account and name count.
                if (binding.numberLayout.getVisibility() == View.VISIBLE) {
                    if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()
                            || binding.phoneEditText.getText().toString().isEmpty() || binding.codeEditText.getText().toString().isEmpty()){
                        binding.bindButton.setEnabled(false);
                    } else {
                        binding.bindButton.setEnabled(true);
                    }
                } else {
                    if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()){
                        binding.bindButton.setEnabled(false);
                    } else {
                        binding.bindButton.setEnabled(true);
                    }
                }
            }
        });

        //取消
        binding.alipayAccountEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, where the end-side
                // clear icon sits in a left-to-right layout; it is null while the icon is hidden,
                // so touches fall through.
                Drawable drawable = binding.alipayAccountEditText.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;
                // Reacts only to finger-up, so one tap clears once rather than on every move
                // event.
                if (event.getAction() != MotionEvent.ACTION_UP){
                    return false;
                }
                // The touch is on the icon when x passes width minus right padding minus icon
                // width; e.g. width 600, padding 20 and icon 40 give 540, so x = 560 clears and x
                // = 500 does not.
                if (event.getX() > binding.alipayAccountEditText.getWidth()
                        - binding.alipayAccountEditText.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {

                    // Emptying the text fires afterTextChanged, which hides the icon and
                    // re-evaluates the bind button.
                    binding.alipayAccountEditText.setText("");

                }
                // Returns false even after clearing, so the EditText still handles the touch
                // itself (focus, cursor).
                return false;
            }
        });

        // Same initial clear-icon rule as the account field, applied to the name field.
        if (binding.alipayNameEditText.getText().toString().isEmpty()){
            binding.alipayNameEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            binding.alipayNameEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_clear, 0);
        }
        // Mirrors the account watcher: the icon follows emptiness, and the same two-or-four-field
        // rule drives the bind button.
        binding.alipayNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d(s + "hello" +  start + count + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d(s + "hello" +  start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()){
                    binding.alipayNameEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_clear, 0);
                }else{
                    binding.alipayNameEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                if (binding.numberLayout.getVisibility() == View.VISIBLE) {
                    if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()
                            || binding.phoneEditText.getText().toString().isEmpty() || binding.codeEditText.getText().toString().isEmpty()){
                        binding.bindButton.setEnabled(false);
                    } else {
                        binding.bindButton.setEnabled(true);
                    }
                } else {
                    if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()){
                        binding.bindButton.setEnabled(false);
                    } else {
                        binding.bindButton.setEnabled(true);
                    }
                }
            }
        });

        //取消
        binding.alipayNameEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same right-drawable hit test as the account field, clearing the name on a tap
                // over the icon.
                Drawable drawable = binding.alipayNameEditText.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;
                if (event.getAction() != MotionEvent.ACTION_UP){
                    return false;
                }
                if (event.getX() > binding.alipayNameEditText.getWidth()
                        - binding.alipayNameEditText.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {

                    binding.alipayNameEditText.setText("");

                }
                return false;
            }
        });

        // Phone watcher: updates the clear icon, gates the code button by length, and re-checks
        // the bind button only while the phone section is visible.
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d(s + "hello" +  start + count + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d(s + "hello" +  start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().isEmpty()){
                    binding.phoneEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_clear, 0);
                }else{
                    binding.phoneEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                // More than 10 characters enables the code button, so 11 digits enable it and 10
                // do not.
                if (s.toString().length() > 10){
                    binding.codeTextView.setEnabled(true);
                    binding.codeTextView.setClickable(true);
                } else {
                    binding.codeTextView.setEnabled(false);
                }
                if (binding.numberLayout.getVisibility() == View.VISIBLE) {
                    if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()
                            || binding.phoneEditText.getText().toString().isEmpty() || binding.codeEditText.getText().toString().isEmpty()){
                        binding.bindButton.setEnabled(false);
                    } else {
                        binding.bindButton.setEnabled(true);
                    }
                }
            }
        });

        //取消
        binding.phoneEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same right-drawable hit test as the other fields, clearing the phone number.
                Drawable drawable = binding.phoneEditText.getCompoundDrawables()[2];
                if (drawable == null)
                    return false;
                if (event.getAction() != MotionEvent.ACTION_UP){
                    return false;
                }
                if (event.getX() > binding.phoneEditText.getWidth()
                        - binding.phoneEditText.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {

                    binding.phoneEditText.setText("");

                }
                return false;
            }
        });

        // At startup any non-empty phone text enables the code button; the length rule applies
        // only once the text changes.
        if (StringUtils.isEmpty(binding.phoneEditText.getText().toString())){
            binding.codeTextView.setEnabled(false);
        } else {
            binding.codeTextView.setEnabled(true);
            binding.codeTextView.setClickable(true);
        }

        // The code field has no clear icon; its watcher only re-checks the bind button.
        binding.codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // the verification code itself is not logged
                LogUtil.d("hello" +  start + count + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("hello" +  start + count);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // When the phone section is hidden this watcher leaves the bind button alone,
                // since the code field then plays no part.
                if (binding.numberLayout.getVisibility() == View.VISIBLE) {
                    if (binding.alipayAccountEditText.getText().toString().isEmpty() || binding.alipayNameEditText.getText().toString().isEmpty()
                            || binding.phoneEditText.getText().toString().isEmpty() || binding.codeEditText.getText().toString().isEmpty()){
                        binding.bindButton.setEnabled(false);
                    } else {
                        binding.bindButton.setEnabled(true);
                    }
                }

            }
        });

        // onClick dispatches these by view id; the bind button's listener was attached in
        // initView.
        binding.myGrouponExplainLayout.setOnClickListener(this);
        binding.codeTextView.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlipayActivityComponent.builder()
                .appComponent(appComponent)
                .alipayModule(new AlipayModule(this))
                .build()
                .injectAlipayActivity(this);
    }

    /**
     * Prefills the account and real name, labels the button from bindMode, and decides whether the
     * phone and code section is needed.
     */
    private void initView() {
        binding.bindButton.setOnClickListener(this);
        // A null or empty stored account both end as an empty field.
        if (userInformation.getAlipayAccount() != null){
            if (!userInformation.getAlipayAccount().equals("")) {
                binding.alipayAccountEditText.setText(userInformation.getAlipayAccount());
            } else {
                binding.alipayAccountEditText.setText("");
            }
        } else {
            binding.alipayAccountEditText.setText("");
        }

        if (userInformation.getUserRealName() != null){
            if (!userInformation.getUserRealName().equals("")) {
                binding.alipayNameEditText.setText(userInformation.getUserRealName());
            } else {
                binding.alipayNameEditText.setText("");
            }
        } else {
            binding.alipayNameEditText.setText("");
        }

        // The label copies the mode: exactly "绑定支付宝" keeps that text, and anything else shows the
        // update label.
        if (bindMode.equals("绑定支付宝")){
            binding.bindButton.setText("绑定支付宝");
        } else {
            binding.bindButton.setText("修改支付宝");
        }

        // A user with no stored phone number must also enter a phone and code, which switches
        // onClick to bindAlipayWithPhone.
        if (userInformation.getPhoneNumber() == null || userInformation.getPhoneNumber().isEmpty()){
            binding.numberLayout.setVisibility(View.VISIBLE);
        } else {
            binding.numberLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Exposes the binding to code outside the activity; it is null until onCreate has run.
     */
    public static ActivityAlipayBinding getBinding(AlipayActivity alipayActivity) {
        return alipayActivity.binding;
    }

    /**
     * Copies the returned Alipay details into userInformation and saves it to the session. The screen
     * closes even when the result is null.
     */
    public void onInfoUpdated(AlipayInformation alipayInformation){
        if (alipayInformation != null) {
            // Unlike onBindSuccess, this copies no account phone number and shows no toast.
            userInformation.setAlipayPhoneNumber(alipayInformation.getAlipayPhoneNumber());
            userInformation.setUserRealName(alipayInformation.getUserRealName());
            userInformation.setAlipayAccount(alipayInformation.getAlipayAccount());
            userInformation.setUserId(alipayInformation.getUserId());
            MerchantSession.getInstance(this).setUserInfo(userInformation);
        }
        finish();
    }

    /**
     * Shows a toast and copies the returned fields, including the account phone number, into
     * userInformation before saving it; a null result skips the toast and copy but still closes.
     */
    public void onBindSuccess(AlipayInformation alipayInformation) {
        if (alipayInformation != null) {
            IToast.show(context, "绑定成功");
            userInformation.setAlipayPhoneNumber(alipayInformation.getAlipayPhoneNumber());
            userInformation.setUserRealName(alipayInformation.getUserRealName());
            userInformation.setAlipayAccount(alipayInformation.getAlipayAccount());
            userInformation.setUserId(alipayInformation.getUserId());
            userInformation.setPhoneNumber(alipayInformation.getPhoneNumber());
            MerchantSession.getInstance(this).setUserInfo(userInformation);
        }
        finish();
    }

    public void startCountdown() {
        // A new timer on the code button each call, with a 60000 ms total and a 1000 ms step.
        new TimeCountTwo(binding.codeTextView, 60000L, 1000L).start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alipay);
        // getStringExtra returns null when the extra is missing; bindMode must be read before
        // initView uses it.
        bindMode = getIntent().getStringExtra("name");
        setBlackTitleBar(bindMode, true);
        // initView must run before initListeners so the listeners' initial checks see the
        // prefilled text.
        initView();
        initListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                // Name is checked before account, so with both empty the name prompt is shown.
                if (binding.alipayNameEditText.getText().toString().isEmpty()){
                    IToast.show(this, "请输入支付宝姓名");
                    return;
                }
                if (binding.alipayAccountEditText.getText().toString().isEmpty()){
                    IToast.show(this, "请输入支付宝账号");
                    return;
                }
                // Phone section visible: phone and code must also be filled, and all four values
                // go to bindAlipayWithPhone without the user id.
                if (binding.numberLayout.getVisibility() == View.VISIBLE) {
                    if (binding.phoneEditText.getText().toString().isEmpty()){
                        IToast.show(this, "请输入您的手机号码");
                        return;
                    }
                    if (binding.codeEditText.getText().toString().isEmpty()){
                        IToast.show(this, "请输入验证码");
                        return;
                    }
                    this.presenter.bindAlipayWithPhone(binding.alipayNameEditText.getText().toString(),
                            binding.alipayAccountEditText.getText().toString(),
                            binding.phoneEditText.getText().toString(),
                            binding.codeEditText.getText().toString());
                }else {
                    // The mode text picks bind or update; both send the user id as a string
                    // through concatenation, and bind adds an empty fourth argument.
                    if (bindMode.equals("绑定支付宝")) {
                        this.presenter.bindAlipay("" + userInformation.getUserId(),
                                binding.alipayNameEditText.getText().toString(),
                                binding.alipayAccountEditText.getText().toString(), "");
                    } else {
                        this.presenter.updateAlipay("" + userInformation.getUserId(),
                                binding.alipayNameEditText.getText().toString(),
                                binding.alipayAccountEditText.getText().toString());
                    }
                }
                break;
            case R.id.iv_my_groupon_explain:
                Intent intent = new Intent(this, UniversaWebActivity.class);
                // The web screen receives the page address under the "Url" extra.
                intent.putExtra("Url", "http://www.app-host.example/app-h5/gytx.html");
                startActivity(intent);
                break;
            case R.id.tv_code:
                // Only an empty phone is rejected here; the 11-character rule lives in the phone
                // watcher that enables this view.
                if ( binding.phoneEditText.getText().toString().isEmpty()){
                    IToast.show(context, "请输入手机号");
                    return;
                }
                // Only requests the code; the countdown on this view starts separately through
                // startCountdown.
                this.presenter.sendCode(binding.phoneEditText.getText().toString());
                break;
        }

    }
}
