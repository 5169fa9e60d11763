/*
 * Concrete binding for activity_species_grass_details. The constructor walks the inflated tree
 * once and collects the root and every view listed in sViewsWithIds into an array, indexed by
 * slot. It then hands those slots to the parent's fields. The layout declares no variables and no
 * observed fields, so the only state is mDirtyFlags: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether that clear has happened yet.
 * No view property is ever written during a pass.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;

/**
 * Binding with no variables: the root is slot 0 and the 24 views are found by id.
 */
public class ActivitySpeciesGrassDetailsBindingImpl extends ActivitySpeciesGrassDetailsBinding  {

    /**
     * Null because the layout includes no nested layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the listed slots run from 1 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique and below the array size given to mapBindings (25). Adding an id
        // needs the next free slot, a larger size, and a matching cast in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_main, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.iv_user_img, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.Head_Share_layout, 6);
        sViewsWithIds.put(R.id.tv_special_title, 7);
        sViewsWithIds.put(R.id.tv_special_content, 8);
        sViewsWithIds.put(R.id.tv_special_label, 9);
        sViewsWithIds.put(R.id.tv_special_date_time, 10);
        sViewsWithIds.put(R.id.Merchandise_layout, 11);
        sViewsWithIds.put(R.id.img_home_chart, 12);
        sViewsWithIds.put(R.id.tv_home_title, 13);
        sViewsWithIds.put(R.id.rl_coupon, 14);
        sViewsWithIds.put(R.id.tv_fanliho_money, 15);
        sViewsWithIds.put(R.id.tv_fanli_money, 16);
        sViewsWithIds.put(R.id.tv_coupon_money, 17);
        sViewsWithIds.put(R.id.tv_item_Sale, 18);
        sViewsWithIds.put(R.id.praise_layouit, 19);
        sViewsWithIds.put(R.id.img_praise, 20);
        sViewsWithIds.put(R.id.tv_praise, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
        sViewsWithIds.put(R.id.share_layout, 23);
        sViewsWithIds.put(R.id.Immediately_Purchase, 24);
    }
    /**
     * The root LinearLayout from slot 0; the parent has no public field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpeciesGrassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is root slot 0 plus the 24 mapped ids. mapBindings scans the subtree of root
        // once and returns an array where bindings[i] is the view registered at slot i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySpeciesGrassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots. Each cast takes the slot from the map; for example,
        // R.id.banner is slot 3, so bindings[3] becomes banner. The arguments follow the parent's
        // parameter order, not slot order, and a view of the wrong type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it while mapping the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so a new binding always reports
        // pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any non-zero value means a pass is still
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now; the lock above only
        // guards the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is dropped and every id is reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
