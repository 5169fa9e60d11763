/*
 * Declares the typed view handles for the conversion details layout and the ways to obtain them. A
 * subclass passes each view into the constructor, which stores it in a public final field, and
 * callers then read those fields directly. The inflate overloads create the views from
 * R.layout.activity_conversion_details, and the bind overloads attach to a view tree that already
 * exists. The versions without a component fall back to DataBindingUtil's default component.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.fill.MyWebview;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public abstract class ActivityConversionDetailsBinding extends ViewDataBinding {

  /**
   * Subclasses must pass views in exactly this parameter order, position by position; the local
   * field count goes unchanged to ViewDataBinding.
   */
  public ActivityConversionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ImageTextLayout, LinearLayout ReturnLayout, Banner banner, LinearLayout detailsHeadLayout,
      MyWebview forumContext, ImageAdView imageAdView, ImageView imageReturn, RoundedImageView imgCommodityChart,
      ImageView imgPlatform, NestedScrollView svMain, TextView tvCommodotyTitle, TextView tvDescribe,
      TextView tvDetailsTitle, TextView tvExchangePurchase, TextView tvLimitPurchase, TextView tvLogisticsService,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvSellerService, TextView tvShopName,
      TextView tvWhySubsidy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextLayout = ImageTextLayout;
    this.returnLayout = ReturnLayout;
    this.banner = banner;
    this.detailsHeadLayout = detailsHeadLayout;
    this.forumContext = forumContext;
    this.imageAdView = imageAdView;
    this.imageReturn = imageReturn;
    this.imgCommodityChart = imgCommodityChart;
    this.imgPlatform = imgPlatform;
    this.svMain = svMain;
    // The parameter named tvCommodotyTitle is stored in the field tvCommodityTitle, and callers
    // use the field's spelling.
    this.tvCommodityTitle = tvCommodotyTitle;
    this.tvDescribe = tvDescribe;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvExchangePurchase = tvExchangePurchase;
    this.tvLimitPurchase = tvLimitPurchase;
    this.tvLogisticsService = tvLogisticsService;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSellerService = tvSellerService;
    this.tvShopName = tvShopName;
    this.tvWhySubsidy = tvWhySubsidy;
  }
  @NonNull
  public final LinearLayout imageTextLayout;
  @NonNull
  public final LinearLayout returnLayout;
  @NonNull
  public final Banner banner;
  @NonNull
  public final LinearLayout detailsHeadLayout;
  @NonNull
  public final MyWebview forumContext;
  @NonNull
  public final ImageAdView imageAdView;
  @NonNull
  public final ImageView imageReturn;
  @NonNull
  public final RoundedImageView imgCommodityChart;
  @NonNull
  public final ImageView imgPlatform;
  @NonNull
  public final NestedScrollView svMain;
  @NonNull
  public final TextView tvCommodityTitle;
  @NonNull
  public final TextView tvDescribe;
  @NonNull
  public final TextView tvDetailsTitle;
  @NonNull
  public final TextView tvExchangePurchase;
  @NonNull
  public final TextView tvLimitPurchase;
  @NonNull
  public final TextView tvLogisticsService;
  @NonNull
  public final TextView tvOriginalPrice;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvSellerService;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvWhySubsidy;

  /**
   * Delegates to the two-argument form, which inflates with no parent and attachToRoot false. The
   * returned root is therefore not added to any ViewGroup and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params; with true,
   * the inflated views are also added to it.
   */
  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, where inflateInternal inflates the
   * layout and returns the binding tied to its root view.
   */
  @Deprecated
  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionDetailsBinding>inflateInternal(inflater, R.layout.activity_conversion_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConversionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionDetailsBinding>inflateInternal(inflater, R.layout.activity_conversion_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityConversionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class, and the cast narrows the
    // result to this type.
    return (ActivityConversionDetailsBinding)bind(component, view, R.layout.activity_conversion_details);
  }
}
