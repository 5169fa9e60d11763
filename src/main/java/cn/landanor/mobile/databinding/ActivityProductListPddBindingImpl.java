/*
 * Builds the binding for activity_product_list_pdd, a layout with 31 identified views and no
 * variables. The public constructor has mapBindings fill a 32-slot array in one pass over the view
 * tree, using sViewsWithIds to place each id. The private constructor casts each slot to its view
 * type and hands the views to ActivityProductListPddBinding. The remaining methods only track
 * mDirtyFlags: the constructor and invalidateAll set it and schedule a rebind, executeBindings
 * clears it, and hasPendingBindings tests it for nonzero.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Layout activity_product_list_pdd declares no variables: this class only holds its views and tracks whether a
 * rebind is pending.
 */
public class ActivityProductListPddBindingImpl extends ActivityProductListPddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is an index into the array mapBindings fills, running from 1 to 31; slot 0 is
    // kept for the root. Adding or removing an id means this table, the array size and the casts
    // below must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_Head_layout, 1);
    sViewsWithIds.put(R.id.close_layot, 2);
    sViewsWithIds.put(R.id.ev_Search, 3);
    sViewsWithIds.put(R.id.search_layout, 4);
    sViewsWithIds.put(R.id.ll_Synthesis, 5);
    sViewsWithIds.put(R.id.tv_Synthesis, 6);
    sViewsWithIds.put(R.id.tab_img, 7);
    sViewsWithIds.put(R.id.view_Synthesis, 8);
    sViewsWithIds.put(R.id.ll_sales, 9);
    sViewsWithIds.put(R.id.tv_sales, 10);
    sViewsWithIds.put(R.id.view_sales, 11);
    sViewsWithIds.put(R.id.ll_ticket, 12);
    sViewsWithIds.put(R.id.tv_ticket, 13);
    sViewsWithIds.put(R.id.view_ticket, 14);
    sViewsWithIds.put(R.id.tv_Screening, 15);
    sViewsWithIds.put(R.id.ll_bouncing, 16);
    sViewsWithIds.put(R.id.synthesis_ll, 17);
    sViewsWithIds.put(R.id.tv_list_synthesis, 18);
    sViewsWithIds.put(R.id.img_synthesis, 19);
    sViewsWithIds.put(R.id.price_ascending_ll, 20);
    sViewsWithIds.put(R.id.tv_price_ascending, 21);
    sViewsWithIds.put(R.id.img_price_ascending, 22);
    sViewsWithIds.put(R.id.price_order_ll, 23);
    sViewsWithIds.put(R.id.tv_price_order, 24);
    sViewsWithIds.put(R.id.img_price_order, 25);
    sViewsWithIds.put(R.id.product_refreshLayout, 26);
    sViewsWithIds.put(R.id.product_Loaddata, 27);
    sViewsWithIds.put(R.id.refreshLayout, 28);
    sViewsWithIds.put(R.id.hoem_Loaddata, 29);
    sViewsWithIds.put(R.id.img_top, 30);
    sViewsWithIds.put(R.id.include_Network, 31);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProductListPddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is 31 ids in the table plus slot 0 for the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityProductListPddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // EditText comes from slot 3 (R.id.ev_Search) and the NetworkView from slot 31
    // (R.id.include_Network). A cast that does not match the view's real class throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (EditText) bindings[3]
        , (RecyclerView) bindings[29]
        , (ImageView) bindings[22]
        , (ImageView) bindings[25]
        , (ImageView) bindings[19]
        , (ImageView) bindings[30]
        , (NetworkView) bindings[31]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[23]
        , (RecyclerView) bindings[27]
        , (SmartRefreshLayout) bindings[26]
        , (SmartRefreshLayout) bindings[28]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[7]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[24]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (View) bindings[11]
        , (View) bindings[8]
        , (View) bindings[14]
        );
    // Slot 0 is the root itself, kept privately because the base class has no field for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's tag after mapping. setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit. This call lowers the flags to 1 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 is enough to make hasPendingBindings true. There are no other bits because
        // nothing else can become dirty.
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
    // Returns true for every id without storing anything, as the layout has no variables to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work in a rebind is marking the binding clean.
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set so the binding counts as pending before its first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
