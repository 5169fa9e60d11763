/*
 * Concrete binding for activity_collect. Its constructor resolves the layout's views into a
 * sixteen-slot array, hands the fourteen id-bearing ones to ActivityCollectBinding and keeps the
 * two id-less ones itself. No variables or observed fields are handled, so the dirty flag is the
 * only state. invalidateAll sets the flag and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 2 to 15 are listed here; 0
        // and 1 are absent because those views have no id and are found by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.landanor.mobile.R.id.iv_my_groupon_explain, 2);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_administration, 3);
        sViewsWithIds.put(cn.landanor.mobile.R.id.refreshLayout, 4);
        sViewsWithIds.put(cn.landanor.mobile.R.id.hoem_Loaddata, 5);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_top, 6);
        sViewsWithIds.put(cn.landanor.mobile.R.id.delete_layout, 7);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Choice_layout, 8);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Choice_protocol, 9);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Empty_layout, 10);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Select, 11);
        sViewsWithIds.put(cn.landanor.mobile.R.id.no_network, 12);
        sViewsWithIds.put(cn.landanor.mobile.R.id.not_layout, 13);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_browse, 14);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_click_to, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings covers the fourteen numbered slots plus the two id-less
        // views at 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the two id-less views are cleared once they are resolved. setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones initial value. With no bound expressions, a
                // single bit is enough to mark a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, false otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here, so the argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, since no view takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
