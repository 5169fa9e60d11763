/*
 * Shows a takeout subsidy page for one of two partitions, "wmElm" (the default) or "wmMt", chosen
 * by the "Partition" intent extra. onCreate binds the layout and reads the partition before
 * initView. initView styles the page for that partition, shows any Takeout cached in
 * MerchantSession at once, and asks the injected presenter to load fresh data with the key "elm"
 * or "mt". showTakeout renders a Takeout and writes it back to the session cache under the
 * partition key. Taps on the page and in the share popup all go through onClick, which acts on the
 * takeout field that showTakeout sets.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.RedBagOpenDialog;
import app.clipboard.SharePopup;
import app.home.recommend.welfare.HungryComponentImpl;
import app.home.recommend.di.HungryActivityModule;
import app.home.recommend.presenter.HungryActivityPresenter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityHungryBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.recommend.Takeout;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.HungryAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.download.PictureUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * The component built in setupActivityComponent fills presenter. The other fields start null and
 * are set in onCreate, initView, showTakeout or onClick.
 */
public class HungryActivity extends BaseActivity implements View.OnClickListener {
    @Inject
    public HungryActivityPresenter presenter;
    /**
     * Data currently shown. It stays null until a cached or loaded Takeout reaches showTakeout, so
     * each click branch that reads it depends on that having happened.
     */
    private Takeout takeout;
    private HungryAdapter adapter;
    private ActivityHungryBinding binding;
    /**
     * Not null after onCreate, because a missing extra becomes "wmElm". Any value other than
     * "wmElm" or "wmMt" skips all styling and loading in initView and makes img_order do nothing.
     */
    private String partition;
    /**
     * Recreated on each img_mini tap. The save and share branches dismiss it when it is present.
     */
    private SharePopup sharePopup;

