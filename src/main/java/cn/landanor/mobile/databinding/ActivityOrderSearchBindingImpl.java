/*
 * Concrete binding for activity_order_search: mapBindings walks the root once into an eight-slot
 * array, placing each id in the slot given by sViewsWithIds. The constructor hands those slots to
 * the parent in its parameter order. Slot 0, the root LinearLayout, stays private here. With no
 * variables or observed fields, the only state is mDirtyFlags. invalidateAll raises it,
 * executeBindings clears it, and hasPendingBindings checks whether it is nonzero.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

import com.google.android.material.internal.FlowLayout;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_Head_layout, 1);
    sViewsWithIds.put(R.id.close_layot, 2);
    // Values are array indices. For example, R.id.ev_Search maps to 3, and bindings[3] is the
    // third view argument below, which becomes searchEditText.
    sViewsWithIds.put(R.id.ev_Search, 3);
    sViewsWithIds.put(R.id.search_layout, 4);
    sViewsWithIds.put(R.id.History_layout, 5);
    sViewsWithIds.put(R.id.img_clear, 6);
    sViewsWithIds.put(R.id.ta_History, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, with all bits set, so a rebind counts as pending until invalidateAll in the
   * constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: root slot 0 plus id slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.google.android.material.internal.FlowLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from the inflated layout once it has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind call returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending for -1 or 1, and not pending once executeBindings has set the flag to 0.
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
  public void executeBindings() {
    synchronized(this) {
      // With no variables, clearing the dirty flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 local fields, so no id is observed and every call returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
