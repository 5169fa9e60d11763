/*
 * Links the activity_use_rules views into the abstract binding and tracks pending rebinds. The id
 * table covers slots 2 to 9 of a ten-slot array. Slot 0 is the root and slot 1 is filled by
 * mapBindings from a view tag rather than an id. The private constructor casts all ten slots into
 * fields, clears the tags used for lookup, stores this binding on the root and marks it dirty.
 * executeBindings has no values to apply, so it only clears the flag.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityUseRulesBindingImpl extends ActivityUseRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent from this table, so the view placed there, cumulativeLayout, is located
        // by its tag rather than by an id.
        sViewsWithIds.put(R.id.use_rules_sl, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_Big_Amount, 4);
        sViewsWithIds.put(R.id.tv_Use_from, 5);
        sViewsWithIds.put(R.id.tv_Use_validity, 6);
        sViewsWithIds.put(R.id.img_rule, 7);
        sViewsWithIds.put(R.id.tv_promptly_sign, 8);
        sViewsWithIds.put(R.id.mistake_page, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUseRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, the tagged view at 1 and eight ids at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUseRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        // Slot 1 was found by its tag, so the tag is cleared once the view is stored.
        this.cumulativeLayout.setTag(null);
        // The root LinearLayout has no public field, so it is kept privately.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value.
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
            // Resetting to 0 is the only work done by a rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
