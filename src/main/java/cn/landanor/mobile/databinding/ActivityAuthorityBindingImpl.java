/*
 * Concrete binding for activity_authority. One mapBindings pass fills a sixteen-slot array: slots
 * 1 to 15 become the parent's fifteen fields, and slot 0 is the tagged LinearLayout root kept
 * here. Unlike the layouts above with a second tagged container, id-mapped views start at slot 1.
 * Since no variables are applied, the only state is dirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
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

public class ActivityAuthorityBindingImpl extends ActivityAuthorityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the rows three at a time, in the order layout, text, image: camera takes 1
        // to 3 and storage takes 13 to 15, so the array size is 16.
        sViewsWithIds.put(R.id.ll_Camera, 1);
        sViewsWithIds.put(R.id.tv_Camera, 2);
        sViewsWithIds.put(R.id.img_Camera, 3);
        sViewsWithIds.put(R.id.ll_Photoalbum, 4);
        sViewsWithIds.put(R.id.tv_Photoalbum, 5);
        sViewsWithIds.put(R.id.img_Photoalbum, 6);
        sViewsWithIds.put(R.id.ll_Microphone, 7);
        sViewsWithIds.put(R.id.tv_Microphone, 8);
        sViewsWithIds.put(R.id.img_Microphone, 9);
        sViewsWithIds.put(R.id.ll_notification, 10);
        sViewsWithIds.put(R.id.tv_notification, 11);
        sViewsWithIds.put(R.id.img_notification, 12);
        sViewsWithIds.put(R.id.ll_Storage, 13);
        sViewsWithIds.put(R.id.tv_Storage, 14);
        sViewsWithIds.put(R.id.img_Storage, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts nonzero, so the binding reports pending work before any execution.
     */
    private long dirtyFlags = -1;
    public ActivityAuthorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: img_Camera is slot 3, so bindings[3] is the first argument and becomes
        // cameraImageView, while ll_Camera at slot 1 becomes cameraLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the marker tag used to identify the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Nothing is written to views, so execution only marks the binding clean until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
