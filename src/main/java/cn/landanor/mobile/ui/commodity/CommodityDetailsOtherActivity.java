/*
 * Shows the detail page of one commodity from one of several shopping platforms. onCreate reads
 * the item id, model type, merchant code, platform type and optional ad code from the Intent, puts
 * a skeleton over the header, registers click and scroll listeners and asks the injected presenter
 * for details. The other public methods take loaded details, shop info, HTML fragments, share
 * results, jump parameters or errors and write them into the data-binding views. Buying, sharing
 * and favoriting read the shared fields classifyItem, type, itemId and modelType, and each needs a
 * logged-in session with info, otherwise LoginActivity opens for a result. When the details carry
 * a video, the first pager page is a Jzvd player, which is paused or released on scroll, page
 * change and lifecycle events.
 */
package cn.landanor.mobile.ui.commodity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.DyShareBean;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsOtherBinding;
import cn.landanor.mobile.dialog.DYShareDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.adapter.ViewPagerAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.ToastCompat;
import cn.landanor.mobile.utils.WxHelper;
import cn.landanor.mobile.utils.dy.DyUtils;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.sn.SnUtils;
import cn.landanor.mobile.utils.wph.WphUtils;
import cn.landanor.mobile.views.fill.DetailsVideoView;
import cn.jzvd.Jzvd;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import app.di.component.DaggerCommodityDetailsOtherActivityComponent;
import app.commodity.di.CommodityDetailsOtherModule;
import app.commodity.detail.presenter.CommodityDetailsOtherPresenter;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implementing View.OnClickListener lets bindClickListeners register this one instance on every
 * clickable view, and onClick then routes each click by view id.
 */
