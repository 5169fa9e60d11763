/*
 * Concrete binding for the gold store layout: it finds every view that has an id in one pass over
 * the inflated tree and passes them to the parent constructor. It also keeps a dirty flag that the
 * ViewDataBinding rebind cycle checks. The static table sViewsWithIds maps each view id to a slot
 * in the array that mapBindings fills, with slot 0 holding the root. The private constructor casts
 * each slot to the type its parent parameter expects. No variables or observed fields are handled
 * here, so only the dirty flag ever changes.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class FragmentBelriBexBindingImpl extends FragmentBelriBexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so include_Network in slot 41 is found only by its id,
        // like any other view.
        sIncludes = null;
        // The slots run from 1 to 41 with no gaps, which is why the public constructor asks
        // mapBindings for an array of 42: slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Abnormal_layout, 1);
        sViewsWithIds.put(R.id.gold_store_Title, 2);
        sViewsWithIds.put(R.id.gold_store_Detail, 3);
        // Example: the view with id R.id.tv_goldNumber lands in bindings[4]. The private
        // constructor casts it to TextView and passes it as tvGoldNumber, so it ends up in the
        // goldNumber field.
        sViewsWithIds.put(R.id.tv_goldNumber, 4);
        sViewsWithIds.put(R.id.bg_Exchange, 5);
        sViewsWithIds.put(R.id.img_gain_gold, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.Words_layout, 8);
        sViewsWithIds.put(R.id.tv_Signed, 9);
        sViewsWithIds.put(R.id.tv_gold_Copywriting, 10);
        sViewsWithIds.put(R.id.rv_sign_plan, 11);
        sViewsWithIds.put(R.id.tv_promptly_sign, 12);
        sViewsWithIds.put(R.id.img_switch, 13);
        sViewsWithIds.put(R.id.tvSwitchTip, 14);
        sViewsWithIds.put(R.id.llIsShowProgressBar, 15);
        sViewsWithIds.put(R.id.rlProgressBarBgPic, 16);
        sViewsWithIds.put(R.id.orderProgress, 17);
        sViewsWithIds.put(R.id.tvStartCommission, 18);
        sViewsWithIds.put(R.id.tvEndCommission, 19);
        sViewsWithIds.put(R.id.tvProgressBarTip, 20);
        sViewsWithIds.put(R.id.llIsShowprogressArea, 21);
        sViewsWithIds.put(R.id.ivProgressAreaIcon, 22);
        sViewsWithIds.put(R.id.tvProgressAreaTitle, 23);
        sViewsWithIds.put(R.id.tvProgressTip, 24);
        sViewsWithIds.put(R.id.tvAction, 25);
        sViewsWithIds.put(R.id.iv_lottery_draw, 26);
        sViewsWithIds.put(R.id.iv_free_good, 27);
        sViewsWithIds.put(R.id.imageAdView, 28);
        sViewsWithIds.put(R.id.ll_newtask, 29);
        sViewsWithIds.put(R.id.title_newtask, 30);
        sViewsWithIds.put(R.id.tv_completeCount, 31);
        sViewsWithIds.put(R.id.tv_totalCount, 32);
        sViewsWithIds.put(R.id.iv_icon, 33);
        sViewsWithIds.put(R.id.reward_newtask, 34);
        sViewsWithIds.put(R.id.ll_countdown, 35);
        sViewsWithIds.put(R.id.tv_countdown, 36);
        sViewsWithIds.put(R.id.new_tasks_re, 37);
        sViewsWithIds.put(R.id.ll_dailytask, 38);
        sViewsWithIds.put(R.id.title_dailytask, 39);
        sViewsWithIds.put(R.id.Daily_tasks_re, 40);
        sViewsWithIds.put(R.id.include_Network, 41);
    }
    /**
     * Taken from slot 0; the cast at construction throws ClassCastException if the layout's root
     * stops being a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentBelriBexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once, before any field is set; 42 must stay at least one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentBelriBexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: slot 1 comes first,
        // then slot 40 for DailyTasksRe. A misplaced slot of the same type compiles and binds the
        // wrong view. Zero local fields matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.landanor.mobile.views.ImageAdView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[41]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (cn.landanor.mobile.views.OrderProgress) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears whatever tag the root view carried from inflation; setRootTag on the next line
        // then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags starts with all bits set;
        // invalidateAll lowers it to 1 and schedules a rebind, and hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under this binding's monitor, matching the locked reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
        // Reports every variable as set and stores nothing, whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
