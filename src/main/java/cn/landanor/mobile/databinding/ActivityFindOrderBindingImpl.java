/*
 * Concrete find-order binding with no variables and no observed fields; its work is locating views
 * once and keeping a dirty flag. Slots 0 and 1 are absent from the id table, and the constructor
 * keeps them privately as the root LinearLayout and a RelativeLayout. Slots 2 to 7 are cast and
 * passed to the superclass.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityFindOrderBindingImpl extends ActivityFindOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Listed ids start at slot 2 because 0 and 1 hold the root and the RelativeLayout; the
        // highest slot, 7, is why mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.find_order_ll_content, 2);
        sViewsWithIds.put(R.id.find_order_et_input, 3);
        sViewsWithIds.put(R.id.find_order_iv_close, 4);
        sViewsWithIds.put(R.id.find_order_btn_commit, 5);
        sViewsWithIds.put(R.id.find_order_ll_success, 6);
        sViewsWithIds.put(R.id.tv_browse, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityFindOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFindOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[5] comes first
        // because the Button is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both privately held views get a null tag before setRootTag stores the binding on the
        // root, so the root ends up carrying the binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll until executeBindings has run and
            // cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the local field count passed to the superclass is
        // 0 and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
