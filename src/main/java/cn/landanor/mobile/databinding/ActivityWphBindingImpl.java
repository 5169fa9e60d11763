/*
 * Binds activity_wph without variables or observed fields. It finds eight views, exposes six
 * through the base class and keeps the root LinearLayout and its RelativeLayout child private. The
 * public constructor gets the view array from mapBindings, and the private one casts the slots,
 * clears the tags on the two private views, stores the binding on the root and marks it dirty.
 * executeBindings does nothing more than reset the dirty flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityWphBindingImpl extends ActivityWphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps IDs to slots 2 to 7: tvRule 2, rl_content 3, refreshLayout 4, recyclerView 5, tv_to_wph
     * 6, include_Network 7. Slots 0 and 1 have no ID entry and are found by their layout tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.tvRule, 2);
        viewIdIndexes.put(R.id.rl_content, 3);
        viewIdIndexes.put(R.id.refreshLayout, 4);
        viewIdIndexes.put(R.id.recyclerView, 5);
        viewIdIndexes.put(R.id.tv_to_wph, 6);
        viewIdIndexes.put(R.id.include_Network, 7);
    }

    /**
     * -1 marks every bit dirty from the start; invalidateAll later sets exactly 1 and
     * executeBindings sets 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout containerLayout;

    public ActivityWphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed, indices 0 to 7, with include_Network in the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the entire rebind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any ID and keeps nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, and this always returns false.
        return false;
    }

    private ActivityWphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: slot 7 (NetworkView) first,
        // then 5, 4, 3, 2, 6. For example, tvRule at slot 2 is the fifth argument and becomes
        // ruleText.
        super(bindingComponent, root, 0
                , (NetworkView) bindings[7]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first rebind.
        invalidateAll();
    }
}
