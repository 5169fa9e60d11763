/*
 * Gives typed, non-null handles to five views of the activity_my_cash layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. Every
 * inflateView overload ends in ViewDataBinding.inflateInternal and every bindView overload ends in
 * bind, both with R.layout.activity_my_cash. The short overloads pass DataBindingUtil's default
 * component on to the longer, deprecated ones, so callers normally never supply a component
 * themselves.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCashBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cashLoadData;

  @NonNull
  public final LinearLayout myGrouponExplainLayout;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final NetworkView mistakePage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views in parameter order. A subclass must pass them in exactly this order: the two
   * LinearLayout arguments share a type, so swapping them would still compile but fill the wrong
   * fields. Parameter names differ from field names, and the assignments, not the names, decide
   * where each view goes.
   */
  public ActivityMyCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashLoaddata, LinearLayout ivMyGrouponExplain, LinearLayout llNone,
      NetworkView mistakePage, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashLoadData = cashLoaddata;
    this.myGrouponExplainLayout = ivMyGrouponExplain;
    this.noneLayout = llNone;
    this.mistakePage = mistakePage;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyCashBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new, unattached root, because the parent is null and attachToRoot is false. The
   * caller must add the returned binding's root view to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCashBinding>inflateInternal(inflater, R.layout.activity_my_cash, null, false, component);
  }

  @NonNull
  public static ActivityMyCashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMyCashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCashBinding>inflateInternal(inflater, R.layout.activity_my_cash, root, attachToRoot, component);
  }

  public static ActivityMyCashBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from activity_my_cash. The cast assumes the view
   * really came from that layout.
   */
  @Deprecated
  public static ActivityMyCashBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyCashBinding) bind(component, view, R.layout.activity_my_cash);
  }
}
