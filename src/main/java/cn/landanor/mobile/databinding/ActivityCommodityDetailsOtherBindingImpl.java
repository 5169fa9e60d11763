/*
 * Wires the commodity detail screen's layout to typed view references, with no data expressions to
 * evaluate. A static table gives 69 view ids slots 1 to 69 of a 70-slot array, and slot 0 is the
 * root. The public constructor has mapBindings fill that array from the inflated view tree, and
 * the private constructor hands each slot to the parent constructor. One dirty-flag long tracks
 * rebinding: invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears
 * it, so a rebind changes no view.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class ActivityCommodityDetailsOtherBindingImpl extends ActivityCommodityDetailsOtherBinding  {

    /**
     * Null, so mapBindings treats no slot as a nested binding; the include_Network view in slot 61
     * is taken as a plain NetworkView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array; a view whose id is not listed
     * here gets no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root RelativeLayout. Each number here must
        // match the cast for that index in the private constructor, so changing one means changing
        // both.
        sViewsWithIds.put(R.id.sv_main, 1);
        sViewsWithIds.put(R.id.Pictures_Video_layout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.Video_layout, 4);
        sViewsWithIds.put(R.id.Video_pager, 5);
        sViewsWithIds.put(R.id.tv_Video, 6);
        sViewsWithIds.put(R.id.tv_Pictures, 7);
        sViewsWithIds.put(R.id.tv_Pictures_Switching, 8);
        sViewsWithIds.put(R.id.time_layout, 9);
        sViewsWithIds.put(R.id.limit_bg_left_layout, 10);
        sViewsWithIds.put(R.id.tv_time_Price, 11);
        sViewsWithIds.put(R.id.tv_time_original, 12);
        sViewsWithIds.put(R.id.tv_time_Rob, 13);
        sViewsWithIds.put(R.id.commodity_bg_layout, 14);
        sViewsWithIds.put(R.id.tv_Commodoty_Title, 15);
        sViewsWithIds.put(R.id.tv_Spacing, 16);
        sViewsWithIds.put(R.id.tv_home_exclusive, 17);
        sViewsWithIds.put(R.id.tv_baoyou, 18);
        sViewsWithIds.put(R.id.tv_original_price, 19);
        sViewsWithIds.put(R.id.tv_limit_purchase, 20);
        sViewsWithIds.put(R.id.tv_Present_price, 21);
        sViewsWithIds.put(R.id.subsidy_Price_layout, 22);
        sViewsWithIds.put(R.id.tv_subsidy, 23);
        sViewsWithIds.put(R.id.tv_why_Subsidy, 24);
        sViewsWithIds.put(R.id.imageAdView, 25);
        sViewsWithIds.put(R.id.Coupon_layout, 26);
        sViewsWithIds.put(R.id.tv_Coupon, 27);
        sViewsWithIds.put(R.id.llCopon, 28);
        sViewsWithIds.put(R.id.tv_Coupon_money, 29);
        sViewsWithIds.put(R.id.Receive_layout, 30);
        sViewsWithIds.put(R.id.store_layout, 31);
        sViewsWithIds.put(R.id.img_commodity_chart, 32);
        sViewsWithIds.put(R.id.tv_shopName, 33);
        sViewsWithIds.put(R.id.img_platform, 34);
        sViewsWithIds.put(R.id.tv_describe, 35);
        sViewsWithIds.put(R.id.tv_seller_service, 36);
        sViewsWithIds.put(R.id.tv_logistics_service, 37);
        sViewsWithIds.put(R.id.Image_text_layout, 38);
        sViewsWithIds.put(R.id.forum_context, 39);
        sViewsWithIds.put(R.id.img_top, 40);
        sViewsWithIds.put(R.id.end_snatch_layout, 41);
        sViewsWithIds.put(R.id.ll_bottom, 42);
        sViewsWithIds.put(R.id.ll_backhome, 43);
        sViewsWithIds.put(R.id.tv_home, 44);
        sViewsWithIds.put(R.id.ll_share_backhome, 45);
        sViewsWithIds.put(R.id.img_Collection, 46);
        sViewsWithIds.put(R.id.tv_share, 47);
        // Coupon_layout at slot 26 and coupon_layout here are distinct ids, since resource names
        // are case-sensitive, and each gets its own slot.
        sViewsWithIds.put(R.id.coupon_layout, 48);
        sViewsWithIds.put(R.id.No_Voucher_layout, 49);
        sViewsWithIds.put(R.id.tv_ungrateful, 50);
        sViewsWithIds.put(R.id.Voucher_layout, 51);
        sViewsWithIds.put(R.id.tv_voucher, 52);
        sViewsWithIds.put(R.id.tv_Purchase_Share, 53);
        sViewsWithIds.put(R.id.immediately_layout, 54);
        sViewsWithIds.put(R.id.tv_Receive_subsidy, 55);
        sViewsWithIds.put(R.id.tv_purchase, 56);
        sViewsWithIds.put(R.id.collar_purchase_layout, 57);
        sViewsWithIds.put(R.id.tv_immediately_Rob, 58);
        sViewsWithIds.put(R.id.Suspension_Subsidy_layout, 59);
        sViewsWithIds.put(R.id.tv_Suspension_Subsidy, 60);
        sViewsWithIds.put(R.id.include_Network, 61);
        sViewsWithIds.put(R.id.details_head_layout, 62);
        sViewsWithIds.put(R.id.Return_Layout, 63);
        sViewsWithIds.put(R.id.image_Return, 64);
        sViewsWithIds.put(R.id.tv_details_Title, 65);
        sViewsWithIds.put(R.id.Share_layout, 66);
        sViewsWithIds.put(R.id.img_share, 67);
        sViewsWithIds.put(R.id.commodity_Lowershelf_layout, 68);
        sViewsWithIds.put(R.id.Lowershelf_Return_layout, 69);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Takes a root view that is already inflated. The 70 is one slot for the root plus one for
     * each of the 69 mapped ids; a smaller count would leave no room for slot 69.
     */
    public ActivityCommodityDetailsOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The local field count of 0 passed on means no observable fields
     * are tracked, which is why onFieldChange can return false.
     */
    private ActivityCommodityDetailsOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 26 (Coupon_layout) and the next is slot 38 (Image_text_layout). Each cast must
        // match both the slot's view type and that parameter's position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[51]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[41]
            , (cn.landanor.mobile.views.fill.MyWebview) bindings[39]
            , (cn.landanor.mobile.views.ImageAdView) bindings[25]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[54]
            , (cn.landanor.mobile.views.fill.NetworkView) bindings[61]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root itself, a RelativeLayout, kept here rather than passed to the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then stores this binding on
        // root, so a later bind call on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once every view field is assigned, so a first rebind is
        // scheduled for a fully built object.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1; any nonzero value is enough, because hasPendingBindings tests only for
     * nonzero and executeBindings reads no single bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; it sits outside the synchronized block, so
        // only the flag write is guarded.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings: the field starts with all bits set,
     * and invalidateAll then sets 0x1. It becomes true again only on another invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored; any id and value, null included, is
     * reported as accepted with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields nothing is observed, so this returns false and never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions feed any view, so running bindings only clears the flags, and
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        // Locked on this, as in invalidateAll and hasPendingBindings, so reads and writes of the
        // flag from different threads don't interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
