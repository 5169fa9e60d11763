/*
 * Exposes eight views of the activity_my_team layout as typed, non-null fields: two LinearLayouts,
 * a RecyclerView, a SmartRefreshLayout, three TextViews and a NetworkView. It also offers static
 * factories that inflate the layout or bind an existing view. Each inflateView overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_team, and each bindView overload ends
 * in bind with the same id. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout seeNumberLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContinueInvitation;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final NetworkView errorView;

  /**
   * Parameter names do not match the fields they fill; for example, tvMoney ends up in
   * tvContribution and tvTotalNumber in tvNumber. The subclass must keep this argument order. The
   * three TextView parameters share a type, so misordering them would compile yet fill the wrong
   * fields.
   */
  public ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SeeNumberLayout, RecyclerView hoemLoaddata, LinearLayout noTimeLayout,
      SmartRefreshLayout refreshLayout, TextView tvContinueInvitation, TextView tvMoney,
      TextView tvTotalNumber, NetworkView uncludeNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeNumberLayout = SeeNumberLayout;
    this.recyclerView = hoemLoaddata;
    this.emptyLayout = noTimeLayout;
    this.refreshLayout = refreshLayout;
    this.tvContinueInvitation = tvContinueInvitation;
    this.tvContribution = tvMoney;
    this.tvNumber = tvTotalNumber;
    this.errorView = uncludeNot;
  }

  @NonNull
  public static ActivityMyTeamBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root is detached, and the caller
   * must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityMyTeamBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, null, false, component);
  }

  @NonNull
  public static ActivityMyTeamBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated views are added to root. When it is false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityMyTeamBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, root, attachToRoot, component);
  }

  public static ActivityMyTeamBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from activity_my_team. The cast relies on the view
   * having come from that layout.
   */
  @Deprecated
  public static ActivityMyTeamBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyTeamBinding) bind(component, view, R.layout.activity_my_team);
  }
}
