/*
 * Concrete binding for the personage layout. It finds each of the fifteen named views by resource
 * id into a sixteen-slot array and passes them to the parent constructor in its parameter order.
 * It keeps the root LinearLayout in a private field. No variables or observed fields exist, so
 * rebinding only sets and clears a dirty flag and changes no view.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityPersonageBindingImpl extends ActivityPersonageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every view except the root is found by id, at slots 1 through 15; no slot depends on a
    // binding tag.
    sViewsWithIds.put(R.id.Personage_img_layout, 1);
    sViewsWithIds.put(R.id.img_Personage, 2);
    sViewsWithIds.put(R.id.Personage_name_layout, 3);
    sViewsWithIds.put(R.id.tv_Personage_name, 4);
    sViewsWithIds.put(R.id.Personage_gender_layout, 5);
    sViewsWithIds.put(R.id.tv_Personage_gender, 6);
    sViewsWithIds.put(R.id.Taobao_layout, 7);
    sViewsWithIds.put(R.id.tv_taobao_Correlation, 8);
    sViewsWithIds.put(R.id.tv_taobao, 9);
    sViewsWithIds.put(R.id.Alipay_layout, 10);
    sViewsWithIds.put(R.id.tv_Alipay_Correlation, 11);
    sViewsWithIds.put(R.id.tv_Alipay, 12);
    sViewsWithIds.put(R.id.handset_layout, 13);
    sViewsWithIds.put(R.id.tv_handset_Correlation, 14);
    sViewsWithIds.put(R.id.tv_handset, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityPersonageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array length: the root at slot 0 plus the fifteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPersonageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are placed by parent-constructor position, not by slot number. For example, slot 10 is
    // the first LinearLayout argument and slot 2 is the CircleImageView. If the id table and these
    // casts fall out of step, a view reaches the wrong field or the cast fails.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared, because the other views were found by id rather than by tag.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so a later bind of the same view can retrieve it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the one pending pass; there are no variable-specific bits to track.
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
    // No observable fields are registered with a local field count of 0, so no change is ever
    // handled.
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass has nothing to write to the views, so it only resets the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
