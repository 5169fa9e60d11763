/*
 * Connects the activity_total_page_frame views to the abstract binding and keeps the dirty state
 * for rebinding. Ten view ids are mapped to slots 1 to 10, and mapBindings fills an eleven-slot
 * array whose slot 0 is the root RelativeLayout. The private constructor casts each slot into the
 * superclass fields, keeps the root in its own private field and requests a rebind. Because
 * nothing is stored through setVariable, executeBindings only resets the flag.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityTotalPageFrameBindingImpl extends ActivityTotalPageFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix array positions. For example, R.id.tv_Name maps to 10, so bindings[10]
        // becomes nameText, and R.id.viewpager maps to 2, so bindings[2] becomes the
        // NoSlipViewPager.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.bottom_navigation, 4);
        sViewsWithIds.put(R.id.ll_msgnotice, 5);
        sViewsWithIds.put(R.id.save_view, 6);
        sViewsWithIds.put(R.id.msg_unread, 7);
        sViewsWithIds.put(R.id.save_layout, 8);
        sViewsWithIds.put(R.id.im_Figure, 9);
        sViewsWithIds.put(R.id.tv_Name, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityTotalPageFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTotalPageFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the superclass parameters: bottomNavigation comes from slot 4,
        // container from slot 1, and so on, regardless of slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (cn.landanor.mobile.views.NoSlipViewPager) bindings[2]
            );
        // The root is a RelativeLayout with no public field in the superclass, so it is held here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initializer has already set mDirtyFlags to all ones; this sets it to 1 and schedules
        // a rebind.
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
            // Returns true from construction until executeBindings runs, because both all ones and
            // 1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set even though nothing is kept.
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
            // Clearing to zero completes the rebind, leaving hasPendingBindings false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
