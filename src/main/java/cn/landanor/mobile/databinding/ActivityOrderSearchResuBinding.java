/*
 * Gives typed access to the views of the activity_order_search_resu layout: three LinearLayouts
 * and a RecyclerView, held as final fields. The static factories either inflate the layout or bind
 * a view that is already inflated. Each factory that takes no component calls its component-taking
 * variant with DataBindingUtil's default component. Those variants pass the fixed layout id to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass. The fields are set
 * once in the constructor and never change afterwards.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

public abstract class ActivityOrderSearchResuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nothingCommodityLayout;

  @NonNull
  public final LinearLayout nothingDataLayout;

  @NonNull
  public final LinearLayout nothingNetworkLayout;

  @NonNull
  public final RecyclerView orderSearchResuRecycler;

  /**
   * Receives views the subclass has already found in the inflated tree. Parameter and field names
   * differ (rvOrderSearchResu is stored in orderSearchResuRecycler), so callers must match
   * arguments by position. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityOrderSearchResuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nothingCommodityLayout, LinearLayout nothingDataLayout,
      LinearLayout nothingNetworkLayout, RecyclerView rvOrderSearchResu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nothingCommodityLayout = nothingCommodityLayout;
    this.nothingDataLayout = nothingDataLayout;
    this.nothingNetworkLayout = nothingNetworkLayout;
    this.orderSearchResuRecycler = rvOrderSearchResu;
  }

  @NonNull
  public static ActivityOrderSearchResuBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Same as inflateLayoutWithComponent, with the app-wide default component filled in.
    return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderSearchResuBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds getRoot()
    // itself; with true, the view is added to root during inflation.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResuBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout id as every other factory here, so inflating and binding always yield
    // the same binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_search_resu, root, attachToRoot, component);
  }

  public static ActivityOrderSearchResuBinding bindView(@NonNull View view) {
    // For a view inflated elsewhere, for example by setContentView, this attaches a binding to it
    // instead of inflating a second copy.
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchResuBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityOrderSearchResuBinding) bind(component, view, R.layout.activity_order_search_resu);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResuBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached and without parent
    // layout params; the caller decides where it goes.
    return (ActivityOrderSearchResuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_search_resu, null, false, component);
  }
}
