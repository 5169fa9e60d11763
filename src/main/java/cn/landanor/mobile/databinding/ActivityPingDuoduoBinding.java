/*
 * Gives typed access to the activity_ping_duoduo layout. It holds six final fields: an ImageView,
 * a project NetworkView, two TextViews, a SmartRefreshLayout and a RecyclerView. The static
 * factories inflate the layout or bind an existing view. Those without a component fill in
 * DataBindingUtil's default component, and then the fixed layout id goes to ViewDataBinding, which
 * builds the concrete subclass.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPingDuoduoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final NetworkView includeNetwork;

  @NonNull
  public final TextView pddRebateText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView pingDuoduoRecycler;

  @NonNull
  public final TextView ruleText;

  /**
   * Parameters are taken by position and several are renamed on storage. For example, tvRulePdd is
   * stored in ruleText and rvPingDuoduo in pingDuoduoRecycler. Swapping the two TextView arguments
   * would compile but would wire the wrong views.
   */
  public ActivityPingDuoduoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, NetworkView includeNetwork, TextView pddRebate,
      SmartRefreshLayout refreshLayout, RecyclerView rvPingDuoduo, TextView tvRulePdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.includeNetwork = includeNetwork;
    this.pddRebateText = pddRebate;
    this.refreshLayout = refreshLayout;
    this.pingDuoduoRecycler = rvPingDuoduo;
    this.ruleText = tvRulePdd;
  }

  @NonNull
  public static ActivityPingDuoduoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent; the caller places getRoot().
    return inflateLayoutWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPingDuoduoBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view joins root during inflation; if false, root is used only
    // for layout params.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPingDuoduoBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every factory in this type uses this layout id, which fixes the binding class that comes
    // back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ping_duoduo, root, attachToRoot, component);
  }

  public static ActivityPingDuoduoBinding bindView(@NonNull View view) {
    // Attaches a binding to a view inflated elsewhere instead of inflating a new copy.
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingDuoduoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityPingDuoduoBinding) bind(component, view, R.layout.activity_ping_duoduo);
  }

  @Deprecated
  @NonNull
  public static ActivityPingDuoduoBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag return a detached root; adding it to a container is
    // left to the caller.
    return (ActivityPingDuoduoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ping_duoduo, null, false, component);
  }
}
