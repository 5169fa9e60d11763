/*
 * Connects the views of layout fragment_feedback to the typed fields of FragmentFeedbackBinding.
 * The public constructor has mapBindings walk the inflated tree into a nine-slot array, and the
 * private constructor casts each slot into the base constructor. A single dirty-flag word records
 * whether executeBindings still has to run. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.MyGridView;

/**
 * Layout fragment_feedback declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the view's index in the array that mapBindings fills. Slot 0 is always the
    // root, so the ids start at 1.
    sViewsWithIds.put(R.id.rl_input, 1);
    sViewsWithIds.put(R.id.et_input_content, 2);
    sViewsWithIds.put(R.id.tv_inputnum, 3);
    sViewsWithIds.put(R.id.tv_optional, 4);
    sViewsWithIds.put(R.id.gview, 5);
    sViewsWithIds.put(R.id.et_input_phone, 6);
    sViewsWithIds.put(R.id.tv_contact, 7);
    sViewsWithIds.put(R.id.btn_submit, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight ids at 1 to 8. The count must grow with any id
    // added above 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so btn_submit in
    // slot 8 comes first. The 0 is the number of observable fields, which is why onFieldChange
    // never has work.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (EditText) bindings[2]
        , (EditText) bindings[6]
        , (MyGridView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
