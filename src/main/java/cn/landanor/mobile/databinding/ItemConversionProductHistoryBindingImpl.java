/*
 * Fills an exchange-history item from an ExchangeGoodsModel. mapBindings locates the views once,
 * in a ten-slot array. setExchangeGoodsModel or invalidateAll then set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the model's
 * getters, builds the derived strings and visibility, and writes them to the views. Bit 0x1 marks
 * a model change and bit 0x2 a full invalidation, and every flag update happens while synchronized
 * on the binding itself, so updates and the snapshot never interleave.
 */
package cn.landanor.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.utils.img.ImageBindingAdapter;

public class ItemConversionProductHistoryBindingImpl extends ItemConversionProductHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only these two views have ids but no expressions; the bound views occupy slots 0 to 7,
        // so these take 8 and 9.
        sViewsWithIds.put(R.id.item_tv_orderIdCopy, 8);
        sViewsWithIds.put(R.id.item_ll_redBag, 9);
    }
    // views
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemConversionProductHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: eight bound views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemConversionProductHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings read to locate each bound view.
        this.exchangeLayout.setTag(null);
        this.itemIv.setTag(null);
        this.itemLlOrder.setTag(null);
        this.itemTvOrderId.setTag(null);
        this.itemTvStatus.setTag(null);
        this.itemTvTitle.setTag(null);
        // Two bound TextViews with no id get private fields instead of public ones: slot 5 shows
        // the invalid-time text and slot 6 the money text.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass reads the model even though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from the model bit 0x1 so that both
                // pass the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 1 is the one setExchangeGoodsModel reports through notifyPropertyChanged;
        // any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setExchangeGoodsModel((ExchangeGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeGoodsModel(@Nullable ExchangeGoodsModel exchangeGoodsModel) {
        this.exchangeGoodsModel = exchangeGoodsModel;
        synchronized(this) {
            // ORs in the model bit so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 1 changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so a setter call during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exchangeGoodsModelMoneyMboundView6AndroidStringConversionProductHistoryRedBag = null;
        String exchangeGoodsModelStatusName = null;
        boolean exchangeGoodsModelStatusUsed = false;
        String exchangeGoodsModelGoodsTitle = null;
        // Reads the field once, so every getter below uses the same model even if the setter
        // replaces it mid-pass.
        ExchangeGoodsModel exchangeGoodsModel = this.exchangeGoodsModel;
        String exchangeGoodsModelOrderNumberItemTvOrderIdAndroidStringConversionProductHistoryOrderId = null;
        String exchangeGoodsModelInvalidTimeFormat = null;
        String exchangeGoodsModelMoney = null;
        String exchangeGoodsModelGoodsPictureUrl = null;
        String exchangeGoodsModelOrderNumber = null;
        int exchangeGoodsModelStatusUsedViewVISIBLEViewGONE = 0;

        // Runs when either bit is set. The money text is the model's money followed by the
        // ConversionProductHistoryRedBag string. The order text is the
        // ConversionProductHistoryOrderId string followed by the order number, with both strings
        // looked up from the views' resources.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every value keeps its default: null texts and statusUsed
                // false.
                if (exchangeGoodsModel != null) {
                    // read exchangeGoodsModel.invalidTimeFormat
                    exchangeGoodsModelInvalidTimeFormat = exchangeGoodsModel.getInvalidTimeFormat();
                    // read exchangeGoodsModel.money
                    exchangeGoodsModelMoney = exchangeGoodsModel.getMoney();
                    // read exchangeGoodsModel.statusName
                    exchangeGoodsModelStatusName = exchangeGoodsModel.getStatusName();
                    // read exchangeGoodsModel.goodsTitle
                    exchangeGoodsModelGoodsTitle = exchangeGoodsModel.getGoodsTitle();
                    // read exchangeGoodsModel.goodsPictureUrl
                    exchangeGoodsModelGoodsPictureUrl = exchangeGoodsModel.getGoodsPictureUrl();
                    // read exchangeGoodsModel.orderNumber
                    exchangeGoodsModelOrderNumber = exchangeGoodsModel.getOrderNumber();
                    // read exchangeGoodsModel.statusUsed
                    exchangeGoodsModelStatusUsed = exchangeGoodsModel.isStatusUsed();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(exchangeGoodsModelStatusUsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (exchangeGoodsModel.money) + (@string/ConversionProductHistoryRedBag)
                exchangeGoodsModelMoneyMboundView6AndroidStringConversionProductHistoryRedBag = (exchangeGoodsModelMoney) + ((mboundView6.getResources().getString(R.string.ConversionProductHistoryRedBag)));
                // read (@string/ConversionProductHistoryOrderId) + (exchangeGoodsModel.orderNumber)
                exchangeGoodsModelOrderNumberItemTvOrderIdAndroidStringConversionProductHistoryOrderId = ((itemTvOrderId.getResources().getString(R.string.ConversionProductHistoryOrderId))) + (exchangeGoodsModelOrderNumber);

                // read exchangeGoodsModel.statusUsed ? View.VISIBLE : View.GONE
                exchangeGoodsModelStatusUsedViewVISIBLEViewGONE = ((exchangeGoodsModelStatusUsed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the picture URL, possibly null, to ImageBindingAdapter.imageUrl for itemIv.
            ImageBindingAdapter.imageUrl(this.itemIv, exchangeGoodsModelGoodsPictureUrl);
            // statusUsed true shows the order row with View.VISIBLE; false, including a null
            // model, removes it from layout with View.GONE.
            this.itemLlOrder.setVisibility(((int) (exchangeGoodsModelStatusUsedViewVISIBLEViewGONE)));
            TextViewBindingAdapter.setText(this.itemTvOrderId, exchangeGoodsModelOrderNumberItemTvOrderIdAndroidStringConversionProductHistoryOrderId);
            TextViewBindingAdapter.setText(this.itemTvStatus, exchangeGoodsModelStatusName);
            TextViewBindingAdapter.setText(this.itemTvTitle, exchangeGoodsModelGoodsTitle);
            TextViewBindingAdapter.setText(this.mboundView5, exchangeGoodsModelInvalidTimeFormat);
            TextViewBindingAdapter.setText(this.mboundView6, exchangeGoodsModelMoneyMboundView6AndroidStringConversionProductHistoryRedBag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
