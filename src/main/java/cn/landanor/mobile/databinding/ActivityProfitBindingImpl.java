/*
 * Builds the binding for activity_profit. The public constructor asks mapBindings for a 12-slot
 * array, with slot 0 holding the root LinearLayout and slots 1 to 11 holding the views named in
 * sViewsWithIds. The private constructor casts those slots and passes them to
 * ActivityProfitBinding. With no variables or observed fields in the layout, the rest only keeps
 * mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings checks it.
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

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

/**
 * Layout activity_profit declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityProfitBindingImpl extends ActivityProfitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its slot in the bindings array. Slot 0 is absent because it always
    // holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_cumulative_layout, 1);
    sViewsWithIds.put(R.id.tv_cumulative_profit, 2);
    sViewsWithIds.put(R.id.my_Profit_layout, 3);
    sViewsWithIds.put(R.id.tv_my_profit, 4);
    sViewsWithIds.put(R.id.Fans_contribution_layout, 5);
    sViewsWithIds.put(R.id.tv_fans_contribution, 6);
    sViewsWithIds.put(R.id.red_bag_layout, 7);
    sViewsWithIds.put(R.id.tv_red_envelope_income, 8);
    sViewsWithIds.put(R.id.tv_order_number, 9);
    sViewsWithIds.put(R.id.tv_team_number, 10);
    sViewsWithIds.put(R.id.include_Network, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the 11 ids in sViewsWithIds plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the base constructor's fields. fansContributionLayout comes first, from
    // slot 5 (R.id.Fans_contribution_layout), and includeCumulativeLayout second, from slot 1. A
    // cast to the wrong class throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (NetworkView) bindings[11]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's tag once the views are mapped. setRootTag then attaches this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initializer already set all bits. This call narrows the flags to 1 and schedules the
    // first rebind.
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
    // Every variable id is accepted and ignored, since the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change can make the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set so that a binding counts as pending before its first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
