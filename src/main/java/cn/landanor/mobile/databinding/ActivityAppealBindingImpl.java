/*
 * Concrete binding for activity_appeal. One mapBindings pass fills a seven-slot array: slots 2 to
 * 6 become the parent's five fields, and slots 0 and 1 are the tagged LinearLayout root and
 * RelativeLayout kept here. With no variables or observed fields, dirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * resets it to zero under the same lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityAppealBindingImpl extends ActivityAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot example: R.id.tv_Submit is slot 2, so bindings[2] becomes submitTextView, even
        // though it is the last constructor argument.
        sViewsWithIds.put(R.id.tv_Submit, 2);
        sViewsWithIds.put(R.id.et_input_content, 3);
        sViewsWithIds.put(R.id.et_input_phone, 4);
        sViewsWithIds.put(R.id.refuseReason_layout, 5);
        sViewsWithIds.put(R.id.tv_refuseReason, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout rootRelativeLayout;

    /**
     * The initial -1 makes the binding pending until executeBindings runs.
     */
    private long dirtyFlags = -1;
    public ActivityAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view at slot 0.
        this.rootLayout.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[1];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, so assigning instead of OR-ing loses nothing.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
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
            this.dirtyFlags = 0;
        }
    }
}
