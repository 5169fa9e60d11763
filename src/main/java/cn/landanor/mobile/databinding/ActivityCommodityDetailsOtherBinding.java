/*
 * Declares the binding type for the activity_commodity_details_other layout. It holds one final
 * public reference for each view that callers reach directly. A subclass constructor supplies
 * those views in a fixed order, and each one is copied into its field once. The static bind and
 * inflate methods never build the class themselves. They pass the layout id to ViewDataBinding,
 * which returns the matching concrete binding, and the result is cast to this type. The overloads
 * without a component argument fall through to the component variants, using DataBindingUtil's
 * default component.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.fill.MyWebview;
import cn.landanor.mobile.views.fill.NetworkView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come only from the static factories below or from a subclass that calls
 * the constructor with every view.
 */
abstract public class ActivityCommodityDetailsOtherBinding extends ViewDataBinding {

  /**
   * Filled from the constructor parameter CouponLayout, with a capital C. That view is separate
   * from the one held in couponLayout further down.
   */
  @NonNull
    public final LinearLayout couponContainer;

  @NonNull
    public final LinearLayout ImageTextLayout;

  @NonNull
    public final LinearLayout lowershelfReturnLayout;

  @NonNull
    public final LinearLayout noVoucherLayout;

  @NonNull
    public final FrameLayout picturesVideoLayout;

  @NonNull
    public final LinearLayout ReceiveLayout;

  @NonNull
    public final LinearLayout returnLayout;

  @NonNull
    public final LinearLayout shareLayout;

  @NonNull
    public final LinearLayout suspensionSubsidyLayout;

  @NonNull
    public final RelativeLayout videoLayout;

  @NonNull
    public final ViewPager videoPager;

  @NonNull
    public final LinearLayout voucherLayout;

  @NonNull
    public final Banner banner;

  @NonNull
    public final LinearLayout collarPurchaseLayout;

  @NonNull
    public final LinearLayout commodityBgLayout;

  @NonNull
    public final LinearLayout commodityLowershelfLayout;

  /**
   * Filled from the lower-case couponLayout parameter, not from CouponLayout.
   */
  @NonNull
    public final LinearLayout couponLayout;

  @NonNull
    public final LinearLayout detailsHeadLayout;

  @NonNull
    public final LinearLayout endSnatchLayout;

  @NonNull
    public final MyWebview forumContext;

  @NonNull
    public final ImageAdView imageAdView;

  @NonNull
    public final ImageView imageReturn;

  @NonNull
    public final ImageView imgCollection;

  @NonNull
    public final RoundedImageView imgCommodityChart;

  @NonNull
    public final ImageView imgPlatform;

  @NonNull
    public final ImageView imgShare;

  @NonNull
    public final ImageView imgTop;

  @NonNull
    public final LinearLayout immediatelyLayout;

  @NonNull
    public final NetworkView includeNetwork;

  @NonNull
    public final LinearLayout limitBgLeftLayout;

  @NonNull
    public final LinearLayout llBackhome;

  @NonNull
    public final LinearLayout llBottom;

  @NonNull
    public final LinearLayout llCopon;

  @NonNull
    public final LinearLayout llShareBackhome;

  @NonNull
    public final LinearLayout storeLayout;

  @NonNull
    public final LinearLayout subsidyPriceLayout;

  @NonNull
    public final NestedScrollView svMain;

  @NonNull
    public final LinearLayout timeLayout;

  @NonNull
    public final TextView tvBaoyou;

  @NonNull
    public final TextView tvCommodotyTitle;

  @NonNull
    public final TextView tvCoupon;

  @NonNull
    public final TextView tvCouponMoney;

  @NonNull
    public final TextView tvDescribe;

  @NonNull
    public final TextView tvDetailsTitle;

  @NonNull
    public final TextView tvHome;

  @NonNull
    public final TextView tvHomeExclusive;

  @NonNull
    public final TextView tvImmediatelyRob;

  @NonNull
    public final TextView tvLimitPurchase;

  @NonNull
    public final TextView tvLogisticsService;

  @NonNull
    public final TextView tvOriginalPrice;

  @NonNull
    public final TextView tvPictures;

  @NonNull
    public final TextView tvPicturesSwitching;

  @NonNull
    public final TextView tvPresentPrice;

