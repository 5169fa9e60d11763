/*
 * Walks the activity_search tree once to fill a fifteen-slot array, then casts the slots into the
 * parent's fourteen typed fields. The root LinearLayout is kept privately in slot 0. The id table
 * decides which slot each view lands in, and the super call reorders slots into the parent's
 * alphabetical parameter order. A single dirty bit tracks pending rebinds, and a rebind only
 * clears it because nothing is bound from data.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;
import cn.landanor.mobile.views.flowlayout.TagFlowLayout;

/**
 * Layout activity_search declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots must be unique and below 15. For example close_layot takes slot 1, which becomes the
    // third constructor argument closeLayout, and include_Network takes slot 14, which becomes
    // networkView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_layot, 1);
    sViewsWithIds.put(R.id.search_input, 2);
    sViewsWithIds.put(R.id.img_clear, 3);
    sViewsWithIds.put(R.id.search_layout, 4);
    sViewsWithIds.put(R.id.pdd_image, 5);
    sViewsWithIds.put(R.id.search_banner, 6);
    sViewsWithIds.put(R.id.searching_layout, 7);
    sViewsWithIds.put(R.id.correlation_recycler, 8);
    sViewsWithIds.put(R.id.history_layout, 9);
    sViewsWithIds.put(R.id.iv_arrow, 10);
    sViewsWithIds.put(R.id.history_tag_layout, 11);
    sViewsWithIds.put(R.id.id_flow_layout, 12);
    sViewsWithIds.put(R.id.recommend_recycler, 13);
    sViewsWithIds.put(R.id.include_Network, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 = root slot 0 plus the fourteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The order matches the parent parameters: bindings[10]
    // (iv_arrow) goes first as arrowImage, and bindings[3] (img_clear) goes second as clearImage.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[9]
        , (TagFlowLayout) bindings[11]
        , (TagFlowLayout) bindings[12]
        , (NetworkView) bindings[14]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[13]
        , (ImageView) bindings[6]
        , (EditText) bindings[2]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it for later lookup from the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run after super(), so this replaces all ones with 1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks a pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Non-zero, whether the initial -1 or 1, means pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId is accepted and ignored, and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, since no fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Marks the binding clean; no view is changed.
        mDirtyFlags = 0;
    }
  }

  /**
   * -1 (all bits set) until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
