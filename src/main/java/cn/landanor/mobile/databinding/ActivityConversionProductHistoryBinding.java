/*
 * Holds typed references to the five views of the conversion product history layout and offers
 * inflate and bind entry points for it. The constructor stores each view in a public final field.
 * The inflate overloads create views from R.layout.activity_conversion_product_history, and the
 * bind overloads wrap a tree inflated earlier. Both use DataBindingUtil's default component when
 * none is given.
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
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityConversionProductHistoryBinding extends ViewDataBinding {

  /**
   * llEmpty is typed as a plain View rather than a layout class, so callers get only View methods
   * on it; the other four keep their concrete types.
   */
  public ActivityConversionProductHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout includeCumulative, View llEmpty, NetworkView networkView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCumulative = includeCumulative;
    this.llEmpty = llEmpty;
    this.networkView = networkView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
  @NonNull
  public final LinearLayout includeCumulative;
  @NonNull
  public final View llEmpty;
  @NonNull
  public final NetworkView networkView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public static ActivityConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload taking a component, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id, which returns the binding
    // tied to the new root.
    return ViewDataBinding.<ActivityConversionProductHistoryBinding>inflateInternal(inflater, R.layout.activity_conversion_product_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConversionProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversionProductHistoryBinding>inflateInternal(inflater, R.layout.activity_conversion_product_history, null, false, component);
  }

  public static ActivityConversionProductHistoryBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form narrows the library's result to this type
    // with a cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionProductHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConversionProductHistoryBinding)bind(component, view, R.layout.activity_conversion_product_history);
  }
}
