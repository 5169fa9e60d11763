/*
 * Holds final references to the 75 views of R.layout.activity_commodity_details, so screen code
 * reads each view from a field instead of looking it up by id. A subclass receives the views from
 * the binding library and hands them to the constructor, which assigns each field once. After that
 * the set of views never changes. All the static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the default
 * component fills in when none is given.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.fill.MyWebview;
import cn.landanor.mobile.views.fill.NetworkView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned only in the constructor, so code holding this binding can keep
 * a field in a local variable without it going stale.
 */
public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {
  /**
   * One of two RecyclerView fields; the other is landscapeRecycler.
   */
  @NonNull
  public final RecyclerView allLoadData;

  /**
   * Widget from the com.youth.banner library. Its setup is left to screen code, because this class
   * only stores it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout collarPurchaseLayout;

  @NonNull
  public final LinearLayout commodityBgLayout;

  @NonNull
  public final TextView commodityTitle;

  @NonNull
  public final LinearLayout commodityLowershelfLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout couponRowLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout detailsHeadLayout;

  @NonNull
  public final TextView detailsTitle;

  /**
   * Typed as MyWebview, so callers reach that class's methods without a cast.
   */
  @NonNull
  public final MyWebview detailWebView;

  @NonNull
  public final LinearLayout endSnatchLayout;

  @NonNull
  public final LinearLayout exchangeLayout;

  /**
   * Typed as the project's ImageAdView from cn.landanor.mobile.views.
   */
  @NonNull
  public final ImageAdView imageAdView;

  @NonNull
  public final ImageView imageReturn;

  @NonNull
  public final LinearLayout imageTextLayout;

  @NonNull
  public final LinearLayout immediatelyLayout;

  @NonNull
  public final ImageView imgCollection;

  /**
   * Typed as RoundedImageView from com.makeramen.roundedimageview, unlike the plain ImageView
   * fields around it.
   */
  @NonNull
  public final RoundedImageView imgCommodityChart;

  @NonNull
  public final ImageView imgPlatform;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout lowershelfReturnLayout;

  /**
   * Same NetworkView type that ActivityCollectBinding stores as noNetwork.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final TextView freeExchangeText;

  @NonNull
  public final RecyclerView landscapeRecycler;

  @NonNull
  public final LinearLayout limitBgLeftLayout;

  @NonNull
  public final LinearLayout backHomeLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Assigned from the constructor parameter shareBackhomeLayout, not from one named
   * collectionLayout.
   */
  @NonNull
  public final LinearLayout collectionLayout;

  /**
   * Declared as a bare View, so only View methods are available on it.
   */
  @NonNull
  public final View mainLine;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final TextView homeExclusiveText;

  @NonNull
  public final TextView immediatelyRobText;

  @NonNull
  public final TextView limitPurchaseText;

  /**
   * One of two RelativeLayout fields, alongside videoLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * The only editable field; every other text field here is a TextView.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView presentPriceText;

  @NonNull
  public final TextView logisticsServiceText;

  /**
   * Typed as NestedScrollView, so its nested-scrolling methods are available directly.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final LinearLayout noVoucherLayout;

  @NonNull
  public final TextView originalPriceText;

  /**
   * The only FrameLayout field.
   */
  @NonNull
  public final FrameLayout picturesVideoLayout;

  @NonNull
  public final TextView picturesText;

  @NonNull
  public final TextView picturesSwitchingText;

  @NonNull
  public final TextView purchaseText;

  @NonNull
  public final TextView purchaseShareText;

  @NonNull
  public final LinearLayout receiveLayout;

  @NonNull
  public final TextView receiveSubsidyText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout returnLayout;

  @NonNull
  public final TextView sellerServiceText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Assigned from the constructor parameter shopGoodsLayout.
   */
  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final LinearLayout subsidyPriceLayout;

  @NonNull
  public final TextView spacingText;

  @NonNull
  public final TextView subsidyText;

  @NonNull
  public final LinearLayout suspensionSubsidyLayout;

  @NonNull
  public final TextView suspensionSubsidyText;

  /**
   * Assigned from the constructor parameter timeOriginalText.
   */
  @NonNull
  public final TextView secondOriginalPriceText;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Assigned from the constructor parameter timePriceText.
   */
  @NonNull
  public final TextView secondLimitPurchaseText;

  @NonNull
  public final TextView timeRobText;

  @NonNull
  public final TextView ungratefulText;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoText;

  /**
   * Held as an androidx ViewPager; this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager videoPager;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final TextView whySubsidyText;

  /**
   * Arguments arrive in a different order from the field declarations, with layouts first and all
   * TextViews last, so a caller must follow this parameter list, not the field list. Many
   * parameters share a type, such as LinearLayout or TextView, so a misplaced argument compiles
   * and quietly lands in the wrong field. Four parameters also have names that differ from their
   * fields.
   */
  public ActivityCommodityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout couponLayout, LinearLayout exchangeLayout,
      LinearLayout imageTextLayout, LinearLayout lowershelfReturnLayout,
      LinearLayout noVoucherLayout, FrameLayout picturesVideoLayout, LinearLayout receiveLayout,
      LinearLayout recommendLayout, LinearLayout returnLayout, LinearLayout shareLayout,
      LinearLayout suspensionSubsidyLayout, RelativeLayout videoLayout, ViewPager videoPager,
      LinearLayout voucherLayout, RecyclerView allLoadData, Banner banner,
      LinearLayout collarPurchaseLayout, LinearLayout commodityBgLayout,
      LinearLayout commodityLowershelfLayout, LinearLayout couponRowLayout,
      LinearLayout detailsHeadLayout, LinearLayout endSnatchLayout, EditText passwordInput,
      MyWebview detailWebView, ImageAdView imageAdView, ImageView imageReturn,
      ImageView imgCollection, RoundedImageView imgCommodityChart, ImageView imgPlatform,
      ImageView imgShare, ImageView imgTop, LinearLayout immediatelyLayout,
      NetworkView networkView, RecyclerView landscapeRecycler, LinearLayout limitBgLeftLayout,
      LinearLayout backHomeLayout, LinearLayout bottomLayout, LinearLayout shareBackhomeLayout,
      View mainLine, RelativeLayout parentLayout, LinearLayout shopGoodsLayout,
      LinearLayout subsidyPriceLayout, NestedScrollView mainScrollView, LinearLayout timeLayout,
      TextView commodityTitle, TextView couponText, TextView couponMoney, TextView describeText,
      TextView detailsTitle, TextView freeExchangeText, TextView homeText,
      TextView homeExclusiveText, TextView immediatelyRobText, TextView limitPurchaseText,
      TextView logisticsServiceText, TextView originalPriceText, TextView picturesText,
      TextView picturesSwitchingText, TextView presentPriceText, TextView purchaseText,
      TextView purchaseShareText, TextView receiveSubsidyText, TextView sellerServiceText,
      TextView shareText, TextView shopNameText, TextView spacingText, TextView subsidyText,
      TextView suspensionSubsidyText, TextView timeOriginalText, TextView timePriceText,
      TextView timeRobText, TextView ungratefulText, TextView videoText, TextView voucherText,
      TextView whySubsidyText) {
    // The base constructor has to run before any field is assigned. The count passed here tells
    // ViewDataBinding how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each of the 75 assignments runs exactly once. Their order does not matter, because none
    // reads another field.
    this.allLoadData = allLoadData;
    this.banner = banner;
    this.collarPurchaseLayout = collarPurchaseLayout;
    this.commodityBgLayout = commodityBgLayout;
    this.commodityTitle = commodityTitle;
    this.commodityLowershelfLayout = commodityLowershelfLayout;
    this.couponLayout = couponLayout;
    this.couponRowLayout = couponRowLayout;
    this.couponText = couponText;
    this.detailsHeadLayout = detailsHeadLayout;
    this.detailsTitle = detailsTitle;
    this.detailWebView = detailWebView;
    this.endSnatchLayout = endSnatchLayout;
    this.exchangeLayout = exchangeLayout;
    this.imageAdView = imageAdView;
    this.imageReturn = imageReturn;
    this.imageTextLayout = imageTextLayout;
    this.immediatelyLayout = immediatelyLayout;
    this.imgCollection = imgCollection;
    this.imgCommodityChart = imgCommodityChart;
    this.imgPlatform = imgPlatform;
    this.imgShare = imgShare;
    this.imgTop = imgTop;
    this.lowershelfReturnLayout = lowershelfReturnLayout;
    this.networkView = networkView;
    this.freeExchangeText = freeExchangeText;
    this.landscapeRecycler = landscapeRecycler;
    this.limitBgLeftLayout = limitBgLeftLayout;
    this.backHomeLayout = backHomeLayout;
    this.bottomLayout = bottomLayout;
    this.collectionLayout = shareBackhomeLayout;
    this.mainLine = mainLine;
    this.couponMoney = couponMoney;
    this.describeText = describeText;
    this.homeText = homeText;
    this.homeExclusiveText = homeExclusiveText;
    this.immediatelyRobText = immediatelyRobText;
    this.limitPurchaseText = limitPurchaseText;
    this.parentLayout = parentLayout;
    this.passwordInput = passwordInput;
    this.presentPriceText = presentPriceText;
    this.logisticsServiceText = logisticsServiceText;
    this.mainScrollView = mainScrollView;
    this.noVoucherLayout = noVoucherLayout;
    this.originalPriceText = originalPriceText;
    this.picturesVideoLayout = picturesVideoLayout;
    this.picturesText = picturesText;
    this.picturesSwitchingText = picturesSwitchingText;
    this.purchaseText = purchaseText;
    this.purchaseShareText = purchaseShareText;
    this.receiveLayout = receiveLayout;
    this.receiveSubsidyText = receiveSubsidyText;
    this.recommendLayout = recommendLayout;
    this.returnLayout = returnLayout;
    this.sellerServiceText = sellerServiceText;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.storeLayout = shopGoodsLayout;
    this.shopNameText = shopNameText;
    this.subsidyPriceLayout = subsidyPriceLayout;
    this.spacingText = spacingText;
    this.subsidyText = subsidyText;
    this.suspensionSubsidyLayout = suspensionSubsidyLayout;
    this.suspensionSubsidyText = suspensionSubsidyText;
    this.secondOriginalPriceText = timeOriginalText;
    this.timeLayout = timeLayout;
    this.secondLimitPurchaseText = timePriceText;
    this.timeRobText = timeRobText;
    this.ungratefulText = ungratefulText;
    this.videoLayout = videoLayout;
    this.videoText = videoText;
    this.videoPager = videoPager;
    this.voucherText = voucherText;
    this.voucherLayout = voucherLayout;
    this.whySubsidyText = whySubsidyText;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it adds the default component and reaches the two-argument overload below, so
    // the result has a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For placing the layout inside a parent view group; the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates R.layout.activity_commodity_details
    // and returns its binding, passing root and attachToRoot through unchanged.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view tree comes back detached, and its root
    // element's layout parameters are not applied.
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, null, false, component);
  }

  public static ActivityCommodityDetailsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding class. The cast to
    // ActivityCommodityDetailsBinding relies on the view actually coming from this layout.
    return (ActivityCommodityDetailsBinding)bind(component, view, R.layout.activity_commodity_details);
  }
}
