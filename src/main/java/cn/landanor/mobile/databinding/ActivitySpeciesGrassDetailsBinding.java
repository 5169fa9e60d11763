/*
 * Exposes the 24 views of layout activity_species_grass_details that carry an id as final fields,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in a ViewDataBinding helper that is given
 * R.layout.activity_species_grass_details, and that helper builds the concrete subclass. The
 * subclass constructor passes each view through the protected constructor here exactly once.
 * Callers then read views directly off the returned object. The overloads without a component
 * argument fill one in from DataBindingUtil.getDefaultComponent().
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

import com.youth.banner.Banner;

/**
 * Holds the views of R.layout.activity_species_grass_details that have an id, one final field per view.
 */
public abstract class ActivitySpeciesGrassDetailsBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor below, so it keeps pointing at the
   * view found when the binding was built, even if the tree is later changed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout HeadShareLayout;

  @NonNull
  public final ImageView imgHomeChart;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final TextView ImmediatelyPurchase;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final LinearLayout MerchandiseLayout;

  /**
   * The name is kept as it stands; it matches the layout id praise_layouit used by the subclass.
   */
  @NonNull
  public final LinearLayout praiseLayouit;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvFanlihoMoney;

  @NonNull
  public final TextView tvFanliMoney;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvItemSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSpecialContent;

  @NonNull
  public final TextView tvSpecialDateTime;

  @NonNull
  public final TextView tvSpecialLabel;

  @NonNull
  public final TextView tvSpecialTitle;

  /**
   * The parameter order must match the order in which the subclass passes its views. Many
   * parameters share a type, so a swap such as tvFanliMoney with tvFanlihoMoney would compile and
   * silently wire the wrong TextView.
   */
  protected ActivitySpeciesGrassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout bottomLayout, LinearLayout HeadShareLayout, ImageView imgHomeChart, ImageView imgPraise, TextView ImmediatelyPurchase, ImageView ivUserImg, LinearLayout MerchandiseLayout, LinearLayout praiseLayouit, RelativeLayout rlCoupon, LinearLayout shareLayout, NestedScrollView svMain, Toolbar toolbar, TextView tvCouponMoney, TextView tvFanlihoMoney, TextView tvFanliMoney, TextView tvHomeTitle, TextView tvItemSale, TextView tvName, TextView tvPraise, TextView tvSpecialContent, TextView tvSpecialDateTime, TextView tvSpecialLabel, TextView tvSpecialTitle) {
    // The base must be initialised first with the number of observable field slots. The views are
    // then stored exactly as given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.HeadShareLayout = HeadShareLayout;
    this.imgHomeChart = imgHomeChart;
    this.imgPraise = imgPraise;
    this.ImmediatelyPurchase = ImmediatelyPurchase;
    this.ivUserImg = ivUserImg;
    this.MerchandiseLayout = MerchandiseLayout;
    this.praiseLayouit = praiseLayouit;
    this.rlCoupon = rlCoupon;
    this.shareLayout = shareLayout;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvCouponMoney = tvCouponMoney;
    this.tvFanlihoMoney = tvFanlihoMoney;
    this.tvFanliMoney = tvFanliMoney;
    this.tvHomeTitle = tvHomeTitle;
    this.tvItemSale = tvItemSale;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvSpecialContent = tvSpecialContent;
    this.tvSpecialDateTime = tvSpecialDateTime;
    this.tvSpecialLabel = tvSpecialLabel;
    this.tvSpecialTitle = tvSpecialTitle;
  }

  /**
   * The new tree is also added to root only when attachToRoot is true and root is non-null;
   * otherwise root, if given, only supplies layout params.
   */
  @NonNull
  public static ActivitySpeciesGrassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeciesGrassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single inflation point for the root-taking overloads. The layout id is fixed
    // here, so the object returned is always a binding for this layout.
    return ViewDataBinding.<ActivitySpeciesGrassDetailsBinding>inflateInternal(inflater, R.layout.activity_species_grass_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeciesGrassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; it delegates to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeciesGrassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached. The caller must add
    // binding.getRoot() to a parent or pass it to setContentView.
    return ViewDataBinding.<ActivitySpeciesGrassDetailsBinding>inflateInternal(inflater, R.layout.activity_species_grass_details, null, false, component);
  }

  public static ActivitySpeciesGrassDetailsBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from activity_species_grass_details, for
    // example through setContentView with the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeciesGrassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this form of bind returns a plain ViewDataBinding. The layout id
    // tells the library which binding class to build around view.
    return (ActivitySpeciesGrassDetailsBinding)bind(component, view, R.layout.activity_species_grass_details);
  }
}
