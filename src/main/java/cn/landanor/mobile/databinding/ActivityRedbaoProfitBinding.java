/*
 * Gives typed access to the four id-bearing views of layout activity_redbao_profit and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_redbao_profit,
 * and both bind overloads go through the base bind lookup for the same layout. The data binding
 * runtime, not this class, picks the concrete subclass that locates the views. The fields are
 * filled once in the constructor and never reassigned.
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
 * Typed holder for the views of layout activity_redbao_profit.
 */
public abstract class ActivityRedbaoProfitBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast to reach any subtype behaviour.
   */
  @NonNull
  public final View noTimeInclude;

  @NonNull
  public final RecyclerView redbagRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NetworkView uncludeNot;

  /**
   * The views arrive already located by the subclass; this constructor only stores them after
   * handing the component, root and observed-field count to ViewDataBinding.
   */
  public ActivityRedbaoProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noTimeInclude,
      RecyclerView redbagRecycler,
      SmartRefreshLayout refreshLayout,
      NetworkView uncludeNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTimeInclude = noTimeInclude;
    this.redbagRecycler = redbagRecycler;
    this.refreshLayout = refreshLayout;
    this.uncludeNot = uncludeNot;
  }

  @NonNull
  public static ActivityRedbaoProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the default component makes this equivalent to the deprecated four-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbaoProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true and a non-null root the inflated tree
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityRedbaoProfitBinding>inflateInternal(inflater, R.layout.activity_redbao_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedbaoProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbaoProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the tree detached, so no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<ActivityRedbaoProfitBinding>inflateInternal(inflater, R.layout.activity_redbao_profit, null, false, component);
  }

  public static ActivityRedbaoProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedbaoProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_redbao_profit, since the base bind is
    // asked for that layout id.
    return (ActivityRedbaoProfitBinding)bind(component, view, R.layout.activity_redbao_profit);
  }
}
