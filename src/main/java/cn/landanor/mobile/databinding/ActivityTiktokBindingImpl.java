/*
 * Turns an inflated activity_tiktok tree into a binding. The public constructor walks the tree
 * once through mapBindings, and the private constructor casts the filled array slots into the
 * parent's fields. A dirty flag then records whether a rebind is still due. The layout has no
 * variables or observed fields, so executeBindings has nothing to write into the views and only
 * clears that flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Layout activity_tiktok declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityTiktokBindingImpl extends ActivityTiktokBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the array that mapBindings fills. Slot 0 is reserved for the root,
    // so the three ids take slots 1 to 3.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.iv_tiktok_back, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivityTiktokBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root in slot 0 plus the three mapped ids. Adding an id with slot 4
    // would need a size of 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTiktokBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // backImage comes from slot 3, which is R.id.iv_tiktok_back in the map above. The casts must
    // agree with the view types declared in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the tag that marked the root for mapBindings. setRootTag then records this binding on
    // the root view so that a later lookup on that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until the
    // first executeBindings runs.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
   * executeBindings resets it to 0, the only value hasPendingBindings treats as up to date.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
