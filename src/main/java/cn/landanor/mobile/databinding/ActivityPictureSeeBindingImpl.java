/*
 * Concrete binding for the picture viewing layout. It finds the ViewPager and LinearLayout by id
 * into a three-slot array and hands them to the parent constructor. It keeps the RelativeLayout
 * root privately. No variables or observed fields exist, so invalidateAll, requestRebind and
 * executeBindings only set and clear a dirty flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityPictureSeeBindingImpl extends ActivityPictureSeeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_show_origin_pic, 1);
    // Both named views are found by id, at slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.dot_show_origin_pic, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ActivityPictureSeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array length: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPictureSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is reversed from the parent parameters: slot 2 becomes dotShowOriginPic and
    // slot 1 becomes vpShowOriginPic.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    // The root is a RelativeLayout, unlike the LinearLayout fields, so this cast must match the
    // layout's top-level element.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root so bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
    // With a local field count of 0, no field is observed, so there is never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is updated; the pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
