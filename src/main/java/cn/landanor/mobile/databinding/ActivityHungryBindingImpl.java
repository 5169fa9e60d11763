/*
 * Concrete binding for activity_hungry. mapBindings fills a 20-slot array, the private constructor
 * casts and passes nineteen slots to the parent in its parameter order, and the root LinearLayout
 * is kept privately. A single dirty bit marks a pending rebind; executeBindings clears it without
 * touching any view, since the class holds no variables or observed fields.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityHungryBindingImpl extends ActivityHungryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child here is found by id, taking slots 1 to 19; slot 0 is the root, so unlike
        // sibling bindings no child is located by tag and only the root's tag is cleared.
        sViewsWithIds.put(R.id.Rolling, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.img_guide, 3);
        sViewsWithIds.put(R.id.packet_ll, 4);
        sViewsWithIds.put(R.id.tip_ll, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.rv_sign_plan, 7);
        sViewsWithIds.put(R.id.ll_order, 8);
        sViewsWithIds.put(R.id.img_order, 9);
        sViewsWithIds.put(R.id.img_packet, 10);
        sViewsWithIds.put(R.id.img_share_up, 11);
        sViewsWithIds.put(R.id.ll_share_Medium, 12);
        sViewsWithIds.put(R.id.tv_tkl, 13);
        sViewsWithIds.put(R.id.ll_share_Low, 14);
        sViewsWithIds.put(R.id.img_Copy, 15);
        sViewsWithIds.put(R.id.img_mini, 16);
        sViewsWithIds.put(R.id.img_rule, 17);
        sViewsWithIds.put(R.id.ll_mt_Suspension, 18);
        sViewsWithIds.put(R.id.img_Suspension_Close, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHungryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHungryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: R.id.img_Copy sits in slot 15 but is passed
        // second, so it becomes imgCopy, while slot 2 is passed tenth as imgTop.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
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
        // Always returns false, since the class registers no observed fields; a change elsewhere
        // never schedules a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated, so after this hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
