/*
 * Concrete binding for activity_cash. It maps fifteen view slots, passes thirteen of them to the
 * parent as public fields, and keeps the root LinearLayout and a nested RelativeLayout in private
 * fields. With no variables or observable fields, the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.ImageAdView;
import cn.landanor.mobile.views.fill.NetworkView;

public class ActivityCashBindingImpl extends ActivityCashBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Lives in slot 1, which has no entry in sViewsWithIds, so it is not reached by id like the
   * other views.
   */
  @NonNull
  private final RelativeLayout mboundView01;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 2 to 14 come from ids. Slots 0 (root) and 1 (RelativeLayout) are excluded, which is
    // why mapBindings below is given 15 rather than 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_my_groupon_explain, 2);
    sViewsWithIds.put(R.id.sv_main, 3);
    sViewsWithIds.put(R.id.Alipay_layout, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_account_number, 6);
    sViewsWithIds.put(R.id.tv_Symbol, 7);
    sViewsWithIds.put(R.id.ev_Search, 8);
    sViewsWithIds.put(R.id.tv_But_Cash, 9);
    sViewsWithIds.put(R.id.tv_all_Cash, 10);
    sViewsWithIds.put(R.id.tv_cash_withdrawal, 11);
    sViewsWithIds.put(R.id.imageAdView, 12);
    sViewsWithIds.put(R.id.tv_Rules, 13);
    sViewsWithIds.put(R.id.mistake_page, 14);
  }

  public ActivityCashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 15-element array. Slots whose view is absent stay null, and the
    // non-null field contract in the parent relies on each listed id being present.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order matches the parent constructor, not slot order. For example, slot 4
    // (Alipay_layout) goes first into alipayLayout, and slot 2 (iv_my_groupon_explain) goes
    // fourth.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (EditText) bindings[8]
        , (ImageAdView) bindings[12]
        , (LinearLayout) bindings[2]
        , (NetworkView) bindings[14]
        , (NestedScrollView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Both unlisted views have their tags cleared before setRootTag, so only the root carries the
    // binding reference.
    this.mboundView0.setTag(null);
    this.mboundView01 = (RelativeLayout) bindings[1];
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Called last so the first rebind sees fully assigned fields.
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
        // Returns true while any bit is set, for example 0x1 right after construction, until
        // executeBindings resets it to 0.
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
    // Nothing is observed, so no change here can mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flag under the lock shared with invalidateAll and hasPendingBindings; no view
        // is written.
        mDirtyFlags = 0;
    }
  }
}
