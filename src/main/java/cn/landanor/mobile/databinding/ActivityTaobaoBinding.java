/*
 * Exposes five views of layout activity_taobao as final fields: a NetworkView, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. Static factories either inflate that layout or wrap a view
 * already inflated from it. All factories reach a ViewDataBinding helper with
 * R.layout.activity_taobao, which constructs the concrete subclass. The overloads without a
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
 * Typed holder for the views of layout activity_taobao.
 */
public abstract class ActivityTaobaoBinding extends ViewDataBinding {
  /**
   * Filled from the view with id include_Network; ruleText and toWphText likewise come from
   * rule_text and to_wph_text.
   */
  @NonNull
  public final NetworkView network;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView toWphText;

  /**
   * Order matters. The two TextView parameters are adjacent, so swapping them at a call site would
   * compile and silently exchange ruleText and toWphText.
   */
  public ActivityTaobaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkView network,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView ruleText,
      TextView toWphText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.network = network;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.ruleText = ruleText;
    this.toWphText = toWphText;
  }

  @NonNull
  public static ActivityTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaobaoBinding>inflateInternal(inflater, R.layout.activity_taobao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with a null root and attachToRoot false; the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<ActivityTaobaoBinding>inflateInternal(inflater, R.layout.activity_taobao, null, false, component);
  }

  public static ActivityTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaobaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view.
    return ViewDataBinding.<ActivityTaobaoBinding>bind(component, view, R.layout.activity_taobao);
  }
}
