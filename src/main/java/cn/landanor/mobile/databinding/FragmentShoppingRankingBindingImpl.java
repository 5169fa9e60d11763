/*
 * Builds a FragmentShoppingRankingBinding from an inflated fragment_shopping_ranking tree and
 * keeps its rebind state. The public constructor asks mapBindings for a seventeen-slot array. The
 * private constructor casts the slots into the base class's fields, keeps the root FrameLayout,
 * and marks the binding dirty. invalidateAll raises mDirtyFlags, hasPendingBindings reports it,
 * and executeBindings lowers it, all under the instance lock and without changing any view.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Binding with no variables: the root is slot 0 and the 16 views are found by id.
 */
public class FragmentShoppingRankingBindingImpl extends FragmentShoppingRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number given to each id is its index in the bindings array. Each number must be
        // unique and below the slot count passed to mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.nsv_root, 2);
        sViewsWithIds.put(R.id.iv_rule, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.tv_rule, 5);
        sViewsWithIds.put(R.id.ll_list, 6);
        sViewsWithIds.put(R.id.iv_ranking_title, 7);
        sViewsWithIds.put(R.id.ll_ranking, 8);
        sViewsWithIds.put(R.id.tv_counting, 9);
        sViewsWithIds.put(R.id.ll_ranking_list, 10);
        sViewsWithIds.put(R.id.ll_rv_title, 11);
        sViewsWithIds.put(R.id.tv_ranking_name, 12);
        sViewsWithIds.put(R.id.tv_ranking_order, 13);
        sViewsWithIds.put(R.id.tv_ranking_reward, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.network_view, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShoppingRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot number, 16. Adding an id means raising both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, not slot order.
        // ivRankingTitle is slot 7, ivRule slot 3, ivTitle slot 4, and so on, ending with tvRule
        // at slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which marked it as this layout's root for mapBindings.
        // setRootTag then keeps the binding under a separate keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag bit, since with no variables there are no other bits to
                // set.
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
        // This layout has no variable ids, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never triggers a rebind, because the base was told there are 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
