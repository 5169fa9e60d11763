/*
 * Concrete binding for the activity_ping_duoduo layout. It maps the inflated tree into an
 * eight-slot array and passes six views to the parent constructor. It keeps two containers
 * privately: the LinearLayout root and a RelativeLayout. No variables or observed fields exist, so
 * the rebind cycle only sets and clears a dirty flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityPingDuoduoBindingImpl extends ActivityPingDuoduoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are found by id. Slot 1, the RelativeLayout, has no entry here and is filled by
    // mapBindings from its binding tag.
    sViewsWithIds.put(R.id.tv_rule_pdd, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv_ping_duoduo, 4);
    sViewsWithIds.put(R.id.img_top, 5);
    sViewsWithIds.put(R.id.pdd_Rebate, 6);
    sViewsWithIds.put(R.id.include_Network, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.RelativeLayout rootRelativeLayout;

  public ActivityPingDuoduoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array length: slot 0 for the root, slot 1 for the tagged RelativeLayout and six
    // id-mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPingDuoduoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 5 is the
    // ImageView and slot 2 is the rule TextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (cn.landanor.mobile.views.fill.NetworkView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The RelativeLayout is kept only privately, because the parent class has no field for it.
    this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
    // Clears the binding tag that mapBindings used to find this view.
    this.rootRelativeLayout.setTag(null);
    // Stores this binding on the root so a later bind of the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the one pending pass; there are no variables needing their own
        // bits.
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
    // A local field count of 0 means nothing is observed, so no change is ever handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the pass only ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
