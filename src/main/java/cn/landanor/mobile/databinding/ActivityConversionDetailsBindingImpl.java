/*
 * Supplies the concrete binding for the conversion details screen. A static table assigns 21 view
 * ids to slots 1 to 21, mapBindings fills a 22-slot array from the inflated tree, and the private
 * constructor passes each slot to the parent in that class's parameter order. There are no
 * variables or observable fields, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings just clears it.
 */
package cn.landanor.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.R;

public class ActivityConversionDetailsBindingImpl extends ActivityConversionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout is resolved as a nested binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_Commodoty_Title, 3);
        sViewsWithIds.put(R.id.tv_original_price, 4);
        sViewsWithIds.put(R.id.tv_limit_purchase, 5);
        // Example trace: tv_Price goes to slot 6, which the constructor below passes as the
        // eighteenth argument, the parent's tvPrice parameter.
        sViewsWithIds.put(R.id.tv_Price, 6);
        sViewsWithIds.put(R.id.tv_why_Subsidy, 7);
        sViewsWithIds.put(R.id.imageAdView, 8);
        sViewsWithIds.put(R.id.img_commodity_chart, 9);
        sViewsWithIds.put(R.id.tv_shopName, 10);
        sViewsWithIds.put(R.id.img_platform, 11);
        sViewsWithIds.put(R.id.tv_describe, 12);
        sViewsWithIds.put(R.id.tv_seller_service, 13);
        sViewsWithIds.put(R.id.tv_logistics_service, 14);
        sViewsWithIds.put(R.id.Image_text_layout, 15);
        sViewsWithIds.put(R.id.forum_context, 16);
        sViewsWithIds.put(R.id.tv_Exchange_Purchase, 17);
        sViewsWithIds.put(R.id.details_head_layout, 18);
        sViewsWithIds.put(R.id.Return_Layout, 19);
        sViewsWithIds.put(R.id.image_Return, 20);
        sViewsWithIds.put(R.id.tv_details_Title, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityConversionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers the root in slot 0 plus the 21 ids above, so the count must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityConversionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters rather than slot numbers, starting with
        // slot 15 (Image_text_layout), then 19 (Return_Layout) and 2 (banner).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (cn.landanor.mobile.views.fill.MyWebview) bindings[16]
            , (cn.landanor.mobile.views.ImageAdView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The root here is a FrameLayout at slot 0; it is kept locally and not exposed through the
        // parent's fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings is true until the first
        // executeBindings.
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
        // This layout has no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that execution does here, since no expression feeds any
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
