/*
 * Exposes five views of layout activity_suning as final fields: a NetworkView, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. Static factories either inflate that layout or wrap a view
 * already inflated from it. All factories reach a ViewDataBinding helper with
 * R.layout.activity_suning, which constructs the concrete subclass. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of layout activity_suning.
 */
public abstract class ActivitySuningBinding extends ViewDataBinding {
  /**
   * Field names differ from the view ids (include_Network, tvRule, tv_to_wph). The subclass
   * resolves ids to slots and passes the views in by position.
   */
  @NonNull
  public final NetworkView includeNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToWph;

  /**
   * Order matters. The two TextView parameters are adjacent, so swapping them at a call site would
   * compile and silently exchange tvRule and tvToWph.
   */
  public ActivitySuningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkView includeNetwork,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvRule,
      TextView tvToWph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNetwork = includeNetwork;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRule = tvRule;
    this.tvToWph = tvToWph;
  }

  @NonNull
  public static ActivitySuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuningBinding>inflateInternal(inflater, R.layout.activity_suning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with a null root and attachToRoot false; the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<ActivitySuningBinding>inflateInternal(inflater, R.layout.activity_suning, null, false, component);
  }

  public static ActivitySuningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view.
    return ViewDataBinding.<ActivitySuningBinding>bind(component, view, R.layout.activity_suning);
  }
}
