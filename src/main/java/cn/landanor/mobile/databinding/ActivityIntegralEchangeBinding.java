/*
 * Exposes the views of activity_integral_echange that carry an id as typed fields, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate or bind variant without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to its deprecated twin, which hands the
 * layout id to ViewDataBinding. The object returned is an ActivityIntegralEchangeBindingImpl,
 * which fills the three final fields from the view tree in one pass.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_integral_echange that have an id, one final field per view.
 */
public abstract class ActivityIntegralEchangeBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the array that ActivityIntegralEchangeBindingImpl builds, the slot
   * mapped to R.id.img_top.
   */
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIntegralEchange;

  /**
   * Protected, so only a subclass builds one. The views arrive already looked up, and the Impl
   * passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected ActivityIntegralEchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, SmartRefreshLayout refreshLayout, RecyclerView rvIntegralEchange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.refreshLayout = refreshLayout;
    this.rvIntegralEchange = rvIntegralEchange;
  }

  @NonNull
  public static ActivityIntegralEchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a caller that never set one gets the same result
    // as passing null to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralEchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. With attachToRoot false, the parent only
    // supplies layout params, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityIntegralEchangeBinding>inflateInternal(inflater, R.layout.activity_integral_echange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralEchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralEchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against.
    return ViewDataBinding.<ActivityIntegralEchangeBinding>inflateInternal(inflater, R.layout.activity_integral_echange, null, false, component);
  }

  public static ActivityIntegralEchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralEchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding and the cast narrows it. The view passed in
    // is expected to be the root of activity_integral_echange.
    return (ActivityIntegralEchangeBinding)bind(component, view, R.layout.activity_integral_echange);
  }
}
