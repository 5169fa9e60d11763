/*
 * Exposes the fourteen id-bearing views of layout activity_search, among them an input field, two
 * tag flow layouts, two recyclers and a NetworkView, as final fields. It also provides the static
 * factories that create or attach a binding for that layout. Inflation always ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_search, and binding an existing view goes
 * through the base bind lookup for the same id. The subclass locates the views by id and hands
 * them to the constructor, which assigns each field exactly once.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.landanor.mobile.views.flowlayout.TagFlowLayout;

/**
 * Typed holder for the views of layout activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_arrow.
   */
  @NonNull
  public final ImageView arrowImage;

  /**
   * Filled from the view with id img_clear.
   */
  @NonNull
  public final ImageView clearImage;

  /**
   * Filled from the view with id close_layot.
   */
  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final RecyclerView correlationRecycler;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * historyTagLayout and idFlowLayout share the type TagFlowLayout, so swapping their constructor
   * arguments would still compile; only the ids tell them apart.
   */
  @NonNull
  public final TagFlowLayout historyTagLayout;

  @NonNull
  public final TagFlowLayout idFlowLayout;

  /**
   * Filled from the view with id include_Network.
   */
  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final ImageView pddImage;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final ImageView searchBanner;

  /**
   * The only editable view in this binding.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final LinearLayout searchingLayout;

  /**
   * Parameters are alphabetical by field name, not in layout order; the concrete subclass casts
   * each slot to the matching position.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage,
      ImageView clearImage,
      LinearLayout closeLayout,
      RecyclerView correlationRecycler,
      LinearLayout historyLayout,
      TagFlowLayout historyTagLayout,
      TagFlowLayout idFlowLayout,
      NetworkView networkView,
      ImageView pddImage,
      RecyclerView recommendRecycler,
      ImageView searchBanner,
      EditText searchInput,
      TextView searchLayout,
      LinearLayout searchingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.clearImage = clearImage;
    this.closeLayout = closeLayout;
    this.correlationRecycler = correlationRecycler;
    this.historyLayout = historyLayout;
    this.historyTagLayout = historyTagLayout;
    this.idFlowLayout = idFlowLayout;
    this.networkView = networkView;
    this.pddImage = pddImage;
    this.recommendRecycler = recommendRecycler;
    this.searchBanner = searchBanner;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchingLayout = searchingLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated tree to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent, not attached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
