/*
 * Gives typed, non-null access to seven views of the activity_order_search layout: four
 * LinearLayouts, an EditText, an ImageView and a FlowLayout. It also offers static factories that
 * inflate the layout or bind an already inflated view. Each inflateView overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_order_search, and each bindView overload
 * reaches bind with that id. Overloads without a component argument fill in DataBindingUtil's
 * default component and call the deprecated forms.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

import com.google.android.material.internal.FlowLayout;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout closeLayot;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout searchHeadLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final FlowLayout historyFlowLayout;

  /**
   * Several parameters are renamed in their fields; for example, evSearch becomes searchEditText
   * and taHistory becomes historyFlowLayout. Four parameters are LinearLayout, so the caller's
   * argument order alone decides which of those fields receives which view.
   */
  public ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout HistoryLayout, LinearLayout closeLayot, EditText evSearch, ImageView imgClear,
      LinearLayout searchHeadLayout, LinearLayout searchLayout, FlowLayout taHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyLayout = HistoryLayout;
    this.closeLayot = closeLayot;
    this.searchEditText = evSearch;
    this.imgClear = imgClear;
    this.searchHeadLayout = searchHeadLayout;
    this.searchLayout = searchLayout;
    this.historyFlowLayout = taHistory;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached until the caller
   * adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is added to root. With false, root only shapes the layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSearchBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  public static ActivityOrderSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from activity_order_search, since the result of bind is cast to
   * this type.
   */
  @Deprecated
  public static ActivityOrderSearchBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOrderSearchBinding) bind(component, view, R.layout.activity_order_search);
  }
}
