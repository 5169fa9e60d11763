/*
 * Concrete binding for the save fragment's layout: it finds four id-bearing views and the root in
 * one pass, passes them to FragmentSaveBinding, and tags the root with this binding. A single
 * lock-guarded flag records whether a rebind is pending; executeBindings only clears it, because
 * the layout binds no data.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class FragmentSaveBindingImpl extends FragmentSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the named views, and slot 0 is reserved for the root, which gives the
        // array size of 5 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_VideoView, 1);
        sViewsWithIds.put(R.id.save_Taobao_layout, 2);
        sViewsWithIds.put(R.id.save_Taobao, 3);
        sViewsWithIds.put(R.id.include_Network, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings[0] is the root LinearLayout and bindings[1] to bindings[4] follow the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's: video view from slot 1, network view from slot 4, image from slot
        // 3, and its container from slot 2.
        super(bindingComponent, root, 0
            , (cn.landanor.mobile.views.fill.TutorialsVideoView) bindings[1]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The layout tag on the root is cleared once mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else runs during a rebind, so every view keeps whatever state the fragment
            // code gives it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
