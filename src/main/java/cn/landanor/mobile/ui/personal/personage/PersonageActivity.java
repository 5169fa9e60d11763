/*
 * Shows the signed-in user's profile and lets the user edit it: avatar, name, gender, bound phone,
 * linked Taobao account and bound Alipay real name. Rows are filled from the inherited
 * userInformation, which is kept in step with the MerchantSession store. Each edit opens a
 * sub-screen with startActivityForResult, and onActivityResult reloads the session copy and
 * redraws the rows that screen can change. The Dagger-injected presenter is asked for fresh user
 * info on open and again after the web authorization screen returns. Taobao linking goes through
 * an Authorization helper whose callbacks redraw the Taobao row, or through logout followed by
 * startAuthorization.
 */
package cn.landanor.mobile.ui.personal.personage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityPersonageBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.AlipayActivity;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.ui.web.AuthorizationActivitry;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.callback.LoginCallback;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import app.personal.component.DaggerPersonageComponent;
import app.personal.personage.module.PersonageModule;
import app.personal.personage.presenter.PersonagePresenter;

import javax.inject.Inject;

public class PersonageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPersonageBinding binding;

    /**
     * Filled by setupActivityComponent through the Dagger component. initView calls it directly,
     * so injection must happen before onCreate reaches initView.
     */
    @Inject
    public PersonagePresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is styled before setContentView, so the light mode and white colour apply
        // from the first frame.
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_personage);
        setBlackTitleBar("个人资料",true);

        // With no cached user info the screen stays empty: no rows are filled, no click listeners
        // are set and no Authorization helper is created.
        if (userInformation != null){
            initView();
        }

    }

    private void initView() {

        // Asks the presenter for fresh user info without waiting for it; the rows below are drawn
        // from the cached copy first.
        presenter.refreshUserInfo(false);

        if (userInformation.getUserImgUrl() != null){
            ImageLoaderUtils.getInstance(context).loaderImage(userInformation.getUserImgUrl(), binding.PersonageImage);
        }

        binding.PersonageNameText.setText(userInformation.getUserName());

        // Null and empty numbers both count as unbound and show the bind prompt; otherwise the
        // number is shown masked by midleReplaceStar.
        if (userInformation.getPhoneNumber() != null && !userInformation.getPhoneNumber().isEmpty()){
            binding.HandsetText.setText(MiscellaneousUtils.midleReplaceStar(userInformation.getPhoneNumber()));
            binding.HandsetCorrelationText.setText("手机号码已绑定");
        }else{
            binding.HandsetText.setText("去绑定");
            binding.HandsetCorrelationText.setText("手机号码绑定");
        }

        // An authorization value of 2 is shown as linked, with the relation name; any other value
        // shows the link prompt.
        if (userInformation.getUserTaobaoAuthorization() == 2){
            binding.TaobaoText.setText(userInformation.getRelationName());
            binding.TaobaoCorrelationText.setText("淘宝账号已关联");
        }else{
            binding.TaobaoText.setText("去关联");
            binding.TaobaoCorrelationText.setText("淘宝账号关联");
        }

        // Masks the real name by length. "A" becomes "*A", "AB" becomes "A*B", "ABC" becomes
        // "A*C", and longer names keep only the first and last characters around two stars, so
        // "ABCDE" becomes "A**E".
        if (userInformation.getUserRealName() != null && !userInformation.getUserRealName().isEmpty()){
            if (userInformation.getUserRealName().length() == 1){
                binding.AlipayText.setText("*"+userInformation.getUserRealName());
            }else if (userInformation.getUserRealName().length() == 2){
                StringBuffer name = new StringBuffer(userInformation.getUserRealName());
                name.insert(1,"*");
                binding.AlipayText.setText(name);
            }else if (userInformation.getUserRealName().length() == 3){
                StringBuffer name = new StringBuffer(userInformation.getUserRealName());
                name.replace(1,2,"*");
                binding.AlipayText.setText(name);
            }else if (userInformation.getUserRealName().length() > 3){
                StringBuffer name = new StringBuffer(userInformation.getUserRealName());
                name.replace(1,userInformation.getUserRealName().length()-1,"**");
                binding.AlipayText.setText(name);
            }
            binding.AlipayCorrelationText.setText("支付宝账号已绑定");
        }else {
            binding.AlipayText.setText("去绑定");
            binding.AlipayCorrelationText.setText("支付宝账号绑定");
        }

        // Only 1 and 2 are mapped; any other sex value leaves the layout's default gender text.
        if (userInformation.getSex() == 1){
            binding.PersonageGenderText.setText("男");
        }else if (userInformation.getSex() == 2){
            binding.PersonageGenderText.setText("女");
        }

        binding.PersonageNameLayout.setOnClickListener(this);
        binding.PersonageGenderLayout.setOnClickListener(this);
        binding.TaobaoLayout.setOnClickListener(this);
        binding.AlipayLayout.setOnClickListener(this);
        binding.handsetLayout.setOnClickListener(this);

        if (context != null && appComponent != null){
            // authorization stays null when context or appComponent is missing. The Taobao click
            // checks for this.
            authorization = new Authorization(context, appComponent);
            authorization.setTBAccredit(new Authorization.TBAccredit() {
                @Override
                public void onAliAuthSuc() {
                    // Reloads from the session rather than using the old field, because the
                    // authorization flow updates the stored info. The row is redrawn only if the
                    // value is now 2; the progress dialog is closed either way.
                    userInformation = MerchantSession.getInstance(PersonageActivity.this).getInfo();

                    if (userInformation.getUserTaobaoAuthorization() == 2){
                        binding.TaobaoText.setText(userInformation.getRelationName());
                        binding.TaobaoCorrelationText.setText("淘宝账号已关联");
                    }

                   authorization.cancelProgressDialog();
                }

                @Override
                public void onAliAuthFaith() {
                    // On failure the row is reset to the unlinked prompt whatever the stored value
                    // is.
                    userInformation = MerchantSession.getInstance(PersonageActivity.this).getInfo();
                    binding.TaobaoText.setText("去关联");
                    binding.TaobaoCorrelationText.setText("淘宝账号关联");
                    authorization.cancelProgressDialog();
                }
            });
        }


    }

    /**
     * With action true, the given info replaces the stored user, is read back, and the Taobao and
     * phone rows are redrawn. With action false, only the hide value is copied onto the current
     * user before saving, so this.userInformation must not be null.
     */
    public void refreshUserInfo(boolean action,UserInformation userInformation){
        if (action){
            MerchantSession.getInstance(this).setUserInfo(userInformation);

            this.userInformation = MerchantSession.getInstance(this).getInfo();
            // Same linked or unlinked rule as in initView, applied to the stored copy.
            if (this.userInformation.getUserTaobaoAuthorization() == 2){
                binding.TaobaoText.setText(this.userInformation.getRelationName());
                binding.TaobaoCorrelationText.setText("淘宝账号已关联");
            }else{
                binding.TaobaoText.setText("去关联");
                binding.TaobaoCorrelationText.setText("淘宝账号关联");
            }

            if (this.userInformation.getPhoneNumber() != null){
                if (!this.userInformation.getPhoneNumber().isEmpty()){
                    binding.HandsetText.setText(MiscellaneousUtils.midleReplaceStar(this.userInformation.getPhoneNumber()));
                    binding.HandsetCorrelationText.setText("手机号码已绑定");
                }else {
                    binding.HandsetText.setText("去绑定");
                    binding.HandsetCorrelationText.setText("手机号码绑定");
                }

            }else{
                binding.HandsetText.setText("去绑定");
                binding.HandsetCorrelationText.setText("手机号码绑定");
            }
        }else{
           // Keeps every other field of the current user and takes only the hide value from the
           // argument.
           this.userInformation.setHide(userInformation.getHide());
           //保存当前用户信息
            MerchantSession.getInstance(this).setUserInfo(this.userInformation);

            this.userInformation = MerchantSession.getInstance(this).getInfo();

        }

    }


    /***
     * 先执行注销操作,在做授权操作
     * @param Url
     */
    public void logout(String Url){
        // Authorization starts only after the Alibc logout succeeds; a failed logout shows a toast
        // and stops there.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                startAuthorization(Url);
            }

            @Override
            public void onFailure(int i, String s) {
                IToast.show(context,"服务器开小差啦, 请再试一次哦~");
            }
        });
    }

    public void startAuthorization(String Url){
        // The clipboard and the stored shear plate value are cleared before authorization begins.
        MiscellaneousUtils.clearClipboard();
        MerchantSession.getInstance(context).setShearPlate("");
        //获取LoginService，调用auth方法进行授权登录，回调返回sesion
        MemberSDK.getService(LoginService.class).auth(new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                // Only a successful login opens the web screen; a failed login does nothing here.
                Intent intent = new Intent(context,AuthorizationActivitry.class);
                intent.putExtra("Url",Url);
                // Started with request code 898, but the branch in onActivityResult tests
                // resultCode against 898, so the refresh depends on the result code that screen
                // returns.
                startActivityForResult(intent,898);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branch order matters: result code 52 is checked first and wins over any request code,
        // including 515 and 513.
        if (resultCode == 52){
            userInformation = MerchantSession.getInstance(this).getInfo();

            // Only the phone text is redrawn here; the phone status text keeps its previous value.
            if (userInformation.getPhoneNumber() != null){
                if (!userInformation.getPhoneNumber().isEmpty()){
                    binding.HandsetText.setText(MiscellaneousUtils.midleReplaceStar(userInformation.getPhoneNumber()));
                }else{
                    binding.HandsetText.setText("去绑定");
                }
            }else{
                binding.HandsetText.setText("去绑定");
            }
        }else if (requestCode == 515){
            userInformation = MerchantSession.getInstance(context).getInfo();
            if (userInformation.getUserRealName() != null && !userInformation.getUserRealName().isEmpty()){
                if (userInformation.getUserRealName().length() == 1){
                    binding.AlipayText.setText("*"+userInformation.getUserRealName());
                }else if (userInformation.getUserRealName().length() == 2){
                    StringBuffer name = new StringBuffer(userInformation.getUserRealName());
                    name.insert(1,"*");
                    binding.AlipayText.setText(name);
                }else if (userInformation.getUserRealName().length() == 3){
                    StringBuffer name = new StringBuffer(userInformation.getUserRealName());
                    name.replace(1,2,"*");
                    binding.AlipayText.setText(name);
                }else if (userInformation.getUserRealName().length() > 3){
                    StringBuffer name = new StringBuffer(userInformation.getUserRealName());
                    name.replace(1,userInformation.getUserRealName().length()-1,"**");
                    binding.AlipayText.setText(name);
                }
                binding.AlipayCorrelationText.setText("支付宝账号已绑定");
            }else {
                binding.AlipayText.setText("去绑定");
                binding.AlipayCorrelationText.setText("支付宝账号绑定");
            }

            if (userInformation.getPhoneNumber() != null){
                if (!userInformation.getPhoneNumber().isEmpty()){
                    binding.HandsetText.setText(MiscellaneousUtils.midleReplaceStar(userInformation.getPhoneNumber()));
                }else{
                    binding.HandsetText.setText("去绑定");
                }
            }else{
                binding.HandsetText.setText("去绑定");
            }

        }else if (requestCode == 513){
            userInformation = MerchantSession.getInstance(context).getInfo();
            binding.PersonageNameText.setText(userInformation.getUserName());

            if (userInformation.getSex() == 1){
                binding.PersonageGenderText.setText("男");
            }else if (userInformation.getSex() == 2){
                binding.PersonageGenderText.setText("女");
            }

        }else if (resultCode == 898){
            // Asks the presenter for fresh user info after the authorization screen, so the Taobao
            // link state can be redrawn.
            presenter.refreshUserInfo(true);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.handset_layout://手机
                Intent handsetIntent = new Intent(context, NumberActivity.class);
                // The title passed to the phone screen depends on whether a number is bound.
                // Request code 472 has no branch of its own; that screen is handled only when it
                // returns result code 52.
                if (StringUtils.isEmpty(userInformation.getPhoneNumber())){
                    handsetIntent.putExtra("name","绑定手机号码");
                }else{
                    handsetIntent.putExtra("name","修改手机号码");
                }
               startActivityForResult(handsetIntent,472);
                break;
            case R.id.Personage_gender_layout:

                // Gender and name both open GenderActivity; the differentiate extra picks which
                // field it edits.
                Intent intent = new Intent(context,GenderActivity.class);
                intent.putExtra("differentiate","性别");
                startActivityForResult(intent,513);

                break;
            case R.id.Taobao_layout:

                // Re-reads the session first, so a link completed elsewhere stops a second
                // authorization. Nothing happens if already linked or if no helper was created.
                userInformation = MerchantSession.getInstance(this).getInfo();
                if (userInformation.getUserTaobaoAuthorization() != 2){
                    if (authorization != null){
                        authorization.setTaoBaoAuthorization();
                    }

                }

               break;
            case R.id.Personage_name_layout:

                Intent intent1 = new Intent(context,GenderActivity.class);
                intent1.putExtra("differentiate","名称");
                startActivityForResult(intent1,513);

                break;
            case R.id.Alipay_layout:

                Intent intent2 = new Intent(context,AlipayActivity.class);
                // Decides bind or change from the text on screen, which holds the bind prompt only
                // when no real name is stored.
                if (binding.AlipayText.getText().toString().equals("去绑定")){
                    intent2.putExtra("name","绑定支付宝");
                }else {
                    intent2.putExtra("name","修改支付宝");
                }

                startActivityForResult(intent2,515);

                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to PersonageModule and injects the presenter field from the
        // app-wide component.
        DaggerPersonageComponent.builder()
                .appComponent(appComponent)
                .personageModule(new PersonageModule(this))
                .build()
                .inject(this);
    }
}
