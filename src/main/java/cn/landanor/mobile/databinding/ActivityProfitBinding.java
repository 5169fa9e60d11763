/*
 * Exposes the eleven identified views of activity_profit as final typed fields: five
 * LinearLayouts, five TextViews and one NetworkView. The static inflate and bind methods give two
 * ways in: inflating the layout fresh, or wrapping a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and defer to the deprecated ones
 * that take it. ActivityProfitBindingImpl is the concrete class that finds the views and calls the
 * constructor here.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

/**
 * Typed holder for the views of layout activity_profit.
 */
public abstract class ActivityProfitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fansContributionLayout;

  @NonNull
  public final LinearLayout includeCumulativeLayout;

  /**
   * Filled from slot 11 of the Impl's array, the slot mapped to R.id.include_Network.
   */
  @NonNull
  public final NetworkView includeNetwork;

  @NonNull
  public final LinearLayout myProfitLayout;

  @NonNull
  public final LinearLayout redBagLayout;

  @NonNull
  public final TextView tvCumulativeProfit;

  @NonNull
  public final TextView tvFansContribution;

  @NonNull
  public final TextView tvMyProfit;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRedEnvelopeIncome;

  @NonNull
  public final TextView tvTeamNumber;

  /**
   * The parameters arrive in alphabetical field order. ActivityProfitBindingImpl supplies them
   * from slots 5, 1, 11, 3, 7, 2, 6, 4, 9, 8 and 10 in that order. The constructor is public, but
   * the views must already be inflated, because it only stores the references.
   */
  public ActivityProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fansContributionLayout,
      LinearLayout includeCumulativeLayout,
      NetworkView includeNetwork,
      LinearLayout myProfitLayout,
      LinearLayout redBagLayout,
      TextView tvCumulativeProfit,
      TextView tvFansContribution,
      TextView tvMyProfit,
      TextView tvOrderNumber,
      TextView tvRedEnvelopeIncome,
      TextView tvTeamNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fansContributionLayout = fansContributionLayout;
    this.includeCumulativeLayout = includeCumulativeLayout;
    this.includeNetwork = includeNetwork;
    this.myProfitLayout = myProfitLayout;
    this.redBagLayout = redBagLayout;
    this.tvCumulativeProfit = tvCumulativeProfit;
    this.tvFansContribution = tvFansContribution;
    this.tvMyProfit = tvMyProfit;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRedEnvelopeIncome = tvRedEnvelopeIncome;
    this.tvTeamNumber = tvTeamNumber;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both overloads produce the same binding when no
    // component was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profit under root. When attachToRoot is false,
    // root only supplies layout params, and the caller adds the view itself.
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<ActivityProfitBinding>inflateInternal(inflater, R.layout.activity_profit, null, false, component);
  }

  public static ActivityProfitBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating one. The view should be the root of
    // activity_profit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this binding type.
    return (ActivityProfitBinding)bind(component, view, R.layout.activity_profit);
  }
}
