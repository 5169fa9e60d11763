/*
 * Concrete activity_free binding that only locates views and tracks a single dirty bit, as it
 * declares no variables or observed fields. The id table sends ten ids to slots 1 through 10, and
 * mapBindings fills an 11-slot array from the root. The constructor casts each slot to the type
 * the superclass expects and keeps slot 0, the root LinearLayout. It then tags the root and
 * requests a first bind.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityFreeBindingImpl extends ActivityFreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1; slot numbers follow no field order, for instance
        // ll_haveData at slot 1 arrives as a RelativeLayout in llHaveData.
        sViewsWithIds.put(R.id.ll_haveData, 1);
        sViewsWithIds.put(R.id.av_appbar, 2);
        sViewsWithIds.put(R.id.img_freeTopImg, 3);
        sViewsWithIds.put(R.id.tv_activity_rules, 4);
        sViewsWithIds.put(R.id.img_freeGuideImg, 5);
        sViewsWithIds.put(R.id.ll_finish, 6);
        sViewsWithIds.put(R.id.Limit_TimerView, 7);
        sViewsWithIds.put(R.id.rv_free, 8);
        sViewsWithIds.put(R.id.button_share, 9);
        sViewsWithIds.put(R.id.ll_nodata, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair slots with constructor parameters by position: bindings[7] goes to the timer
        // view first and bindings[2] to the app bar next. Changing a slot in the table above needs
        // the matching index here.
        super(bindingComponent, root, 0
            , (cn.landanor.mobile.views.timer.LimitTimerView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is wired before a rebind is requested.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; resetting the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
