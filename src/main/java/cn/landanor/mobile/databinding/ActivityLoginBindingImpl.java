/*
 * Concrete binding for activity_login. It walks the inflated tree once, casts the views it finds
 * into the parent's fields, and otherwise tracks only a dirty flag, because the layout has no
 * variables or expressions to evaluate. The public constructor maps the views, and the private one
 * assigns them and marks the binding dirty. executeBindings, which the library runs after
 * requestRebind, only clears that flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
    // 16 ids plus the root give the array length 17 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lv_Close, 1);
    sViewsWithIds.put(R.id.rl_number, 2);
    sViewsWithIds.put(R.id.number_layout, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.et_Verification, 5);
    sViewsWithIds.put(R.id.tv_retrieve_password_verification, 6);
    sViewsWithIds.put(R.id.tv_Sign, 7);
    sViewsWithIds.put(R.id.tv_wechatlogin, 8);
    sViewsWithIds.put(R.id.cb_phone, 9);
    sViewsWithIds.put(R.id.tv_Equity_wechat1, 10);
    sViewsWithIds.put(R.id.linear_WeChat, 11);
    sViewsWithIds.put(R.id.layout_WeChat_Sign, 12);
    sViewsWithIds.put(R.id.tv_numberlogin, 13);
    sViewsWithIds.put(R.id.WeChat_verification_agreement, 14);
    sViewsWithIds.put(R.id.cb_wechat, 15);
    sViewsWithIds.put(R.id.tv_Equity_wechat, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are chosen by their number in the table, not by argument position. For example, slot
    // 14 (WeChat_verification_agreement) feeds the first view parameter. A layout widget of
    // another type throws ClassCastException here, and an id absent from the layout leaves its
    // slot null.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[14]
        , (CheckBox) bindings[9]
        , (CheckBox) bindings[15]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root tag is cleared before setRootTag on purpose. setRootTag stores this binding on the
    // root, and running setTag(null) afterwards would erase it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves hasPendingBindings returning true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier value, including the all-ones initial value, with the single bit
        // this binding uses.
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
    // With zero local fields, no observable is registered, and returning false never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Field initializers run before the constructor body, so the flags start with every bit set. The
   * constructor's invalidateAll then narrows them to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
