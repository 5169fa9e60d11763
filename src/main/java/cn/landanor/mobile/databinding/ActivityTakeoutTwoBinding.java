/*
 * Exposes two views of layout activity_takeout_two as final fields, a NetworkView and a
 * RecyclerView. It offers static factories that inflate that layout or wrap a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper with
 * R.layout.activity_takeout_two, which constructs the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

/**
 * Typed holder for the views of layout activity_takeout_two.
 */
public abstract class ActivityTakeoutTwoBinding extends ViewDataBinding {
  /**
   * Filled from the view with id include_Network, not an id named network.
   */
  @NonNull
  public final NetworkView network;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The order of arguments must match what the subclass passes; the fields are fixed once this
   * returns.
   */
  public ActivityTakeoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkView network,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.network = network;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTakeoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeoutTwoBinding>inflateInternal(inflater, R.layout.activity_takeout_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakeoutTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the tree detached; the caller adds binding.getRoot() to a
    // parent.
    return ViewDataBinding.<ActivityTakeoutTwoBinding>inflateInternal(inflater, R.layout.activity_takeout_two, null, false, component);
  }

  public static ActivityTakeoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around view.
    return ViewDataBinding.<ActivityTakeoutTwoBinding>bind(component, view, R.layout.activity_takeout_two);
  }
}
