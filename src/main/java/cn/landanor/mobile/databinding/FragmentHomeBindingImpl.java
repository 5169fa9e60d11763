/*
 * Fills FragmentHomeBinding's fields by mapping the inflated home layout into a 47-slot array.
 * Each ID in the static block gets one slot, and slot 0 holds the root RelativeLayout. The public
 * constructor builds the array with mapBindings, and the private one casts each slot to the
 * parent's parameter types in that constructor's order. The layout declares no variables, so
 * binding state comes down to one dirty flag, which invalidateAll sets and executeBindings clears.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are indices into the bindings array. They run from 1 to 46 with no
        // gaps, which leaves 0 for the root; the root is found by its tag, not by an ID.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.coordinatorlayout, 2);
        sViewsWithIds.put(R.id.av_appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.Search_layout, 6);
        sViewsWithIds.put(R.id.am_rv, 7);
        sViewsWithIds.put(R.id.tv_Text, 8);
        sViewsWithIds.put(R.id.img_save_course, 9);
        sViewsWithIds.put(R.id.img_index_step2_pic, 10);
        sViewsWithIds.put(R.id.home_head_column, 11);
        sViewsWithIds.put(R.id.home_head_recycle, 12);
        sViewsWithIds.put(R.id.layout_line, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.ll_about, 15);
        sViewsWithIds.put(R.id.home_horn, 16);
        sViewsWithIds.put(R.id.img_Rolling_img, 17);
        sViewsWithIds.put(R.id.tv_Rolling_text, 18);
        sViewsWithIds.put(R.id.home_roll_text, 19);
        sViewsWithIds.put(R.id.home_text, 20);
        sViewsWithIds.put(R.id.home_haoli_layout, 21);
        sViewsWithIds.put(R.id.img_titleUrl, 22);
        sViewsWithIds.put(R.id.tv_valid, 23);
        sViewsWithIds.put(R.id.hoem_good_re, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.ll_banner1, 26);
        sViewsWithIds.put(R.id.ll_banner2, 27);
        sViewsWithIds.put(R.id.ll_banner3, 28);
        sViewsWithIds.put(R.id.rlv_home_banner, 29);
        sViewsWithIds.put(R.id.ll_indicator, 30);
        sViewsWithIds.put(R.id.category_indicator, 31);
        sViewsWithIds.put(R.id.tv_Account, 32);
        sViewsWithIds.put(R.id.ib_more, 33);
        sViewsWithIds.put(R.id.products_group_viewPager, 34);
        sViewsWithIds.put(R.id.lv_home_Roll, 35);
        sViewsWithIds.put(R.id.xf_Search_layout, 36);
        sViewsWithIds.put(R.id.am_rvm, 37);
        sViewsWithIds.put(R.id.shang_Text, 38);
        sViewsWithIds.put(R.id.home_three, 39);
        sViewsWithIds.put(R.id.img_index_step2_pic1, 40);
        sViewsWithIds.put(R.id.move_layout, 41);
        sViewsWithIds.put(R.id.img_red, 42);
        sViewsWithIds.put(R.id.img_top, 43);
        sViewsWithIds.put(R.id.include_Network, 44);
        sViewsWithIds.put(R.id.Load_Animation, 45);
        // A new ID in the layout needs three changes: a slot here, a larger array size in the
        // public constructor, and a cast at the matching parameter position in the private
        // constructor.
        sViewsWithIds.put(R.id.img_real, 46);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the highest slot, 46 for img_real. A slot numbered 47 would need
        // this size raised to fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so the slots appear out of order: the
        // first argument is slot 45 (Load_Animation) and the second is slot 6 (Search_layout).
        // Each cast type has to match the view class in the XML, or a ClassCastException is thrown
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[6]
            , (cn.landanor.mobile.views.customroll.MarqueeView) bindings[7]
            , (cn.landanor.mobile.views.customroll.MarqueeView) bindings[37]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (cn.landanor.mobile.views.customroll.MarqueeView) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[43]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (cn.landanor.mobile.views.fill.MarqueeTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            );
        // Slot 0 is the root view. It carries no ID in the table and was found by its binding tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only served to locate the root during mapping, so it is cleared once the field
        // holds the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because there is no variable to track on
                // its own.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules the work instead of running
        // executeBindings inline.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and this always
        // reports that nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the check in hasPendingBindings. No view is
            // updated because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
