/*
 * Exposes the views of the activity_jd layout as public final fields: a NetworkView, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. It also offers static bind and inflate
 * entry points. The fields are filled through the constructor, which ActivityJdBindingImpl calls
 * with casts from its bindings array. Each shorthand factory supplies
 * DataBindingUtil.getDefaultComponent() to the matching component variant.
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

public abstract class ActivityJdBinding extends ViewDataBinding {
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToWph;

  /**
   * includeNetwork is stored as networkView. ActivityJdBindingImpl passes bindings[6], the view
   * with id include_Network, cast to NetworkView, in that position.
   */
  public ActivityJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkView includeNetwork, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvRule, TextView tvToWph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkView = includeNetwork;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRule = tvRule;
    this.tvToWph = tvToWph;
  }

  public static ActivityJdBinding bindJd(@NonNull View view) {
    return bindJdWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityJdBinding bindJdWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given view and layout id, which is then
    // cast to ActivityJdBinding.
    return (ActivityJdBinding) ViewDataBinding.bind(component, view, R.layout.activity_jd);
  }

  @NonNull
  public static ActivityJdBinding inflateJd(@NonNull LayoutInflater inflater) {
    return inflateJdWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJdBinding inflateJdWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateJdWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityJdBinding inflateJdWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and the binding is returned
    // either way.
    return (ActivityJdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJdBinding inflateJdWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches binding.getRoot() itself.
    return (ActivityJdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_jd, null, false, component);
  }
}
