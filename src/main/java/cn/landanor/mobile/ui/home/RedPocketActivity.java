/*
 * Shows a red packet passed in through the intent as a full-width dialog-style window. It picks
 * one of four panels from the packet's identification and status: a login prompt, an unopened
 * packet, an opened packet, or one already gained. Tapping the open button runs a chain of
 * animations, each started from the previous one's listener, that fades out the top content,
 * slides the packet apart and then fades in the details and action buttons. The action buttons
 * open a web page, launch another installed app, open the invitation screen or close the activity.
 * The login prompt starts the login screen for a result and closes once a session exists.
 */
package cn.landanor.mobile.ui.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityRedpocketBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.REDPOCKET_TYPE;
import cn.landanor.mobile.model.personal.RedBean;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.component.DaggerRedPocketActivityComponent;
import cn.landanor.mobile.ui.home.module.RedPocketActivityModule;
import cn.landanor.mobile.ui.home.presenter.RedPocketActivityPresenter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.Rotate3DAnimation;
import cn.landanor.mobile.utils.StringUtils;
import app.ui.animation.ActivityTransitions;

import javax.inject.Inject;

public class RedPocketActivity extends BaseActivity implements View.OnClickListener{


    ActivityRedpocketBinding binding;
    @Inject
    public RedPocketActivityPresenter mPresenter;
    /**
     * Intent extra key for the serialized RedBean. The caller must supply it, since initView reads
     * its fields straight away.
     */
    public static final String REDPOCKET_DATA = "REDPOCKET_DATA";
    RedBean mRedBean;
    REDPOCKET_TYPE mPocketType;
    /**
     * Request code for the login screen, matched in onActivityResult.
     */
    public static final int TO_LOGIN_CODE = 291;
    public static final int TO_POCKET_CODE = 292;
    public static final String TB_PACKAGENAME = "com.taobao.taobao";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRedPocketActivityComponent.builder().appComponent(appComponent)
                .redPocketActivityModule(new RedPocketActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and the animation setup, because both reach every
        // view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redpocket);
        Window window = this.getWindow();
        // Clearing the decor padding and forcing MATCH_PARENT width with WRAP_CONTENT height makes
        // the window span the full width while taking only the height its content needs.
        // setLayout(-1, -2) applies the same two values again.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        getWindow().setLayout(-1, -2);
        // initData must run first because initView reads mRedBean. The pick animations only need
        // to exist before the first tap on the open button.
        initData();
        initView();

        initPickAnim();
        initGainAnim();

    }

    private void initData() {
        mRedBean = (RedBean) getIntent().getSerializableExtra(REDPOCKET_DATA);
    }

