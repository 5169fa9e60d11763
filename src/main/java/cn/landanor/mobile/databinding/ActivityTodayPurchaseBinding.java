/*
 * Holds typed references to the views of the activity_today_purchase layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching overload that takes one. That overload hands R.layout.activity_today_purchase to
 * ViewDataBinding's internal inflate or bind. The constructor only stores the views it is given,
 * so which view lands in which field is decided entirely by the concrete subclass's super call.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.indicatorView.ScrollIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Abstract so callers reach the layout's views through this type, while a subclass supplies the
 * dirty-flag bookkeeping and the mapping from inflated views to fields.
 */
public abstract class ActivityTodayPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout todayPopular;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bgTodayPopular;

  @NonNull
  public final ScrollIndicatorView categoryIndicator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager productsGroupViewPager;

  @NonNull
  public final Banner soeciesBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. todayPopular and
   * bgTodayPopular are both LinearLayouts, so swapping them would still compile but put the wrong
   * view in each field.
   */
  public ActivityTodayPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout todayPopular, AppBarLayout appBar, LinearLayout bgTodayPopular,
      ScrollIndicatorView categoryIndicator, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, ViewPager productsGroupViewPager, Banner soeciesBanner,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayPopular = todayPopular;
    this.appBar = appBar;
    this.bgTodayPopular = bgTodayPopular;
    this.categoryIndicator = categoryIndicator;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.productsGroupViewPager = productsGroupViewPager;
    this.soeciesBanner = soeciesBanner;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityTodayPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with the default component; no parent is involved, so
    // the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodayPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent adds the view itself, as list adapters and fragments
    // do; true adds the inflated root to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodayPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayPurchaseBinding>inflateInternal(inflater, R.layout.activity_today_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTodayPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so layout params that would come from a parent
    // are not applied and the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityTodayPurchaseBinding>inflateInternal(inflater, R.layout.activity_today_purchase, null, false, component);
  }

  public static ActivityTodayPurchaseBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView; the lookup is
    // keyed on this layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the base lookup builds the binding registered for
    // R.layout.activity_today_purchase.
    return (ActivityTodayPurchaseBinding)bind(component, view, R.layout.activity_today_purchase);
  }
}
