/*
 * Concrete binding for activity_middle_page. One tree walk resolves nine views by id, one view by
 * its binding tag, and the FrameLayout root, and the constructor hands them to the parent. The
 * tags that were used to find views are cleared afterwards. With no variables or expressions, the
 * dirty flag only marks that an initial pass is pending, and executeBindings clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityMiddlePageBindingImpl extends ActivityMiddlePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is absent from this table. subsidiesLayout is found through the binding tag that
    // mapBindings reads, not through an id. The array length of 11 therefore covers nine ids, that
    // tagged view and the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_occlude, 2);
    sViewsWithIds.put(R.id.img_figure, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_subsidies, 5);
    sViewsWithIds.put(R.id.img_placeanorder, 6);
    sViewsWithIds.put(R.id.img_subsidies_take, 7);
    sViewsWithIds.put(R.id.img_howToGetImg, 8);
    sViewsWithIds.put(R.id.img_attentionImg, 9);
    sViewsWithIds.put(R.id.subsidies_details, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivityMiddlePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMiddlePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot numbers. For example, slot 9 (img_attentionImg) feeds the first parameter,
    // and slot 1, the tagged view, feeds llSubsidies. A widget of another type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // The tag only marked this view for mapBindings. Clearing it leaves the view's tag free for
    // other use.
    this.subsidiesLayout.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Cleared before setRootTag so that the binding stored on the root is not wiped afterwards.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist to evaluate, so a pass only resets the flag, and hasPendingBindings
    // then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts all ones and is narrowed to 0x1 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
