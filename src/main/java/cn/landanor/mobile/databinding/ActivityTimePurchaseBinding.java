/*
 * Gives typed access to the five id'd views of activity_time_purchase: a header row, two
 * RecyclerViews, an empty-state layout and a top image. Static factories create the binding in two
 * ways. The inflate overloads build a new tree, and the bind overloads wrap an existing view. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants, which pass R.layout.activity_time_purchase to ViewDataBinding.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

/**
 * Holds the views of R.layout.activity_time_purchase that have an id, one final field per view.
 */
public abstract class ActivityTimePurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout nothingDataLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvTome;

  /**
   * Protected, so only subclasses can build it. They supply the views already cast to the types
   * declared here, in this parameter order.
   */
  protected ActivityTimePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, LinearLayout llHead, LinearLayout nothingDataLayout, RecyclerView rvData,
      RecyclerView rvTome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.llHead = llHead;
    this.nothingDataLayout = nothingDataLayout;
    this.rvData = rvData;
    this.rvTome = rvTome;
  }

  @NonNull
  public static ActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTimePurchaseBinding>inflateInternal(inflater, R.layout.activity_time_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, with no parent layout parameters applied.
    return ViewDataBinding.<ActivityTimePurchaseBinding>inflateInternal(inflater, R.layout.activity_time_purchase, null, false, component);
  }

  public static ActivityTimePurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast does the same job as the type argument used in the other bindings' bind
    // methods.
    return (ActivityTimePurchaseBinding)bind(component, view, R.layout.activity_time_purchase);
  }
}
