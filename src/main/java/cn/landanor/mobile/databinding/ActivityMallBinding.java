/*
 * Holds typed references to the views of the activity_mall layout, which include an app bar, a
 * collapsing toolbar, a tab bar and a list, and offers bind and inflate entry points for it. Every
 * entry point ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_mall, and
 * DataBindingUtil.getDefaultComponent() is filled in when no component is passed. The library then
 * returns the concrete subclass, which supplies the views through the constructor.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView ruleImageView;

  @NonNull
  public final RecyclerView mallRecyclerView;

  @NonNull
  public final TabLayout mallTabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Also typed as Toolbar, and held apart from toolbar.
   */
  @NonNull
  public final Toolbar view;

  /**
   * The parameters come in a different order from the field declarations. For example,
   * toolbarLayout, the seventh parameter, fills collapsingToolbarLayout. Subclasses must match
   * this parameter order, not the field order.
   */
  public ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivBack, ImageView ivRule, RecyclerView recyclerViewMall,
      TabLayout tabLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      Toolbar view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.backImageView = ivBack;
    this.ruleImageView = ivRule;
    this.mallRecyclerView = recyclerViewMall;
    this.mallTabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbarLayout = toolbarLayout;
    this.view = view;
  }

  /**
   * Expects view to be the root of an activity_mall layout that is already inflated.
   */
  public static ActivityMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>bind(component, view, R.layout.activity_mall);
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. In that case attachToRoot has no effect, and the inflated view is returned
   * unattached.
   */
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form called with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }
}
