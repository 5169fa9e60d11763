package cn.landanor.mobile.ui.commodity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsBinding;
import cn.landanor.mobile.dialog.QualificationDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.TljModel;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.adapter.PageGridViewAdapter;
import cn.landanor.mobile.ui.commodity.adapter.ViewPagerAdapter;
import cn.landanor.mobile.ui.home.adapter.CommodityAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.SoftKeyBoardListener;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.WxHelper;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.utils.taobao.Authorization;
import cn.landanor.mobile.views.SpacesItemDecoration;
import cn.landanor.mobile.views.fill.DetailsVideoView;
import cn.jzvd.Jzvd;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.landanor.mobile.popup.SharePopupWindow;
import app.di.component.DaggerCommodityDetailsActivityComponent;
import app.commodity.di.CommodityDetailsModule;
import app.commodity.detail.presenter.CommodityDetailsPresenter;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 商品详情
 */
public class CommodityDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Handles every data request and action of this screen; setupActivityComponent fills it
     * through the generated Dagger component, and onDestroy clears its disposables.
     */
    @Inject
    public CommodityDetailsPresenter commodityPresenter;
    /**
     * Created in onCreate before loadItemDetails runs, because bindItemDetail may write to it
     * inside that same call.
     */
    private ActivityCommodityDetailsBinding binding;
    //轮播图列表
    private ArrayList<String> imageList;
    /**
     * Never null after onCreate: a missing extra becomes "cnxh", so the many
     * modelType.equals("pdd") checks cannot throw. In this class only the comparison with "pdd"
     * changes the path taken.
     */
    private String modelType;
    /**
     * Passed to the HDK detail loads; a missing extra is turned into an empty string, and screens
     * opened from the recommendation list receive "favorite".
     */
    private String source;
    /**
     * Model type for pdd items: bindPddItemDetail puts it on the item when no earlier item exists,
     * and the purchase path sends it with a bare itemId to loadHighCommissionUrl.
     */
    private String pddModelType;
    /**
     * Fallback id, used whenever classifyItem is null; each branch that needs an id tries
     * classifyItem first and then this.
     */
    private String itemId;
    /**
     * The item on screen. It comes from the intent extra, or is set by bindItemDetail (always
     * replaced) or bindPddItemDetail (only while still null), and it may stay null until a load
     * returns.
     */
    private ClassifyItemList classifyItem;
    /**
     * Built by showSharePopup and dismissed after a chat share; onClick handles the WeChat ids of
     * its buttons.
     */
    private SharePopupWindow sharePopup;
    //视频播放控件
    private DetailsVideoView videoView;
    //跳链接用的
    private String convertMode = "高佣转链";
    /**
     * Reset to "1" by the share, exchange and purchase clicks and by the cash-gift dialog in
     * handleTljModel, then sent to loadPrivilegeItemId, either directly or from the authorization
     * callback.
     */
    private String clickType = "1";
    //口令
    private String commandCode;
    /**
     * Replaced by a new dialog each time showCashGiftDialog or handleTljModel sees a cash-gift
     * status of 0.
     */
    private QualificationDialog qualificationDialog;
    /**
     * Created only in initView, when itemId is set or modelType is "pdd"; bindItemDetail,
     * bindPddItemDetail, showNoData, showError and onDestroy each hide it if it exists.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Scene id sent with privilege-link requests, HDK loads and ShareActivity; onCreate replaces
     * it with the extra unless that extra is null or empty.
     */
    private String bizSceneId = "1";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommodityDetailsActivityComponent
                .builder()
                .appComponent(appComponent)
                .commodityDetailsModule(new CommodityDetailsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Order matters here. binding exists before loadItemDetails because, for a non-pdd item passed
     * in the intent, that call renders the item at once through bindItemDetail. initView runs
     * afterwards, so in that case no skeleton exists yet when bindItemDetail tries to hide it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        StatusBarUtil.StatusBarLightMode(this, 3);
        //获取视图绑定对象
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_details);
        // The item can arrive whole as a serializable extra or only as itemId; later code checks
        // classifyItem first.
        classifyItem = (ClassifyItemList) getIntent().getSerializableExtra("classifyItem");
        itemId = getIntent().getStringExtra("itemId");
        modelType = getIntent().getStringExtra("modelType");
        bizSceneId = getIntent().getStringExtra("bizSceneId");
        // Example: an extra of null or "" gives "1", while "3" is kept.
        bizSceneId = StringUtils.isEmpty(bizSceneId) ? "1" : bizSceneId;
        if (modelType == null) {
            modelType = "cnxh";
        }

        //设置轮播广告
        binding.imageAdView.setImageData("DETAILS", binding.imageAdView);
        // Read after the carousel setup and used only on the pdd path.
        pddModelType = getIntent().getStringExtra("pddModelType");
        source = getIntent().getStringExtra("source");
        // Keeps source non-null for the HDK load calls.
        if (source == null) {
            source = "";
        }
        loadItemDetails();
        //初始化视图布局样式
        initView();
        //监听事件
        bindListeners();
    }

    /**
     * Teardown undoes what setup started: it stops banner auto-play, hides the skeleton, removes
     * this activity from the stack that initView may have added it to, and clears the presenter's
     * disposables before the base class finishes.
     */
    @Override
    public void onDestroy() {
        if (binding != null) {
            binding.banner.stopAutoPlay();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        BaseApplication.from(context).activityStack.remove(this);
        commodityPresenter.disposables.clear();
        super.onDestroy();
    }

    /**
     * Releases every Jzvd player when the screen pauses, then applies videoView's Mute flag again
     * through setNoVoice or setYesVoice.
     */
    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        if (videoView != null) {
            if (videoView.Mute) {
                videoView.setNoVoice();
            } else {
                videoView.setYesVoice();
            }
        }
    }

    /**
     * Passes resume handling to Jzvd after the base class has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    /**
     * When Jzvd consumes the press, for example to leave full screen, the activity stays open;
     * otherwise normal back handling finishes it.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Wires each clickable view to onClick, which dispatches on view id. It then adds the header
     * fade driven by scroll, the keyboard padding for the exchange box, and the authorization
     * object with its result callbacks.
     */
    private void bindListeners() {
        //拼多多下架返回
        binding.lowershelfReturnLayout.setOnClickListener(this);
        //返回
        binding.returnLayout.setOnClickListener(this);
        binding.noVoucherLayout.setOnClickListener(this);
        binding.voucherLayout.setOnClickListener(this);
        binding.freeExchangeText.setOnClickListener(this);
        //回到首页
        binding.backHomeLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.returnLayout.setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.collarPurchaseLayout.setOnClickListener(this);
        binding.whySubsidyText.setOnClickListener(this);
        binding.imgTop.setOnClickListener(this);
        binding.collectionLayout.setOnClickListener(this);
        binding.immediatelyLayout.setOnClickListener(this);
        binding.videoText.setOnClickListener(this);
        binding.picturesText.setOnClickListener(this);
        // Fades the header in as the page scrolls, in bands. Each band sets the header alpha, the
        // title visibility and which back and share icons are shown.
        binding.mainScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top the header is fully transparent, has no title, and uses the
                // detail_back and detail_share icons.
                if (scrollY == 0) {
                    //滚动到头部在最上面的时候设置透明度为0
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.detailsTitle.setVisibility(View.GONE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                    binding.imgShare.setImageResource(R.mipmap.detail_share);
                } else {
                    // The bands are tested in order, so a boundary value falls in the lower band:
                    // 200 gives alpha 0, 300 gives 50, 400 gives 100, 500 gives 150, 600 gives
                    // 200, and 601 or more gives 255.
                    if (scrollY <= 200) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.detailsTitle.setVisibility(View.GONE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                    } else if (scrollY >= 200 && scrollY <= 300) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(50, 255, 255, 255));
                        binding.detailsTitle.setVisibility(View.GONE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                    } else if (scrollY >= 300 && scrollY <= 400) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(100, 255, 255, 255));
                        binding.detailsTitle.setVisibility(View.VISIBLE);
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                        binding.imgTop.setVisibility(View.VISIBLE);
                    } else if (scrollY >= 400 && scrollY <= 500) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(150, 255, 255, 255));
                        binding.imageReturn.setImageResource(R.mipmap.detail_back);
                        binding.imgShare.setImageResource(R.mipmap.detail_share);
                        binding.detailsTitle.setVisibility(View.VISIBLE);
                    } else if (scrollY >= 500 && scrollY <= 600) {
                        //设置按钮和文字的颜色和透明度
                        binding.imageReturn.setImageResource(R.mipmap.detail_page_back);
                        binding.imgShare.setImageResource(R.mipmap.goods_detail_share);
                        binding.detailsTitle.setVisibility(View.VISIBLE);
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(200, 255, 255, 255));
                    } else if (scrollY >= 600) {
                        binding.detailsHeadLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.detailsTitle.setVisibility(View.VISIBLE);
                        //设置按钮和文字的颜色和透明度
                        binding.imageReturn.setImageResource(R.mipmap.detail_page_back);
                        binding.imgShare.setImageResource(R.mipmap.goods_detail_share);
                    }
                    // Whatever a band above set, this check decides imgTop: it shows from 500
                    // upward and hides below that, so at 350 the button ends up hidden.
                    if (scrollY >= 500) {
                        binding.imgTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgTop.setVisibility(View.GONE);
                    }
                    // From 1000 down, every scroll event pauses the video through suspend(false),
                    // but only once the player has a media interface.
                    if (scrollY >= 1000) {
                        if (videoView != null && videoView.mediaInterface != null) {
                            videoView.suspend(false);
                        }
                    }
                }
            }
        });
        //############################ 键盘解决方案
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Lifts the exchange box by the keyboard height minus 61 dp. For example, if
                // dip2px turns 61 dp into 183 px, an 800 px keyboard gives 617 px of bottom
                // padding.
                binding.exchangeLayout.setPadding(0, 0, 0, height - MiscellaneousUtils.dip2px(getContextForDialog(CommodityDetailsActivity.this), 61));
            }

            @Override
            public void keyBoardHide(int height) {
                // Bottom padding goes back to zero once the keyboard hides.
                binding.exchangeLayout.setPadding(0, 0, 0, 0);
            }
        });

        //############################ 授权
        if (context != null && appComponent != null) {
            // authorization stays null if context or appComponent is missing at this point, which
            // is why every later caller that starts authorization checks it for null first.
            authorization = new Authorization(context, appComponent);
            // Registers the success and failure handlers; each one rewrites the saved
            // authorization flag before doing anything else.
            authorization.setTBAccredit(new Authorization.TBAccredit() {
                @Override
                public void onAliAuthSuc() {
                    if (userInformation != null) {
                        // Value 2 marks the user as authorized; every purchase and share path
                        // checks for 2 before going on. The updated info is written back to the
                        // session and then read back into userInformation.
                        userInformation.setUserTaobaoAuthorization(2);
                        MerchantSession.getInstance(getSessionContextAlt(CommodityDetailsActivity.this)).setUserInfo(getUserInfoForSync(CommodityDetailsActivity.this));
                        userInformation = MerchantSession.getInstance(getSessionContextB(CommodityDetailsActivity.this)).getInfo();
                    } else {
                        // With no cached userInformation, the flag is set on the session's own
                        // info object, that object becomes userInformation, and it is then saved
                        // back.
                        MerchantSession.getInstance(getContextForSession(CommodityDetailsActivity.this)).getInfo().setUserTaobaoAuthorization(2);
                        userInformation = MerchantSession.getInstance(getContextForSetup(CommodityDetailsActivity.this)).getInfo();
                        MerchantSession.getInstance(getContextForUpdate(CommodityDetailsActivity.this)).setUserInfo(getUserInfoB(CommodityDetailsActivity.this));
                    }
                    // A successful authorization resumes whatever the user was doing when it was
                    // asked for, chosen by convertMode. "高佣转链" requests the privilege link, "分享"
                    // refreshes the user info to continue sharing, "口令继续"
                    // opens the cash-gift URL of the held item, and any other value (such as "口令")
                    // requests a jump link with the stored commandCode. Because of this,
                    // convertMode must be set before setTaoBaoAuthorization is called.
                    if (convertMode.equals("高佣转链")) {
                        // Prefers classifyItem and sends its model type and coupon amount; with
                        // only itemId it sends modelType and a null coupon, the same as the direct
                        // purchase path in onClick.
                        if (getClassifyItemField(CommodityDetailsActivity.this) != null) {
                            commodityPresenter.loadPrivilegeItemId(getClassifyItemField(CommodityDetailsActivity.this).getItemId(),
                                    getClassifyItemField(CommodityDetailsActivity.this).getModelType(),
                                    getClassifyItemField(CommodityDetailsActivity.this).getCouponMoney(),
                                    getClickType(CommodityDetailsActivity.this),
                                    getBizSceneId(CommodityDetailsActivity.this));
                        } else if (getItemIdField(CommodityDetailsActivity.this) != null) {
                            commodityPresenter.loadPrivilegeItemId(getItemIdField(CommodityDetailsActivity.this),
                                    getModelTypeField(CommodityDetailsActivity.this),
                                    null,
                                    getClickType(CommodityDetailsActivity.this),
                                    getBizSceneId(CommodityDetailsActivity.this));

                        }
                    } else if (convertMode.equals("分享")) {
                        // This is the same call the share button makes when the user is already
                        // authorized.
                        commodityPresenter.refreshUserInfo();
                    } else if (convertMode.equals("口令继续")) {
                        // Needs both an item and its cash-gift URL; if either is missing, the
                        // callback only closes the progress dialog.
                        if (getClassifyItemField(CommodityDetailsActivity.this) != null && getClassifyItemField(CommodityDetailsActivity.this).getCashGiftUrl() != null) {
                            JumpUtils.setJump(getJumpContext(CommodityDetailsActivity.this), getClassifyItemField(CommodityDetailsActivity.this).getCashGiftUrl(), 1, "1");
                        }
                    } else {
                        // Reached for "口令" from the exchange button; commandCode was stored before
                        // authorization began. With neither an item nor an itemId, nothing is
                        // requested.
                        if (getClassifyItemField(CommodityDetailsActivity.this) != null) {
                            commodityPresenter.loadJumpLink(getClassifyItemField(CommodityDetailsActivity.this).getItemId(), getCommandCode(CommodityDetailsActivity.this));
                        } else if (getItemIdField(CommodityDetailsActivity.this) != null) {
                            commodityPresenter.loadJumpLink(getItemIdField(CommodityDetailsActivity.this), getCommandCode(CommodityDetailsActivity.this));
                        }
                    }
                    // Runs after every branch above, so the progress dialog closes even when no
                    // follow-up request was made.
                    getAuthForSync(CommodityDetailsActivity.this).cancelProgressDialog();
                }

                @Override
                public void onAliAuthFaith() {
                    if (getUserInfoC(CommodityDetailsActivity.this) != null) {
                        getUserInfoD(CommodityDetailsActivity.this).setUserTaobaoAuthorization(0);
                        MerchantSession.getInstance(getContextForInfo(CommodityDetailsActivity.this)).setUserInfo(getUserInfoE(CommodityDetailsActivity.this));
                        userInformation = MerchantSession.getInstance(getContextForCheck(CommodityDetailsActivity.this)).getInfo();
                    } else {
                        MerchantSession.getInstance(getContextForRefresh(CommodityDetailsActivity.this)).getInfo().setUserTaobaoAuthorization(0);
                        userInformation = MerchantSession.getInstance(getContextForAlt(CommodityDetailsActivity.this)).getInfo();
                        MerchantSession.getInstance(getContextForAuth(CommodityDetailsActivity.this)).setUserInfo(getUserInfoG(CommodityDetailsActivity.this));
                    }
                    getAuthForProgress(CommodityDetailsActivity.this).cancelProgressDialog();
                }
            });
        }
    }

    /**
     * Caps the shared activity stack. With fewer than three entries this screen is added; with
     * three, the oldest entry is finished and removed and this screen is not added. Example: with
     * entries A, B and C, opening D closes A and leaves B and C.
     */
    private void initView() {
        if (BaseApplication.from(this).activityStack != null) {
            if (BaseApplication.from(this).activityStack.size() < 3) {
                BaseApplication.from(this).activityStack.add(CommodityDetailsActivity.this);
            } else {
                BaseApplication.from(this).activityStack.get(0).finish();
                BaseApplication.from(this).activityStack.remove(0);
            }
        }
        // The skeleton covers the header only when data still has to be fetched, meaning a bare
        // itemId or any pdd item. A non-pdd item from the intent has already been bound by
        // loadItemDetails.
        if (itemId != null || modelType.equals("pdd")) {
            skeletonScreen = Skeleton.bind(binding.detailsHeadLayout)
                    .load(R.layout.activity_commodity_details_sk)
                    .shimmer(false)
                    .show();
        }
        // Side padding is 10 dp; top padding is 5 dp plus the value setStateColumn returns. The
        // off-shelf layout below uses that value alone as its top padding.
        binding.detailsHeadLayout.setPadding(MiscellaneousUtils.dip2px(this, 10), MiscellaneousUtils.setStateColumn(this) + MiscellaneousUtils.dip2px(this, 5), MiscellaneousUtils.dip2px(this, 10), 0);
        // Starts a smooth scroll to 20 px, which the header scroll listener places in the lowest
        // band, with alpha 0.
        binding.mainScrollView.smoothScrollTo(0, 20);
        binding.commodityLowershelfLayout.setPadding(0, MiscellaneousUtils.setStateColumn(this), 0, 0);
    }

    /**
     * Also the retry target of showError. For pdd it calls loadGoodsDetails with the item's id or
     * the bare id and hides sharing. Otherwise a passed item is drawn at once and refreshed
     * through loadHdkItemDetail, and a bare id goes to reloadHdkItemDetail. With neither, nothing
     * is requested.
     */
    private void loadItemDetails() {
        if (modelType.equals("pdd")) {
            if (classifyItem != null) {
                commodityPresenter.loadGoodsDetails(classifyItem.getItemId());
            } else if (itemId != null) {
                commodityPresenter.loadGoodsDetails(itemId);
            }
            // INVISIBLE rather than GONE keeps the share button's space in the header.
            binding.shareLayout.setVisibility(View.INVISIBLE);
        } else {
            if (classifyItem != null) {
                bindItemDetail(classifyItem);
                commodityPresenter.loadHdkItemDetail(classifyItem.getItemId(), source, bizSceneId);
            } else if (itemId != null) {
                commodityPresenter.reloadHdkItemDetail(itemId, source, bizSceneId);
            }
        }
    }

    /**
     * Fills the non-pdd price area: the title with a platform icon span, the rebate text, and the
     * bottom bar in its coupon or no-coupon form. It then requests similar items with the flag
     * true, where showNoData passes false.
     */
    private void bindCouponInfo(ClassifyItemList classifyItem) {
        binding.timeLayout.setVisibility(View.GONE);
        //设置样式
        if (classifyItem.getFanlihoMoney() != null) {
            MiscellaneousUtils.Fontsize(context, classifyItem.getFanlihoMoney(), binding.presentPriceText, 20);
        }
        // Each of the four type codes picks a small inline icon for the title and a badge for
        // imgPlatform; any other code leaves imageSpan null, and the title is set as plain text.
        if (classifyItem.getItemType() != null) {
            VerticalImageSpan imageSpan = null;
            if (classifyItem.getItemType().equals("C")) {
                //普通商品
                imageSpan = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_tb_t);
            } else if (classifyItem.getItemType().equals("B")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_tm_t);
            } else if (classifyItem.getItemType().equals("J")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_jd_t);
            } else if (classifyItem.getItemType().equals("P")) {
                imageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                binding.imgPlatform.setImageResource(R.mipmap.ic_pdd_t);
            }

            // The icon span covers [0, 1), a single character since "我".length() is 1, so it
            // replaces the first placeholder character of the prefix and no title text.
            if (imageSpan != null) {
                //设置文本标题
                SpannableString spannableString = null;
                // For free items the prefix is five characters. The foreground span over [0, 5)
                // paints them with #00FFFFFF, whose alpha is 0, so they take up space without
                // showing. Example: title "Cup" becomes "新人专享享Cup", with character 0 drawn as the
                // icon and characters 1 to 4 invisible.
                if (classifyItem.isFree()) {
                    spannableString = new SpannableString("新人专享享" + classifyItem.getItemTitle());
                    spannableString.setSpan(imageSpan, 0, "我".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.spacingText.setText("新");
                    binding.spacingText.setVisibility(View.INVISIBLE);
                    binding.homeExclusiveText.setVisibility(View.VISIBLE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00FFFFFF")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Three spaces: the first is drawn as the icon and the other two leave a gap
                    // before the title.
                    spannableString = new SpannableString("   " + classifyItem.getItemTitle());
                    binding.spacingText.setVisibility(View.GONE);
                    binding.homeExclusiveText.setVisibility(View.GONE);
                    spannableString.setSpan(imageSpan, 0, "我".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.commodityTitle.setText(spannableString);
            } else {
                binding.commodityTitle.setText(classifyItem.getItemTitle());
            }
        } else {
            binding.commodityTitle.setText(classifyItem.getItemTitle());
        }
        binding.ungratefulText.setText(classifyItem.getFanliMoney());
        // A coupon counts as present when the amount is non-null and not exactly "0"; an amount of
        // "0.00" therefore takes the coupon branch here, while bindPddItemDetail treats both "0"
        // and "0.00" as no coupon.
        if (classifyItem.getCouponMoney() != null && !classifyItem.getCouponMoney().equals("0")) {
            binding.immediatelyLayout.setVisibility(View.GONE);
            binding.couponRowLayout.setVisibility(View.VISIBLE);
            binding.purchaseText.setText("领券购买");
            binding.purchaseShareText.setText("领券购买");
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.couponText.setText(classifyItem.getCouponMoney());
            binding.timeRobText.setText(classifyItem.getItemendprice());
            // Validity dates are written only when the item reports that it has a coupon.
            if (classifyItem.getHasCoupon()) {
                setCouponDate(classifyItem);
            }
            // The floating subsidy strip has 20 dp of right padding with a coupon and 50 dp
            // without.
            binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(this, 20), 0);
        } else {
            binding.immediatelyLayout.setVisibility(View.GONE);
            binding.couponRowLayout.setVisibility(View.VISIBLE);
            binding.purchaseText.setText("立即购买");
            binding.purchaseShareText.setText("立即购买");
            binding.couponLayout.setVisibility(View.GONE);
            binding.timeRobText.setText(classifyItem.getItemendprice());
            binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(this, 50), 0);
        }
        commodityPresenter.loadSimilarItems(classifyItem.getItemId(), true);
    }

    /**
     * Renders a non-pdd item and makes it the current one. modelType is put on the item only when
     * no item was current before and modelType is non-empty, which covers items loaded from a bare
     * itemId; when onCreate passes the field itself, the item keeps its own type. The method ends
     * by binding the coupon area and requesting more detail data through loadDaTaoKeDetails.
     */
    public void bindItemDetail(ClassifyItemList classifyItem) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (this.classifyItem == null) {
            if (!TextUtils.isEmpty(modelType)) {
                classifyItem.setModelType(modelType);
            }
        }
        this.classifyItem = classifyItem;
        //隐藏下架布局
        binding.commodityLowershelfLayout.setVisibility(View.GONE);
        //网络错误
        binding.networkView.setVisibility(View.GONE);
        //设置商品图高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = binding.picturesVideoLayout.getLayoutParams();
        // The height equals the screen width, so the media area is square; on a screen 1080 px
        // wide it is 1080 px tall.
        params.height = dm.widthPixels;
        binding.picturesVideoLayout.setLayoutParams(params);
        //设置轮播图
        if (classifyItem.getItemSmallImages() != null) {
            imageList = new ArrayList<>();
            imageList.clear();
            // stringToList splits the image string into URLs. With a video, its URL is inserted at
            // index 0, so pager page 0 is the player and pages 1 to n are the images. Without an
            // image string, neither the pager nor the banner is set up.
            imageList.addAll(MiscellaneousUtils.stringToList(classifyItem.getItemSmallImages()));
            if (classifyItem.getVideoUrl() != null && !classifyItem.getVideoUrl().isEmpty()) {
                //有视频
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                imageList.add(0, classifyItem.getVideoUrl());
                //集合视频布局
                List<View> viewList = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == 0) {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_video, null);
                        videoView = view.findViewById(R.id.details_VideoView);
                        // Turning off Jzvd progress saving makes playback start from the beginning
                        // instead of from a stored position.
                        Jzvd.SAVE_PROGRESS = false;
                        videoView.setUp(imageList.get(i), "");
                        //视频封面取第一张商品图
                        ImageLoaderUtils.getInstance(context).loaderImage(imageList.get(i + 1), videoView.posterImageView);
                        // Playback starts as soon as the item is bound.
                        if (videoView != null) {
                            videoView.startVideo();
                        }
                        viewList.add(view);
                    } else {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_img, null);
                        ImageView imageView = view.findViewById(R.id.Self_adapting);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoaderUtils.getInstance(context).loaderDetaImage(imageList.get(i), imageView);
                        viewList.add(view);
                    }
                }
                // The adapter receives the views already built, so page positions match imageList
                // indexes.
                ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
                binding.videoPager.setAdapter(adapter);
                binding.videoPager.setCurrentItem(0);
                // The offscreen limit equals the page count, so no page is torn down while
                // swiping, and the player view survives a move to the images and back.
                binding.videoPager.setOffscreenPageLimit(viewList.size());
                binding.videoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Leaving page 0 pauses the player; any error from suspend is printed and
                        // ignored, so the tabs below still update.
                        if (position > 0) {
                            try {
                                if (videoView != null) {
                                    videoView.suspend(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //显示当前数字张数
                            binding.picturesSwitchingText.setVisibility(View.VISIBLE);
                            // The position counts images from 1, and the total leaves out the
                            // video page: with a video and three images, page 2 shows "2/3".
                            binding.picturesSwitchingText.setText(position + "/" + (viewList.size() - 1));
                            binding.videoText.setTextColor(Color.parseColor("#333333"));
                            binding.videoText.setBackgroundResource(R.drawable.bg_50_9d9d9d);
                            // getDrawable with a Theme argument exists from API 21 (LOLLIPOP); on
                            // older versions the video tab keeps its current icon.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //setCompoundDrawables is API level 1
                                Drawable end = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_video_grey, null);
                                //setCompoundDrawablesWithIntrinsicBounds is API level 1
                                binding.videoText.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                            }
                            binding.picturesText.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.picturesText.setBackgroundResource(R.drawable.bg_50_ff0400_ff5e00);

                        } else {
                            //隐藏当前数字张数
                            binding.picturesSwitchingText.setVisibility(View.GONE);
                            // Back on page 0, the counter hides and the video tab is highlighted
                            // again.
                            binding.videoText.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.videoText.setBackgroundResource(R.drawable.bg_50_ff0400_ff5e00);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                //setCompoundDrawables is API level 1
                                Drawable end = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_video_white, null);
                                //setCompoundDrawablesWithIntrinsicBounds is API level 1
                                binding.videoText.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                            }
                            binding.picturesText.setTextColor(Color.parseColor("#333333"));
                            binding.picturesText.setBackgroundResource(R.drawable.bg_50_9d9d9d);
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else if (imageList.size() > 0) {
                // Without a video, the banner shows the images instead; a delay of 3000 ms is set,
                // but auto-play is off.
                binding.videoLayout.setVisibility(View.GONE);
                binding.banner.setVisibility(View.VISIBLE);
                binding.banner.setImages(imageList).setDelayTime(3000).setImageLoader(new GlideImageLoader()).isAutoPlay(false).start();
            }
        }
        bindCouponInfo(classifyItem);
        // Both price rows show the price type followed by the price, and both sold-count rows show
        // the same sale count.
        binding.originalPriceText.setText(classifyItem.getPriceType() + classifyItem.getItemPrice());
        binding.secondOriginalPriceText.setText(classifyItem.getPriceType() + classifyItem.getItemPrice());
        binding.limitPurchaseText.setText("已抢 " + classifyItem.getItemSale() + "件");
        binding.secondLimitPurchaseText.setText("已抢 " + classifyItem.getItemSale() + "件");
        // The subsidy rows appear only for a non-empty rebate amount; for "5" they read "5元" and
        // "下单立返5元补贴".
        if (classifyItem.getFanliMoney() != null && !classifyItem.getFanliMoney().isEmpty()) {
            binding.subsidyPriceLayout.setVisibility(View.VISIBLE);
            //设置补贴价格
            binding.subsidyText.setText(classifyItem.getFanliMoney() + "元");
            binding.suspensionSubsidyText.setText("下单立返" + classifyItem.getFanliMoney() + "元补贴");
        } else {
            binding.subsidyPriceLayout.setVisibility(View.GONE);
        }
        //设置收藏
        if (classifyItem.getFavorite() != null && !classifyItem.getFavorite().isEmpty()) {
            // Only the value "whether" means collected; any other non-empty value shows the
            // uncollected icon, and a null or empty value leaves the icon as it was.
            if (classifyItem.getFavorite().equals("whether")) {
                binding.imgCollection.setImageResource(R.mipmap.icon_collected);
                binding.shareText.setText("已收藏");
            } else {
                binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                binding.shareText.setText("收藏");
            }
        }
        binding.shopNameText.setText(classifyItem.getShopName());
        // Requests the item's extra detail data by id once the main fields are drawn.
        commodityPresenter.loadDaTaoKeDetails(classifyItem.getItemId());
    }

    /**
     * Renders a pdd item. The argument takes its model type from the current item if there is one,
     * otherwise from pddModelType, and the field is replaced only while it is still null. As a
     * result, the price, rebate and coupon rows read this.classifyItem, which may be an earlier
     * item, while images, title, sale count, shop, scores and detail images come from the
     * argument.
     */
    public void bindPddItemDetail(ClassifyItemList classifyItem) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (this.classifyItem != null) {
            classifyItem.setModelType(this.classifyItem.getModelType());
        } else if (!TextUtils.isEmpty(pddModelType)) {
            classifyItem.setModelType(pddModelType);
        }
        if (this.classifyItem == null) {
            this.classifyItem = classifyItem;
        }
        //隐藏下架布局
        binding.commodityLowershelfLayout.setVisibility(View.GONE);
        //网络错误
        binding.networkView.setVisibility(View.GONE);
        //设置商品图高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = binding.picturesVideoLayout.getLayoutParams();
        params.height = dm.widthPixels;
        binding.picturesVideoLayout.setLayoutParams(params);
        //设置轮播图
        if (classifyItem.getItemSmallImages() != null) {
            imageList = new ArrayList<>();
            imageList.clear();
            imageList.addAll(MiscellaneousUtils.stringToList(classifyItem.getItemSmallImages()));
            if (classifyItem.getVideoUrl() != null && !classifyItem.getVideoUrl().isEmpty()) {
                //有视频
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                imageList.add(0, classifyItem.getVideoUrl());
                //集合视频布局
                List<View> viewList = new ArrayList<>();
                // On this path the video page is only inflated and stored in videoView; no URL is
                // set on the player and nothing starts playing.
                for (int i = 0; i < imageList.size(); i++) {
                    if (i == 0) {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_video, null);
                        videoView = view.findViewById(R.id.details_VideoView);
                        viewList.add(view);
                    } else {
                        View view = LayoutInflater.from(this).inflate(R.layout.view_img, null);
                        ImageView imageView = view.findViewById(R.id.Self_adapting);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageLoaderUtils.getInstance(context).loaderDetaImage(imageList.get(i), imageView);
                        viewList.add(view);
                    }
                }
                ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
                binding.videoPager.setAdapter(adapter);
                binding.videoPager.setCurrentItem(0);
                binding.videoPager.setOffscreenPageLimit(viewList.size());
                binding.videoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Unlike the listener in bindItemDetail, this one does not pause the
                        // player when leaving page 0.
                        if (position > 0) {
                            //显示当前数字张数
                            binding.picturesSwitchingText.setVisibility(View.VISIBLE);
                            binding.picturesSwitchingText.setText(position + "/" + (viewList.size() - 1));
                            binding.videoText.setTextColor(Color.parseColor("#333333"));
                            binding.videoText.setBackgroundResource(R.drawable.bg_50_9d9d9d);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Drawable end = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_video_grey, null);
                                binding.videoText.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                            }
                            binding.picturesText.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.picturesText.setBackgroundResource(R.drawable.bg_50_ff0400_ff5e00);
                        } else {
                            //隐藏当前数字张数
                            binding.picturesSwitchingText.setVisibility(View.GONE);
                            binding.videoText.setTextColor(Color.parseColor("#FFFFFF"));
                            binding.videoText.setBackgroundResource(R.drawable.bg_50_ff0400_ff5e00);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                Drawable end = BaseApplication.getInstance().getResources().getDrawable(R.mipmap.icon_video_white, null);
                                binding.videoText.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
                            }
                            binding.picturesText.setTextColor(Color.parseColor("#333333"));
                            binding.picturesText.setBackgroundResource(R.drawable.bg_50_9d9d9d);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                });
            } else if (imageList.size() > 0) {
                binding.videoLayout.setVisibility(View.GONE);
                binding.banner.setVisibility(View.VISIBLE);
                binding.banner.setImages(imageList).setDelayTime(3000).setImageLoader(new GlideImageLoader()).isAutoPlay(false).start();
            }
        }
        //设置收藏
        if (classifyItem.getFavorite() != null && !classifyItem.getFavorite().isEmpty()) {
            if (classifyItem.getFavorite().equals("whether")) {
                binding.imgCollection.setImageResource(R.mipmap.icon_collected);
                binding.shareText.setText("已收藏");
            } else {
                binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                binding.shareText.setText("收藏");
            }
        }
        //设置拼多多图标
        VerticalImageSpan imageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
        //设置文本
        SpannableString spannableString = new SpannableString("   " + classifyItem.getItemTitle());
        spannableString.setSpan(imageSpan, 0, "我".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.commodityTitle.setText(spannableString);
        // This path puts "原价：" before the original price instead of using getPriceType.
        binding.originalPriceText.setText("原价：" + this.classifyItem.getItemPrice());
        binding.limitPurchaseText.setText("已抢 " + classifyItem.getItemSale() + "件");
        //设置券后价
        if (this.classifyItem.getFanlihoMoney() != null) {
            MiscellaneousUtils.Fontsize(context, this.classifyItem.getFanlihoMoney(), binding.presentPriceText, 20);
        } else {
            binding.presentPriceText.setText(this.classifyItem.getFanlihoMoney());
        }

        // With no rebate, both the subsidy row and the floating subsidy strip are hidden.
        if (this.classifyItem.getFanliMoney() != null && !this.classifyItem.getFanliMoney().isEmpty()) {
            binding.subsidyPriceLayout.setVisibility(View.VISIBLE);
            //设置补贴价格
            binding.subsidyText.setText(this.classifyItem.getFanliMoney() + "元");
            binding.suspensionSubsidyLayout.setVisibility(View.VISIBLE);
            binding.suspensionSubsidyText.setText("下单立返" + this.classifyItem.getFanliMoney() + "元补贴");
        } else {
            //隐藏提成布局
            binding.subsidyPriceLayout.setVisibility(View.GONE);
            binding.suspensionSubsidyLayout.setVisibility(View.GONE);
        }
        // For pdd the coupon row is always hidden and immediatelyLayout is always shown; only the
        // button text, the coupon badge and the strip padding differ. "0", "0.00" and a null
        // amount all take a no-coupon form.
        if (this.classifyItem.getCouponMoney() != null) {
            //领券购买按钮
            if (this.classifyItem.getCouponMoney().equals("0") || this.classifyItem.getCouponMoney().equals("0.00")) {
                binding.couponRowLayout.setVisibility(View.GONE);
                binding.immediatelyLayout.setVisibility(View.VISIBLE);
                binding.purchaseText.setText("立即购买");
                binding.receiveSubsidyText.setText(this.classifyItem.getItemendprice());
                binding.couponLayout.setVisibility(View.GONE);
                binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(this, 50), 0);
            } else {
                binding.couponRowLayout.setVisibility(View.GONE);
                binding.immediatelyLayout.setVisibility(View.VISIBLE);
                binding.purchaseText.setText("领券购买");
                binding.receiveSubsidyText.setText(this.classifyItem.getItemendprice());
                binding.couponLayout.setVisibility(View.VISIBLE);
                binding.couponText.setText(this.classifyItem.getCouponMoney());
                if (classifyItem.getHasCoupon()) {
                    setCouponDate(classifyItem);
                }
                binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(this, 20), 0);
            }
        } else {
            binding.couponRowLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.GONE);
            binding.immediatelyLayout.setVisibility(View.VISIBLE);
            binding.receiveSubsidyText.setText(this.classifyItem.getItemendprice());
            binding.purchaseText.setText("立即购买");
            binding.suspensionSubsidyLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(this, 50), 0);
        }
        //店铺名称
        if (classifyItem.getShopName() != null && !classifyItem.getShopName().isEmpty()) {
            binding.storeLayout.setVisibility(View.VISIBLE);
            binding.shopNameText.setText(classifyItem.getShopName());
            binding.imgPlatform.setImageResource(R.mipmap.ic_pdd_t);
        } else {
            binding.storeLayout.setVisibility(View.GONE);
        }
        //设置评分
        if (classifyItem.getDescTxt() != null && !classifyItem.getDescTxt().isEmpty()) {
            binding.describeText.setText("宝贝描述 " + classifyItem.getDescTxt());
        }
        if (classifyItem.getServTxt() != null && !classifyItem.getServTxt().isEmpty()) {
            binding.sellerServiceText.setText("卖家服务 " + classifyItem.getServTxt());
        }
        if (classifyItem.getLgstTxt() != null && !classifyItem.getLgstTxt().isEmpty()) {
            binding.logisticsServiceText.setText("物流服务 " + classifyItem.getLgstTxt());
        }
        //判断收藏状态
        if (classifyItem.getFavorite() != null && !classifyItem.getFavorite().isEmpty()) {
            if (classifyItem.getFavorite().equals("whether")) {
                binding.imgCollection.setImageResource(R.mipmap.icon_collected);
                binding.shareText.setText("已收藏");
            } else {
                binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                binding.shareText.setText("收藏");
            }
        }
        //商品详情
        if (classifyItem.getGoodsDetails() != null && !classifyItem.getGoodsDetails().isEmpty()) {
            //转换成集合
            List<String> imgList = new ArrayList<>();
            imgList.clear();
            imgList.addAll(MiscellaneousUtils.stringToList(classifyItem.getGoodsDetails()));
            // Detail images become one HTML string: URLs a and b give <div class=contxt><img
            // src=a><img src=b></div>, which passes through getNewContent before loading with a
            // null base URL.
            String content = "<div class=contxt>";
            for (int i = 0; i < imgList.size(); i++) {
                String imageUrl = imgList.get(i);
                content = content + "<img src=" + imageUrl + ">";
            }
            String con = content + "</div>";
            // Loading goes through runOnUiThread and first checks that binding still exists.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        binding.detailWebView.loadDataWithBaseURL(null, MiscellaneousUtils.getNewContent(con), "text/html", "utf-8", null);
                    }
                }
            });
        }
    }

    /**
     * Shows or hides the exchange box from hasCashGift, and with cash-gift status 0 opens a
     * QualificationDialog. Cancel dismisses the dialog and asks the presenter to check the status
     * again. Continue needs the com.taobao.taobao app installed: with authorization 2 it jumps
     * straight to the cash-gift URL; otherwise convertMode becomes "口令继续", so the success callback
     * makes that jump after authorization. The favorite icon is refreshed last.
     */
    public void showCashGiftDialog(ClassifyItemList classifyItem) {
        if (classifyItem != null && classifyItem.isHasCashGift()) {
            binding.exchangeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.exchangeLayout.setVisibility(View.GONE);
        }
        if (classifyItem.getCashGiftStatus() == 0) {
            qualificationDialog = new QualificationDialog(context, R.style.dialog, classifyItem.getCashGiftMsg());
            qualificationDialog.setOnCloseListener(new QualificationDialog.OnCloseListener() {
                @Override
                public void onOrdersIssued(Dialog dialog, boolean confirm) {
                    //取消，关闭窗口
                    dialog.dismiss();
                    commodityPresenter.checkCashGiftStatus(classifyItem.getItemId());
                }

                @Override
                public void onContinue(Dialog dialog, boolean confirm) {
                    //判断用户资格
                    if (MiscellaneousUtils.isPkgInstalled(getPopupContext(CommodityDetailsActivity.this), "com.taobao.taobao")) {
                        if (MerchantSession.getInstance(getConvertMode(CommodityDetailsActivity.this)).getInfo().getUserTaobaoAuthorization() == 2) {
                            //有资格跳链接
                            JumpUtils.setJump(getJumpContext(CommodityDetailsActivity.this), classifyItem.getCashGiftUrl(), 1, "1");
                        } else {
                            convertMode = "口令继续";
                            if (getNullableAuthorization(CommodityDetailsActivity.this) != null) {
                                getAuthorization(CommodityDetailsActivity.this).setTaoBaoAuthorization();
                            }
                        }
                    } else {
                        IToast.show(getToastContext(CommodityDetailsActivity.this), "请安装淘宝");
                    }
                }
            });
            // The dialog opens only while the activity is alive and the dialog is not already
            // showing.
            if (!MiscellaneousUtils.isDestroy(this) && qualificationDialog != null && !qualificationDialog.isShowing()) {
                qualificationDialog.show();
            }
        }
        //设置收藏
        if (classifyItem.getFavorite() != null && !classifyItem.getFavorite().isEmpty()) {
            if (classifyItem.getFavorite().equals("whether")) {
                binding.imgCollection.setImageResource(R.mipmap.icon_collected);
                binding.shareText.setText("已收藏");
            } else {
                binding.imgCollection.setImageResource(R.mipmap.icon_collect);
                binding.shareText.setText("收藏");
            }
        }
    }

    /**
     * With image true, a non-empty list fills the horizontal recommendation row, and an empty or
     * null list hides it. With image false, the list goes to allLoadData, whose non-scrolling
     * layout manager is set in showNoData, and a tap opens another detail screen for the tapped
     * item.
     */
    public void showRecommendList(ListHdkSearchItemIdDetailData listHdkSearchItemIdDetailData, boolean image) {
        //显示猜您想要布局
        if (image && binding != null && binding.recommendLayout != null) {
            if (listHdkSearchItemIdDetailData != null) {
                if (listHdkSearchItemIdDetailData.getData().size() > 0) {
                    binding.recommendLayout.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.landscapeRecycler.setLayoutManager(linearLayoutManager);
                    binding.landscapeRecycler.addItemDecoration(new SpacesItemDecoration(MiscellaneousUtils.dip2px(context, 5)));
                    //滑动事件
                    binding.landscapeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int offset = binding.landscapeRecycler.computeHorizontalScrollOffset(); // 水平滚动的距离
                            int range = binding.landscapeRecycler.computeHorizontalScrollRange(); // 总的距离
                            int extent = binding.landscapeRecycler.computeHorizontalScrollExtent();
                            int distance = range - extent; // 实际发生的距离
                            // The indicator moves in proportion to scroll progress. Example: a
                            // range of 2000 and an extent of 1000 leave a distance of 1000; at
                            // offset 250 the fraction is 0.25, and with parentLayout 100 px wide
                            // and mainLine 40 px wide, mainLine shifts by 15 px.
                            float moverDistance = binding.parentLayout.getWidth() - binding.mainLine.getWidth();
                            binding.mainLine.setTranslationX(moverDistance * (float) (offset * 1.0 / distance));
                        }
                    });
                    PageGridViewAdapter adapter = new PageGridViewAdapter(this, listHdkSearchItemIdDetailData.getData());
                    binding.landscapeRecycler.setAdapter(adapter);
                } else {
                    binding.recommendLayout.setVisibility(View.GONE);
                }
            } else {
                binding.recommendLayout.setVisibility(View.GONE);
            }
        } else {
            if (listHdkSearchItemIdDetailData != null && listHdkSearchItemIdDetailData.getData() != null && binding != null) {
                CommodityAdapter adapter = new CommodityAdapter(this, listHdkSearchItemIdDetailData.getData(), null);

                //需要设置点击事件处理
                adapter.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ClassifyItemList item, int position) {
                        // The new screen receives the tapped item whole, its model type, and
                        // source "favorite" for its HDK load.
                        Intent intent = new Intent(getIntentContext(CommodityDetailsActivity.this), CommodityDetailsActivity.class);
                        intent.putExtra("classifyItem", item);
                        intent.putExtra("modelType", item.getModelType());
                        intent.putExtra("source", "favorite");
                        getStartContext(CommodityDetailsActivity.this).startActivity(intent);
                    }

                });
                binding.allLoadData.setAdapter(adapter);
            }
        }

    }

    /**
     * One dispatcher for this activity's views and the share popup's buttons. Share, exchange,
     * purchase and favorite need a login and non-null session info; without them, LoginActivity is
     * opened for a result instead.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.Lowershelf_Return_layout:
            case R.id.Return_Layout:
                //返回
                finish();
                break;
            // No_Voucher and Share both start sharing. pdd items go straight to shareGoods; other
            // items need authorization 2, after which refreshUserInfo is called.
            case R.id.No_Voucher_layout:
            case R.id.Share_layout:
                //分享
                clickType = "1";
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    //分享
                    if (modelType.equals("pdd")) {
                        commodityPresenter.shareGoods(classifyItem.getItemId());
                    } else {
                        //刷新用户资格
                        if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                            commodityPresenter.refreshUserInfo();
                        } else {
                            // "分享" makes the authorization callback continue with the share.
                            convertMode = "分享";
                            if (authorization != null) {
                                //授权
                                authorization.setTaoBaoAuthorization();
                            }
                        }
                    }
                } else {
                    startActivityForResult(new Intent(this, LoginActivity.class), 45);
                }
                break;
            // Example: with "ABC" typed and authorization 2, loadJumpLink gets the item id and
            // "ABC" at once. Without authorization, "ABC" stays in commandCode and convertMode
            // becomes "口令", so the callback sends it after success. An empty box only shows a
            // toast.
            case R.id.tv_Free_Exchange:
                clickType = "1";
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                    if (!binding.passwordInput.getText().toString().equals("") && !binding.passwordInput.getText().toString().isEmpty()) {
                        //口令
                        commandCode = binding.passwordInput.getText().toString();
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                            //判断授权资格
                            if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                                commodityPresenter.loadJumpLink(classifyItem.getItemId(), binding.passwordInput.getText().toString());
                            } else {
                                convertMode = "口令";
                                if (authorization != null) {
                                    //授权
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        } else {
                            IToast.show(context, "请安装淘宝");
                        }
                    } else {
                        IToast.show(context, "请输入口令");
                    }
                } else {
                    startActivityForResult(new Intent(this, LoginActivity.class), 40);
                }
                break;
            // Four buttons share one purchase path after logging two analytics events. pdd items
            // call loadHighCommissionUrl with no app or authorization check. Other items need the
            // com.taobao.taobao app and authorization 2 for loadPrivilegeItemId; otherwise
            // convertMode becomes "高佣转链" and the same request runs from the success callback.
            case R.id.Coupon_layout:
            case R.id.Voucher_layout:
            case R.id.collar_purchase_layout:
            case R.id.immediately_layout:
                clickType = "1";
                MiscellaneousUtils.setEventObject(context, "collar", "领");
                MiscellaneousUtils.setEventObject(context, "ticket_purchase", "领券购买");
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(this).getInfo() != null) {
                    if (modelType.equals("pdd")) {
                        if (classifyItem != null) {
                            commodityPresenter.loadHighCommissionUrl(classifyItem.getItemId(), classifyItem.getModelType(), classifyItem.getCouponMoney());
                        } else if (itemId != null) {
                            commodityPresenter.loadHighCommissionUrl(itemId, pddModelType, null);
                        }
                    } else {
                        //淘宝购买

                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                            if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                                //有资格 跳链接
                                if (classifyItem != null) {
                                    commodityPresenter.loadPrivilegeItemId(classifyItem.getItemId(), classifyItem.getModelType(), classifyItem.getCouponMoney(), clickType, bizSceneId);
                                } else if (itemId != null) {
                                    commodityPresenter.loadPrivilegeItemId(itemId, modelType, null, clickType, bizSceneId);
                                }
                            } else {
                                convertMode = "高佣转链";
                                if (authorization != null) {
                                    //授权
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        } else {
                            IToast.show(context, "请安装淘宝");
                        }
                    }
                } else {
                    startActivityForResult(new Intent(this, LoginActivity.class), 40);
                }

                break;
            // Scrolls back to the top; as scrollY falls to 0, the scroll listener fades the header
            // out again.
            case R.id.img_top:
                //顶部滚动动画
                binding.mainScrollView.fling(0);
                binding.mainScrollView.smoothScrollTo(0, 0);
                break;
            // pdd items get their own explanation page; FLAG_ACTIVITY_CLEAR_TOP reuses an existing
            // UniversaWebActivity in the task by clearing the activities above it.
            case R.id.tv_why_Subsidy:
                intent = new Intent(this, UniversaWebActivity.class);
                if (modelType.equals("pdd")) {
                    intent.putExtra("Url", "http://www.mall.example/app-h5-260/btxz_pdd.html");
                } else {
                    intent.putExtra("Url", "http://www.mall.example/app-h5-260/btxz.html");
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // Jumps to the first image page; the player is paused only when Jzvd has a current
            // player with a media interface.
            case R.id.tv_Pictures:
                //图片
                if (imageList != null && imageList.size() > 0) {
                    binding.videoPager.setCurrentItem(1);
                    if (videoView != null && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.mediaInterface != null) {
                        videoView.suspend(false);
                    }
                }
                break;
            // Returns to page 0, which is the player page when the item has a video.
            case R.id.tv_Video:
                //视频
                if (imageList != null && imageList.size() > 0) {
                    binding.videoPager.setCurrentItem(0);
                }
                break;
            // Toggles the favorite with platform tag "pdd" or "tk"; nothing happens when the item
            // or its id is missing. setCollected and setUncollected redraw the icon and label.
            case R.id.ll_share_backhome:
                //收藏
                MiscellaneousUtils.setEventObject(context, "collection_h", "收藏");
                if (MerchantSession.getInstance(this).isLogin() && MerchantSession.getInstance(context).getInfo() != null) {
                    if (classifyItem != null && classifyItem.getItemId() != null) {
                        if (modelType.equals("pdd")) {
                            //拼多多收藏
                            commodityPresenter.toggleFavorite(classifyItem.getItemId(), classifyItem.getItemPrice(), "pdd");
                        } else {
                            commodityPresenter.toggleFavorite(classifyItem.getItemId(), classifyItem.getItemPrice(), "tk");
                        }
                    }
                } else {
                    startActivityForResult(new Intent(this, LoginActivity.class), 40);
                }
                break;
            // Opens the home frame at index 0 with CLEAR_TOP, then closes this screen.
            case R.id.ll_backhome:
                //回首页
                context.startActivity(new Intent(context, TotalPageFrameActivity.class)
                        .putExtra("index", 0)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            // Chat and friend sharing need classifyItem, the shareUrl set by showSharePopup, and
            // WeChat installed according to UMShareAPI; the popup is dismissed afterwards whether
            // or not sharing started.
            case R.id.ll_wechat:
            case R.id.ll_wechat_Friend:
                //分享微信
                if (classifyItem != null && shareUrl != null) {
                    if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.showShare(this, classifyItem.getItemTitle(), classifyItem.getItemShortTitle(), classifyItem.getItempictUrl(), shareUrl);
                    } else {
                        IToast.show(this, "请安装微信");
                    }
                } else {
                    IToast.show(this, "分享内容问题");
                }
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                break;
            // Moments sharing uses the same checks but calls showShareCircle, and it leaves the
            // popup open.
            case R.id.ll_wechat_Moments:
                //朋友圈
                if (classifyItem != null && shareUrl != null) {
                    if (UMShareAPI.get(context).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        MobShareUtils.showShareCircle(this, classifyItem.getItemTitle(), classifyItem.getItemShortTitle(), classifyItem.getItempictUrl(), shareUrl);

                    } else {
                        IToast.show(this, "请安装微信");
                    }
                } else {
                    IToast.show(this, "分享链接有误");
                }
                break;
            default:
                break;
        }
    }

    //分享的链接
    private String shareUrl;

    /**
     * Stores the link for the WeChat buttons, so shareObj must be a String. A new popup, built
     * with this activity, opens at the bottom unless one is already showing.
     */
    public void showSharePopup(Object shareObj) {
        shareUrl = (String) shareObj;
        if (sharePopup == null ||
                !sharePopup.isShowing() ||
                binding == null ||
                binding.mainScrollView == null) {
            sharePopup = new SharePopupWindow(this, this);
            sharePopup.showAtLocation(binding.mainScrollView,
                    Gravity.BOTTOM,
                    0,
                    0);
        }
    }

    /**
     * Renders a CommodityDetails result: detail images go into detailWebView as HTML, then the
     * shop image, name and three scores are set; a null result hides the web view.
     */
    public void showShopDetails(CommodityDetails commodityDetails) {
        if (commodityDetails != null) {
            //商品详情图片
            if (commodityDetails.getImgList() != null && commodityDetails.getImgList().size() > 0) {
                //补全没有协议头的图片地址
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < commodityDetails.getImgList().size(); i++) {
                    String imgStr = commodityDetails.getImgList().get(i);
                    if (!imgStr.contains("https") && !imgStr.contains("http")) {
                        int start = imgStr.indexOf("//img");
                        if (start < 0) {
                            start = imgStr.indexOf("//");
                        }
                        String newStr = start >= 0 ? "https:" + imgStr.substring(start) : "https://" + imgStr;
                        imgList.add(newStr);
                    } else {
                        imgList.add(imgStr);
                    }
                }
                // The HTML is built the same way as in bindPddItemDetail.
                String content = "<div class=contxt>";
                for (int i = 0; i < imgList.size(); i++) {
                    String imageUrl = imgList.get(i);
                    content = content + "<img src=" + imageUrl + ">";
                }
                String con = content + "</div>";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null) {
                            binding.detailWebView.loadDataWithBaseURL(null, MiscellaneousUtils.getNewContent(con), "text/html", "utf-8", null);
                        }
                    }
                });
            }
            ImageLoaderUtils.getInstance(context).loaderImage(commodityDetails.getShopImg(), binding.imgCommodityChart);
            binding.shopNameText.setText(commodityDetails.getShopName());
            binding.describeText.setText("宝贝描述 " + commodityDetails.getDescScore());
            binding.sellerServiceText.setText("卖家服务 " + commodityDetails.getServiceScore());
            binding.logisticsServiceText.setText("物流服务 " + commodityDetails.getShipScore());
        } else {
            binding.detailWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the off-shelf view and requests similar items with the flag false, using the
     * bare itemId when no item is held.
     */
    public void showNoData() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        //网络错误
        binding.networkView.setVisibility(View.GONE);
        //显示下架布局
        binding.commodityLowershelfLayout.setVisibility(View.VISIBLE);
        // This manager reports that it cannot scroll vertically, so allLoadData does not scroll on
        // its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        binding.allLoadData.setLayoutManager(layoutManager);
        //查询相似商品
        if (classifyItem != null) {
            commodityPresenter.loadSimilarItems(classifyItem.getItemId(), false);
        } else {
            commodityPresenter.loadSimilarItems(itemId, false);
        }
    }

    /**
     * Shows the network view with the error, and a tap on it reruns loadItemDetails. initView is
     * not run again, so the skeleton does not return during the retry; the click listener is
     * replaced on each error.
     */
    public void showError(Throwable e) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(e, "");
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新加载数据
                loadItemDetails();
            }
        });
    }

    /**
     * Public way to start authorization. convertMode is not changed, so success resumes whichever
     * action was recorded last.
     */
    public void authorizeTaobao() {
        if (authorization != null) {
            //授权
            authorization.setTaoBaoAuthorization();
        }
    }


    /**
     * Writes the start and end dates joined by "-".
     */
    public void setCouponDate(ClassifyItemList itemList) {
        binding.couponMoney.setText(itemList.getCouponStartDate() + "-" + itemList.getCouponEndDate());
    }

    public void setCollected() {
        binding.imgCollection.setImageResource(R.mipmap.icon_collected);
        binding.shareText.setText("已收藏");
    }

    public void setUncollected() {
        binding.imgCollection.setImageResource(R.mipmap.icon_collect);
        binding.shareText.setText("收藏");
    }

    /**
     * An empty map does nothing. Otherwise the map chooses among a WeChat mini program, the pdd
     * app and a plain link jump.
     */
    public void handleJumpUrl(Map<String, String> map) {
        if (map.size() > 0) {
            String mobileShortUrl = map.get("mobileShortUrl");
            String shortUrl = map.get("shortUrl");
            // Starts as "0", but map.get overwrites it, so a missing key gives null, and null
            // never matches "0" below.
            String authorization = "0";
            String pagePath = null;
            String userName = null;
            String forceStatus = map.get("forceStatus");
            try {
                authorization = map.get("authorization");
                pagePath = map.get("pagePath");
                userName = map.get("userName");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: userName "u", pagePath "p" and authorization "0" open the mini program
            // through openWxMinPro; the same map with authorization "1" falls through to the link
            // branches.
            if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(pagePath) && "0".equals(authorization)) {
                //跳转微信小程序
                WxHelper.getInstance().openWxMinPro(CommodityDetailsActivity.this, userName, pagePath, Constants.wxAppId);
            } else {

                // forceStatus "0" with the com.xunmeng.pinduoduo app installed opens
                // mobileShortUrl in a new task through ACTION_VIEW; every other case passes
                // shortUrl to JumpUtils.
                if (forceStatus != null && !forceStatus.isEmpty() && forceStatus.equals("0")) {
                    //拼多多
                    if (MiscellaneousUtils.isPkgInstalled(context, "com.xunmeng.pinduoduo")) {
                        //已安装拼多多
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(mobileShortUrl));
                        startActivity(intent);
                    } else {
                        JumpUtils.setJump(context, shortUrl, 0, "0");
                    }
                } else {
                    JumpUtils.setJump(context, shortUrl, 0, "0");
                }
            }

        }
    }

    /**
     * Needs a non-null classifyItem, since its id is read; bizSceneId is sent along.
     */
    public void startShareActivity() {
        //启动分享界面
        startActivity(new Intent(this, ShareActivity.class)
                .putExtra("itemId", classifyItem.getItemId())
                .putExtra("bizSceneId",bizSceneId));
    }

    /**
     * Status 0 opens the qualification dialog with the current item's cash-gift message, and
     * Cancel asks for a new status check. Any other status jumps straight to the model's cash-gift
     * URL.
     */
    public void handleTljModel(TljModel cashGiftModel) {
        if (cashGiftModel.getCashGiftStatus() == 0) {
            qualificationDialog = new QualificationDialog(context, R.style.dialog, classifyItem.getCashGiftMsg());
            qualificationDialog.setOnCloseListener(new QualificationDialog.OnCloseListener() {
                @Override
                public void onOrdersIssued(Dialog dialog, boolean confirm) {
                    //取消，关闭窗口
                    dialog.dismiss();
                    commodityPresenter.checkCashGiftStatus(classifyItem.getItemId());
                }

                @Override
                public void onContinue(Dialog dialog, boolean confirm) {
                    clickType = "1";
                    //判断用户资格
                    if (MiscellaneousUtils.isPkgInstalled(getQualContext(CommodityDetailsActivity.this), "com.taobao.taobao")) {

                        // Authorized users only have the dialog closed here. Without
                        // authorization, convertMode becomes "口令继续", so the success callback jumps
                        // to classifyItem's cash-gift URL.
                        if (MerchantSession.getInstance(getSessionContext(CommodityDetailsActivity.this)).getInfo().getUserTaobaoAuthorization() == 2) {
                            dialog.dismiss();
                        } else {
                            convertMode = "口令继续";
                            if (getAuthCheck(CommodityDetailsActivity.this) != null) {
                                //授权
                                getAuthForSetup(CommodityDetailsActivity.this).setTaoBaoAuthorization();
                            }
                        }
                    } else {
                        IToast.show(getToastContextAlt(CommodityDetailsActivity.this), "请安装淘宝");
                    }
                }
            });
            if (!MiscellaneousUtils.isDestroy(this) && qualificationDialog != null && !qualificationDialog.isShowing()) {
                qualificationDialog.show();
            }

        } else {
            JumpUtils.setJump(context, cashGiftModel.getCashGiftUrl(), 1, "1");
        }
    }

    /**
     * Each static helper from here to the end returns one field of the given activity: context,
     * authorization, userInformation or an item field. The anonymous listeners above read state
     * through them, so each call sees the field's current value at the time of the call.
     */
    private static Context getPopupContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    /**
     * Returns the activity context, which showCashGiftDialog passes to
     * MerchantSession.getInstance.
     */
    private static Context getConvertMode(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getJumpContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    /**
     * Checked for null before getAuthorization reads the same field to start authorization.
     */
    private static Authorization getNullableAuthorization(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.authorization;
    }

    private static Authorization getAuthorization(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.authorization;
    }

    private static Context getToastContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getIntentContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getStartContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getQualContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getSessionContext(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Authorization getAuthCheck(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.authorization;
    }

    private static Authorization getAuthForSetup(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.authorization;
    }

    private static Context getToastContextAlt(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    /**
     * Returns the cached userInformation that the success handler has just set to 2, so the info
     * saved to the session carries the new flag.
     */
    private static UserInformation getUserInfoForSync(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.userInformation;
    }

    private static Context getSessionContextAlt(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getSessionContextB(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForSession(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForSetup(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForUpdate(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForInfo(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForCheck(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForRefresh(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForAlt(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    private static Context getContextForAuth(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }

    /**
     * Used as the null check in the failure handler; the helpers that follow return the same
     * field.
     */
    private static UserInformation getUserInfoC(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.userInformation;
    }

    private static UserInformation getUserInfoD(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.userInformation;
    }

    private static UserInformation getUserInfoE(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.userInformation;
    }

    private static UserInformation getUserInfoG(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.userInformation;
    }

    private static UserInformation getUserInfoB(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.userInformation;
    }

    /**
     * Returns the code stored by the exchange click, read when authorization succeeds.
     */
    private static String getCommandCode(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.commandCode;
    }

    private static Authorization getAuthForSync(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.authorization;
    }

    private static Authorization getAuthForProgress(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.authorization;
    }

    /**
     * May return null until an item arrives, which is why the success handler falls back to
     * getItemIdField.
     */
    private static ClassifyItemList getClassifyItemField(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.classifyItem;
    }

    /**
     * Returns clickType, which the share, exchange and purchase clicks reset to "1".
     */
    private static String getClickType(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.clickType;
    }

    /**
     * Returns bizSceneId, already defaulted to "1" in onCreate.
     */
    private static String getBizSceneId(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.bizSceneId;
    }

    private static String getItemIdField(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.itemId;
    }

    private static String getModelTypeField(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.modelType;
    }

    /**
     * Supplies the context dip2px uses to convert the 61 dp keyboard offset.
     */
    private static Context getContextForDialog(CommodityDetailsActivity commodityDetailsActivity) {
        return commodityDetailsActivity.context;
    }
}
