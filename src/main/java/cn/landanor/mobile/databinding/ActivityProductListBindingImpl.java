/*
 * Concrete binding for activity_product_list. Its public constructor has mapBindings walk the
 * inflated tree and collect views into a 49-slot array, placing each view by the id-to-index table
 * in the static block. It then hands those slots to the parent constructor in that constructor's
 * fixed parameter order. No variables or observable fields are bound, so executeBindings only
 * clears mDirtyFlags. hasPendingBindings reports whether a rebind requested by invalidateAll is
 * still outstanding.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProductListBindingImpl extends ActivityProductListBinding {

    /**
     * Null means mapBindings follows no included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to the slot it gets in the bindings array. Slot 0 is absent
     * from the table; the constructor reads it as the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, search_Head_layout goes to slot 1, and the constructor passes bindings[1]
        // as the searchHeadLayout argument.
        sViewsWithIds.put(cn.landanor.mobile.R.id.search_Head_layout, 1);
        sViewsWithIds.put(cn.landanor.mobile.R.id.close_layot, 2);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ev_Search, 3);
        sViewsWithIds.put(cn.landanor.mobile.R.id.search_layout, 4);
        sViewsWithIds.put(cn.landanor.mobile.R.id.mallsTab, 5);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_tb_pdd_filter, 6);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_Synthesis, 7);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Synthesis, 8);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tab_img, 9);
        sViewsWithIds.put(cn.landanor.mobile.R.id.view_Synthesis, 10);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_sales, 11);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_sales, 12);
        sViewsWithIds.put(cn.landanor.mobile.R.id.view_sales, 13);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_ticket, 14);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_ticket, 15);
        sViewsWithIds.put(cn.landanor.mobile.R.id.view_ticket, 16);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Screening, 17);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_jd_filter, 18);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_ll_synthesis, 19);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_jd_synthesis, 20);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_jd_ticket, 21);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_wph_filter, 22);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_wph_synthesis, 23);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_wph_synthesis, 24);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tab_wph_img, 25);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_wph_sale, 26);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_sn_filter, 27);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_sn_synthesis, 28);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_sn_synthesis, 29);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tab_img_sn, 30);
        sViewsWithIds.put(cn.landanor.mobile.R.id.view_sn_synthesis, 31);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_sn_sales, 32);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_sn_sales, 33);
        sViewsWithIds.put(cn.landanor.mobile.R.id.view_sn_sales, 34);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_sn_ticket, 35);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_sn_ticket, 36);
        sViewsWithIds.put(cn.landanor.mobile.R.id.view_sn_ticket, 37);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_dy_filter, 38);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_dy_synthesis, 39);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_dy_synthesis, 40);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tab_dy_img, 41);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_dy_sale, 42);
        sViewsWithIds.put(cn.landanor.mobile.R.id.product_refreshLayout, 43);
        sViewsWithIds.put(cn.landanor.mobile.R.id.product_Loaddata, 44);
        sViewsWithIds.put(cn.landanor.mobile.R.id.refreshLayout, 45);
        sViewsWithIds.put(cn.landanor.mobile.R.id.hoem_Loaddata, 46);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_top, 47);
        // networkView takes slot 48, the highest index, which is why mapBindings is asked for 49
        // slots, numbered 0 through 48.
        sViewsWithIds.put(cn.landanor.mobile.R.id.networkView, 48);
    }
    /**
     * Root LinearLayout taken from slot 0. It is held here only so its tag can be reset during
     * construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings must run before the private constructor, because that constructor only indexes
     * into the array it returns.
     */
    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 here must stay one more than the largest index in sViewsWithIds. A smaller count
        // leaves no slot for the highest-numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and unpacks it into the parent's positional parameters.
     */
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, declares no observable local fields; this matches onFieldChange
        // always returning false. Each following cast must match both the slot's real view type
        // and the parent's parameter type at that position. For example, bindings[46], mapped from
        // hoem_Loaddata, is third in the list and becomes homeLoadData. Changing a table index
        // without changing it here gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (cn.landanor.mobile.views.MallsTab) bindings[5]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[43]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then records this binding on the root, so
        // the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    /**
     * Sets the dirty bits and asks the parent to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this), so a rebind request and
        // a pending-binding check on different threads see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. Trace: the constructor's invalidateAll sets the
     * value to 1 (true), and executeBindings sets it to 0 (false).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, and the method returns true whatever variableId is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no view, so every view is changed only through the public fields. Clearing the flags
     * is what makes hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the parent constructor returns, so this all-ones value holds
     * only until the constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
