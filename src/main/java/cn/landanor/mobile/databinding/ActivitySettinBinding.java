/*
 * Holds the fourteen id-bearing views of layout activity_settin and the static inflate and bind
 * factories for it. Unlike the sibling bindings, its last-but-four field, settinKb, is the
 * layout's root LinearLayout itself, so the root is reachable as a typed field. All inflate paths
 * reach ViewDataBinding.inflateInternal with R.layout.activity_settin, and bind paths go through
 * the base bind lookup for that id. The fields are set once in the constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout activity_settin.
 */
public abstract class ActivitySettinBinding extends ViewDataBinding {
  /**
   * Filled from the view with id Clear_Cache_layout.
   */
  @NonNull
  public final LinearLayout clearCacheLayout;

  /**
   * Filled from the view with id Individual_Settin.
   */
  @NonNull
  public final LinearLayout individualSettin;

  /**
   * Filled from the view with id Inspection_Version_layout.
   */
  @NonNull
  public final LinearLayout inspectionVersionLayout;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView llAuthority;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView rlSoftdeal;

  @NonNull
  public final TextView settinCollargold;

  @NonNull
  public final ImageView settinImg;

  /**
   * Filled from slot 0, the root of the layout, so it is the same view the binding reports as its
   * root.
   */
  @NonNull
  public final LinearLayout settinKb;

  @NonNull
  public final TextView settinUserName;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are alphabetical by field name; the subclass passes its slots in this order.
   */
  public ActivitySettinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clearCacheLayout,
      LinearLayout individualSettin,
      LinearLayout inspectionVersionLayout,
      ImageView ivOpen,
      TextView llAuthority,
      LinearLayout llOut,
      TextView rlSoftdeal,
      TextView settinCollargold,
      ImageView settinImg,
      LinearLayout settinKb,
      TextView settinUserName,
      TextView tvCache,
      TextView tvExit,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearCacheLayout = clearCacheLayout;
    this.individualSettin = individualSettin;
    this.inspectionVersionLayout = inspectionVersionLayout;
    this.ivOpen = ivOpen;
    this.llAuthority = llAuthority;
    this.llOut = llOut;
    this.rlSoftdeal = rlSoftdeal;
    this.settinCollargold = settinCollargold;
    this.settinImg = settinImg;
    this.settinKb = settinKb;
    this.settinUserName = settinUserName;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root.
    return ViewDataBinding.<ActivitySettinBinding>inflateInternal(inflater, R.layout.activity_settin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivitySettinBinding>inflateInternal(inflater, R.layout.activity_settin, null, false, component);
  }

  public static ActivitySettinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettinBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a type argument rather than a cast, but the erased result is still checked when it is
    // returned as ActivitySettinBinding.
    return ViewDataBinding.<ActivitySettinBinding>bind(component, view, R.layout.activity_settin);
  }
}
