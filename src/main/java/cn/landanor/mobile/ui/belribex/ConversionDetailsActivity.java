/*
 * Shows one exchangeable item passed in the launching Intent and runs its exchange flow. onCreate
 * inflates the binding first, because initData, initView and bindListeners all read views from it.
 * initData fills the banner and text fields from the serialized model, then asks the injected
 * presenter for fuller details, which bindCommodityDetails renders as HTML images and shop scores.
 * The exchange button works through a chain of checks: already exchanged, red envelope held,
 * required package installed, authorization state. Only after all of these pass can a dialog close
 * trigger presenter.exchangeGoods. A scroll listener fades the header in as the page scrolls.
 */
package cn.landanor.mobile.ui.belribex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityConversionDetailsBinding;
import cn.landanor.mobile.dialog.ConversionHintDialog;
import cn.landanor.mobile.dialog.OffDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.CommodityDetails;
import cn.landanor.mobile.model.belribex.ExchangeGoodsDetailModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.GlideImageLoader;

import app.clipboard.ExchangeFailurePopup;
import app.mobile.main.ui.belribex.component.ConversionDetailComponentImpl;
import ui.belribex.di.ConversionDetailsModule;
import app.belribex.activity11.ConversionDetailsPresenter;

import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversionDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate by DataBindingUtil; every view access in this class goes through it, so
     * nothing may touch it before setContentView runs.
     */
    private ActivityConversionDetailsBinding binding;
    private ArrayList<String> bannerImages;
    /**
     * Must already be injected by the time initData runs, since initData calls loadGoodsDetails on
     * it without a null check.
     */
    @Inject
    public ConversionDetailsPresenter presenter;
    /**
     * Both dialog fields are replaced with a new instance each time a dialog is shown; they only
     * keep the most recent one.
     */
    private ExchangeFailurePopup redEnvelopeDialog;
    private ConversionHintDialog hintDialog;
    /**
     * Read from the Intent once in initData and read again by the exchange branch of onClick.
     */
    private ExchangeGoodsDetailModel goodsDetail;

    /**
     * If the Intent carries no model, nothing is filled in and no detail request is sent, leaving
     * the layout defaults in place.
     */
    private void initData() {
        goodsDetail = (ExchangeGoodsDetailModel) getIntent().getSerializableExtra("exchangeGoodsDetailModel");
        if (goodsDetail != null) {
            // Sets the banner height to the screen width so the image area is square, e.g. a
            // 1080-pixel-wide screen gives a 1080 by 1080 banner.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
            params.height = displayMetrics.widthPixels;
            binding.banner.setLayoutParams(params);

            if (goodsDetail.getItemSmallImages() != null) {
                bannerImages = new ArrayList<>();
                bannerImages.clear();
                // The model holds all small images as one string, and stringToList turns it into
                // the list the banner needs.
                bannerImages.addAll(MiscellaneousUtils.stringToList(goodsDetail.getItemSmallImages()));


                binding.banner.setBannerStyle(2);
                //设置图片加载器
                binding.banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                binding.banner.setImages(bannerImages);
                //设置轮播动画
                binding.banner.setBannerAnimation(Transformer.Default);
                //设置轮播的标题
                binding.banner.setBannerTitles(bannerImages);
                //设置轮播间隔时间
                binding.banner.setDelayTime(3000);
                //设置是否自动轮播
                binding.banner.isAutoPlay(false);
                //banner设置方法全部调用完毕时最后调用
                binding.banner.start();
            }

            binding.tvCommodityTitle.setText(goodsDetail.getGoodsTitle());
            // Shop type and price are joined around a yuan sign, e.g. shop type "X" and price "99"
            // display as "X¥99"; a null shop type prints as "null".
            binding.tvOriginalPrice.setText(goodsDetail.getShopType() + "¥" + goodsDetail.getItemPrice());
            binding.tvLimitPurchase.setText("已抢 " + goodsDetail.getPanicOrders() + "件");
            binding.tvPrice.setText(goodsDetail.getPrice());
            binding.tvShopName.setText(goodsDetail.getShopName());

            // Only the exact string "天猫" selects ic_tm_t, and every other non-empty type selects
            // ic_tb_t. A null or empty type leaves the platform image as the layout sets it.
            if (goodsDetail.getShopType() != null && !goodsDetail.getShopType().isEmpty()) {
                if (goodsDetail.getShopType().equals("天猫")) {
                    binding.imgPlatform.setImageResource(R.mipmap.ic_tm_t);
                } else {
                    binding.imgPlatform.setImageResource(R.mipmap.ic_tb_t);
                }
            }

            // Requests fuller details by goods id; bindCommodityDetails is the method here that
            // renders such details.
            presenter.loadGoodsDetails(goodsDetail.getGoodsId());
        }
    }

    private void bindListeners() {
        binding.returnLayout.setOnClickListener(this);
        binding.tvWhySubsidy.setOnClickListener(this);
        binding.tvExchangePurchase.setOnClickListener(this);

        binding.svMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Branches are checked in order, so a boundary value takes the earlier band: 200
                // gives alpha 0, 300 gives 50, 400 gives 100, 500 gives 150, 600 gives 200, and
                // only above 600 is the header opaque. The title shows from 301, and the back icon
                // switches above 500.
                if (scrollY == 0) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.tvDetailsTitle.setVisibility(View.GONE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                } else if (scrollY <= 200) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.tvDetailsTitle.setVisibility(View.GONE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                } else if (scrollY >= 200 && scrollY <= 300) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(50, 255, 255, 255));
                    binding.tvDetailsTitle.setVisibility(View.GONE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                } else if (scrollY >= 300 && scrollY <= 400) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(100, 255, 255, 255));
                    binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                } else if (scrollY >= 400 && scrollY <= 500) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(150, 255, 255, 255));
                    binding.imageReturn.setImageResource(R.mipmap.detail_back);
                    binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                } else if (scrollY >= 500 && scrollY <= 600) {
                    binding.imageReturn.setImageResource(R.mipmap.detail_page_back);
                    binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(200, 255, 255, 255));
                } else if (scrollY >= 600) {
                    binding.detailsHeadLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.tvDetailsTitle.setVisibility(View.VISIBLE);
                    binding.imageReturn.setImageResource(R.mipmap.detail_page_back);
                }
            }
        });
    }

    private void initView() {
        // Top padding is the value from setStateColumn plus 5 dp, so the header clears the status
        // bar that onCreate makes transparent. The sides get 10 dp each.
        binding.detailsHeadLayout.setPadding(MiscellaneousUtils.dip2px(this, 10), MiscellaneousUtils.setStateColumn(this) + MiscellaneousUtils.dip2px(this, 5), MiscellaneousUtils.dip2px(this, 10), 0);

        binding.imageAdView.setImageData("DETAILS", binding.imageAdView);
    }

    //211：显示兑换提示弹窗；212：显示红包弹窗
    public void showStatusDialog(int id) {
        // Any id other than 211 or 212 does nothing. Code 211 builds the hint with an empty third
        // argument, the same as the already-exchanged branch in onClick.
        switch (id) {
            case 211:
                hintDialog = new ConversionHintDialog(context, R.style.dialog_style, "");

                // The dialog is shown only when isDestroy reports false for the context. The close
                // listener is attached after show and only dismisses.
                if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                    if (hintDialog != null && !hintDialog.isShowing()) {
                        hintDialog.show();
                        hintDialog.setOnCloseListener(new ConversionHintDialog.OnCloseListener() {
                            @Override
                            public void onClose(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }
                }

                break;
            case 212:
                // The popup is anchored to the bottom of the scroll view with zero offsets.
                redEnvelopeDialog = new ExchangeFailurePopup((Activity) context, ConversionDetailsActivity.this, "红包");
                redEnvelopeDialog.showAtLocation(binding.svMain, Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    /**
     * A new OffDialog is built on every call; closing it only dismisses it and triggers no further
     * action.
     */
    public void showExchangeDialog() {
        OffDialog dialog1 = new OffDialog(ConversionDetailsActivity.this, R.style.dialog_style, "兑换");
        if (!MiscellaneousUtils.isDestroy((Activity) context)) {
            if (!dialog1.isShowing()) {
                dialog1.show();
                dialog1.setOnCloseListener(new OffDialog.OnCloseListener() {
                    @Override
                    public void onClose(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
            }
        }

    }

    //将商品详情的图片加载进来
    public void bindCommodityDetails(CommodityDetails commodityDetails) {
        // A null argument hides the web view and leaves the shop fields as initData set them. A
        // null or empty image list leaves the web view untouched, but the shop fields are still
        // filled.
        if (commodityDetails != null) {
            if (commodityDetails.getImgList() != null) {
                if (commodityDetails.getImgList().size() > 0) {
                    final List<String> list = new ArrayList<>();
                    for (int i = 0; i < commodityDetails.getImgList().size(); i++) {
                        String path = commodityDetails.getImgList().get(i);

                        int imgIndex = path.indexOf("//img");
                        if (!path.contains("https") && !path.contains("http") && imgIndex >= 0) {
                            String s = path.substring(imgIndex);
                            path = "https:" + s;
                            list.add(path);
                        } else {
                            list.add(path);
                        }
                    }

                    // Builds markup such as "<div class=contxt><img src=A><img src=B></div>" with
                    // unquoted src values, then passes it through getNewContent before loading.
                    String image = "";
                    String header = "<div class=contxt>";
                    image += header;
                    for (int j = 0; j < list.size(); j++) {
                        String images = "<img src=" + list.get(j) + ">";
                        image += images;
                    }
                    String footer = "</div>";
                    image += footer;
                    final String tag = image;

                    // The WebView is loaded on the UI thread and only while the binding still
                    // exists. With a null base URL, image sources must be absolute, which is why
                    // the scheme is added above.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding != null) {
                                binding.forumContext.loadDataWithBaseURL(null, MiscellaneousUtils.getNewContent(tag), "text/html", "utf-8", null);
                            }
                        }
                    });

                }
            }


            // Shop logo, name and the three scores are set whenever details are non-null. Each
            // score is shown after a fixed label, e.g. "物流服务 4.8".
            ImageLoaderUtils.getInstance(context).loaderImage(commodityDetails.getShopImg(), binding.imgCommodityChart);
            binding.tvShopName.setText(commodityDetails.getShopName());
            binding.tvDescribe.setText("宝贝描述 " + commodityDetails.getDescScore());
            binding.tvSellerService.setText("卖家服务 " + commodityDetails.getServiceScore());
            binding.tvLogisticsService.setText("物流服务 " + commodityDetails.getShipScore());
        } else {
            binding.forumContext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only three of these ids are registered in bindListeners.
        switch (v.getId()) {
            //返回按钮事件绑定
            case R.id.Return_Layout:
                finish();
                break;
            case R.id.tv_why_Subsidy:
                // CLEAR_TOP reuses an existing UniversaWebActivity in the task and clears the
                // activities above it, instead of stacking a second copy.
                Intent intent=new Intent(this,UniversaWebActivity.class);
                intent.putExtra("Url","http://www.shop-rules.example/app-md/rule-red-shopping.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.tv_Exchange_Purchase://兑换
                //判断是否已兑换
                if (goodsDetail.isHasExchanged()) {
                    // An item that was already exchanged only gets the hint with an empty third
                    // argument, and its close never calls the presenter.
                    hintDialog = new ConversionHintDialog(context, R.style.dialog_style, "");
                    if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                        if (hintDialog != null && !hintDialog.isShowing()) {
                            hintDialog.show();
                            hintDialog.setOnCloseListener(new ConversionHintDialog.OnCloseListener() {
                                @Override
                                public void onClose(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                } else {
                    //判断是否已领取红包
                    if (goodsDetail.isHasRedEnvelope()) {
                        //已领取红包，判断是否安装淘宝及淘宝是否授权
                        if (MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao")) {
                            // The exchange dialog is offered only when the stored user info
                            // reports authorization state 2. Any other state runs the
                            // authorization branch instead.
                            if (MerchantSession.getInstance(this).getInfo().getUserTaobaoAuthorization() == 2) {
                                // The hint receives the exchange price. Closing it requests the
                                // exchange only when that price is non-empty, and otherwise just
                                // dismisses.
                                hintDialog = new ConversionHintDialog(context, R.style.dialog_style, goodsDetail.getExchangePrice());
                                if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                                    if (hintDialog != null && !hintDialog.isShowing()) {
                                        hintDialog.show();
                                        hintDialog.setOnCloseListener(new ConversionHintDialog.OnCloseListener() {
                                            @Override
                                            public void onClose(Dialog dialog) {
                                                dialog.dismiss();
                                                if (!goodsDetail.getExchangePrice().equals("")) {
                                                    presenter.exchangeGoods(goodsDetail.getGoodsId());
                                                }

                                            }
                                        });
                                    }
                                }
                            } else {
                                // If the authorization field is null, this click does nothing
                                // further. In every case no exchange is requested on this path.
                                if (authorization != null) {
                                    authorization.setTaoBaoAuthorization();
                                }
                            }
                        } else {
                            // Reached when the package check fails; the user only sees a toast.
                            IToast.show(context, "请安装淘宝");
                        }
                    } else {
                        //提示用户领取红包
                        redEnvelopeDialog = new ExchangeFailurePopup((Activity) context, ConversionDetailsActivity.this, "红包");
                        // Without a red envelope, the same bottom popup as showStatusDialog(212)
                        // is shown.
                        redEnvelopeDialog.showAtLocation(binding.svMain, Gravity.BOTTOM, 0, 0);
                    }
                }

                break;
            case R.id.tv_make_money:

                // CLEAR_TOP returns to an existing GoldConversionActivity in the task if there is
                // one.
                Intent intent1 = new Intent(ConversionDetailsActivity.this, GoldConversionActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling runs before setContentView. initData must follow the binding, and
        // bindListeners comes last, after the views are filled.
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        StatusBarUtil.StatusBarLightMode(this, 3);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion_details);
        initData();
        initView();
        bindListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with the app-wide component and a module holding this activity,
        // then injects the presenter field.
        ConversionDetailComponentImpl.builder()
                .appComponent(appComponent)
                .conversionDetailsModule(new ConversionDetailsModule(this))
                .build()
                .inject(this);
    }
}
