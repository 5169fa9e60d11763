/*
 * Lets the user type a redemption code and redeem it, and shows a title and area text fetched when
 * the screen opens. The confirm button is enabled only while the trimmed input is non-empty, and a
 * debounced tap calls requestRedeem. requestRedeem and loadCommandArea build their requests the
 * same way: a fresh key from getAesKey passed through getEncrypt, the current time, and a
 * signature over method, route, time and parameters. Each reply is read on the main thread with
 * that same key. Every subscription goes into disposables, which onDestroy disposes, and each
 * request's loading dialog is closed in onComplete, which onError also calls.
 */
package cn.landanor.mobile.ui.belribex;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRedbagCodeBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class RedBagCodeActivity extends BaseActivity {

    private ActivityRedbagCodeBinding binding;
    /**
     * Holds this activity so the observers and dialogs inside the anonymous classes can reach it.
     */
    private RedBagCodeActivity self;
    /**
     * Collects the subscriptions of both requests so onDestroy can stop any reply still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_FF321C);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redbag_code);
        setGradientTitleBar("红包兑换", true);
        self = this;
        initView();
        loadCommandArea();
    }

    private void initView() {

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Whitespace only, such as "  ", trims to length 0 and disables the button. The
                // trim affects only this check: requestRedeem receives the text untrimmed.
                if (editable.toString().trim().length() > 0) {
                    binding.tvEnsure.setEnabled(true);
                } else {
                    binding.tvEnsure.setEnabled(false);
                }
            }
        });
        binding.tvEnsure.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        //防止重复点击
        if (MiscellaneousUtils.isFastDoubleClick()) {
            return;
        }
        requestRedeem(binding.etCode.getText().toString());
    }


    /**
     * No injection here; requests go straight through appComponent's system API service.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * command兑换
     */
    public void requestRedeem(String command) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>(2);
        params.put("command", command);
        // The plain key stays in aesKey to decode the reply; only the result of getEncrypt is
        // sent.
        final String aesKey = getAesKey();
        String encryptAesKey = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        // The signed map holds m, r and t plus every request parameter. For a code ABC it holds
        // m=GET, r=/mobile/red/command, t=the current millis and command=ABC.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/red/command");
        signMap.put("t", time);
        signMap.putAll(params);
        String apiSign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().command(time, encryptAesKey, apiSign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String resultEntity = JsonUtils.getInstance(self).getAnalysis(s, aesKey);
                        int status = JsonUtils.getInstance(self).getStatu(s, aesKey);
                        String message = JsonUtils.getInstance(self).getResultEntity(s, aesKey);
                        // Status 200 with a non-empty result shows the message and closes the page
                        // on confirm. Status 202 shows the message but keeps the page open.
                        // Anything else toasts the message if there is one.
                        if (status == 200 && !resultEntity.isEmpty()) {
                            new MessageDialog(self)
                                    .setMessage(message)
                                    .setOnConfirmClickListener(view -> finishPage(view))
                                    .show();

                        } else if (status == 202) {
                            new MessageDialog(self)
                                    .setMessage(message)
                                    .show();
                        } else {
                            if (!TextUtils.isEmpty(message)) {
                                IToast.show(self, message);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        new MessageDialog(self)
                                .setError(e)
                                .show();
                        // RxJava delivers either onError or onComplete, never both, so calling
                        // onComplete here is what dismisses the loading dialog after a failure.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        self.dismissLoadingDialog();
                    }
                });
    }

    private void finishPage(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps onNext from reaching the views of a destroyed
        // activity.
        disposables.dispose();
        super.onDestroy();
    }

    public void loadCommandArea() {
        showLoadingDialog();
        // Left empty, so the signature covers only m, r and t.
        HashMap<String, Object> params = new HashMap<>();
        final String aesKey = getAesKey();
        String encryptAesKey = getEncrypt(aesKey);
        long time = System.currentTimeMillis();
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/red/getCommandArea");
        signMap.put("t", time);
        signMap.putAll(params);
        String apiSign = getHMACSHA256(signMap);
        appComponent.getSystemApiService().getCommandArea(time, encryptAesKey, apiSign, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        String resultEntity = JsonUtils.getInstance(self).getAnalysis(s, aesKey);
                        int status = JsonUtils.getInstance(self).getStatu(s, aesKey);
                        String message = JsonUtils.getInstance(self).getResultEntity(s, aesKey);
                        if (status == 200 && !resultEntity.isEmpty()) {

                            // The result is parsed as JSON, and its title and area strings fill
                            // the two text views.
                            JSONObject json = JSON.parseObject(resultEntity);
                            String title = json.getString("title");
                            String area = json.getString("area");
                            binding.tvTitle.setText(title);
                            binding.tvContent.setText(area);

                        } else {
                            if (!TextUtils.isEmpty(message)) {
                                IToast.show(self, message);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // Unlike requestRedeem, a failure here shows nothing; the loading dialog
                        // is still dismissed.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        self.dismissLoadingDialog();
                    }
                });

    }
}
