/*
 * Concrete binding for activity_coinsel_feedback. It fills a seven-slot view array, passes six
 * entries to the parent and keeps the root FrameLayout privately. Slots 2 to 6 are found by id.
 * Slot 1 (statusBarLayout) has no id entry and has its tag cleared like the root's. The only state
 * is a dirty flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityCoinselFeedbackBindingImpl extends ActivityCoinselFeedbackBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1 flags every bit until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ids start at slot 2 because slot 0 is the root and slot 1 is the status bar view; seven
    // slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_Color, 2);
    sViewsWithIds.put(R.id.enter_1, 3);
    sViewsWithIds.put(R.id.img_good, 4);
    sViewsWithIds.put(R.id.img_new_Preservation, 5);
    sViewsWithIds.put(R.id.img_newopen_WeChat, 6);
  }

  public ActivityCoinselFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCoinselFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order. Slot 1 is passed last as statusBarLayout, although it
    // comes first in the array after the root.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The status bar view, like the root, has its tag cleared here, since it is not located
    // through sViewsWithIds.
    this.statusBarLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind only after all fields, including the two tagged views, are set.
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
        // Any non-zero flag, such as 0x1 after construction, counts as pending until
        // executeBindings resets it.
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
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flag under the lock shared with invalidateAll; there are no expressions to
        // apply to the views.
        mDirtyFlags = 0;
    }
  }
}
