/*
 * Builds the binding for activity_integral_echange. The public constructor has mapBindings walk
 * the view tree once into a four-slot array: slot 0 holds the root and slots 1 to 3 hold the views
 * listed in sViewsWithIds. It then passes those views up to ActivityIntegralEchangeBinding.
 * Because the layout has no variables or observed fields, the remaining methods only maintain
 * mDirtyFlags. The constructor and invalidateAll mark it dirty and schedule a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Binding with no variables: the root is slot 0 and the 3 views are found by id.
 */
public class ActivityIntegralEchangeBindingImpl extends ActivityIntegralEchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. sIncludes is null because the
        // layout includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_integral_echange, 2);
        sViewsWithIds.put(R.id.img_top, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIntegralEchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralEchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's field order, not slot order: imgTop takes
        // slot 3, refreshLayout slot 1 and rvIntegralEchange slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs before this body.
        // invalidateAll lowers it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the write ordered against hasPendingBindings and executeBindings, which
        // may run on another thread.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so a rebind only resets the flag that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
