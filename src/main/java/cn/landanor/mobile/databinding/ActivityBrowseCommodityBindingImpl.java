/*
 * Concrete binding for activity_browse_commodity. It collects the layout's views into an array
 * indexed by slot, passes the needed entries to the parent constructor, and tracks one dirty flag.
 * The class defines no variables or observable fields, so invalidateAll only marks the flag and
 * schedules a rebind, and executeBindings only clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

public class ActivityBrowseCommodityBindingImpl extends ActivityBrowseCommodityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so the binding reports pending work even before the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array filled by mapBindings. Slot 0 is the root, so the ids
    // use 1 to 4, and the array size passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bc_rv, 1);
    sViewsWithIds.put(R.id.tv_task_scan, 2);
    sViewsWithIds.put(R.id.tv_Finished, 3);
    sViewsWithIds.put(R.id.img_top, 4);
  }

  public ActivityBrowseCommodityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 5-element array, putting the root at index
    // 0 and each listed view at its mapped index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityBrowseCommodityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields. Entries are cast by slot: slot 1 holds bc_rv and becomes bcRv,
    // and slot 4 holds img_top and becomes imgTop.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag before setRootTag leaves the tag free for the binding itself.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is scheduled only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this class sets, since it has no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means pending work: after invalidateAll the flag is 0x1 and this
        // returns true; after executeBindings it is 0 and this returns false.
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
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flag under the same lock that invalidateAll uses; there is no expression to
        // write into any view.
        mDirtyFlags = 0;
    }
  }
}
