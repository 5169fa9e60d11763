/*
 * Withdrawal screen where the user enters an amount to move to their bound Alipay account. The
 * presenter is injected through setupActivityComponent, and initView asks it for the balance and
 * sets up the Alipay display, the click handlers and an input watcher that limits the amount's
 * format. The public methods showProfit, showCashSuccess and showError receive results: showProfit
 * stores the withdrawable amount used for validation, and showCashSuccess stores the share data
 * used by the WeChat buttons. The withdraw click checks, in order, the Alipay binding, the phone
 * binding, the amount and the limit, then submits through the presenter. onActivityResult reloads
 * the session user and runs initView again after the binding screens.
 */
package cn.landanor.mobile.ui.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityCashBinding;
import cn.landanor.mobile.dialog.SuccessHintDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.model.personal.cash.CashSuccess;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.landanor.mobile.popup.SharePopupWindow;
import app.dialog.BindingDialog;
import app.dialog.WithdrawalDialog;
import app.personal.wallet.CashPresenter;
import app.ui.personal.component.DaggerCashActivityComponent;
import app.ui.personal.di.CashModule;

import javax.inject.Inject;

/**
 * 申请提现界面
 */
public class CashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before initView; every view access goes through it.
     */
    private ActivityCashBinding binding;
    /**
     * Injected by setupActivityComponent; initView calls loadBalance on it, so injection must
     * happen first.
     */
    @Inject
    public CashPresenter presenter;
    /**
     * Phone-binding prompt shown on withdraw when no phone number is set; onActivityResult
     * dismisses it when the result code is 52.
     */
    private BindingDialog cashConfirmDialog;
    private WithdrawalDialog successDialog;

    /**
     * Latest value passed to showProfit, and null until then. The withdraw and withdraw-all
     * handlers need it and otherwise show an error or do nothing.
     */
    private Profit profit;

    /**
     * Created only when the success dialog's share button is tapped; the WeChat share handlers
     * dismiss it.
     */
    private SharePopupWindow sharePopup;
    /**
     * Set by showCashSuccess; its share info feeds the WeChat share handlers.
     */
    private CashSuccess cashSuccess;

    private void initView() {

        // "TX" selects the ad content for this screen.
        binding.adView.setImageData("TX", binding.adView);
        presenter.loadBalance();
        binding.searchEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The account and real name show only when both are non-null and non-empty. Otherwise the
        // placeholder "请绑定支付宝账号" is shown, and onClick compares against that exact text to choose
        // between the bind and modify titles.
        if (userInformation.getAlipayAccount() != null && userInformation.getUserRealName() != null &&
                !userInformation.getAlipayAccount().equals("") && !userInformation.getUserRealName().equals("")) {
            binding.nameText.setVisibility(View.VISIBLE);
            binding.nameText.setText(userInformation.getUserRealName());
            binding.accountNumberText.setText(userInformation.getAlipayAccount());
        } else {
            binding.accountNumberText.setText("请绑定支付宝账号");
            binding.nameText.setVisibility(View.GONE);
        }
        binding.allCashText.setOnClickListener(this);
        binding.accountNumberText.setOnClickListener(this);
        binding.grouponExplainLayout.setOnClickListener(this);
        binding.cashWithdrawalText.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        // 输入框提示文字 "0.0" 使用 36dp 字号
        SpannableString str = new SpannableString("0.0");
        // Sizes all three characters of the hint at 36dp, converted to pixels.
        str.setSpan(new AbsoluteSizeSpan(MiscellaneousUtils.dip2px(this, 36)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.searchEditText.setHint(str);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The currency symbol is drawn in color_cc while the field is empty and in
                // color_33 once there is input.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.symbolText.setTextColor(getResources().getColor(R.color.color_cc));
                } else {
                    binding.symbolText.setTextColor(getResources().getColor(R.color.color_33));
                }

                //判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals. For "12.345", the length is 6 and '.' is at
                    // index 2, so 6-1-2=3>2 and the text is cut to "12.34". setText fires the
                    // watcher again, and that pass gives 2, which stops the cut.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        binding.searchEditText.setText(s);
                        binding.searchEditText.setSelection(s.length());
                    }
                }
                //以小数点开头时在前面补 0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.searchEditText.setText(s);
                    binding.searchEditText.setSelection(2);
                }
                //以 0 开头且后面不是小数点时只保留 0
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.searchEditText.setText(s.subSequence(0, 1));
                        binding.searchEditText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The withdraw button is enabled only while the field has text.
                if (!s.toString().isEmpty()) {
                    binding.cashWithdrawalText.setEnabled(true);
                } else {
                    binding.cashWithdrawalText.setEnabled(false);
                }
            }
        });
    }

    /**
     * 显示错误
     */
    public void showError(Throwable e) {
        // Shows the error view; tapping it asks the presenter for the balance again.
        binding.mistakePageView.setVisibility(View.VISIBLE);
        binding.mistakePageView.setErrorShow(e);

        binding.mistakePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadBalance();
            }
        });
    }

    /**
     * The balance is always reloaded. A non-null result clears the input, shows the returned
     * balance and, if it carries text lines, opens the success dialog. A null result shows a hint
     * dialog whose close button finishes this activity.
     */
    public void showCashSuccess(CashSuccess cashSucces) {
        presenter.loadBalance();
        if (cashSucces != null) {
            cashSuccess = cashSucces;
            binding.searchEditText.setText("");
            binding.butCashText.setText("可提现金额：¥" + cashSucces.getBalance());
            if (cashSucces.getText() != null && cashSucces.getText().size() > 0) {
                successDialog = new WithdrawalDialog(context, R.style.dialog_style, cashSucces.getText());
                if (successDialog != null) {
                    successDialog.show();
                    successDialog.shareText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successDialog.dismiss();
                            // The share popup is built only here, anchored to the centre over the
                            // withdraw button.
                            sharePopup = new SharePopupWindow(CashActivity.this, CashActivity.this);
                            sharePopup.showAtLocation(binding.cashWithdrawalText, Gravity.CENTER,
                                    0, 0);
                        }
                    });
                }

            }
        } else {
            // 提现金额将会转入您的支付宝账号\n请关注支付宝到账情况！
            new SuccessHintDialog(context, R.style.dialog, "提现金额将会转入您的支付宝账号\n请关注支付宝到账情况！",
                    new SuccessHintDialog.OnCloseListener() {

                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            CashActivity.this.finish();
                            dialog.dismiss();

                        }
                    }).setExtraName("提示").show();
        }
    }

    /**
     * withdrawable3 sets both the displayed maximum and the prefilled amount, capped at 500.
     * "800.00" shows and fills 500, and "120.50" shows and fills 120.50. parseDouble throws on
     * text that is not numeric.
     */
    public void showProfit(Profit profit) {
        this.profit = profit;
        if (profit != null) {

            if (profit.getWithdrawable3() != null
                    && !profit.getWithdrawable3().isEmpty()) {
                if (Double.parseDouble(profit.getWithdrawable3()) > 500) {
                    binding.butCashText.setText("本次最大可提现金额：¥500");
                    binding.searchEditText.setText("500");
                    binding.symbolText.setTextColor(getResources().getColor(R.color.color_33));
                } else {
                    binding.butCashText.setText("本次最大可提现金额：¥" + profit.getWithdrawable3());
                    binding.searchEditText.setText(profit.getWithdrawable3());

                }
            }

            // The rule text is set whenever profit is non-null, even when withdrawable3 is
            // missing.
            binding.rulesText.setText(profit.getWithdrawalRule());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Result 52 closes the phone-binding dialog, and any
        // result reloads the session user and reruns initView so a newly bound Alipay account
        // appears.
        if (resultCode == 52) {
            if (cashConfirmDialog != null) {
                cashConfirmDialog.dismiss();
            }
        }
        userInformation = MerchantSession.getInstance(this).getInfo();
        initView();

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a CashModule for this activity,
        // then injects presenter.
        DaggerCashActivityComponent.builder()
                .appComponent(appComponent)
                .cashModule(new CashModule(this))
                .build()
                .injectCashActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cash_withdrawal: //提现
                // Re-reads the session so that a binding made on another screen counts.
                userInformation = MerchantSession.getInstance(this).getInfo();
                if (userInformation.getAlipayAccount() == null) {
                    IToast.show(this, "请先绑定支付宝");
                    return;
                }
                if (userInformation.getAlipayAccount().equals("")) {
                    IToast.show(this, "请先绑定支付宝");
                    return;
                }
                // Without a phone number, the binding dialog is shown instead of submitting, and
                // only if the activity is alive and the dialog is not already showing.
                if (userInformation.getPhoneNumber() == null || userInformation.getPhoneNumber().isEmpty()) {
                    cashConfirmDialog = new BindingDialog(context, R.style.dialog_style, this);
                    if (!MiscellaneousUtils.isDestroy((Activity) context)
                            && cashConfirmDialog != null && !cashConfirmDialog.isShowing()) {
                        cashConfirmDialog.show();
                    }
                    return;
                }
                if (binding.searchEditText.getText().toString().isEmpty()) {
                    IToast.show(this, "请输入您要提现的金额");
                    return;
                }
                // Rejects amounts that parse to zero, such as "0" or "0.00".
                if (Double.valueOf(binding.searchEditText.getText().toString()) == 0) {
                    IToast.show(this, "请输入正确的金额");
                    return;
                }
                if (profit != null && profit.getWithdrawable3() != null) {
                    // Compares the input with withdrawable3: with "120.50" available, entering
                    // "130" shows the toast and nothing is submitted.
                    if (Double.valueOf(binding.searchEditText.getText().toString()) >
                            Double.valueOf(profit.getWithdrawable3())) {
                        IToast.show(this, "你还没有这么多钱o(╥﹏╥)o");
                        return;
                    }
                    // Sends the user id and the raw input text to the presenter.
                    presenter.applyWithdrawal("" + userInformation.getUserId(), binding.searchEditText.getText().toString());
                } else {
                    IToast.show(this, "数据异常请重新打开");
                }

                break;
            case R.id.iv_my_groupon_explain: //我的提现记录
                startActivity(new Intent(this, MyCashActivity.class));
                break;
            case R.id.tv_all_Cash:
                //全部提现
                if (profit != null && profit.getWithdrawable3() != null && !profit.getWithdrawable3().equals("0.00")) {
                    binding.searchEditText.setText(profit.getWithdrawable3());
                    binding.symbolText.setTextColor(getResources().getColor(R.color.color_33));
                }
                break;
            case R.id.tv_account_number:
            case R.id.Alipay_layout:
                //绑定支付宝页面
                Intent intent = new Intent(this, AlipayActivity.class);

                // The title passed to AlipayActivity depends on the placeholder text that initView
                // set.
                if (binding.accountNumberText.getText().toString().equals("请绑定支付宝账号")) {
                    intent.putExtra("name", "绑定支付宝");
                } else {
                    intent.putExtra("name", "修改支付宝");
                }
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_immediately_binding:
                // The "name" extra is added only when no phone number is set; onActivityResult
                // handles the return.
                Intent intent2 = new Intent(context, NumberActivity.class);
                if (StringUtils.isEmpty(userInformation.getPhoneNumber())) {
                    intent2.putExtra("name", "绑定手机号码");
                }
                startActivityForResult(intent2, 472);
                break;
            case R.id.ll_wechat:
            case R.id.ll_wechat_Friend:
                // Logs the share event, then shares to a WeChat chat if WeChat is installed; the
                // popup is dismissed either way.
                MiscellaneousUtils.setEventObject(context, "share_immediately", "立即分享");
                if (cashSuccess.getShareInfo() != null) {
                    if (UMShareAPI.get(context)
                            .isInstall(CashActivity.this, SHARE_MEDIA.WEIXIN)) {
                        //分享出去的信息
                        MobShareUtils.showShare(CashActivity.this,
                                cashSuccess.getShareInfo().getTitle(),
                                cashSuccess.getShareInfo().getContent(),
                                cashSuccess.getShareInfo().getImgUrl(),
                                cashSuccess.getShareInfo().getRedirectUrl());
                    } else {
                        IToast.show(CashActivity.this, "请安装微信");
                    }
                }
                sharePopup.dismiss();
                break;

            case R.id.ll_wechat_Moments:
                // Same as the chat share, but posts to WeChat Moments through showShareCircle.
                MiscellaneousUtils.setEventObject(context, "share_immediately", "立即分享");

                if (cashSuccess.getShareInfo() != null) {
                    if (UMShareAPI.get(context).isInstall(CashActivity.this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.showShareCircle(CashActivity.this,
                                cashSuccess.getShareInfo().getTitle(), cashSuccess.getShareInfo().getContent(),
                                cashSuccess.getShareInfo().getImgUrl(),
                                cashSuccess.getShareInfo().getRedirectUrl());
                    } else {
                        IToast.show(CashActivity.this, "请安装微信");
                    }
                }
                sharePopup.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(CashActivity.this, 3);
        StatusBarUtil.setStatusBarColor(CashActivity.this, R.color.color_white);
        // The layout must be bound before initView runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash);
        setBlackTitleBar("申请提现", true);
        initView();
    }
}
