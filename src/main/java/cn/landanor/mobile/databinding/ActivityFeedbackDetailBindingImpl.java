/*
 * Fills the five view fields of ActivityFeedbackDetailBinding from the inflated
 * activity_feedback_detail tree and keeps a single dirty bit for pending rebinds. A six-slot array
 * is built from the id table, and its slots are cast into superclass parameter order. The root
 * LinearLayout is kept, and invalidateAll sets the bit that executeBindings clears.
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

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.MyGridView;

/**
 * Layout activity_feedback_detail declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_text, 1);
    sViewsWithIds.put(R.id.grid_view, 2);
    sViewsWithIds.put(R.id.reply_text, 3);
    // unresolved_layout takes slot 4 and resolved_layout slot 5, yet the constructor passes
    // bindings[5] before bindings[4] because resolvedLayout precedes unresolvedLayout in the
    // superclass. Both are TextViews, so mixing them up would still compile.
    sViewsWithIds.put(R.id.unresolved_layout, 4);
    sViewsWithIds.put(R.id.resolved_layout, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityFeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root slot plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (MyGridView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 1 and requests the first rebind.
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
    // Any id is accepted and ignored.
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
