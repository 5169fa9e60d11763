/*
 * Walks the layout once to collect an eleven-slot array and passes ten of the slots, cast to their
 * widget types, to the parent constructor. Those views include a SmartRefreshLayout,
 * CoordinatorLayout, AppBarLayout, CollapsingToolbarLayout, Banner and RecyclerView. The root
 * LinearLayout from slot 0 is kept privately and tagged with this binding. A one-bit dirty flag
 * records whether a rebind is pending, and executing a rebind only clears it because no view takes
 * a value from data.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Binding with no variables: the root is slot 0 and the ten views are found by id.
 */
public class ActivitySpeciesGrassCommunityBindingImpl extends ActivitySpeciesGrassCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts get nested bindings of their own.
        sIncludes = null;
        // Slots 1 to 10 plus the root at slot 0 make the count 11; for example refreshLayout takes
        // slot 1 and av_appbar takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.coordinatorlayout, 2);
        sViewsWithIds.put(R.id.av_appbar, 3);
        sViewsWithIds.put(R.id.confirm_order_list_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.soecies_banner, 5);
        sViewsWithIds.put(R.id.tv_Selected, 6);
        sViewsWithIds.put(R.id.tv_Hottest, 7);
        sViewsWithIds.put(R.id.tv_latest, 8);
        sViewsWithIds.put(R.id.species_grass_rec, 9);
        sViewsWithIds.put(R.id.img_top, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpeciesGrassCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11-slot array indexed by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySpeciesGrassCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. Slots are passed in the parent's parameter order, so
        // bindings[3] (AppBarLayout) is first and the three TextViews arrive as slots 7, 8, 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones value becomes 1 and the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending for any non-zero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set even though the value is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
