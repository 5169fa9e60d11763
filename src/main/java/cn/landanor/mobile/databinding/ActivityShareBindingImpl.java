/*
 * Walks the activity_share tree once to fill a fourteen-slot array, keeps the root LinearLayout
 * from slot 0, and casts the other slots into the parent's typed fields. The id table assigns
 * slots in layout order, and the super call reorders them alphabetically by field. A one-bit dirty
 * flag is set at construction and by invalidateAll and is cleared by executeBindings, which binds
 * nothing else.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

/**
 * Layout activity_share declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen ids plus the root give the count 14. For example bottom_layout takes slot 11 and
    // becomes the first argument, bottomLayout, while nsv_share takes slot 1 and is passed fifth.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_share, 1);
    sViewsWithIds.put(R.id.money_making_layout, 2);
    sViewsWithIds.put(R.id.tv_fanli_money, 3);
    sViewsWithIds.put(R.id.tv_count, 4);
    sViewsWithIds.put(R.id.rv_picture, 5);
    sViewsWithIds.put(R.id.img_poster_url, 6);
    sViewsWithIds.put(R.id.tv_tkl_title, 7);
    sViewsWithIds.put(R.id.tv_tkl_share, 8);
    sViewsWithIds.put(R.id.img_select, 9);
    sViewsWithIds.put(R.id.tv_copy_writing, 10);
    sViewsWithIds.put(R.id.bottom_layout, 11);
    sViewsWithIds.put(R.id.tv_share_pictures, 12);
    sViewsWithIds.put(R.id.tv_onekey_share, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings builds the 14-slot array from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields. The order tracks the parent constructor, so bindings[11]
    // comes first and bindings[7] last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root for lookup from the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initializer has already run after super(), so this leaves the flag at 1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 carries meaning.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts and ignores every variable, always returning true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Marks the binding clean without touching any view.
        mDirtyFlags = 0;
    }
  }

  /**
   * -1 until the first executeBindings, so a new binding reads as pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
