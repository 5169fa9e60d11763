/*
 * Concrete binding for activity_my_cash: it finds the layout's views once, hands them to the
 * parent constructor and tracks whether a rebind is pending. The static table sViewsWithIds gives
 * each view id a slot in the array that mapBindings fills by walking the root. Slots 0 and 1 hold
 * two bound views that are kept only in this class. No variables or observed fields exist, so
 * executeBindings has nothing to write to the views. It only clears the dirty flag that
 * invalidateAll sets and hasPendingBindings reads.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyCashBindingImpl extends ActivityMyCashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indices into the bindings array. For example, R.id.cash_Loaddata maps to 4,
    // and the private constructor passes bindings[4] as the RecyclerView argument that becomes
    // cashLoadData.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_my_groupon_explain, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.cash_Loaddata, 4);
    sViewsWithIds.put(R.id.mistake_page, 5);
    sViewsWithIds.put(R.id.ll_none, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  /**
   * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyCashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array length: slots 0 and 1 plus the five id slots 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyCashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (cn.landanor.mobile.views.fill.NetworkView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag this view carried in the inflated layout once the view has been located.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so that a later bind call on the same root can find
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later instead of running it inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending: -1 before construction ends, 1 after invalidateAll,
      // and 0 only once executeBindings has run.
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
      // No variables are bound, so resetting the flag is the whole update.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no field is observed and every id falls
    // through to the false default.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
