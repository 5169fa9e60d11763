/*
 * Concrete binding for activity_redpocket: it finds each view of the inflated tree once and passes
 * them to the superclass fields. A static table maps each R.id to a slot in a 57-element array.
 * mapBindings walks the root and fills those slots, and the private constructor casts the slots
 * into the superclass constructor. The binding holds no variables and observes no fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings runs but writes nothing
 * into the views.
 */
package cn.landanor.mobile.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import cn.landanor.mobile.R;

public class ActivityRedpocketBindingImpl extends ActivityRedpocketBinding  {

    /**
     * Null because no included layouts have to be bound as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices 1 to 56, while slot 0 is read below as the
        // root RelativeLayout. Each index must be unique and below the 57 passed to mapBindings,
        // or slots would be overwritten or overrun. The indices run in blocks starting at
        // rl_unlogin (1), rl_unpick (11), rl_picked (37) and rl_gained (51).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_unlogin, 1);
        sViewsWithIds.put(R.id.iv_rpbg_unlogin, 2);
        sViewsWithIds.put(R.id.rl_rp_bottom_unlogin, 3);
        sViewsWithIds.put(R.id.iv_bottom_unlogin, 4);
        sViewsWithIds.put(R.id.tfl_rp_top_unlogin, 5);
        sViewsWithIds.put(R.id.iv_rp_top_unlogin, 6);
        sViewsWithIds.put(R.id.rl_btn_unlogin, 7);
        sViewsWithIds.put(R.id.ib_open_unlogin, 8);
        sViewsWithIds.put(R.id.iv_shimmercircle_unlogin, 9);
        sViewsWithIds.put(R.id.tv_unlogintitle, 10);
        sViewsWithIds.put(R.id.rl_unpick, 11);
        sViewsWithIds.put(R.id.iv_rpbg, 12);
        sViewsWithIds.put(R.id.rl_rpcontent, 13);
        sViewsWithIds.put(R.id.iv_contentbg, 14);
        sViewsWithIds.put(R.id.tv_headdescribe, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.rl_rp_bottom, 18);
        sViewsWithIds.put(R.id.iv_bottom, 19);
        sViewsWithIds.put(R.id.ll_twobtn, 20);
        sViewsWithIds.put(R.id.btn_left, 21);
        sViewsWithIds.put(R.id.btn_right, 22);
        sViewsWithIds.put(R.id.ll_onebtn, 23);
        sViewsWithIds.put(R.id.btn_single, 24);
        sViewsWithIds.put(R.id.tv_describe, 25);
        sViewsWithIds.put(R.id.tv_mark, 26);
        sViewsWithIds.put(R.id.tfl_rp_top, 27);
        sViewsWithIds.put(R.id.iv_rp_top, 28);
        sViewsWithIds.put(R.id.rl_top_content, 29);
        sViewsWithIds.put(R.id.iv_logo, 30);
        sViewsWithIds.put(R.id.tv_top_title, 31);
        sViewsWithIds.put(R.id.tv_top_moneyandtype, 32);
        sViewsWithIds.put(R.id.rl_btn, 33);
        sViewsWithIds.put(R.id.ib_open, 34);
        sViewsWithIds.put(R.id.iv_shimmercircle, 35);
        sViewsWithIds.put(R.id.iv_flower, 36);
        sViewsWithIds.put(R.id.rl_picked, 37);
        sViewsWithIds.put(R.id.iv_rpbg_picked, 38);
        sViewsWithIds.put(R.id.rl_rpcontent_picked, 39);
        sViewsWithIds.put(R.id.iv_contentbg_picked, 40);
        sViewsWithIds.put(R.id.tv_money_picked, 41);
        sViewsWithIds.put(R.id.tv_type_picked, 42);
        sViewsWithIds.put(R.id.rl_rp_bottom_picked, 43);
        sViewsWithIds.put(R.id.iv_bottom_picked, 44);
        sViewsWithIds.put(R.id.ll_twobtn_picked, 45);
        sViewsWithIds.put(R.id.btn_seeabout_picked, 46);
        sViewsWithIds.put(R.id.btn_jumptb_picked, 47);
        sViewsWithIds.put(R.id.tv_describe_picked, 48);
        sViewsWithIds.put(R.id.tv_mark_picked, 49);
        sViewsWithIds.put(R.id.iv_flower_picked, 50);
        sViewsWithIds.put(R.id.rl_gained, 51);
        sViewsWithIds.put(R.id.iv_gainbg, 52);
        sViewsWithIds.put(R.id.btn_dismiss, 53);
        sViewsWithIds.put(R.id.tv_gaintitle, 54);
        sViewsWithIds.put(R.id.tv_gainmoney, 55);
        sViewsWithIds.put(R.id.ib_dismiss, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 57 is the array size: the root at slot 0 plus the 56 id-mapped views.
     */
    public ActivityRedpocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots; a view that mapBindings did not find leaves null in its slot, and
     * the casts pass that null through.
     */
    private ActivityRedpocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is bindings[53], which the table assigns to R.id.btn_dismiss and the superclass stores
        // as btnDismiss. The 0 tells the superclass there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (cn.landanor.mobile.popup.yalantis.starwars.TilesFrameLayout) bindings[27]
            , (cn.landanor.mobile.popup.yalantis.starwars.TilesFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout's root RelativeLayout, which has no public field of its own.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which data binding reads during mapping to recognise the layout,
        // leaving the tag free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) and later bind
        // calls on the same view return this object instead of a new one.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against a concurrent executeBindings; requestRebind
        // runs only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the rebind rather than running it here, so several invalidations
        // before the next frame collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation; once
            // it has run, the flags are 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every variableId, known or not, yields
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind, matching the 0 observed
        // fields given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidation that arrives during the
        // rebind sets them again and gets its own pass; with no expressions bound, no view is
        // written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
