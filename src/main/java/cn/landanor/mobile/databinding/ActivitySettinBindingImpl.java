/*
 * Fills a fourteen-slot array from the activity_settin tree and casts the slots into the parent's
 * typed fields. The root is not kept separately because slot 0 is passed straight through as
 * settinKb. The id table fixes slots 1 to 13, and the super call reorders them alphabetically by
 * field. A one-bit dirty flag marks pending rebinds, and a rebind only clears that flag.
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

import cn.landanor.mobile.R;

/**
 * Layout activity_settin declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivitySettinBindingImpl extends ActivitySettinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 13 plus the root at slot 0 give the count 14; for example Individual_Settin takes
    // slot 1, which is passed second as individualSettin.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Individual_Settin, 1);
    sViewsWithIds.put(R.id.settin_img, 2);
    sViewsWithIds.put(R.id.settin_user_name, 3);
    sViewsWithIds.put(R.id.settin_collargold, 4);
    sViewsWithIds.put(R.id.ivOpen, 5);
    sViewsWithIds.put(R.id.Clear_Cache_layout, 6);
    sViewsWithIds.put(R.id.tv_cache, 7);
    sViewsWithIds.put(R.id.Inspection_Version_layout, 8);
    sViewsWithIds.put(R.id.tv_version, 9);
    sViewsWithIds.put(R.id.rl_softdeal, 10);
    sViewsWithIds.put(R.id.ll_Authority, 11);
    sViewsWithIds.put(R.id.ll_out, 12);
    sViewsWithIds.put(R.id.tv_Exit, 13);
  }

  public ActivitySettinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 14 views indexed by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySettinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. The root, bindings[0], is the tenth argument because
    // settinKb sorts there alphabetically.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[5]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        );
    // Reaches the root through settinKb because slot 0 was handed to the parent as that field.
    this.settinKb.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flag drops from all ones to 1 and the first rebind
    // is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending whenever the flag is non-zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports success.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing is the whole rebind; no view reads data.
        mDirtyFlags = 0;
    }
  }

  /**
   * Begins with all bits set (-1), so a binding counts as pending until executed.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
