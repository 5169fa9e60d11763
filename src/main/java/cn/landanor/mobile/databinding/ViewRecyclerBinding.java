/*
 * Wraps layout view_recycler and exposes its single id-carrying view, the RecyclerView
 * dailyTasksRecycler, as a final field. Static inflate creates the tree from
 * R.layout.view_recycler, and bind attaches to an existing one. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). A subclass finds the RecyclerView and passes it
 * to the constructor.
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

/**
 * Typed holder for the views of layout view_recycler.
 */
public abstract class ViewRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dailyTasksRecycler;

  public ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dailyTasksRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyTasksRecycler = dailyTasksRecycler;
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout parameters without
    // adding the tree. Passing true adds the tree as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, so getRoot() must be added to a parent before it is shown.
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, null, false, component);
  }

  public static ViewRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_recycler, instead of creating a
    // new tree.
    return ViewDataBinding.<ViewRecyclerBinding>bind(component, view, R.layout.view_recycler);
  }
}
