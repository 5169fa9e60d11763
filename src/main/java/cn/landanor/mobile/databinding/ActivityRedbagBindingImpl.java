/*
 * Builds the binding for activity_redbag. The public constructor has mapBindings fill a 12-slot
 * array from the view tree, placing ids through sViewsWithIds. The private constructor passes all
 * twelve slots, including the root in slot 0, to ActivityRedbagBinding. Unlike its sibling Impl
 * classes, this one keeps no private root field, because the root is one of the base class's typed
 * views. The other methods only keep mDirtyFlags: the constructor and invalidateAll set it and
 * request a rebind, executeBindings clears it, and hasPendingBindings checks it.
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

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Layout activity_redbag declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityRedbagBindingImpl extends ActivityRedbagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps ids to slots 1 to 11. Slot 0 goes to the root and needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.red_bag_code_text, 1);
    sViewsWithIds.put(R.id.valid_exchange_text, 2);
    sViewsWithIds.put(R.id.all_exchange_text, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.valid_layout, 5);
    sViewsWithIds.put(R.id.valid_recycler_view, 6);
    sViewsWithIds.put(R.id.valid_empty_layout, 7);
    sViewsWithIds.put(R.id.history_text, 8);
    sViewsWithIds.put(R.id.invalid_recycler_view, 9);
    sViewsWithIds.put(R.id.all_empty_layout, 10);
    sViewsWithIds.put(R.id.include_Network, 11);
  }

  public ActivityRedbagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: eleven ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRedbagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] (the root LinearLayout) is passed as the second view, in base constructor order.
    // The other casts follow the same order, for example slot 4 (R.id.refreshLayout) as the
    // SmartRefreshLayout. A wrong cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (NetworkView) bindings[11]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[6]
        , (SmartRefreshLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // rootLayout is a base class field holding the root, so the tag is cleared through it.
    // setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The initializer already set every bit. This call leaves the flags at 1 and schedules the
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
    // Accepts every variable id without storing anything, as the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a rebind does. hasPendingBindings turns false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set so the binding is reported as pending from creation.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
