/*
 * Builds the binding for activity_profit_order. The public constructor makes mapBindings walk the
 * inflated tree once into a 14-slot array: slot 0 is the root LinearLayout and slots 1 to 13 are
 * the views in sViewsWithIds. The private constructor casts each slot and passes the views to
 * ActivityProfitOrderBinding. Because the layout binds no data, the remaining methods only keep
 * mDirtyFlags: the constructor and invalidateAll set it and request a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Layout activity_profit_order declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityProfitOrderBindingImpl extends ActivityProfitOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the view's index in the array built by mapBindings. Index 0 is kept for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.help_layout, 1);
    sViewsWithIds.put(R.id.search_container, 2);
    sViewsWithIds.put(R.id.search_layout, 3);
    sViewsWithIds.put(R.id.Tips_layout, 4);
    sViewsWithIds.put(R.id.hint_layout, 5);
    sViewsWithIds.put(R.id.subsidy_notice_layout, 6);
    sViewsWithIds.put(R.id.imageAdView, 7);
    sViewsWithIds.put(R.id.malls_layout, 8);
    sViewsWithIds.put(R.id.malls_recycler_view, 9);
    sViewsWithIds.put(R.id.whole_layout, 10);
    sViewsWithIds.put(R.id.whole_text, 11);
    sViewsWithIds.put(R.id.tab_layout, 12);
    sViewsWithIds.put(R.id.view_pager, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProfitOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: thirteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityProfitOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the base constructor's parameter order. helpLayout comes from slot 1, the
    // ImageAdView from slot 7 and the ViewPager from slot 13. A mismatched cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[5]
        , (ImageAdView) bindings[7]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (SlidingTabLayout) bindings[12]
        , (TextView) bindings[4]
        , (ViewPager) bindings[13]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's tag after mapping. setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By now mDirtyFlags holds all ones from its initializer. invalidateAll sets it to 1 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observed fields, no change notification leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only effect of a rebind is clearing the flag read by hasPendingBindings.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, so the binding reads as pending until executeBindings first runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