public class CommodityDetailsOtherActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned by DataBindingUtil in onCreate and null before that, which is why the posted
     * runnable in showDetailHtml and onDestroy check it.
     */
    private ActivityCommodityDetailsOtherBinding binding;

    //数据
    private ClassifyItemList classifyItem;
    /**
     * Set to the same object as classifyItem in bindGoodsDetails; the poster-saving path of
     * handleShare reads it and returns without saving while it is still null.
     */
    private ClassifyItemList selectedItem;

    /**商品Id*/
    private String itemId;
    /**类型*/
    private String modelType;

    /**
     * Filled only when the activity was launched through startWithAdCode, otherwise null; passed
     * on to WphUtils and to ShareActivity.
     */
    private String adCode;

    /**
     * Shown over the header in initView; hidden again by showContent, showError, bindGoodsDetails
     * and onDestroy.
     */
    private ViewSkeletonScreen skeletonScreen;//骨架屏
    private String mertCode;
    /**
     * Compared case-sensitively with "pdd", "vip", "jd", "sn" and "DY" when loading, buying,
     * sharing and favoriting.
     */
    private String type;//电商名
    /**
     * Created only when the details contain a video URL and null otherwise, so every use checks it
     * first.
     */
    private DetailsVideoView videoView;
    /**
     * True only for launches through startDy; with type "DY" it makes requestDetails use
     * loadGoodsDetail instead of loadDyGoodsDetail.
     */
    private boolean isDy;
    private String cachedLabel;

    /**
     * Filled by inject in setupActivityComponent; requestDetails at the end of onCreate calls it,
     * so injection has to be done by then.
     */
    @Inject public CommodityDetailsOtherPresenter presenter;

    /**
     * Builds the Dagger component from the app-wide component plus a module that receives this
     * activity, then injects the presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityDetailsOtherActivityComponent.builder()
                .appComponent(appComponent)
                .commodityDetailsOtherModule(new CommodityDetailsOtherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏透明和间距处理
        StatusBarUtil.transparencyBar(this,R.color.color_white_alpha100);
        // Switches the status bar to light mode using the utility's mode argument.
        StatusBarUtil.StatusBarLightMode(this, 3);
        // Missing extra defaults to false, so only startDy launches set this flag.
        isDy = getIntent().getBooleanExtra("isDy", false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_details_other);
        itemId = getIntent().getStringExtra("itemId");
        modelType = getIntent().getStringExtra("modelType");
        adCode = getIntent().getStringExtra("adCode");
        // Only modelType is replaced by "" when missing; itemId, mertCode, type and adCode can
        // stay null.
        if (null == modelType) modelType = "";
        mertCode = getIntent().getStringExtra("mertCode");
        type = getIntent().getStringExtra("type");
        // Loads the ad banner with the "DETAILS" key into its own view.
        binding.imageAdView.setImageData("DETAILS", binding.imageAdView);
        // initView and bindClickListeners need the binding from above, and the request goes last
        // so all views are ready before any result arrives.
        initView();
        bindClickListeners();
        requestDetails();
    }

    /**
     * Picks the load call from type and isDy: type "DY" with isDy false calls
     * loadDyGoodsDetail(itemId, modelType); "DY" with isDy true, or any other type, calls
     * loadGoodsDetail with type and mertCode. The error view's retry click calls this again.
     */
    private void requestDetails() {
        // Without an item id nothing is requested and the skeleton stays visible.
        if (itemId == null) return;

        if ("DY".equals(type) && !isDy) {
            presenter.loadDyGoodsDetail(itemId, modelType);
        } else {
            presenter.loadGoodsDetail(itemId, modelType, type, mertCode);
        }
    }

    /**
     * Every listed view shares this activity as listener; onClick tells them apart by id.
     */
    private void bindClickListeners() {
        binding.lowershelfReturnLayout.setOnClickListener(this);
        binding.returnLayout.setOnClickListener(this);
        binding.noVoucherLayout.setOnClickListener(this);
        binding.voucherLayout.setOnClickListener(this);
        binding.llBackhome.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.returnLayout.setOnClickListener(this);
        binding.couponContainer.setOnClickListener(this);
        binding.collarPurchaseLayout.setOnClickListener(this);
        binding.tvWhySubsidy.setOnClickListener(this);
        binding.imgTop.setOnClickListener(this);
        binding.llShareBackhome.setOnClickListener(this);
        binding.immediatelyLayout.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.tvPictures.setOnClickListener(this);
        // Fades the header from transparent to white as the page scrolls. The first matching range
        // wins, so boundary values fall into the lower range: scrollY 200 gives alpha 0, 300 gives
        // 50, 450 gives 150, and 550 gives 200 with the dark back and share icons.
        binding.svMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top the header is fully transparent, the title is hidden and the
                // light icons are used.
                if (scrollY == 0) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.tvDetailsTitle.setVisibility(View.GONE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                    binding.imgShare.setImageResource(R.mipmap.detail_share);
                } else {
                    if (scrollY <= 200) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.tvDetailsTitle.setVisibility(View.GONE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                    } else if (scrollY >= 200 && scrollY <= 300) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(50, 255, 255, 255));
                        binding.tvDetailsTitle.setVisibility(View.GONE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                    } else if (scrollY >= 300 && scrollY <= 400) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(100, 255, 255, 255));
                        binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                        binding.imgTop.setVisibility(View.VISIBLE);
                    } else if (scrollY >= 400 && scrollY <= 500) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(150, 255, 255, 255));
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                        binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                    } else if (scrollY >= 500 && scrollY <= 600) {
                        // From 500 up the icons switch to the dark variants so they stay visible
                        // on the brighter header.
                        binding.imageReturn.setImageResource(R.mipmap.detail_page_back);
                        binding.imgShare.setImageResource(R.mipmap.goods_detail_share);
                        binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(200, 255, 255, 255));
                    } else if (scrollY >= 600) {
                        // From 600 on the header is fully opaque white.
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_page_back);
                        binding.imgShare.setImageResource(R.mipmap.goods_detail_share);
                    }
                    // Decided after the alpha ranges, so the back-to-top button ends up visible
                    // only from 500 on, whatever the branches above set.
                    if (scrollY >= 500) {
                        binding.imgTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgTop.setVisibility(View.GONE);
                    }
                    // Once the video is scrolled well out of view, the player is paused if it has
                    // a media interface.
                    if (scrollY >= 1000) {
                        if (videoView != null && videoView.mediaInterface != null) {
                            videoView.suspend(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Launches the detail page without an ad code and with isDy left false.
     */
    public static void start2(Context context, String itemId, String modelType, String mertCode, String type) {
        Intent intent = new Intent(context, CommodityDetailsOtherActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("modelType", modelType);
        intent.putExtra("mertCode",mertCode);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Same extras as start2 plus the ad code later passed to WphUtils and ShareActivity.
     */
    public static void startWithAdCode(Context context, String itemId, String modelType, String mertCode, String type,String adCode) {
        Intent intent = new Intent(context, CommodityDetailsOtherActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("modelType", modelType);
        intent.putExtra("mertCode",mertCode);
        intent.putExtra("type",type);
        intent.putExtra("adCode",adCode);
        context.startActivity(intent);
    }
    /**
     * Stores isDy as true, so for type "DY" requestDetails will call loadGoodsDetail.
     */
    public static void startDy(Context context, String itemId, String modelType, String mertCode, String type, boolean dy) {
        Intent intent = new Intent(context, CommodityDetailsOtherActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("modelType", modelType);
        intent.putExtra("mertCode",mertCode);
        intent.putExtra("type",type);
        intent.putExtra("isDy", true);
        context.startActivity(intent);
    }

    /**
     * Binds a skeleton with the placeholder layout and no shimmer over the header, then pads the
     * header by 10 dp on the sides and by the value from setStateColumn plus 5 dp at the top.
     */
    private void initView() {
        skeletonScreen = Skeleton.bind(binding.detailsHeadLayout)
                .load(R.layout.activity_commodity_details_sk)
                .shimmer(false)
                .show();
        //设置标题栏高度
        binding.detailsHeadLayout.setPadding(MiscellaneousUtils.dip2px(this, 10), MiscellaneousUtils.setStateColumn(this) + MiscellaneousUtils.dip2px(this, 5), MiscellaneousUtils.dip2px(this, 10), 0);
        // A 20 px scroll keeps the header in its transparent state, since the scroll listener
        // treats anything up to 200 that way.
        binding.svMain.smoothScrollTo(0, 20);
        // Pushes the off-shelf layout below the status bar by the same setStateColumn value.
        binding.commodityLowershelfLayout.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);
    }

    /**
     * Shows the title with a leading platform icon, the platform badge, and either the coupon or
     * the plain-buy bottom bar. Example: itemType "J", not free, title "Phone" gives the text "
     * Phone" with the icon span over the first space.
     */
    private void bindItemTitle(ClassifyItemList classifyItem) {
        binding.tvNewBadgeHidden.setVisibility(View.GONE);
        // The price text is sized by Fontsize with 20 and only written when present.
        if (classifyItem.getFanlihoMoney() != null) {
            MiscellaneousUtils.Fontsize(context, classifyItem.getFanlihoMoney(), binding.tvPresentPrice,20);
        }
        // A missing or unrecognized item type leaves imgSpan null, so the title is shown without
        // an icon and imgPlatform keeps its previous image.
        if (classifyItem.getItemType() != null) {
            VerticalImageSpan imgSpan = null;
            if (classifyItem.getItemType().equals("C")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_tb_t);
            } else if (classifyItem.getItemType().equals("B")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_tm_t);
            } else if (classifyItem.getItemType().equals("J")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_jd_t);
            } else if (classifyItem.getItemType().equals("P")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_pdd_t);
            } else if (classifyItem.getItemType().equals("V")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.img_viplogo);
                binding.imgPlatform.setImageResource(R.mipmap.vip_t);
            } else if (classifyItem.getItemType().equals("S")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.img_snlogo);
                binding.imgPlatform.setImageResource(R.mipmap.suning_t);
            } else if (classifyItem.getItemType().equals("DY")) {
                imgSpan = new VerticalImageSpan(context, R.mipmap.ic_small_dy);
                binding.imgPlatform.setImageResource(R.mipmap.ic_dy_t);
            }
            if (imgSpan != null) {
                SpannableString spannableString;
                // For free items the title starts with five placeholder characters; the icon
                // covers the first one, all five are painted transparent so they only take up
                // width, and tvHomeExclusive is shown over that area.
                if (classifyItem.isFree()) {

                    spannableString = new SpannableString("新人专享享" + classifyItem.getItemTitle());
                    spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvSpacing.setText("新");
                    binding.tvSpacing.setVisibility(View.INVISIBLE);
                    binding.tvHomeExclusive.setVisibility(View.VISIBLE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0, 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Three leading spaces give the icon span a character to replace and leave a
                    // gap before the title.
                    spannableString = new SpannableString("   " + classifyItem.getItemTitle());
                    binding.tvSpacing.setVisibility(View.GONE);
                    binding.tvHomeExclusive.setVisibility(View.GONE);
                    spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvCommodotyTitle.setText(spannableString);
            } else {
                binding.tvCommodotyTitle.setText(classifyItem.getItemTitle());
            }
        } else {
            binding.tvCommodotyTitle.setText(classifyItem.getItemTitle());
        }

        // Written whatever the value, including null.
        binding.tvTimeSubsidy.setText(classifyItem.getFanliMoney());
        // Any coupon money other than null or the exact string "0" counts as a coupon, so "0.00"
        // still shows the coupon layout.
        if (classifyItem.getCouponMoney() != null && !classifyItem.getCouponMoney().equals("0")) {
            binding.immediatelyLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.tvPurchase.setText("领券购买");
            binding.tvPurchaseShare.setText("领券购买");
            // 如果是抖音,隐藏红包
            if ("DY".equals(type)) {
                binding.llCopon.setVisibility(View.GONE);
            }
            binding.couponContainer.setVisibility(View.VISIBLE);
            binding.tvCoupon.setText(classifyItem.getCouponMoney());
            binding.tvVoucher.setText(classifyItem.getItemendprice());
            // Coupon dates are written only when the item says it has a coupon; otherwise
            // tvCouponMoney keeps its previous text.
            if (classifyItem.getHasCoupon()) {
                showCouponDate(classifyItem);
            }
            // With a coupon the floating subsidy text gets 20 dp right padding; without one it
            // gets 50 dp.
            binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(CommodityDetailsOtherActivity.this, 20), 0);
        } else {
            binding.immediatelyLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.tvPurchase.setText("立即购买");
            binding.tvPurchaseShare.setText("立即购买");
            binding.couponContainer.setVisibility(View.GONE);
            binding.tvVoucher.setText(classifyItem.getItemendprice());
            binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(CommodityDetailsOtherActivity.this, 50), 0);
        }
    }

    //跳转平台领券购买
    public void jumpToPlatformBuy() {
        // Shows a message dialog with the platform label and coupon money, then starts that
        // platform's buy flow; the vip, jd and sn helpers dismiss the dialog in their onComplete.
        // A type matching none of the cases does nothing.
        switch (type) {
            case "pdd":
               showMessageDialog("拼多多", classifyItem.getCouponMoney());
                // classifyItem carries the activity's modelType, set in bindGoodsDetails.
                presenter.loadHighCommissionUrl(classifyItem.getItemId(), classifyItem.getModelType(), classifyItem.getCouponMoney());
                break;
            case "vip":
                showMessageDialog("唯品会", classifyItem.getCouponMoney());
                // The helpers get the activity inside a WeakReference, so they do not keep it
                // reachable.
                WphUtils.genByGoodsIdNoDialog(
                        new WeakReference<>((Activity) context),
                        classifyItem,
                        adCode,
                        new WphUtils.CallBack() {
                            @Override
                            public void onComplete() {
                                dismissMessageDialog();
                            }}
                );
                break;
            case "jd":
                showMessageDialog("京东", classifyItem.getCouponMoney());
                JDPull.startJDNoDialog(new WeakReference<Activity>((Activity) context), classifyItem,
                        new JDPull.CallBack() {
                            @Override
                            public void onComplete() {
                                dismissMessageDialog();
                            }
                        });
                break;
            case "sn":
                showMessageDialog("苏宁", classifyItem.getCouponMoney());
                SnUtils.genByGoodsIdNoDialog(new WeakReference<Activity>((Activity) context), classifyItem, new SnUtils.CallBack() {
                    @Override
                    public void onComplete() {
                        dismissMessageDialog();
                    }
                });

                break;
            case "DY":
                showMessageDialog("抖音", classifyItem.getCouponMoney());
                // 判断id是否为空
                if (StringUtils.isEmpty(itemId)) {
                    new ToastCompat().showToast(CommodityDetailsOtherActivity.this, "商品不存在", 0);
                    return;
                }
                // 5 is the share type that handleShare answers by opening the deeplink.
                presenter.loadDyGoodsShare(itemId, 5, modelType);
                break;
            default:
                break;
        }
    }

    public void showCouponDate(ClassifyItemList classifyItem) {
        // Joins start and end date with a hyphen, e.g. "2.1" and "2.9" become "2.1-2.9".
        binding.tvCouponMoney.setText(classifyItem.getCouponStartDate() + "-" + classifyItem.getCouponEndDate());
    }

    /**
     * Hides the skeleton and shows the network error view; a tap on that view repeats
     * requestDetails. The error view stays until showContent hides it.
     */
    public void showError(Throwable t) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        binding.includeNetwork.setVisibility(View.VISIBLE);
        binding.includeNetwork.setErrorShow(t, "");
        binding.includeNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDetails();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Login-gated actions check both isLogin and a non-null session info, and send the user to
        // LoginActivity with a request code when either fails.
        switch (view.getId()) {
            case R.id.Lowershelf_Return_layout:
            case R.id.Return_Layout:
                finish();
                break;
            case R.id.No_Voucher_layout:
            case R.id.Share_layout:
                if (MerchantSession.getInstance(CommodityDetailsOtherActivity.this).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    if (StringUtils.isEmpty(itemId)) return;
                    // Type "DY" shares through DYShareDialog, which passes the chosen target type
                    // to loadDyGoodsShare; other types open ShareActivity with the goods extras.
                    if ("DY".equals(type)) {
                        new DYShareDialog(CommodityDetailsOtherActivity.this).onShareTargetSelected(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer shareTargetType) throws Exception {
                                presenter.loadDyGoodsShare(itemId, shareTargetType, modelType);
                            }
                        }).show();
                        return;
                    }
                    Intent intent = new Intent(CommodityDetailsOtherActivity.this, ShareActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("goodsId", itemId);
                    intent.putExtra("mertCode", mertCode);
                    intent.putExtra("modelType", modelType);
                    intent.putExtra("adCode", adCode);
                    startActivity(intent);
                } else {
                    startActivityForResult(new Intent(CommodityDetailsOtherActivity.this, LoginActivity.class), 45);
                }
                break;
            case R.id.Coupon_layout:
            case R.id.Voucher_layout:
            case R.id.collar_purchase_layout:
            case R.id.immediately_layout:
                // Both analytics events are recorded before the login check, so they are logged
                // even when the user is sent to login.
                MiscellaneousUtils.setEventObject(context, "collar", "领");
                MiscellaneousUtils.setEventObject(context, "ticket_purchase", "领券购买");
                if (MerchantSession.getInstance(CommodityDetailsOtherActivity.this).isLogin() && MerchantSession.getInstance(CommodityDetailsOtherActivity.this).getInfo() != null) {
                    jumpToPlatformBuy();
                } else {
                    startActivityForResult(new Intent(CommodityDetailsOtherActivity.this, LoginActivity.class), 40);
                }
                break;

            case R.id.ll_backhome:
                // CLEAR_TOP brings back an existing home frame at tab 0 and drops activities above
                // it; this page then finishes itself.
                context.startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                CommodityDetailsOtherActivity.this.finish();
                break;
            case R.id.ll_share_backhome:
                MiscellaneousUtils.setEventObject(context, "collection_h", "收藏");
                if (MerchantSession.getInstance(CommodityDetailsOtherActivity.this).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    // Favoriting needs loaded details; before they arrive the click does nothing
                    // for logged-in users.
                    if (classifyItem != null && classifyItem.getItemId() != null) {
                        if ("DY".equals(type)) {
                            // The favorite call gets lowercase "dy" for type "DY" and the raw type
                            // otherwise.
                            presenter.addFavorite(itemId, classifyItem.getItemPrice(), "dy",mertCode);
                        } else {
                            presenter.addFavorite(itemId, classifyItem.getItemPrice(), type,mertCode);
                        }
                    }
                } else {
                    startActivityForResult(new Intent(CommodityDetailsOtherActivity.this, LoginActivity.class), 40);
                }
                break;
            case R.id.img_top:
                // fling(0) stops a running fling so the smooth scroll to the top is not
                // overridden.
                binding.svMain.fling(0);
                binding.svMain.smoothScrollTo(0, 0);
                break;
            case R.id.tv_Video:
                // Page 0 is the video page when a video exists, because bindGoodsDetails puts the
                // video URL first.
                if (mediaUrls != null && mediaUrls.size() > 0) {
                    binding.videoPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_Pictures:
                if (mediaUrls != null && mediaUrls.size() > 0) {
                    // Page 1 is the first picture; leaving the video pauses the current Jzvd
                    // player.
                    binding.videoPager.setCurrentItem(1);
                    if (videoView != null && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
                        //说明正在播放视频,进行暂停操作
                        videoView.suspend(false);
                    }
                }
                break;
            case R.id.tv_why_Subsidy://补贴详情
                // Opens the subsidy explanation page in the in-app web view.
                Intent intent = new Intent(CommodityDetailsOtherActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.shop-app.example/app-h5-260/btxz_pdd.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * 处理抖音分享
     * @param shareBean res
     * @param type type
     */
    public void handleShare(DyShareBean shareBean, int type) {
        // Dismisses the message dialog shown by jumpToPlatformBuy before anything else. A null
        // bean shows a toast; otherwise type 3 copies the password, 4 saves a poster and 5 opens
        // the deeplink, and other values do nothing. The int parameter type hides the field type
        // inside this method.
        dismissMessageDialog();
        if (shareBean == null) {
            new ToastCompat().showToast(CommodityDetailsOtherActivity.this, "该商品未参加活动，去挑挑其他商品吧！", 0);
            return;
        }
        switch (type) {
            case 3:
                // 复制口令
                MiscellaneousUtils.copyText(this, shareBean.getDyPassword());
                break;
            case 4:
                // 保存海报图片
                PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                    @Override
                    public void onSuccess() {
                        // Runs after PermissionRequestActivity reports success; without loaded
                        // details or a QR code nothing is saved.
                        if (selectedItem == null || shareBean.getQrCode() == null) {
                            return;
                        }
                        // The loading dialog is dismissed in both the success and the error
                        // consumer, so it never stays up after the save ends.
                        showLoadingDialog();
                        presenter.saveShareImage(CommodityDetailsOtherActivity.this,
                                true,
                                selectedItem.getItemTitle(),
                                selectedItem.getFanliMoney(),
                                shareBean.getQrCode().getUrl(),
                                selectedItem.getItempictUrl(),
                                new Consumer<Uri>() {
                                    @Override
                                    public void accept(Uri uri) throws Exception {
                                        new ToastCompat().showToast(CommodityDetailsOtherActivity.this, "图片保存成功", Toast.LENGTH_SHORT);
                                        dismissLoadingDialog();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        dismissLoadingDialog();
                                    }
                                });
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case 5:
                // 跳转到抖音
                DyUtils.INSTANCE.goToDY(CommodityDetailsOtherActivity.this, shareBean.getDyDeeplink());
                break;
        }
    }

    /**
     * With shop data the shop image, name and the three scores are shown; null data hides
     * forumContext, the view showDetailHtml loads its HTML into.
     */
    public void showShopInfo(CommodityDetails data) {
        if (data != null) {
            ImageLoaderUtils.getInstance(context).loaderImage(data.getShopImg(), binding.imgCommodityChart);
            binding.tvShopName.setText(data.getShopName());
            binding.tvDescribe.setText("宝贝描述 " + data.getDescScore());
            binding.tvSellerService.setText("卖家服务 " + data.getServiceScore());
            binding.tvLogisticsService.setText("物流服务 " + data.getShipScore());
        } else {
            binding.forumContext.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the loading state: hides the skeleton and the error view and shows the main layout.
     */
    public void showContent() {
        if (skeletonScreen != null) skeletonScreen.hide();
        binding.includeNetwork.setVisibility(View.GONE);
        binding.commodityLowershelfLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the favorite icon and label to the not-yet-favorited state.
     */
    public void showUncollected() {
        binding.imgCollection.setImageResource(R.mipmap.icon_collect);
        binding.tvShare.setText("收藏");
    }

    /**
     * Shows the favorited icon and label, as bindGoodsDetails does for favorite "whether".
     */
    public void showCollected() {
        binding.imgCollection.setImageResource(R.mipmap.icon_collected);
        binding.tvShare.setText("已收藏");
    }

    public void showDetailHtml(List<String> mItems) {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            String content = mItems.get(i);
            if (content.contains("https") || content.contains("http")) {
                list.add(content);
            } else if (content.contains("//img")) {
                list.add("https:" + content.substring(content.indexOf("//img")));
            }
        }

        String newContent = "<div class=contxt>";
        for (int i = 0; i < list.size(); i++) {
            newContent = newContent + "<img src=" + list.get(i) + ">";
        }
        newContent = newContent + "</div>";
        final String finalNewContent = newContent;
        // Loading goes through runOnUiThread so this method can be called from any thread; the
        // binding check covers a call before onCreate set it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (binding != null)
                    binding.forumContext.loadDataWithBaseURL(null, MiscellaneousUtils.getNewContent(finalNewContent), "text/html", "utf-8", null);
            }
        });
    }

    /**
     * Null until details with small images arrive; when there is a video, index 0 holds the video
     * URL and pictures follow, so pager position n, for n of 1 or more, is picture n.
     */
    private ArrayList<String> mediaUrls;

    /**
     * Fills the media area, title, prices, sales, subsidy, favorite state and shop from the loaded
     * item; null data is ignored and the skeleton stays.
     */
    public void bindGoodsDetails(ClassifyItemList data) {
        if (data == null) return;
        selectedItem = data;
        if (skeletonScreen != null) skeletonScreen.hide();
        classifyItem = data;
        if (skeletonScreen != null) skeletonScreen.hide();
        // Stamps the activity's modelType on the item so later presenter calls that read
        // classifyItem.getModelType get it.
        classifyItem.setModelType(modelType);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 图片区域固定高度
        ViewGroup.LayoutParams  lp2 = binding.picturesVideoLayout.getLayoutParams();
        // Setting the height to the screen width makes the picture and video area square.
        lp2.height = dm.widthPixels;
        binding.picturesVideoLayout.setLayoutParams(lp2);
        if (classifyItem.getItemSmallImages() != null) {
            mediaUrls = new ArrayList<>();
            mediaUrls.clear();
            mediaUrls.addAll(MiscellaneousUtils.stringToList(classifyItem.getItemSmallImages()));
            if (classifyItem.getVideoUrl() != null && !classifyItem.getVideoUrl().isEmpty()) {
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                mediaUrls.add(0, classifyItem.getVideoUrl());
                List<View> viewList = new ArrayList<View>();
                for (int i = 0; i < mediaUrls.size(); i++) {
                    if (i == 0) {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_video, null);
                        videoView = (DetailsVideoView) view.findViewById(R.id.details_VideoView);
                        // Turns off Jzvd's saved-progress setting before setUp.
                        Jzvd.SAVE_PROGRESS = false;
                        videoView.setUp(mediaUrls.get(i), "");
                        // The poster is the first picture, mediaUrls.get(1), loaded only when at
                        // least one small image exists besides the video.
                        if (mediaUrls.size() > i + 1) {
                            ImageLoaderUtils.getInstance(context).loaderImage(mediaUrls.get(i + 1), videoView.posterImageView);
                        }
                        if (videoView != null) {
                            // The video starts playing as soon as its page is built.
                            videoView.startVideo();
                        }
                        viewList.add(view);
                    } else {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_img, null);
                        ImageView AdapterImage = (ImageView) view.findViewById(R.id.Self_adapting);
                        AdapterImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoaderUtils.getInstance(context).loaderDetaImage(mediaUrls.get(i), AdapterImage);
                        viewList.add(view);
                    }
                }
                ViewPagerAdapter viewPageAdapter = new ViewPagerAdapter(viewList);
                binding.videoPager.setAdapter(viewPageAdapter);//给ViewPager设置适配器
                binding.videoPager.setCurrentItem(0);//设置当前项显示为第一个页面
                // The limit equals the page count, so the pager keeps every page, the video page
                // included, instead of destroying pages that scroll away.
                binding.videoPager.setOffscreenPageLimit(viewList.size());
                binding.videoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // 切换到图片页时暂停视频
                        if (i > 0) {
                            // Any exception from pausing is only printed, so the tab styling below
                            // still runs.
                            try {
                                if (videoView != null) {
                                    videoView.suspend(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.tvPicturesSwitching.setVisibility(View.VISIBLE);
                            // The counter leaves out the video page; with one video and three
                            // pictures, page 2 shows "2/3".
                            binding.tvPicturesSwitching.setText(i + "/" + (viewList.size() - 1));
                            binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                            binding.tvVideo.setBackgroundResource(R.drawable.bg_50_9d9d9d);
                            // getDrawable with a theme argument needs API 21, so older versions
                            // keep the previous icon.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Drawable leftIcon = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_video_grey, null);
                                binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
                            }
                            binding.tvPictures.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvPictures.setBackgroundResource(R.drawable.bg_50_ff0400_ff5e00);
                        } else {
                            binding.tvPicturesSwitching.setVisibility(View.GONE);
                            binding.tvVideo.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.tvVideo.setBackgroundResource(R.drawable.bg_50_ff0400_ff5e00);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Drawable leftIcon = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_video_white, null);
                                binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
                            }
                            binding.tvPictures.setTextColor(Color.parseColor("#333333"));
                            binding.tvPictures.setBackgroundResource(R.drawable.bg_50_9d9d9d);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            } else {
                // Without a video, the pictures go into the banner with autoplay off; an empty
                // picture list leaves both media areas as they are.
                if (mediaUrls.size() > 0) {
                    binding.videoLayout.setVisibility(View.GONE);
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.banner.setImages(mediaUrls)
                            .setDelayTime(3000)
                            .setImageLoader(new GlideImageLoader())//必须设置图片加载器
                            .isAutoPlay(false)
                            .start();
                }
            }
        }
        bindItemTitle(classifyItem);
        // The price type string is put in front of the price in both the normal and the timed
        // price views.
        binding.tvOriginalPrice.setText(classifyItem.getPriceType() + classifyItem.getItemPrice());
        binding.tvTimeOriginal.setText(classifyItem.getPriceType() + classifyItem.getItemPrice());
        // The limit label is hidden when the sale count is empty; tvTimeRob is written either way.
        if (TextUtils.isEmpty(classifyItem.getItemSale())) {
            binding.tvLimitPurchase.setVisibility(View.GONE);
        } else {
            binding.tvLimitPurchase.setVisibility(View.VISIBLE);
            binding.tvLimitPurchase.setText("已抢 " + classifyItem.getItemSale() + "件");
        }
        binding.tvTimeRob.setText("已抢 " + classifyItem.getItemSale() + "件");

        binding.tvBaoyou.setVisibility(data.isFreeShipment() ? View.VISIBLE : View.GONE);
        if (classifyItem.getFanliMoney() != null && !classifyItem.getFanliMoney().isEmpty()) {
            binding.subsidyPriceLayout.setVisibility(View.VISIBLE);
            binding.tvSubsidy.setText(classifyItem.getFanliMoney() + "元");
            binding.tvSuspensionSubsidy.setText("下单立返" + classifyItem.getFanliMoney() + "元补贴");
        } else {
            binding.subsidyPriceLayout.setVisibility(View.GONE);
        }
        // "whether" marks the item as favorited, any other non-empty value as not favorited; null
        // or empty leaves the current icon and label.
        if (classifyItem.getFavorite() != null && !classifyItem.getFavorite().isEmpty()) {
            if (classifyItem.getFavorite().equals("whether")) {
                binding.imgCollection.setImageResource(R.mipmap.icon_collected);
                binding.tvShare.setText("已收藏");
            } else {
                binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                binding.tvShare.setText("收藏");
            }
        }
        // A missing shop picture falls back to the DY icon only for type "DY"; other types keep
        // whatever image is set, such as one from showShopInfo.
        if (!StringUtils.isEmpty(classifyItem.getShopPicUrl())) {
            ImageLoaderUtils.getInstance(context).loaderImage(classifyItem.getShopPicUrl(), binding.imgCommodityChart);
        } else {
            if ("DY".equals(type))
                binding.imgCommodityChart.setImageResource(R.mipmap.ic_big_dy);
        }
        binding.tvShopName.setText(classifyItem.getShopName());
    }

    /**
     * The player gets the back press first; when Jzvd.backPress consumes it, the activity stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Stops banner autoplay and hides the skeleton, then removes this activity from the
     * application's activity stack before the base cleanup.
     */
    @Override
    public void onDestroy() {
        if (binding != null) binding.banner.stopAutoPlay();
        if (skeletonScreen != null) skeletonScreen.hide();
        BaseApplication.from(context).activityStack.remove(this);
        super.onDestroy();
    }

    /**
     * Resumes a Jzvd player that was paused when the page left the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        Jzvd.goOnPlayOnResume();
    }

    /**
     * Releases every Jzvd player, then sets the mute state of videoView again from its Mute flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        if (videoView != null) {
            if (videoView.Mute) {
                //开启静音
                videoView.setNoVoice();
            } else {
                //关闭静音
                videoView.setYesVoice();
            }
        }
    }


    //处理跳转信息
    public void handleJumpParams(Map<String, String> bean) {
        // An empty map does nothing. The first match wins: a non-empty userName and pagePath with
        // authorization "0" opens WxHelper.openWxMinPro with Constants.wxAppId; forceStatus "0"
        // opens mobileShortUrl with ACTION_VIEW when the checked package is installed; every other
        // case goes through JumpUtils with shortUrl.
        if (bean.size() <= 0) return;
        String mobileShortUrl = bean.get("mobileShortUrl");
        String shortUrl = bean.get("shortUrl");
        String forceStatus = bean.get("forceStatus");//强制唤醒时判断

        // The "0" default is replaced by bean.get, so a map without an authorization key yields
        // null and skips the first branch.
        String authorization = "0";
        String pagePath = null;
        String userName = null;
        try {
            authorization = bean.get("authorization");
            pagePath = bean.get("pagePath");
            userName = bean.get("userName");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(pagePath) && "0".equals(authorization)) {
            WxHelper.getInstance().openWxMinPro(CommodityDetailsOtherActivity.this, userName, pagePath, Constants.wxAppId);
        } else if (forceStatus != null && !forceStatus.isEmpty() && forceStatus.equals("0")) {//强制唤醒
            if (MiscellaneousUtils.isPkgInstalled(context, "com.xunmeng.pinduoduo")) {
                Intent browserIntent = new Intent();
                browserIntent.setAction(Intent.ACTION_VIEW);
                // NEW_TASK starts the viewing app in its own task.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                browserIntent.setData(Uri.parse(mobileShortUrl));
                startActivity(browserIntent);
            } else {
                // When the package is not installed, the forced case falls back to the same
                // short-URL jump as the last branch.
                JumpUtils.setJump(context, shortUrl, 0, "0");
            }
        } else {
            JumpUtils.setJump(context, shortUrl, 0, "0");
        }

    }


}