    /**
     * Needs binding and partition set first, as onCreate does, because both are dereferenced below
     * without a check.
     */
    private void initView() {
        // authorization is only created when context and appComponent are present. img_order checks
        // it for null before starting authorization.
        if (context != null && appComponent != null) {
            authorization = new Authorization(context, appComponent);
            authorization.setTBAccredit(new Authorization.TBAccredit() {
                @Override
                public void onAliAuthSuc() {
                    // Both auth callbacks write the result into the session and then re-read
                    // userInformation from it, so the field and the stored info stay in step. 2 is
                    // written on success and 0 on failure. img_order only opens the offer when the
                    // stored value is 2.
                    if (userInformation != null) {
                        userInformation.setUserTaobaoAuthorization(2);
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                    } else {
                        MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(2);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                    }
                    authorization.cancelProgressDialog();
                }

                @Override
                public void onAliAuthFaith() {
                    if (userInformation != null) {
                        userInformation.setUserTaobaoAuthorization(0);
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                    } else {
                        MerchantSession.getInstance(context).getInfo().setUserTaobaoAuthorization(0);
                        userInformation = MerchantSession.getInstance(context).getInfo();
                        MerchantSession.getInstance(context).setUserInfo(userInformation);
                    }
                    authorization.cancelProgressDialog();
                }
            });
        }
        // The save and share ids handled in onClick are not registered here. img_mini passes this
        // activity to SharePopup as well.
        binding.imgOrder.setOnClickListener(this);
        binding.imgMini.setOnClickListener(this);
        binding.imgCopy.setOnClickListener(this);
        binding.imgSuspensionClose.setOnClickListener(this);
        // 25dp of bottom padding, converted to pixels for the current screen density.
        binding.llOrder.setPadding(0, 0, 0, MiscellaneousUtils.dip2px(this.context, 25));
        if (partition.equals("wmElm")) {
            binding.rolling.setBackgroundColor(Color.parseColor("#0036B2"));
            // The cached copy is shown first so the page fills before the load below replies. The
            // session key is the partition ("wmElm") while the presenter key is "elm".
            takeout = MerchantSession.getInstance(this).getShareTakeaway(partition);
            if (takeout != null) {
                showTakeout(takeout);
            }
            presenter.loadShareTakeaway("elm");
            binding.imgShareUp.setImageResource(R.drawable.img_ele_taokl_bg_1);
            binding.llShareMedium.setBackgroundResource(R.drawable.img_ele_taokl_bg_2);
            binding.llShareLow.setBackgroundResource(R.drawable.img_ele_taokl_bg_3);
            binding.imgCopy.setImageResource(R.drawable.btn_ele_taokl_1);
            binding.imgMini.setImageResource(R.drawable.btn_ele_taokl_2);
        } else if (partition.equals("wmMt")) {
            binding.rolling.setBackgroundColor(Color.parseColor("#FF7224"));
            takeout = MerchantSession.getInstance(this).getShareTakeaway(partition);
            if (takeout != null) {
                showTakeout(takeout);
            }
            presenter.loadShareTakeaway("mt");
            binding.imgShareUp.setImageResource(R.drawable.img_meituan_kl_bg_1);
            binding.llShareMedium.setBackgroundResource(R.drawable.img_meituan_kl_bg_2);
            binding.llShareLow.setBackgroundResource(R.drawable.img_meituan_kl_bg_3);
            binding.imgCopy.setImageResource(R.drawable.btn_meituan_kl_1);
            binding.imgMini.setImageResource(R.drawable.btn_meituan_kl_2);
            // Only the Mt partition shows the suspension banner. img_Suspension_Close hides it
            // again.
            binding.llMtSuspension.setVisibility(View.VISIBLE);
        }
        // Five columns with the grid's own vertical scrolling disabled. For example, 7 items lay
        // out as a row of 5 and a row of 2.
        GridLayoutManager manager = new GridLayoutManager(context, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvSignPlan.setLayoutManager(manager);
    }

    @SuppressLint("NewApi")
    private void savePosterWithPermission(final int requestCode) {
        if (!MiscellaneousUtils.isDestroy(this)) {
            PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                @Override
                public void onSuccess() {
                    // save_layout calls this only when takeout and its poster URL are present, so
                    // both are set here.
                    PictureUtils.setSave1(HungryActivity.this, takeout.getElmSharePoster(), takeout.getTkl());
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_mini:
                // The popup opens only when a non-empty tkl exists. The poster preview inside it
                // appears only when a poster URL is also present.
                if (takeout != null && takeout.getTkl() != null && !takeout.getTkl().isEmpty()) {
                    sharePopup = new SharePopup(this, this);
                    sharePopup.showAtLocation(binding.rolling, Gravity.BOTTOM, 0, 0);
                    if (takeout.getElmSharePoster() != null && !takeout.getElmSharePoster().isEmpty()) {
                        sharePopup.picturesLayout.setVisibility(View.VISIBLE);
                        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                        ViewGroup.LayoutParams params = sharePopup.pictureImage.getLayoutParams();
                        // The preview is sized from the screen width. On a 1080px screen, 1080 /
                        // 1.3 = 830.77, which the cast truncates to 830px.
                        params.width = (int) (screenWidth / 1.3);
                        sharePopup.pictureImage.setLayoutParams(params);
                        ImageLoaderUtils.getInstance(context).loaderImage(takeout.getElmSharePoster(), sharePopup.pictureImage);
                    }
                }
                break;
            case R.id.img_order:
                // The Elm flow checks in order that the Taobao package is installed, that the
                // stored authorization value is 2, and that takeout is loaded. A mini program id
                // takes the WeChat route. Without one, the click URL goes to
                // Authorization.setPrivilegeItemId.
                if (partition.equals("wmElm")) {
                    boolean taoBao = MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao");
                    if (taoBao) {
                        // This reads the session copy, which the authorization callbacks update,
                        // not the userInformation field.
                        if (MerchantSession.getInstance(context).getInfo().getUserTaobaoAuthorization() == 2) {
                            if (takeout != null) {
                                if (takeout.getWxMiniProgramId() != null && !takeout.getWxMiniProgramId().isEmpty()) {
                                    if (UMShareAPI.get(context).isInstall(HungryActivity.this, SHARE_MEDIA.WEIXIN)) {
                                        MiscellaneousUtils.openMiniProgram(context, takeout.getWxMiniProgramId(), takeout.getWxMiniProgramPath());
                                    } else {
                                        IToast.show(HungryActivity.this, "请安装微信");
                                    }
                                } else {
                                    Authorization.setPrivilegeItemId((BaseActivity) context, takeout.getClickUrl());
                                }
                            } else {
                                IToast.show(context, "数据异常");
                            }
                        } else {
                            if (authorization != null) {
                                // This starts authorization but does not open the offer. After a
                                // successful callback stores 2, the user has to tap again.
                                authorization.setTaoBaoAuthorization();
                            }
                        }
                    } else {
                        IToast.show(context, "请安装淘宝");
                    }
                } else if (partition.equals("wmMt")) {
                    // The Mt flow opens shortUrl in UniversaWebActivity under the "Url" extra.
                    // Without a short URL the tap does nothing.
                    if (takeout != null && takeout.getShortUrl() != null && !takeout.getShortUrl().isEmpty()) {
                        startActivity(new Intent(context, UniversaWebActivity.class)
                                .putExtra("Url", takeout.getShortUrl())
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }
                break;
            case R.id.save_layout:
                // 保存海报
                if (sharePopup != null)
                    sharePopup.dismiss();
                // The popup is dismissed first. The poster is saved only when a poster URL exists.
                if (takeout != null && takeout.getElmSharePoster() != null && !takeout.getElmSharePoster().isEmpty())
                    savePosterWithPermission(13);
                break;
            case R.id.ll_wechat:
                if (sharePopup != null)
                    sharePopup.dismiss();
                // The tkl is copied to the clipboard before the WeChat check, so it is copied even
                // when the toast asks the user to install WeChat.
                MiscellaneousUtils.copyText3(context, takeout.getTkl());
                if (UMShareAPI.get(context).isInstall(HungryActivity.this, SHARE_MEDIA.WEIXIN)) {
                    MobShareUtils.Pictures(HungryActivity.this, takeout.getElmSharePoster());
                } else {
                    IToast.show(HungryActivity.this, "请安装微信");
                }
                break;
            case R.id.ll_wechat_friend:
                if (sharePopup != null)
                    sharePopup.dismiss();
                // Same as ll_wechat, except the poster is shared to moments through
                // PicturesMoments.
                MiscellaneousUtils.copyText3(context, takeout.getTkl());
                if (UMShareAPI.get(context).isInstall(HungryActivity.this, SHARE_MEDIA.WEIXIN)) {
                    MobShareUtils.PicturesMoments(HungryActivity.this, takeout.getElmSharePoster());
                } else {
                    IToast.show(HungryActivity.this, "请安装微信");
                }
                break;
            case R.id.img_Copy:
                // Copies the tkl with copyText2 and shares it as plain text, not as the poster.
                if (takeout != null && takeout.getTkl() != null && !takeout.getTkl().isEmpty()) {
                    MiscellaneousUtils.copyText2(context, takeout.getTkl());
                    if (UMShareAPI.get(context).isInstall(HungryActivity.this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.setPlainText(HungryActivity.this, takeout.getTkl());
                    } else {
                        IToast.show(HungryActivity.this, "请安装微信");
                    }
                }
                break;
            case R.id.img_Suspension_Close:
                // Stays hidden only for this instance, because initView makes it visible again
                // whenever the page is created for "wmMt".
                binding.llMtSuspension.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar styling and setContentView come before initView, which reads binding.
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hungry);
        setBlackTitleBar("外卖补贴", true);
        partition = getIntent().getStringExtra("Partition");
        if (partition == null) {
            // A missing extra falls back to the Elm partition.
            partition = "wmElm";
        }
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection component with a module holding this activity. inject fills the
        // @Inject presenter field.
        HungryComponentImpl.builder()
                .appComponent(appComponent)
                .hungryActivityModule(new HungryActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * A null argument is ignored and the previous data stays on screen. Mode 1 shows the tip row,
     * the guide image and the reward grid. Any other mode hides them and uses the guide image as
     * the order button.
     */
    public void showTakeout(Takeout takeout) {
        if (takeout != null) {
            this.takeout = takeout;
            // Writing back to the cache lets the next initView for this partition show this copy
            // before its own load returns.
            MerchantSession.getInstance(HungryActivity.this).setShareTakeaway(partition, takeout);
            ImageLoaderUtils.getInstance(context).loaderImage(takeout.getTop(), binding.imgTop);
            if (takeout.getMode() == 1) {
                binding.tipLl.setVisibility(View.VISIBLE);
                binding.imgGuide.setVisibility(View.VISIBLE);
                adapter = new HungryAdapter(context, takeout);
                adapter.setListener(new HungryAdapter.OnclickItem() {
                    @Override
                    public void onItemClick() {
                        // Tapping a grid item opens RedBagOpenDialog. Its open button claims the
                        // reward with "elm" for "wmElm" and with "mt" for every other partition.
                        new RedBagOpenDialog(context).setOpenClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (partition.equals("wmElm")) {
                                    presenter.receiveTakeoutReward("elm");
                                } else {
                                    presenter.receiveTakeoutReward("mt");
                                }
                            }
                        }).show();
                    }
                });
                binding.rvSignPlan.setAdapter(adapter);
                binding.tvTip.setPadding(0, 0, MiscellaneousUtils.dip2px(context, 10), 0);
                ImageLoaderUtils.getInstance(context).loaderImage(R.mipmap.img_ele_orders, binding.imgOrder);
                ImageLoaderUtils.getInstance(context).loaderImage(takeout.getGuideImg(), binding.imgGuide);
                // The right padding depends on screen width. A 1080px-wide screen gets 13dp and a
                // 1440px one gets 18dp. The branch replaces the 10dp set just before it.
                if (context.getResources().getDisplayMetrics().widthPixels < 1100) {
                    binding.tvTip.setPadding(0, 0, MiscellaneousUtils.dip2px(context, 13), 0);
                } else {
                    binding.tvTip.setPadding(0, 0, MiscellaneousUtils.dip2px(context, 18), 0);
                }
                binding.tvTip.setText(takeout.getTip());
            } else {
                binding.tipLl.setVisibility(View.GONE);
                binding.imgGuide.setVisibility(View.GONE);
                // Outside mode 1 the guide image replaces the default order image that mode 1
                // loads from R.mipmap.img_ele_orders.
                ImageLoaderUtils.getInstance(context).loaderImage(takeout.getGuide(), binding.imgOrder);
            }
            // The rule image and the tkl text are set in both modes.
            ImageLoaderUtils.getInstance(context).loaderImage(takeout.getRule(), binding.imgRule);
            binding.tvTkl.setText(takeout.getTkl());
        }
    }
}
