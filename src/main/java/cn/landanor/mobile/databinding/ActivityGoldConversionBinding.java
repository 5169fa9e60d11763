/*
 * Gives typed access to the views of the activity_gold_conversion layout through public final
 * fields. These include two RecyclerViews, a NestedScrollView, a NetworkView, and several layouts
 * and text views. The class also offers static inflate and bind entry points for that layout. The
 * constructor only stores what ActivityGoldConversionBindingImpl passes, in parameter order. The
 * inflateView overloads end in ViewDataBinding.inflateInternal and the bindView pair ends in bind,
 * each with the activity_gold_conversion id and DataBindingUtil's default component when none is
 * given.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.views.fill.NetworkView;

public abstract class ActivityGoldConversionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout mallRedLayout;

  /**
   * A NetworkView from the app's views.fill package; the Impl takes it from R.id.include_Network.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final LinearLayout conversionHistoryLayout;

  @NonNull
  public final RecyclerView conversionProductRecycler;

  @NonNull
  public final RecyclerView conversionRedRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields, the Impl locates this view through its binding tag rather than
   * through an id.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView conversionHistoryText;

  @NonNull
  public final TextView myRedText;

  @NonNull
  public final TextView ruleText;

  /**
   * conversionProductRecycler and conversionRedRecycler are both RecyclerViews, and several
   * LinearLayout and TextView arguments share types too, so only the Impl's argument order decides
   * which view each field gets.
   */
  public ActivityGoldConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mallRedLayout, NetworkView networkView,
      LinearLayout conversionHistoryLayout, RecyclerView conversionProductRecycler,
      RecyclerView conversionRedRecycler, NestedScrollView scrollView, LinearLayout titleLayout,
      TextView conversionHistoryText, TextView myRedText, TextView ruleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallRedLayout = mallRedLayout;
    this.networkView = networkView;
    this.conversionHistoryLayout = conversionHistoryLayout;
    this.conversionProductRecycler = conversionProductRecycler;
    this.conversionRedRecycler = conversionRedRecycler;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.conversionHistoryText = conversionHistoryText;
    this.myRedText = myRedText;
    this.ruleText = ruleText;
  }

  @NonNull
  public static ActivityGoldConversionBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, using the default component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoldConversionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. A non-null parent supplies the root's
    // layout params either way.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldConversionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding that data binding creates for the activity_gold_conversion layout id.
    return ViewDataBinding.<ActivityGoldConversionBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_gold_conversion, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoldConversionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout params from one.
    return ViewDataBinding.<ActivityGoldConversionBinding>inflateInternal(inflater, cn.landanor.mobile.R.layout.activity_gold_conversion, null, false, component);
  }

  public static ActivityGoldConversionBinding bindView(@NonNull View view) {
    // For a view that was already inflated from activity_gold_conversion.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldConversionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_gold_conversion.
    return (ActivityGoldConversionBinding)bind(component, view, cn.landanor.mobile.R.layout.activity_gold_conversion);
  }
}
