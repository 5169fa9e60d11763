/*
 * Binds the income screen layout's views into the typed fields of ActivityIncomeBinding and tracks
 * whether a rebind is pending. The constructor has mapBindings fill a seven-slot array from the
 * view tree. It casts each slot into the superclass constructor, clears the binding tags and
 * schedules a first pass through invalidateAll. The layout declares no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityIncomeBindingImpl extends ActivityIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root
        // LinearLayout and a RelativeLayout that have no id entry here, so the numbering starts at
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unclude_not, 2);
        sViewsWithIds.put(R.id.no_time_include, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.cash_Loaddata, 5);
        sViewsWithIds.put(R.id.img_top, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, refreshLayout maps to 4,
        // so bindings[4] is passed as the SmartRefreshLayout argument. A mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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