  @NonNull
    public final TextView tvPurchase;

  @NonNull
    public final TextView tvPurchaseShare;

  @NonNull
    public final TextView tvReceiveSubsidy;

  @NonNull
    public final TextView tvSellerService;

  @NonNull
    public final TextView tvShare;

  @NonNull
    public final TextView tvShopName;

  @NonNull
    public final TextView tvSpacing;

  @NonNull
    public final TextView tvSubsidy;

  @NonNull
    public final TextView tvSuspensionSubsidy;

  @NonNull
    public final TextView tvTimeOriginal;

  /**
   * Filled from the constructor parameter tvTimePrice.
   */
  @NonNull
    public final TextView tvTimeSubsidy;

  @NonNull
    public final TextView tvTimeRob;

  /**
   * Filled from the constructor parameter tvUngrateful.
   */
  @NonNull
    public final TextView tvNewBadgeHidden;

  @NonNull
    public final TextView tvVideo;

  @NonNull
    public final TextView tvVoucher;

  @NonNull
    public final TextView tvWhySubsidy;

  /**
   * Arguments are matched by position only, so a subclass must pass the views in exactly this
   * order. Several parameters share a type, such as 35 TextViews in a row, and the compiler cannot
   * catch two of them swapped. _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields the subclass will track.
   */
  public ActivityCommodityDetailsOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout CouponLayout, LinearLayout ImageTextLayout,
      LinearLayout LowershelfReturnLayout, LinearLayout NoVoucherLayout,
      FrameLayout PicturesVideoLayout, LinearLayout ReceiveLayout, LinearLayout ReturnLayout,
      LinearLayout ShareLayout, LinearLayout SuspensionSubsidyLayout, RelativeLayout VideoLayout,
      ViewPager VideoPager, LinearLayout VoucherLayout, Banner banner,
      LinearLayout collarPurchaseLayout, LinearLayout commodityBgLayout,
      LinearLayout commodityLowershelfLayout, LinearLayout couponLayout,
      LinearLayout detailsHeadLayout, LinearLayout endSnatchLayout, MyWebview forumContext,
      ImageAdView imageAdView, ImageView imageReturn, ImageView imgCollection,
      RoundedImageView imgCommodityChart, ImageView imgPlatform, ImageView imgShare,
      ImageView imgTop, LinearLayout immediatelyLayout, NetworkView includeNetwork,
      LinearLayout limitBgLeftLayout, LinearLayout llBackhome, LinearLayout llBottom,
      LinearLayout llCopon, LinearLayout llShareBackhome, LinearLayout storeLayout,
      LinearLayout subsidyPriceLayout, NestedScrollView svMain, LinearLayout timeLayout,
      TextView tvBaoyou, TextView tvCommodotyTitle, TextView tvCoupon, TextView tvCouponMoney,
      TextView tvDescribe, TextView tvDetailsTitle, TextView tvHome, TextView tvHomeExclusive,
      TextView tvImmediatelyRob, TextView tvLimitPurchase, TextView tvLogisticsService,
      TextView tvOriginalPrice, TextView tvPictures, TextView tvPicturesSwitching,
      TextView tvPresentPrice, TextView tvPurchase, TextView tvPurchaseShare,
      TextView tvReceiveSubsidy, TextView tvSellerService, TextView tvShare, TextView tvShopName,
      TextView tvSpacing, TextView tvSubsidy, TextView tvSuspensionSubsidy, TextView tvTimeOriginal,
      TextView tvTimePrice, TextView tvTimeRob, TextView tvUngrateful, TextView tvVideo,
      TextView tvVoucher, TextView tvWhySubsidy) {
    // Must come first so ViewDataBinding records the component, the root and the field count
    // before any subclass logic runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Every assignment below stores the argument as given, with no null check, so the @NonNull on
    // each field relies on the caller.
    this.couponContainer = CouponLayout;
    this.ImageTextLayout = ImageTextLayout;
    this.lowershelfReturnLayout = LowershelfReturnLayout;
    this.noVoucherLayout = NoVoucherLayout;
    this.picturesVideoLayout = PicturesVideoLayout;
    this.ReceiveLayout = ReceiveLayout;
    this.returnLayout = ReturnLayout;
    this.shareLayout = ShareLayout;
    this.suspensionSubsidyLayout = SuspensionSubsidyLayout;
    this.videoLayout = VideoLayout;
    this.videoPager = VideoPager;
    this.voucherLayout = VoucherLayout;
    this.banner = banner;
    this.collarPurchaseLayout = collarPurchaseLayout;
    this.commodityBgLayout = commodityBgLayout;
    this.commodityLowershelfLayout = commodityLowershelfLayout;
    this.couponLayout = couponLayout;
    this.detailsHeadLayout = detailsHeadLayout;
    this.endSnatchLayout = endSnatchLayout;
    this.forumContext = forumContext;
    this.imageAdView = imageAdView;
    this.imageReturn = imageReturn;
    this.imgCollection = imgCollection;
    this.imgCommodityChart = imgCommodityChart;
    this.imgPlatform = imgPlatform;
    this.imgShare = imgShare;
    this.imgTop = imgTop;
    this.immediatelyLayout = immediatelyLayout;
    this.includeNetwork = includeNetwork;
    this.limitBgLeftLayout = limitBgLeftLayout;
    this.llBackhome = llBackhome;
    this.llBottom = llBottom;
    this.llCopon = llCopon;
    this.llShareBackhome = llShareBackhome;
    this.storeLayout = storeLayout;
    this.subsidyPriceLayout = subsidyPriceLayout;
    this.svMain = svMain;
    this.timeLayout = timeLayout;
    this.tvBaoyou = tvBaoyou;
    this.tvCommodotyTitle = tvCommodotyTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDescribe = tvDescribe;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvHome = tvHome;
    this.tvHomeExclusive = tvHomeExclusive;
    this.tvImmediatelyRob = tvImmediatelyRob;
    this.tvLimitPurchase = tvLimitPurchase;
    this.tvLogisticsService = tvLogisticsService;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPictures = tvPictures;
    this.tvPicturesSwitching = tvPicturesSwitching;
    this.tvPresentPrice = tvPresentPrice;
    this.tvPurchase = tvPurchase;
    this.tvPurchaseShare = tvPurchaseShare;
    this.tvReceiveSubsidy = tvReceiveSubsidy;
    this.tvSellerService = tvSellerService;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvSpacing = tvSpacing;
    this.tvSubsidy = tvSubsidy;
    this.tvSuspensionSubsidy = tvSuspensionSubsidy;
    this.tvTimeOriginal = tvTimeOriginal;
    // tvTimeSubsidy takes the argument named tvTimePrice; the field name and the parameter name
    // differ.
    this.tvTimeSubsidy = tvTimePrice;
    this.tvTimeRob = tvTimeRob;
    // tvNewBadgeHidden takes the argument named tvUngrateful.
    this.tvNewBadgeHidden = tvUngrateful;
    this.tvVideo = tvVideo;
    this.tvVoucher = tvVoucher;
    this.tvWhySubsidy = tvWhySubsidy;
  }

  /**
   * Binds a view that is already inflated, using DataBindingUtil's default component. The view
   * should be the root of activity_commodity_details_other so the returned binding can be cast to
   * this type.
   */
  public static ActivityCommodityDetailsOtherBinding bind(@NonNull View view) {
    return bindWithComponent( view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and forwarded unchanged. ViewDataBinding.bind chooses the
   * concrete class from the layout id, and this method only casts the result.
   */
  @Deprecated
  public static ActivityCommodityDetailsOtherBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommodityDetailsOtherBinding)ViewDataBinding.bind(component, view, cn.landanor.mobile.R.layout.activity_commodity_details_other);
  }

  /**
   * Inflates with no parent and no attachment, using the default component, by delegating to
   * inflateWithComponent.
   */
  @NonNull
  public static ActivityCommodityDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent( inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, and the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static ActivityCommodityDetailsOtherBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) 
      {
    return inflateWithRootAndComponent( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in inflateWithComponent. Both pass the same layout id to
   * inflateInternal, which inflates the layout and builds the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsOtherBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommodityDetailsOtherBinding)ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_commodity_details_other, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the new root has no parent and gets no
   * layout parameters from one.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsOtherBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCommodityDetailsOtherBinding)ViewDataBinding.inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_commodity_details_other, null, false, component);
  }

}
