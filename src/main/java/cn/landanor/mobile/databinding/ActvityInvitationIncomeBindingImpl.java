/*
 * Binds actvity_invitation_income with no variables or observed fields. mapBindings fills a
 * nine-slot array from the view tree; slot 0 is the root and slots 1 to 8 come from view IDs. The
 * private constructor casts the slots into the base class fields, clears the root's tag, stores
 * the binding on the root and marks it dirty. A rebind only resets the flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActvityInvitationIncomeBindingImpl extends ActvityInvitationIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every view except the root is found by ID: tv_Invitation 1, tv_goldNumber 2, tv_Words 3,
     * Cash_layout 4, tv_Cash 5, tv_not 6, refreshLayout 7, allmy_Loaddata 8.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.tv_Invitation, 1);
        viewIdIndexes.put(R.id.tv_goldNumber, 2);
        viewIdIndexes.put(R.id.tv_Words, 3);
        viewIdIndexes.put(R.id.Cash_layout, 4);
        viewIdIndexes.put(R.id.tv_Cash, 5);
        viewIdIndexes.put(R.id.tv_not, 6);
        viewIdIndexes.put(R.id.refreshLayout, 7);
        viewIdIndexes.put(R.id.allmy_Loaddata, 8);
    }

    /**
     * Starts fully dirty (all bits set), so a pending rebind is reported straight away.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActvityInvitationIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the last being allmy_Loaddata.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pending state just goes back to clean.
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
        // Accepts every variable ID as handled and discards the value.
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
        // Zero local fields are registered, so there is never a field change to react to.
        return false;
    }

    private ActvityInvitationIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: Cash_layout at slot 4 comes first, and the
        // TextViews follow as 5, 2, 1, 6, 3. For example, tv_Invitation at slot 1 is the sixth
        // argument and lands in tvInvited.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only untracked view here; this clears the tag mapBindings used to find
        // it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later lookups of that view.
        setRootTag(root);
        // Moves the flag to 1 and schedules a rebind.
        invalidateAll();
    }
}
