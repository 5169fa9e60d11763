/*
 * Concrete binding for activity_more. It finds five views by id, plus the LinearLayout root, in
 * one tree walk and hands them to the parent constructor. Its only state is a dirty flag: the
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root, so five ids plus the root give the array length 6 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.ib_dismiss, 2);
    sViewsWithIds.put(R.id.rl_parent, 3);
    sViewsWithIds.put(R.id.rv_first_category, 4);
    sViewsWithIds.put(R.id.rv_second_category, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot numbers. ib_dismiss in slot 2 feeds the first parameter, and rl_head in
    // slot 1 feeds the second. A widget of another type throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Cleared before setRootTag so that the binding stored on the root survives.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Stays true from invalidateAll until executeBindings has reset the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts all ones and is narrowed to 0x1 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
