/*
 * Wires the views of activity_today_purchase into the abstract binding and tracks whether a rebind
 * is pending. A static table maps nine view ids to slots 1 to 9 of a ten-slot array. mapBindings
 * walks the root view and fills those slots, and slot 0 receives the root itself. The private
 * constructor casts each slot to its field type, passes them to the superclass and marks the
 * binding dirty. No variable value is kept, so executeBindings pushes nothing into views and only
 * clears the dirty flag.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityTodayPurchaseBindingImpl extends ActivityTodayPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number, not the view id, decides the array position. For example,
        // R.id.soecies_banner maps to 4, so bindings[4] is cast to Banner and stored as
        // soeciesBanner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorlayout, 1);
        sViewsWithIds.put(R.id.av_appbar, 2);
        sViewsWithIds.put(R.id.confirm_order_list_collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.soecies_banner, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_Title, 6);
        sViewsWithIds.put(R.id.Today_popular, 7);
        sViewsWithIds.put(R.id.category_indicator, 8);
        sViewsWithIds.put(R.id.products_group_viewPager, 9);
    }

    public ActivityTodayPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTodayPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.landanor.mobile.views.indicatorView.ScrollIndicatorView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, exposed as bgTodayPopular. Its tag is cleared before
        // setRootTag records this binding on the root view.
        this.bgTodayPopular.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 before a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this lock here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so both the initial all-ones value and 1 return true.
            // Only a completed executeBindings makes this false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but the value is discarded.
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
            // Resetting the flag is the entire rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
