/*
 * Gives typed access to the three id-bearing views of activity_daily_sign: a RecyclerView, a
 * LinearLayout and a SmartRefreshLayout. The constructor is protected, so only a subclass that has
 * found the views in the layout can fill the fields. The inflate overloads without a component,
 * and bind(View), pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which
 * call inflateInternal or bind with this layout id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_daily_sign that have an id, one final field per view.
 */
public abstract class ActivityDailySignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allmyLoaddata;

  @NonNull
  public final LinearLayout includeCumulative;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in this order.
   */
  protected ActivityDailySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allmyLoaddata, LinearLayout includeCumulative, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allmyLoaddata = allmyLoaddata;
    this.includeCumulative = includeCumulative;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailySignBinding>inflateInternal(inflater, R.layout.activity_daily_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDailySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated standalone.
    return ViewDataBinding.<ActivityDailySignBinding>inflateInternal(inflater, R.layout.activity_daily_sign, null, false, component);
  }

  public static ActivityDailySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view.
    return (ActivityDailySignBinding)bind(component, view, R.layout.activity_daily_sign);
  }
}