    private void initView() {
        binding.ibDismiss.setOnClickListener(this);
        // The amount shown is the larger of the parsed string amount and the numeric one. For
        // example, a string "5.5" with a numeric 3 shows 5.5, and an empty string with 8 shows
        // 8.0. A non-numeric string makes parseDouble throw.
        double money = 0;
        if (StringUtils.isEmpty(mRedBean.getRed_envelope()))
        {}
        else {
            money = Double.parseDouble(mRedBean.getRed_envelope());
        }
        if (mRedBean.getRedEnvelope() > money) {
            money = mRedBean.getRedEnvelope();
        }
        // An empty title falls back to the alternative title. Only the gained panel uses this
        // fallback; the unpicked panel reads getTitle directly.
        String title = mRedBean.getTitle();
        if (StringUtils.isEmpty(title))
        {
            title = mRedBean.getRedTitle();
        }
        // The login-prompt panel takes precedence over status. Otherwise status picks the gained
        // or the unpicked panel, and any other status leaves the layout's default visibility.
        if (mRedBean.getIdentification() == REDPOCKET_TYPE.UNLOGIN_POCKET.getValue()){
            binding.rlUnlogin.setVisibility(View.VISIBLE);
            binding.rlUnpick.setVisibility(View.GONE);
            binding.rlPicked.setVisibility(View.GONE);
            binding.rlGained.setVisibility(View.GONE);
            initUnloginAnim();
        } else {
            if (mRedBean.getStatus() == REDPOCKET_TYPE.GAINED_POCKET.getValue()) {
                binding.rlUnlogin.setVisibility(View.GONE);
                binding.rlUnpick.setVisibility(View.GONE);
                binding.rlPicked.setVisibility(View.GONE);
                binding.rlGained.setVisibility(View.VISIBLE);

                binding.tvGainmoney.setText(""+ money );
                binding.tvGaintitle.setText(title);
            } else if (mRedBean.getStatus() == REDPOCKET_TYPE.UNGAINED_POCKET.getValue()) {
                binding.rlUnlogin.setVisibility(View.GONE);
                binding.rlUnpick.setVisibility(View.VISIBLE);
                binding.rlPicked.setVisibility(View.GONE);
                binding.rlGained.setVisibility(View.GONE);
                binding.tvMoney.setText(money + "元");
                binding.tvType.setText(mRedBean.getTitle());
                binding.tvMark.setText(mRedBean.getQualifications());
                binding.tvHeaddescribe.setText(mRedBean.getCondition());
                binding.tvDescribe.setText(mRedBean.getContent());
                binding.tvTopMoneyandtype.setText(mRedBean.getTitle());
                // Both button rows start invisible and are revealed only when the content slide
                // ends. Identification 2 wires the single button, while 1 and 3 wire the left and
                // right pair, each with its own right-button text.
                if (mRedBean.getIdentification() == 2) {
                    binding.llTwobtn.setVisibility(View.INVISIBLE);
                    binding.llOnebtn.setVisibility(View.INVISIBLE);
                    binding.btnSingle.setOnClickListener(this);
                }else if (mRedBean.getIdentification() == 1) {
                    binding.llTwobtn.setVisibility(View.INVISIBLE);
                    binding.llOnebtn.setVisibility(View.INVISIBLE);
                    binding.btnLeft.setOnClickListener(this);
                    binding.btnRight.setOnClickListener(this);
                    binding.btnRight.setText("立即下单");
                } else if (mRedBean.getIdentification() == 3) {
                    binding.llTwobtn.setVisibility(View.INVISIBLE);
                    binding.llOnebtn.setVisibility(View.INVISIBLE);
                    binding.btnLeft.setOnClickListener(this);
                    binding.btnRight.setOnClickListener(this);
                    binding.btnRight.setText("打开淘宝");
                }
            }
        }
        // These listeners are set for every panel; a view inside a hidden panel simply receives no
        // taps.
        binding.tvUnlogintitle.setText(mRedBean.getContent());
        binding.ibOpen.setOnClickListener(this);
        binding.btnDismiss.setOnClickListener(this);
        binding.ibOpenUnlogin.setOnClickListener(this);
    }

    Animation mShimmerUnloginRotate;
    /**
     * Only called for the login-prompt panel, so mShimmerUnloginRotate stays null for the other
     * panels.
     */
    private void initUnloginAnim() {
        mShimmerUnloginRotate = AnimationUtils.loadAnimation(this, R.anim.redpocket_shimer_unstop);
        binding.ivShimmercircleUnlogin.setAnimation(mShimmerUnloginRotate);

    }

