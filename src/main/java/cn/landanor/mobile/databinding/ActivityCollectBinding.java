/*
 * Holds typed references to the 14 views of R.layout.activity_collect and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this same layout id. The binding those calls create passes the views to the constructor, which
 * stores each one once in a final field.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

/**
 * Abstract: the layout-specific subclass supplies the views, while this type fixes which fields
 * exist and what type each has.
 */
public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final CheckBox choiceProtocol;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  /**
   * Filled from the constructor argument hoemLoaddata.
   */
  @NonNull
  public final RecyclerView homeLoadData;

  @NonNull
  public final ImageView imgTop;

  /**
   * Filled from the constructor argument ivMyGrouponExplain.
   */
  @NonNull
  public final LinearLayout myGrouponExplain;

  @NonNull
  public final NetworkView noNetwork;

  @NonNull
  public final LinearLayout notLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdministration;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvClickTo;

  @NonNull
  public final TextView tvSelect;

  /**
   * Views are taken by position, so a subclass must pass them in exactly this order. Swapping two
   * LinearLayout arguments would still compile and silently cross the fields.
   */
  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ChoiceLayout, CheckBox ChoiceProtocol, LinearLayout EmptyLayout,
      LinearLayout deleteLayout, RecyclerView hoemLoaddata, ImageView imgTop,
      LinearLayout ivMyGrouponExplain, NetworkView noNetwork, LinearLayout notLayout,
      SmartRefreshLayout refreshLayout, TextView tvAdministration, TextView tvBrowse,
      TextView tvClickTo, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceLayout = ChoiceLayout;
    this.choiceProtocol = ChoiceProtocol;
    this.emptyLayout = EmptyLayout;
    this.deleteLayout = deleteLayout;
    this.homeLoadData = hoemLoaddata;
    this.imgTop = imgTop;
    this.myGrouponExplain = ivMyGrouponExplain;
    this.noNetwork = noNetwork;
    this.notLayout = notLayout;
    this.refreshLayout = refreshLayout;
    this.tvAdministration = tvAdministration;
    this.tvBrowse = tvBrowse;
    this.tvClickTo = tvClickTo;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default binding component, then goes through the two-argument overload, so the
    // result has a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so the usual LayoutInflater rules for
    // attaching the inflated tree apply.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the result is not
    // attached to any parent.
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.activity_collect; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the concrete binding. The cast assumes the view
    // really came from this layout.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
