/*
 * Concrete binding for activity_my_team: mapBindings walks the inflated root once and fills a
 * nine-slot array, using sViewsWithIds to give each id its slot. The constructor then passes the
 * slots to the parent in its parameter order. Slot 0 is the root LinearLayout, kept only here.
 * With no variables or observed fields, the binding's only state is mDirtyFlags. invalidateAll
 * raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings reports
 * whether it is nonzero.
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

public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is an index into the bindings array. For example, R.id.tv_money maps to 3, and
    // bindings[3] is the sixth view argument below, which lands in tvContribution.
    sViewsWithIds.put(R.id.See_Number_layout, 1);
    sViewsWithIds.put(R.id.tv_Total_number, 2);
    sViewsWithIds.put(R.id.tv_money, 3);
    sViewsWithIds.put(R.id.no_time_layout, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.hoem_Loaddata, 6);
    sViewsWithIds.put(R.id.unclude_not, 7);
    sViewsWithIds.put(R.id.tv_Continue_Invitation, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Set to -1, with all bits on, so the binding reads as pending until invalidateAll in the
   * constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array length: slot 0 for the root plus id slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMyTeamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (cn.landanor.mobile.views.fill.NetworkView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root LinearLayout carried from the inflated layout now that it has been
    // found.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so that bind on that root can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for -1 or 1, and false only after executeBindings has reset the flag to 0.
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
      // There are no variables to apply, so clearing the flag completes the pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, since the count passed to the parent is 0, so every id reaches
    // the default and returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