    /**
     * Loads the opening animations and links them through listeners. When the shimmer rotation
     * ends, it starts the button scale. The button scale's start fades out the top content, and
     * its end slides the content and the top image apart and pops the flower. When the content
     * slide ends, the text and buttons fade in; when the top slide ends, tflRpTop starts its own
     * animation.
     */
    private void initPickAnim() {
        mShimmerRotate = AnimationUtils.loadAnimation(this, R.anim.redpocket_shimer);
        mShimmerRotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // mBtnScale is assigned further down in this method. It is read here only when the
                // shimmer finishes, after a click, by which time it has been loaded.
                binding.rlBtn.setAnimation(mBtnScale);
                binding.rlBtn.startAnimation(mBtnScale);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBtnScale = AnimationUtils.loadAnimation(this, R.anim.redpocket_btn);
        mBtnScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The top content fades out while the button is still scaling, not after it.
                binding.rlTopContent.startAnimation(mHideAlpha);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlBtn.setVisibility(View.INVISIBLE);
                binding.rlRpcontent.startAnimation(mTranslate);
                binding.ivRpTop.startAnimation(mTopTranslate);
                binding.ivFlower.setVisibility(View.VISIBLE);
                // The flower animation is loaded afresh each time this end callback runs.
                mFlowerScale = AnimationUtils.loadAnimation(RedPocketActivity.this,R.anim.redpocket_flower_scale);
                binding.ivFlower.startAnimation(mFlowerScale);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        mTranslate = AnimationUtils.loadAnimation(this, R.anim.redpocket_content);
        mTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.tvMark.setVisibility(View.VISIBLE);
                binding.tvDescribe.setVisibility(View.VISIBLE);
                // Mirrors initView: identification 2 uses the single-button row, and every other
                // value uses the two-button row.
                if (mRedBean.getIdentification() == 2) {
                    binding.llOnebtn.setVisibility(View.VISIBLE);
                    binding.llOnebtn.startAnimation(mShowAlpha);
                } else {
                    binding.llTwobtn.setVisibility(View.VISIBLE);
                    binding.llTwobtn.startAnimation(mShowAlpha);
                }
                // One mShowAlpha instance is started on several views, so they fade in together.
                binding.tvDescribe.startAnimation(mShowAlpha);
                binding.tvMark.startAnimation(mShowAlpha);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTopTranslate = AnimationUtils.loadAnimation(this, R.anim.redpocket_top);
        mTopTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.tflRpTop.startAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mShowAlpha = AnimationUtils.loadAnimation(this, R.anim.redpocket_show_alpha);
        mHideAlpha = AnimationUtils.loadAnimation(this, R.anim.redpocket_hide_alpha);
        mHideAlpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE rather than INVISIBLE also takes the top content out of layout once the
                // fade is over.
                binding.rlTopContent.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    Rotate3DAnimation rotate;


    Animation mShimmerRotate;
    Animation mBtnScale;
    Animation mTopTranslate;
    Animation mTranslate;
    Animation mShowAlpha;
    Animation mHideAlpha;
    Animation mFlowerScale;

    /**
     * Started directly from onCreate, whichever panel initView chose, so the gained amount moves
     * as soon as the window appears.
     */
    private void initGainAnim() {
        mGainMoneyTranslate = AnimationUtils.loadAnimation(this, R.anim.redpocket_gainmoney_translate);
        binding.tvGainmoney.startAnimation(mGainMoneyTranslate);

    }

    Animation mGainMoneyTranslate;


    /**
     * getPackageInfo throws when the package is not installed. Any exception is treated as not
     * installed.
     */
    private boolean isAppInstalled(String uri) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, 0);
            installed = true;
        } catch (Exception e) {
            e.printStackTrace();
            installed = false;
        }
        return installed;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_open:
               // Disabling the button stops a second tap from restarting the animation chain
               // midway.
               binding.ibOpen.setEnabled(false);
                binding.ivShimmercircle.setAnimation(mShimmerRotate);
                binding.ivShimmercircle.startAnimation(mShimmerRotate);
                break;
            case R.id.ib_dismiss:
                this.finish();
                break;
            case R.id.ib_open_unlogin:
                Intent loginIntent = new Intent(this, LoginActivity.class);
                // The outcome is handled in onActivityResult under TO_LOGIN_CODE.
                startActivityForResult(loginIntent, TO_LOGIN_CODE);
                break;
            case R.id.btn_dismiss:
                this.finish();
                break;
            case R.id.btn_left:
                // Opens a fixed web page in the in-app web activity, passed under the "Url" extra.
                Intent intent = new Intent(this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.app.example/app-h5/spjc.html");
                startActivity(intent);
                break;
            case R.id.btn_right:
                // Identification 3 launches the other app only if its package is found, and
                // otherwise shows a toast. Identification 1 just closes, and other values do
                // nothing.
                if (mRedBean.getIdentification() == 3) {
                    boolean installed = isAppInstalled(TB_PACKAGENAME);
                    if (installed) {
                        Intent taobaointent = this.getPackageManager().getLaunchIntentForPackage(TB_PACKAGENAME);
                        startActivity(taobaointent);
                    } else {
                        IToast.show(this, "当前未安装淘宝应用");
                    }
                } else if (mRedBean.getIdentification() == 1){
                    this.finish();
                }
                break;
            case R.id.btn_single:
                startActivity(new Intent(this, InvitationActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // tflRpTop is told of every resume and pause, in step with the activity.
        binding.tflRpTop.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.tflRpTop.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path goes through this override, so each one gets the slide-out transition.
        // That includes both dismiss buttons, the right button and the login result.
        ActivityTransitions.slideCenterToOut(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; the session decides instead. The activity closes only when
        // the session reports a login and holds user info, so backing out of login leaves the
        // packet on screen.
        if (requestCode == TO_LOGIN_CODE) {
            userInformation = MerchantSession.getInstance(this).getInfo();
            if (MerchantSession.getInstance(this).isLogin() && userInformation != null) {
                this.finish();
            }
        }
    }
}
