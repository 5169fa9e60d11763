/*
 * Gives typed access to the views of the activity_gold_detail layout through public final fields.
 * These include a SmartRefreshLayout, a NestedScrollView, a NetworkView and a RecyclerView. The
 * class also offers static inflate and bind entry points for that layout. The constructor stores
 * each view argument in its field in parameter order, so the subclass that calls it decides which
 * view lands in which field. The inflateView overloads end in ViewDataBinding.inflateInternal and
 * the bindView pair ends in bind, each using the activity_gold_detail id and DataBindingUtil's
 * default component when no component is given.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGoldDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout exchangeListLayout;

  @NonNull
  public final LinearLayout outerBgLayout;

  @NonNull
  public final NestedScrollView rollingScrollView;

  @NonNull
  public final LinearLayout cumulativeLayout;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final LinearLayout ntGoldLayout;

  /**
   * The pull-to-refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView exchangeRecycler;

  @NonNull
  public final TextView goFinishedText;

  @NonNull
  public final TextView goldNumberText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * follow; four of them are LinearLayouts and two are TextViews, so only the caller's argument
   * order tells them apart.
   */
  public ActivityGoldDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exchangeListLayout, LinearLayout outerBgLayout,
      NestedScrollView rollingScrollView, LinearLayout cumulativeLayout, NetworkView networkView,
      LinearLayout ntGoldLayout, SmartRefreshLayout refreshLayout, RecyclerView exchangeRecycler,
      TextView goFinishedText, TextView goldNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeListLayout = exchangeListLayout;
    this.outerBgLayout = outerBgLayout;
    this.rollingScrollView = rollingScrollView;
    this.cumulativeLayout = cumulativeLayout;
    this.networkView = networkView;
    this.ntGoldLayout = ntGoldLayout;
    this.refreshLayout = refreshLayout;
    this.exchangeRecycler = exchangeRecycler;
    this.goFinishedText = goFinishedText;
    this.goldNumberText = goldNumberText;
  }

  @NonNull
  public static ActivityGoldDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoldDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. A non-null parent supplies the root's
    // layout params either way.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding that data binding creates for the activity_gold_detail layout id.
    return ViewDataBinding.<ActivityGoldDetailBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_gold_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoldDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityGoldDetailBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_gold_detail, null, false, component);
  }

  public static ActivityGoldDetailBinding bindView(@NonNull View view) {
    // For a view that was already inflated from activity_gold_detail; uses the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id on the view. The cast assumes the view came
    // from activity_gold_detail.
    return (ActivityGoldDetailBinding)bind(component, view, cn.landanor.mobile.R.layout.activity_gold_detail);
  }
}
