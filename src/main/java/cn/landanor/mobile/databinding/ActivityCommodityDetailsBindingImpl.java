/*
 * Wraps a view tree that is already inflated and exposes its tagged views to the superclass. A
 * static table assigns each of 75 view ids its own slot from 1 to 75. The public constructor has
 * mapBindings fill an array of 76 slots in one walk of the tree, with slot 0 holding the root. The
 * private constructor casts each slot and hands it to the superclass. No variables or observable
 * fields are bound, so a bind pass only clears the dirty flag that invalidateAll sets.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding {

    /**
     * Null because every view here is found by id through sViewsWithIds; no entry is kept for an
     * included layout with a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the array that mapBindings fills. Slot numbers run from 1 to
     * 75 with no gaps or repeats, and 0 is left for the root. Adding a view means giving it the
     * next free slot and raising the 76 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.sv_main maps to slot 1, so the constructor reads bindings[1] and casts it
        // to NestedScrollView.
        sViewsWithIds.put(cn.landanor.mobile.R.id.sv_main, 1);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Pictures_Video_layout, 2);
        sViewsWithIds.put(cn.landanor.mobile.R.id.banner, 3);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Video_layout, 4);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Video_pager, 5);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Video, 6);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Pictures, 7);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Pictures_Switching, 8);
        sViewsWithIds.put(cn.landanor.mobile.R.id.time_layout, 9);
        sViewsWithIds.put(cn.landanor.mobile.R.id.limit_bg_left_layout, 10);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_time_Price, 11);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_time_original, 12);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_time_Rob, 13);
        sViewsWithIds.put(cn.landanor.mobile.R.id.commodity_bg_layout, 14);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Commodoty_Title, 15);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Spacing, 16);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_home_exclusive, 17);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_original_price, 18);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_limit_purchase, 19);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Present_price, 20);
        sViewsWithIds.put(cn.landanor.mobile.R.id.subsidy_Price_layout, 21);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_subsidy, 22);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_why_Subsidy, 23);
        sViewsWithIds.put(cn.landanor.mobile.R.id.imageAdView, 24);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Coupon_layout, 25);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Coupon, 26);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Coupon_money, 27);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Receive_layout, 28);
        sViewsWithIds.put(cn.landanor.mobile.R.id.store_layout, 29);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_commodity_chart, 30);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_shopName, 31);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_platform, 32);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_describe, 33);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_seller_service, 34);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_logistics_service, 35);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Recommend_layout, 36);
        sViewsWithIds.put(cn.landanor.mobile.R.id.landscape_recycle, 37);
        sViewsWithIds.put(cn.landanor.mobile.R.id.parent_layout, 38);
        sViewsWithIds.put(cn.landanor.mobile.R.id.main_line, 39);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Image_text_layout, 40);
        sViewsWithIds.put(cn.landanor.mobile.R.id.forum_context, 41);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_top, 42);
        sViewsWithIds.put(cn.landanor.mobile.R.id.end_snatch_layout, 43);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Exchange_layout, 44);
        sViewsWithIds.put(cn.landanor.mobile.R.id.et_password, 45);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Free_Exchange, 46);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_bottom, 47);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_backhome, 48);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_home, 49);
        sViewsWithIds.put(cn.landanor.mobile.R.id.ll_share_backhome, 50);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_Collection, 51);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_share, 52);
        sViewsWithIds.put(cn.landanor.mobile.R.id.coupon_layout, 53);
        sViewsWithIds.put(cn.landanor.mobile.R.id.No_Voucher_layout, 54);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_ungrateful, 55);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Voucher_layout, 56);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_voucher, 57);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Purchase_Share, 58);
        sViewsWithIds.put(cn.landanor.mobile.R.id.immediately_layout, 59);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Receive_subsidy, 60);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_purchase, 61);
        sViewsWithIds.put(cn.landanor.mobile.R.id.collar_purchase_layout, 62);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_immediately_Rob, 63);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Suspension_Subsidy_layout, 64);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_Suspension_Subsidy, 65);
        sViewsWithIds.put(cn.landanor.mobile.R.id.include_Network, 66);
        sViewsWithIds.put(cn.landanor.mobile.R.id.details_head_layout, 67);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Return_Layout, 68);
        sViewsWithIds.put(cn.landanor.mobile.R.id.image_Return, 69);
        sViewsWithIds.put(cn.landanor.mobile.R.id.tv_details_Title, 70);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Share_layout, 71);
        sViewsWithIds.put(cn.landanor.mobile.R.id.img_share, 72);
        sViewsWithIds.put(cn.landanor.mobile.R.id.commodity_Lowershelf_layout, 73);
        sViewsWithIds.put(cn.landanor.mobile.R.id.Lowershelf_Return_layout, 74);
        // This is the highest slot, 75, so the array needs 75 + 1 = 76 entries once the root's
        // slot 0 is counted.
        sViewsWithIds.put(cn.landanor.mobile.R.id.allmy_Loaddata, 75);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and stores each view whose id appears in
     * sViewsWithIds at its slot. The filled array then goes to the private constructor.
     */
    public ActivityCommodityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched. The superclass
     * takes views in its own parameter order, not in slot order: the first argument is
     * bindings[25] (Coupon_layout) and the sixth is bindings[2] (Pictures_Video_layout). A cast
     * that does not match the inflated widget type fails here with a ClassCastException.
     */
    private ActivityCommodityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.EditText) bindings[45]
            , (cn.landanor.mobile.views.fill.MyWebview) bindings[41]
            , (cn.landanor.mobile.views.ImageAdView) bindings[24]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[51]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[59]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 always holds the root view that was passed to mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapping, which frees the root's tag
        // for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the data binding library can look up the
        // binding from the view later.
        setRootTag(root);
        // Java runs field initializers before this body, so this call replaces the all-ones start
        // value with 0x1 and schedules the first bind pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
