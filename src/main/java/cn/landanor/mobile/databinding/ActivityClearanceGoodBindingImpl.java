/*
 * Concrete binding for activity_clearance_good. It fills a nine-slot view array by id and passes
 * slots 1 to 8 to the parent constructor. It keeps slot 0, the root LinearLayout, privately. No
 * variables or observable fields exist, so one dirty flag is the only state. invalidateAll sets
 * the flag and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.indicatorView.ScrollIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public class ActivityClearanceGoodBindingImpl extends ActivityClearanceGoodBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Initially all bits are set (-1), which the constructor's invalidateAll replaces with 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The ids occupy slots 1 to 8. Slot 0 is reserved for the root, giving the array size of 9
    // used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorlayout, 1);
    sViewsWithIds.put(R.id.av_appbar, 2);
    sViewsWithIds.put(R.id.confirm_order_list_collapsing_toolbar, 3);
    sViewsWithIds.put(R.id.soecies_banner, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_Title, 6);
    sViewsWithIds.put(R.id.category_indicator, 7);
    sViewsWithIds.put(R.id.products_group_viewPager, 8);
  }

  public ActivityClearanceGoodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and returns the filled array, with the root at
    // index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityClearanceGoodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Entries are cast in the parent's parameter order. For example, slot 2 (av_appbar) is first
    // and becomes appBarLayout, and slot 1 (coordinatorlayout) is fourth and becomes
    // coordinatorLayout.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (ScrollIndicatorView) bindings[7]
        , (CollapsingToolbarLayout) bindings[3]
        , (CoordinatorLayout) bindings[1]
        , (ViewPager) bindings[8]
        , (Banner) bindings[4]
        , (Toolbar) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can store the binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero means a rebind is pending; the flag becomes 0 only in executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flag is reset under the shared lock; no view is updated because there are no
        // expressions.
        mDirtyFlags = 0;
    }
  }
}
