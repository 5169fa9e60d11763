/*
 * Concrete binding for the order search result layout. It maps the inflated tree into an array of
 * five slots, passes four views to the parent constructor and keeps the root LinearLayout
 * privately. The layout declares no variables and observes no fields. As a result, the dirty-flag
 * cycle only runs invalidateAll, then requestRebind, then executeBindings, which clears the flag
 * without touching any view.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityOrderSearchResuBindingImpl extends ActivityOrderSearchResuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by resource id, at slot 4. Slots 1 to 3 have no entry here,
    // so mapBindings fills them from the views' binding tags.
    sViewsWithIds.put(R.id.rv_order_search_resu, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityOrderSearchResuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array length: the root at slot 0 plus slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityOrderSearchResuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order is not the parameter order: slot 3 becomes nothingDataLayout and slot 2
    // becomes nothingNetworkLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that mapBindings read, for the three views found by tag. The RecyclerView
    // was found by id and keeps its tag.
    this.nothingCommodityLayout.setTag(null);
    this.nothingDataLayout.setTag(null);
    this.nothingNetworkLayout.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first, empty pass so that hasPendingBindings turns false once it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; any non-zero value makes hasPendingBindings
        // return true.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is ever registered, so there is never a change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only acknowledges the pending request set by invalidateAll; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
