/*
 * Concrete binding for activity_number: mapBindings fills a six-slot array from the root using the
 * id-to-slot table in sViewsWithIds. The private constructor then forwards the slots to the parent
 * in its parameter order. Slot 0, the root LinearLayout, is kept only here. No variables or
 * observed fields exist, so the binding's state is only mDirtyFlags. That flag is set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityNumberBindingImpl extends ActivityNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_areacode, 1);
    // Maps ids to array indices. For example, R.id.et_mobile maps to 2, and bindings[2] is the
    // third view argument below, which becomes etMobile.
    sViewsWithIds.put(R.id.et_mobile, 2);
    sViewsWithIds.put(R.id.et_code, 3);
    sViewsWithIds.put(R.id.tv_code, 4);
    sViewsWithIds.put(R.id.btn_bind, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Begins as -1 so the binding reports pending work until the constructor's invalidateAll sets it
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length: root slot 0 and id slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so that bind on it can find the binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings to run later instead of within this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending: -1 before construction ends, 1 after invalidateAll, and 0 after
      // executeBindings.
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
      // Nothing is bound to the views, so resetting the flag is all this pass does.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the local field count is 0, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
