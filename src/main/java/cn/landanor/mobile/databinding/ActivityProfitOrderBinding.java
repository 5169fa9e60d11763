/*
 * Exposes the thirteen identified views of activity_profit_order as final typed fields. These
 * include an ImageAdView, a RecyclerView, a ViewPager and a SlidingTabLayout alongside plain
 * LinearLayouts and TextViews. Static inflate methods create the layout, and static bind methods
 * wrap a root view that already exists. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones that take it.
 * ActivityProfitOrderBindingImpl locates the views and calls the constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Typed holder for the views of layout activity_profit_order.
 */
public abstract class ActivityProfitOrderBinding extends ViewDataBinding {
  /**
   * Declared as a TextView although its name ends in Layout. Its type follows the view's class in
   * the Impl's cast from slot 1.
   */
  @NonNull
  public final TextView helpLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ImageAdView imageAdView;

  @NonNull
  public final LinearLayout mallsLayout;

  @NonNull
  public final RecyclerView mallsRecyclerView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final TextView subsidyNoticeLayout;

  /**
   * Filled from slot 12 (R.id.tab_layout). Its type comes from the com.flyco.tablayout library.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tipsLayout;

  /**
   * Filled from slot 13 (R.id.view_pager), the last id in the Impl's table.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout wholeLayout;

  @NonNull
  public final TextView wholeText;

  /**
   * Stores references only. The thirteen views arrive in alphabetical field order, which
   * ActivityProfitOrderBindingImpl takes from slots 1, 5, 7, 8, 9, 2, 3, 6, 12, 4, 13, 10 and 11.
   * _localFieldCount is 0 from that caller because nothing is observed.
   */
  public ActivityProfitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpLayout,
      LinearLayout hintLayout,
      ImageAdView imageAdView,
      LinearLayout mallsLayout,
      RecyclerView mallsRecyclerView,
      LinearLayout searchContainer,
      TextView searchLayout,
      TextView subsidyNoticeLayout,
      SlidingTabLayout tabLayout,
      TextView tipsLayout,
      ViewPager viewPager,
      LinearLayout wholeLayout,
      TextView wholeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpLayout = helpLayout;
    this.hintLayout = hintLayout;
    this.imageAdView = imageAdView;
    this.mallsLayout = mallsLayout;
    this.mallsRecyclerView = mallsRecyclerView;
    this.searchContainer = searchContainer;
    this.searchLayout = searchLayout;
    this.subsidyNoticeLayout = subsidyNoticeLayout;
    this.tabLayout = tabLayout;
    this.tipsLayout = tipsLayout;
    this.viewPager = viewPager;
    this.wholeLayout = wholeLayout;
    this.wholeText = wholeText;
  }

  @NonNull
  public static ActivityProfitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which makes this overload equal to the deprecated one called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profit_order under root. If attachToRoot is false, the caller
    // must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityProfitOrderBinding>inflateInternal(inflater, R.layout.activity_profit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ActivityProfitOrderBinding>inflateInternal(inflater, R.layout.activity_profit_order, null, false, component);
  }

  public static ActivityProfitOrderBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating anew. The view is expected to be the
    // root of activity_profit_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base class to this type.
    return (ActivityProfitOrderBinding)bind(component, view, R.layout.activity_profit_order);
  }
}
