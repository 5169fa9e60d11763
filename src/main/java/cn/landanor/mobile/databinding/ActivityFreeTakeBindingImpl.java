/*
 * Concrete binding for activity_free_take: it finds the layout's views once, hands them to the
 * ActivityFreeTakeBinding constructor, and keeps one dirty-flag word for the rebind cycle. A
 * static table maps each view id to a slot in the array that ViewDataBinding.mapBindings fills by
 * walking the root, and slot 0 is the root FrameLayout. No variables or observed fields are
 * declared. invalidateAll only marks the binding dirty and schedules a rebind, and executeBindings
 * only clears that mark, so a rebind writes nothing to the views.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityFreeTakeBindingImpl extends ActivityFreeTakeBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 21. For example, R.id.title_count is slot 2, and the constructor
        // casts bindings[2] to TextView as the titleCount argument. Changing a slot here without
        // changing the matching bindings index below gives a wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsll, 1);
        sViewsWithIds.put(R.id.title_count, 2);
        sViewsWithIds.put(R.id.ll_free_spacing, 3);
        sViewsWithIds.put(R.id.img_title, 4);
        sViewsWithIds.put(R.id.ll_proceed, 5);
        sViewsWithIds.put(R.id.rv_proceed, 6);
        sViewsWithIds.put(R.id.ll_free_takehome, 7);
        sViewsWithIds.put(R.id.img_silence, 8);
        sViewsWithIds.put(R.id.rv_free, 9);
        sViewsWithIds.put(R.id.ll_silenceList, 10);
        sViewsWithIds.put(R.id.ll_silenceList1, 11);
        sViewsWithIds.put(R.id.ll_courtesy, 12);
        sViewsWithIds.put(R.id.img_return, 13);
        sViewsWithIds.put(R.id.Free_to_take, 14);
        sViewsWithIds.put(R.id.tv_rules, 15);
        sViewsWithIds.put(R.id.img_exchange, 16);
        sViewsWithIds.put(R.id.ll_free_invitation, 17);
        sViewsWithIds.put(R.id.tv_invite_number, 18);
        sViewsWithIds.put(R.id.tv_Today_invite, 19);
        sViewsWithIds.put(R.id.rv_goods, 20);
        sViewsWithIds.put(R.id.tv_invite, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityFreeTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 slots in sViewsWithIds. A slot
        // number of 22 or more would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must line up with the superclass parameter order. For example,
     * bindings[12] (R.id.ll_courtesy) is the sixth view argument, and the superclass stores it as
     * invitationImage.
     */
    private ActivityFreeTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag from the root. setRootTag then attaches this binding to the
        // root so that a later bind on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables; it is the invalidate-all
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this returns false
        // for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
