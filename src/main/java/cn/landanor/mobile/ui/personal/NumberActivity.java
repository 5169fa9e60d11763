/*
 * Lets the user bind a phone number to the signed-in account. onCreate applies a light status bar,
 * inflates the layout, titles the screen from the "name" extra and then calls initView, which
 * loads the session user info and wires every listener. Edits to the mobile field toggle its clear
 * icon and the send-code button; edits to the code field gate the bind button. Clicks hand the
 * number, or the number and code, to the injected presenter. startCountDown and bindPhoneNumber
 * are public methods that no code in this class calls itself.
 */
package cn.landanor.mobile.ui.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityNumberBinding;
import cn.landanor.mobile.dialog.SuccessHintDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.AreaCode;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.adapter.BaseAdapter;
import cn.landanor.mobile.ui.adapter.SingleViewTypeAdapter;
import cn.landanor.mobile.ui.personal.viewholder.AreaCodeViewHolder;
import cn.landanor.mobile.ui.viewholder.BaseViewHolder;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.TimeCountTwo;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ui.personal.component.DaggerNumberActivityComponent;
import app.ui.personal.di.NumberModule;
import app.personal.wallet.NumberPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 绑定手机号
 */
public class NumberActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate by setContentView. Every listener reaches its views through it, so
     * initView must run after that assignment.
     */
    private ActivityNumberBinding binding;

    /**
     * Title text taken from the "name" extra; it is null when the starting intent carries no such
     * extra.
     */
    public String name;

    /**
     * Filled by setupActivityComponent. onClick calls it, so injection has to happen before any
     * click reaches this screen.
     */
    @Inject
    public NumberPresenter presenter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Gives NumberModule this activity, builds the component and injects the presenter field.
        DaggerNumberActivityComponent.builder()
                .appComponent(appComponent)
                .numberModule(new NumberModule(this))
                .build().inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number);
        name = getIntent().getStringExtra("name");
        setBlackTitleBar(name, true);
        initView();
    }


    private void initView() {
        // The same userInformation object is later changed and written back to the session in
        // bindPhoneNumber.
        userInformation = MerchantSession.getInstance(this).getInfo();
        bindListeners();
    }


    /**
     * Reads the CountryCodes array again on every call. Each entry is split on commas and its
     * first three parts become one AreaCode, so "x,y,z" yields AreaCode("x","y","z"). An entry
     * with fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    private List<AreaCode> loadAreaCodes() {
        String[] areaCodes = getResources().getStringArray(R.array.CountryCodes);
        List<AreaCode> code = new ArrayList<>();
        for (String areaCode : areaCodes) {
            String[] strings = areaCode.split(",");
            AreaCode ac = new AreaCode(strings[0], strings[1], strings[2]);
            code.add(ac);
        }
        return code;
    }

    /**
     * Builds a new dialog each time it is called, with the area-code list in a RecyclerView. The
     * caller shows it.
     */
    private MaterialDialog showAreaCodeDialog(Context context) {
        MaterialDialog dialog;
        final List<AreaCode> areaCodes = loadAreaCodes();
        dialog = new MaterialDialog.Builder(context).customView(R.layout.dialog_select_common, true).build();
        LinearLayout ll = dialog.getCustomView().findViewById(R.id.ll_container);
        // The cast assumes the container's parent is a RelativeLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        // Caps the list area at four rows, each the pixel size dip2px returns for 40dp, so longer
        // lists scroll inside the dialog.
        params.height = MiscellaneousUtils.dip2px(this, 40) * 4;
        ll.setLayoutParams(params);
        RecyclerView rv = dialog.getCustomView().findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        BaseAdapter adapter = new SingleViewTypeAdapter<>(context, R.layout.item_select_list, AreaCodeViewHolder.class);
        adapter.refreshData(areaCodes);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes the same list handed to the adapter, so each row maps to its
                // own AreaCode. The chosen code is shown with a "+" in front, and the dialog
                // closes.
                AreaCode areaCode = areaCodes.get(position);
                binding.tvAreacode.setText("+" + areaCode.code);
                dialog.dismiss();
            }
        });
        return dialog;
    }


    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    private void bindListeners() {
        binding.tvCode.setOnClickListener(this);
        binding.btnBind.setOnClickListener(this);
        binding.tvAreacode.setOnClickListener(this);

        // Brings the clear icon and the send-code button in line with whatever text the field
        // holds before any edit happens.
        if (!StringUtils.isEmpty(binding.etMobile.getText().toString())) {
            binding.etMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_close, 0);

            binding.tvCode.setEnabled(true);
            binding.tvCode.setClickable(true);


        } else {
            binding.etMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvCode.setEnabled(false);
        }

        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                LogUtil.d(charSequence + "hello" + i + i1 + i2);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                LogUtil.d(charSequence + "hello" + i + i1);

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // After any edit, the send-code button turns on only when the text is longer than
                // 10 characters: 11 characters enable it, 10 or fewer disable it and hide the
                // clear icon.
                if (editable.toString().length() > 10) {
                    binding.etMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_close, 0);
                    binding.tvCode.setEnabled(true);
                    binding.tvCode.setClickable(true);

                } else {

                    binding.etMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                    binding.tvCode.setEnabled(false);
                }

            }

        });


        binding.etMobile.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Index 2 of getCompoundDrawables is the end (right) drawable. When it is null, no
                // clear icon is showing and the touch is not handled here.
                Drawable drawableRight = binding.etMobile.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    // The touch is counted as on the icon when x lies past width minus right
                    // padding minus icon width. For example, with width 600, padding 20 and icon
                    // 48 the edge is 532, so a tap at 540 clears the field.
                    if (motionEvent.getX() > binding.etMobile.getWidth() - binding.etMobile.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                        binding.etMobile.setText("");
                    }
                }

                // Returning false lets the EditText still handle the touch normally, such as
                // placing the cursor.
                return false;
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                LogUtil.d("hello" + i + i1 + i2);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                LogUtil.d("hello" + i + i1);

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The bind button needs both fields non-empty. This check runs only when the code
                // field changes, not when the mobile field changes.
                String mobilePhone = binding.etMobile.getText().toString();

                if (!StringUtils.isEmpty(binding.etCode.getText().toString()) && !StringUtils.isEmpty(mobilePhone)) {

                    binding.btnBind.setEnabled(true);
                    binding.btnBind.setClickable(true);

                } else {
                    binding.btnBind.setEnabled(false);
                    binding.btnBind.setClickable(false);

                }

            }

        });

    }

    /**
     * Clears the clipboard, writes the number into the session's user info object and saves that
     * object back to the session. It then shows a success dialog.
     */
    public void bindPhoneNumber(String mobilePhone) {

        MiscellaneousUtils.clearClipboard();
        userInformation.setPhoneNumber(mobilePhone);
        MerchantSession.getInstance(this).setUserInfo(userInformation);

        new SuccessHintDialog(context, R.style.dialog, "您手机号已绑定成功", new SuccessHintDialog
                .OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Confirming sets result code 52 for the caller and finishes the screen. Both
                // choices dismiss the dialog.
                if (confirm) {
                    setResult(52);
                    finish();
                }
                dialog.dismiss();
            }
        }).setTitleText("绑定成功").show();
    }


    public void startCountDown() {
        // Counts down 60000 ms in 1000 ms ticks on the send-code label, which gives 60 ticks. Each
        // call creates a new timer, and nothing here cancels one already running.
        TimeCountTwo mTc = new TimeCountTwo(binding.tvCode, 60000, 1000);
        mTc.start();//开始
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                /**
                 * 发送验证码
                 */
                String mobile = binding.etMobile.getText().toString();
                // Only checks that the field is non-empty; the more-than-10-characters rule from
                // the text watcher is not applied here.
                if (!mobile.isEmpty()) {
                    presenter.sendCode(binding.etMobile.getText().toString());
                } else {
                    IToast.show(this, "请输入手机号");
                }
                break;
            case R.id.tv_areacode:
                // The dialog is built and shown only when MiscellaneousUtils.isDestroy returns
                // false for the host activity.
                if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                    showAreaCodeDialog(this).show();
                }
                break;
            case R.id.btn_bind:
                String mobileNum = binding.etMobile.getText().toString();
                String vcode = binding.etCode.getText().toString();


                // The mobile number is checked first, so when both fields are empty only the
                // phone-number prompt appears.
                if (!mobileNum.isEmpty()) {
                    if (!vcode.isEmpty()) {
                        presenter.updatePhone(binding.etMobile.getText().toString(), binding.etCode.getText().toString());
                    } else {
                        IToast.show(this, "请输入验证码");
                    }
                } else {
                    IToast.show(this, "请输入手机号");
                }
                break;
        }
    }

}
