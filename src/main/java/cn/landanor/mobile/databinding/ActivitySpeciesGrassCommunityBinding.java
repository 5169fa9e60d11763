/*
 * Gives typed, final access to the ten views of the activity_species_grass_community layout. Among
 * them are a Material AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a
 * SmartRefreshLayout, a youth Banner and a RecyclerView. Every inflate and bind factory passes
 * R.layout.activity_species_grass_community to ViewDataBinding, and a concrete subclass supplies
 * each view to the protected constructor, which stores it once.
 */
package cn.landanor.mobile.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivitySpeciesGrassCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout avAppbar;

  @NonNull
  public final CollapsingToolbarLayout confirmOrderListCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner soeciesBanner;

  @NonNull
  public final RecyclerView speciesGrassRec;

  @NonNull
  public final TextView tvHottest;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvSelected;

  /**
   * Parameters follow field declaration order; tvHottest, tvLatest and tvSelected share a type, so
   * a subclass passing them out of order would compile but swap the views.
   */
  protected ActivitySpeciesGrassCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout avAppbar,
      CollapsingToolbarLayout confirmOrderListCollapsingToolbar,
      CoordinatorLayout coordinatorlayout, ImageView imgTop, SmartRefreshLayout refreshLayout,
      Banner soeciesBanner, RecyclerView speciesGrassRec, TextView tvHottest, TextView tvLatest,
      TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAppbar = avAppbar;
    this.confirmOrderListCollapsingToolbar = confirmOrderListCollapsingToolbar;
    this.coordinatorlayout = coordinatorlayout;
    this.imgTop = imgTop;
    this.refreshLayout = refreshLayout;
    this.soeciesBanner = soeciesBanner;
    this.speciesGrassRec = speciesGrassRec;
    this.tvHottest = tvHottest;
    this.tvLatest = tvLatest;
    this.tvSelected = tvSelected;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySpeciesGrassCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySpeciesGrassCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding created for this layout id.
    return (ActivitySpeciesGrassCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_species_grass_community, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySpeciesGrassCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySpeciesGrassCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivitySpeciesGrassCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_species_grass_community, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from this layout; no new views are created.
   */
  public static ActivitySpeciesGrassCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySpeciesGrassCommunityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id through the inherited ViewDataBinding.bind, cast as
    // in the inflate overloads.
    return (ActivitySpeciesGrassCommunityBinding)bind(bindingComponent, view, R.layout.activity_species_grass_community);
  }
}
