/*
 * Screen where the user enters a superior's invitation code and binds it. On creation it asks the
 * presenter for the code settings, and setInvitation applies the returned length limit and rule
 * text. Two text watchers keep the clear icon and the save button in step with the field, and a
 * touch listener clears the field when that icon is tapped. Saving sends the code with the tag
 * "request". When setInvitation gets that tag and a superior name, it shows a confirmation dialog
 * whose confirm resends the code with "preservation". Whenever a model carries a hide value, the
 * user info is updated and the screen closes.
 */
package cn.landanor.mobile.ui.personal.personage;

import android.app.Dialog;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityBindInvitationCodeBinding;
import cn.landanor.mobile.dialog.ConfirmBindingDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.personage.Invitation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.personage.component.DaggerBindInvitationCodeComponent;
import cn.landanor.mobile.ui.personal.personage.module.BindInvitationCodeModule;
import cn.landanor.mobile.ui.personal.personage.presenter.BindInvitationCodePresenter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;

import javax.inject.Inject;

/**

 绑定上级邀请码

 */
public class BindInvitationCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBindInvitationCodeBinding binding;
    /**
     * Exact code length needed to enable save. It is 0 until setInvitation parses inputLength, and
     * it keeps its previous value if parsing fails.
     */
    private int limit = 0;

    @Inject
    public BindInvitationCodePresenter presenter;

    private ConfirmBindingDialog  confirmBindingDialog;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBindInvitationCodeComponent.builder()
                .appComponent(appComponent)
                .bindInvitationCodeModule(new BindInvitationCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_invitation_code);
        setWhiteActionBarStyle("绑定邀请码", true);
        initView();
    }

    private void initView() {
        // Empty code and empty tag: the tag is not "request", so setInvitation, if given this tag,
        // only applies the length, rule and hide settings.
        presenter.getInvitation("","");


        // Sets the starting icon and button state for whatever text the field already holds,
        // because the watchers only react to later edits.
        if (!binding.evGender.getText().toString().isEmpty()){
            binding.tvGenderSave.setEnabled(true);
            binding.evGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.searchbar_clear, 0);
        }else {
            binding.evGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvGenderSave.setEnabled(false);
        }

        // First watcher: shows the clear icon at the end of the field whenever it has text and
        // removes it when empty. The touch listener relies on this icon being present.
        binding.evGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.d(s+"hello"+start+count+after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d(s+"hello"+start+count);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()){
                    binding.evGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.searchbar_clear, 0);
                }else {
                    binding.evGender.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

        binding.evGender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. With no icon, the
                // touch is left to normal handling.
                if(binding.evGender.getCompoundDrawables()[2]==null){
                    //已经没有图标了
                    return false;
                }                    //等于2代表右边
                Drawable rightDrawable =  binding.evGender.getCompoundDrawables()[2];
                switch(event.getAction()){
                    case MotionEvent.ACTION_UP:
                        // Tests whether the release falls on the icon's horizontal band. For
                        // example, width 600, right padding 20 and icon width 40 mean any release
                        // with x above 540 clears the field.
                        if(event.getX()>binding.evGender.getWidth()-binding.evGender.getPaddingRight()-rightDrawable.getIntrinsicWidth()){
                            //点在右边图标上了
                            binding.evGender.setText("");
                            // Clearing fires both watchers, so the icon disappears and save is
                            // disabled. Returning false still lets the EditText handle the touch
                            // itself.
                            return false;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // Second watcher: save is enabled only for non-blank text of exactly limit characters.
        // With limit 6, "ABC12" keeps save disabled and "ABC123" enables it.
        binding.evGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String action = binding.evGender.getText().toString();
                if (StringUtils.isBlank(action) || StringUtils.isBlank(editable.toString()) || action.length()!= limit ){
                    binding.tvGenderSave.setEnabled(false);
                }else {
                    binding.tvGenderSave.setEnabled(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        });
        binding.tvGenderSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_gender_save://保存
                // Guards the click even though save is normally disabled for empty text.
                if (binding.evGender.getText().toString().isEmpty()){
                    IToast.show(context,"请输入邀请码");
                    return;
                }
                // The "request" tag makes setInvitation show the confirmation dialog instead of
                // binding at once.
                presenter.getInvitation(binding.evGender.getText().toString(),"request");
                break;
        }
    }

    /**
     * 获取邀请码设置
     */
    public void setInvitation(Invitation model, final String meth) {
        // A null model is ignored. meth must not be null, because it is dereferenced below.
        if (model == null)
            return;
        if (model.getInputLength()!=null && !model.getInputLength().isEmpty()){
            try {
                // The same number sets both limit and a LengthFilter, so the user cannot type past
                // the length the save check requires.
                limit = Integer.parseInt(model.getInputLength());
                binding.evGender.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(model.getInputLength()))});
            }catch (Exception e){
                LogUtil.d(e.toString());
            }
        }
        if (model.getRule()!=null && !model.getRule().isEmpty()){
            binding.tvRule.setText(model.getRule());
        }

        // Only the "request" tag together with a non-empty superior name opens the dialog, titled
        // with that name.
        if (!meth.isEmpty() && meth.equals("request") ){
            if (model.getSuperUserName()!=null && !model.getSuperUserName().isEmpty()){
                // Confirming resends the field's current text with the tag "preservation".
                confirmBindingDialog = new ConfirmBindingDialog(context, R.style.dialog, new ConfirmBindingDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        //确认绑定
                        presenter.getInvitation(binding.evGender.getText().toString(),"preservation");
                    }
                });
                if (!MiscellaneousUtils.isDestroy(BindInvitationCodeActivity.this))confirmBindingDialog.setTitle(model.getSuperUserName()).show();

            }
        }

        // This block runs for any meth, including the first load with an empty tag. So a non-empty
        // hide value always stores the updated user info, returns result code 514 and closes the
        // screen.
        if (model.getHide()!=null && !model.getHide().isEmpty() ){
            userInformation.setHide(model.getHide());
            if (binding.evGender.getText().toString() != null && binding.evGender.getText().toString().isEmpty()){
                userInformation.setSuperInviteCode(binding.evGender.getText().toString());
            }else {
                userInformation.setSuperInviteCode("已绑定");
            }
            userInformation.setSuperUserName(model.getSuperUserName());
            // Persists the changed user info in the merchant session before the screen finishes.
            MerchantSession.getInstance(this).setUserInfo(userInformation);
            setResult(514);
            finish();
        }
    }
}
