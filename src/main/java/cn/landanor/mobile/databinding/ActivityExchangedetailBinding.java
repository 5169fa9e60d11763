/*
 * Gives typed access to four views of layout activity_exchangedetail: a plain View, a
 * SmartRefreshLayout, a RecyclerView and a NetworkView from the app's views.fill package. A
 * subclass maps the inflated tree and passes the views to the constructor, which only stores them.
 * All inflate overloads reach ViewDataBinding.inflateInternal, and both bind overloads reach
 * ViewDataBinding.bind, with R.layout.activity_exchangedetail. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of layout activity_exchangedetail.
 */
public abstract class ActivityExchangedetailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View noTimeInclude;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEx;

  @NonNull
  public final NetworkView uncludeNot;

  public ActivityExchangedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noTimeInclude,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvEx,
      NetworkView uncludeNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTimeInclude = noTimeInclude;
    this.refreshLayout = refreshLayout;
    this.rvEx = rvEx;
    this.uncludeNot = uncludeNot;
  }

  @NonNull
  public static ActivityExchangedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload holds the single inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangedetailBinding>inflateInternal(inflater, R.layout.activity_exchangedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root comes back unattached.
    return ViewDataBinding.<ActivityExchangedetailBinding>inflateInternal(inflater, R.layout.activity_exchangedetail, null, false, component);
  }

  public static ActivityExchangedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangedetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to; the result is
    // then cast to this type.
    return (ActivityExchangedetailBinding)bind(component, view, R.layout.activity_exchangedetail);
  }
}
