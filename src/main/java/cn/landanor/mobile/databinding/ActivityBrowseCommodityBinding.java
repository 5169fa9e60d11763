/*
 * Holds typed references to the four id-bearing views of the activity_browse_commodity layout, and
 * offers static factories that either inflate that layout or wrap a view that already holds it.
 * Each factory ends in a ViewDataBinding call that names R.layout.activity_browse_commodity, and
 * the library uses that id to build the concrete subclass. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() through. The fields are final and set once
 * in the constructor, so a binding stays tied to the one view tree it was built for.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

public abstract class ActivityBrowseCommodityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bcRv;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvTaskScan;

  /**
   * Called by the concrete subclass after it has located each view. It passes the component, root
   * and number of observed fields to ViewDataBinding before storing the views, so the fields are
   * set before any caller can read them.
   */
  public ActivityBrowseCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bcRv, ImageView imgTop, TextView tvFinished,
      TextView tvTaskScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcRv = bcRv;
    this.imgTop = imgTop;
    this.tvFinished = tvFinished;
    this.tvTaskScan = tvTaskScan;
  }

  @NonNull
  public static ActivityBrowseCommodityBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this is the usual entry point when no custom component is
    // installed.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseCommodityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates a detached tree: the root's layout params are
    // not resolved against any parent, and the caller must add the root view itself, for example
    // through setContentView.
    return (ActivityBrowseCommodityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse_commodity, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBrowseCommodityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowseCommodityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the new tree is added to root during inflation;
    // with false, root only supplies layout params.
    return (ActivityBrowseCommodityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_browse_commodity, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that already holds the activity_browse_commodity layout instead of inflating a
   * new one; the same view yields the same binding because the binding is stored on the root's
   * tag.
   */
  public static ActivityBrowseCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseCommodityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBrowseCommodityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_browse_commodity);
  }
}
