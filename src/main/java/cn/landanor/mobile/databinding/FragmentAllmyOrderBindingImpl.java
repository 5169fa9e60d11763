/*
 * Binds fragment_allmy_order with no variables or observed fields. mapBindings fills a ten-slot
 * array: the root FrameLayout sits at slot 0, and slots 1 to 9 come from view IDs. The private
 * constructor casts the slots into the base class fields in its parameter order, clears the root's
 * tag, stores the binding on the root and marks everything dirty. Later rebinds only clear the
 * flag.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAllmyOrderBindingImpl extends FragmentAllmyOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * ID-to-slot table: refreshLayout 1, hoem_Loaddata 2, unclude_not 3, sv_main 4,
     * not_data_layout 5, tv_whatever_look 6, Guessyou_like_layout 7, allmy_Loaddata 8, img_top 9.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.refreshLayout, 1);
        viewIdIndexes.put(R.id.hoem_Loaddata, 2);
        viewIdIndexes.put(R.id.unclude_not, 3);
        viewIdIndexes.put(R.id.sv_main, 4);
        viewIdIndexes.put(R.id.not_data_layout, 5);
        viewIdIndexes.put(R.id.tv_whatever_look, 6);
        viewIdIndexes.put(R.id.Guessyou_like_layout, 7);
        viewIdIndexes.put(R.id.allmy_Loaddata, 8);
        viewIdIndexes.put(R.id.img_top, 9);
    }

    /**
     * Begins with all bits set, so the binding counts as pending until executeBindings sets it to
     * 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentAllmyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots span indices 0 to 9, with img_top in the highest one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexes));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No value reaches any view, so executing bindings only marks them clean.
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
        // Every ID is reported as handled, and the passed object is not kept.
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
        // No local fields are observed (count 0), so this always returns false.
        return false;
    }

    private FragmentAllmyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in base constructor order: slots 7, 8, 2, 9, 5, 1, 4, 6, 3. For example,
        // slot 2 (hoem_Loaddata) is the third argument and becomes homeLoadDataRecycler, while
        // slot 8 becomes allmyLoadDataRecycler.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (SmartRefreshLayout) bindings[1]
                , (NestedScrollView) bindings[4]
                , (TextView) bindings[6]
                , (NetworkView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so later lookups of that view find it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
}
