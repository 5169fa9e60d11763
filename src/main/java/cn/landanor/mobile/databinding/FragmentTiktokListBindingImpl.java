/*
 * Holds typed references to the seven id-bearing views of a layout whose root is a LinearLayout.
 * mapBindings finds them in one pass and they are handed to the superclass constructor. The layout
 * declares no variables or expressions, so the dirty-flag cycle only records that a rebind is
 * pending. invalidateAll sets one bit and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.views.fill.NetworkView;

import com.google.android.material.tabs.TabLayout;

public class FragmentTiktokListBindingImpl extends FragmentTiktokListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is kept
        // for the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.back_tiktok, 2);
        sViewsWithIds.put(R.id.et_tiktok, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.tablayout_tiktok, 5);
        sViewsWithIds.put(R.id.networkView_tiktok, 6);
        sViewsWithIds.put(R.id.viewPager_fragment, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTiktokListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots, one for the root plus the seven mapped ids; the count must
        // stay one above the highest slot index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTiktokListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in the
        // superclass's parameter order rather than slot order, e.g. slot 2 fills the first view
        // parameter and slot 4 the second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Button) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[1]
            , (NetworkView) bindings[6]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while locating views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single pending bit and schedules the
        // first binding pass.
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
            // Any nonzero flag value counts as pending, including the all-ones value the field
            // holds before the constructor resets it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flags, under the same lock the other
        // methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
