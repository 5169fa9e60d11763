/*
 * Lets the user change either their gender or their nickname, picking the mode from the
 * "differentiate" intent extra and showing only the matching layout. Both modes start from the
 * userInformation field. Gender mode keeps a code of 1 or 2 in sex, and name mode edits
 * genderEdit, whose clear icon and save button are kept in step by text watchers. Save clicks go
 * to the injected presenter, and saveUserInfo stores the returned values and closes the screen.
 */
package cn.landanor.mobile.ui.personal.personage;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityGenderBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;

import app.personal.personage.presenter.GenderPresenter;
import app.personal.component.DaggerGenderComponent;
import app.personal.personage.module.GenderModule;

import javax.inject.Inject;

/**
 * 功能：修改性别界面
 */
public class GenderActivity extends BaseActivity implements View.OnClickListener{
    private ActivityGenderBinding binding;
    @Inject
    public GenderPresenter presenter;
    /**
     * Gender code sent to updateSex, 1 for man and 2 for woman; it starts at 1, but initSexView
     * keeps saving disabled unless the stored value is 1 or 2 or the user taps a choice.
     */
    private int sex =1;
    private String differentiate;
    /**
     * Static accessor for the private binding, for code outside the class that holds a
     * GenderActivity.
     */
    public static ActivityGenderBinding getBinding(GenderActivity activity){
        return activity.binding;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_gender);
        // Only the exact strings "性别" (gender) and "名称" (name) select a mode; any other value
        // leaves both layouts as the XML defines them and wires no listeners.
        differentiate=getIntent().getStringExtra("differentiate");
        if (differentiate.equals("性别")){
            setBlackTitleBar("",true);
            binding.genderLayout.setVisibility(View.VISIBLE);
            binding.nameLayout.setVisibility(View.GONE);
            initSexView();
        }
        if (differentiate.equals("名称")){
            setBlackTitleBar("修改昵称",true);
            binding.genderLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);
            initNameView();
        }

    }
    private void initSexView(){
        binding.manImage.setOnClickListener(this);
        binding.womanImage.setOnClickListener(this);
        binding.genderSave.setOnClickListener(this);
        // Preselects the stored gender: 1 highlights the man image and 2 the woman image, while
        // any other value, such as 0, keeps save disabled until a tap in onClick sets sex and
        // enables it.
        if (userInformation.getSex()==1){
            binding.manImage.setImageResource(R.mipmap.means_page_boy_choice);
            binding.womanImage.setImageResource(R.mipmap.means_page_girl_unchoice);
            sex=1;
            binding.genderSave.setEnabled(true);
        }else if (userInformation.getSex()==2){
            binding.manImage.setImageResource(R.mipmap.means_page_boy_unchoice);
            binding.womanImage.setImageResource(R.mipmap.means_page_girl_choice);
            sex=2;
            binding.genderSave.setEnabled(true);
        }else {
            binding.genderSave.setEnabled(false);
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initNameView(){
        binding.saveText.setOnClickListener(this);
        // The text is set before any TextWatcher is attached, so neither watcher fires for it, and
        // the branch below sets the clear icon and save state for the starting text by hand.
        binding.genderEdit.setText(userInformation.getUserName());
        if (!binding.genderEdit.getText().toString().isEmpty()){
            binding.saveText.setEnabled(true);
            binding.genderEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.searchbar_clear,0);
        }else {
            binding.genderEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
            binding.saveText.setEnabled(false);
        }
        // This watcher only shows the clear icon at the end side while the field has text and
        // removes it when the field is empty; its other callbacks just log.
        binding.genderEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.d(charSequence+"hello"+i+i1+i2);
            }
            //当EditText文字改变的时候会执行这个函数
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.d(charSequence+"hello"+i+i2);
            }

            //在这个函数上可以获取到整个EditText上final的文字
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()){
                    binding.genderEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.searchbar_clear, 0);
                }else {
                    binding.genderEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                }
            }
        });
        binding.genderEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which in a
                // left-to-right layout is the clear icon set as the end drawable.
                Drawable drawable = binding.genderEdit.getCompoundDrawables()[2];
                //假如没有右边有图片,则点击无效，返回false,
                if (drawable == null ){
                    return false;
                }
                //如果没有按下松开的动作，点击无效，返回false
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap counts as hitting the icon when it lands within the icon's width inside
                // the right padding: with width 600, right padding 20 and a 48-pixel icon, any x
                // above 532 clears the field.
                if (motionEvent.getX() > binding.genderEdit.getWidth()
                        - binding.genderEdit.getPaddingRight()
                        - drawable.getIntrinsicWidth()){
                       binding.genderEdit.setText("");
                }
                // Returns false in every case so the EditText still handles the touch itself;
                // clearing the text fires both watchers, which remove the icon and disable save.
                return false;
            }
        });

        // This watcher enables saveText only while the field is not blank by StringUtils.isBlank,
        // so text made only of whitespace leaves it disabled.
        binding.genderEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!StringUtils.isBlank(binding.genderEdit.getText().toString())
                        &&!StringUtils.isBlank(s.toString()))
                {
                    binding.saveText.setEnabled(true);
                }else {
                    binding.saveText.setEnabled(false);
                }
            }
        });
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the shared AppComponent and a GenderModule holding this
        // activity, then injects presenter; presenter stays null until this has run, and onClick
        // depends on it.
        DaggerGenderComponent
                .builder()
                .appComponent(appComponent)
                .genderModule(new GenderModule(this))
                .build()
                .inject(this);
    }
    /**
     * 保存用户个人信息
     * @param userInformation
     */
    public void saveUserInfo(UserInformation userInformation){
        // A null result does nothing and leaves the screen open. Only sex and user name are copied
        // into the held userInformation, which is persisted through MerchantSession and reloaded
        // from it before finish closes the activity.
        if (userInformation!=null){
            this.userInformation.setSex(userInformation.getSex());
            this.userInformation.setUserName(userInformation.getUserName());
            MerchantSession.getInstance(this).setUserInfo(this.userInformation);
            this.userInformation = MerchantSession.getInstance(this).getInfo();
            finish();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_gender_woman: //选择女
                sex=2;
                binding.manImage.setImageResource(R.mipmap.means_page_boy_unchoice);
                binding.womanImage.setImageResource(R.mipmap.means_page_girl_choice);
                binding.genderSave.setEnabled(true);
                break;
            case R.id.img_gender_man:  //选择男
                sex=1;
                binding.manImage.setImageResource(R.mipmap.means_page_boy_choice);
                binding.womanImage.setImageResource(R.mipmap.means_page_girl_unchoice);
                binding.genderSave.setEnabled(true);
                break;
            case R.id.tv_gender_save:  //暱称 保存
                // isFastDoubleClick drops a tap that follows the previous one too closely, so a
                // quick burst of taps sends one request.
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }else {
                    // Empty text is rejected with a toast before the presenter is called.
                    if (binding.genderEdit.getText().toString().isEmpty()){
                        IToast.show(context,"请输入名称");
                        return;
                    }
                    presenter.updateUserName(binding.genderEdit.getText().toString());
                }
                break;
            case R.id.gender_save:
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }else {
                    presenter.updateSex(sex);
                }
                break;
            default:
                break;
        }
    }
}
