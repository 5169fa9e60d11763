/*
 * Concrete activity_free_goods binding whose only work is finding views and keeping a dirty flag,
 * since it has no variables or observed fields. The id table maps eighteen ids to slots 1 to 18,
 * and mapBindings fills a 19-entry array from the root view. The constructor casts the slots to
 * the superclass parameters in order and keeps slot 0, the root FrameLayout. invalidateAll then
 * sets bit 0 and schedules a rebind, and executeBindings clears the flags without touching any
 * view.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

public class ActivityFreeGoodsBindingImpl extends ActivityFreeGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the constructor; for example bar
        // is slot 12, and bindings[12] is cast to ProgressBar as the third view argument, which
        // becomes progressBar.
        sViewsWithIds.put(R.id.nsll, 1);
        sViewsWithIds.put(R.id.img_goods_print, 2);
        sViewsWithIds.put(R.id.mv_free_good, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.tv_needInvite, 5);
        sViewsWithIds.put(R.id.tv_needInvite1, 6);
        sViewsWithIds.put(R.id.tv_needInvite2, 7);
        sViewsWithIds.put(R.id.ll_designation, 8);
        sViewsWithIds.put(R.id.tv_Name, 9);
        sViewsWithIds.put(R.id.ll_people_number, 10);
        sViewsWithIds.put(R.id.tv_people_number, 11);
        sViewsWithIds.put(R.id.bar, 12);
        sViewsWithIds.put(R.id.tv_freetake, 13);
        sViewsWithIds.put(R.id.rv_goods, 14);
        sViewsWithIds.put(R.id.ll_courtesy, 15);
        sViewsWithIds.put(R.id.img_return, 16);
        sViewsWithIds.put(R.id.Free_to_take, 17);
        sViewsWithIds.put(R.id.Tv_regulation, 18);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityFreeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so the array has room for the root at 0 and
        // for every listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFreeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 17 and 18 come
        // first because FreeToTake and TvRegulation are its first two view parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.landanor.mobile.views.customroll.MarqueeView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it; swapping the two
        // would erase the stored binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until then.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings clears it, and again after each
            // invalidateAll.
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
        // With no observed fields, no field change ever marks this binding dirty.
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
