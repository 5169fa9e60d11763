/*
 * Holds typed references to the eight id-bearing views of the activity_clearance_good layout,
 * including an app bar, a collapsing toolbar, a Banner, a ScrollIndicatorView and a ViewPager. It
 * offers static factories that inflate the layout or wrap an existing view. The concrete subclass
 * locates the views and passes them once through the constructor. Each factory names
 * R.layout.activity_clearance_good, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityClearanceGoodBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ScrollIndicatorView comes from this program's own views package; the layout must declare that
   * exact type at category_indicator, or the subclass's cast fails.
   */
  @NonNull
  public final ScrollIndicatorView categoryIndicator;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager productsViewPager;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final Toolbar toolbarView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the layout ids, and the fields rename them. For example, avAppbar is
   * stored in appBarLayout, soeciesBanner in bannerView and productsGroupViewPager in
   * productsViewPager. The position of each argument decides which field it fills, so callers must
   * keep the parameter order.
   */
  public ActivityClearanceGoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout avAppbar, ScrollIndicatorView categoryIndicator,
      CollapsingToolbarLayout confirmOrderListCollapsingToolbar, CoordinatorLayout coordinatorlayout,
      ViewPager productsGroupViewPager, Banner soeciesBanner, Toolbar toolbar, TextView tvTitle) {
    // The superclass records the component and root first, and the fields are filled afterwards in
    // the same constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = avAppbar;
    this.categoryIndicator = categoryIndicator;
    this.collapsingToolbar = confirmOrderListCollapsingToolbar;
    this.coordinatorLayout = coordinatorlayout;
    this.productsViewPager = productsGroupViewPager;
    this.bannerView = soeciesBanner;
    this.toolbarView = toolbar;
    this.titleText = tvTitle;
  }

  @NonNull
  public static ActivityClearanceGoodBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClearanceGoodBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached (null parent, attachToRoot false), so the root's layout params are not
    // resolved until the caller adds it to a parent.
    return (ActivityClearanceGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clearance_good, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityClearanceGoodBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClearanceGoodBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as part
    // of this call.
    return (ActivityClearanceGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_clearance_good, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already holds the activity_clearance_good layout; it does not inflate
   * anything.
   */
  public static ActivityClearanceGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClearanceGoodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets ViewDataBinding choose the matching concrete binding for the view.
    return (ActivityClearanceGoodBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_clearance_good);
  }
}
