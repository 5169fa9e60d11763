/*
 * Binds one exchangeable-goods card: picture, title, bold price after exchange, the red-packet
 * amount it costs and the mall price prefixed with the shop type. It is built without data, so
 * items arrive through the base adapter's data methods.
 */
package cn.landanor.mobile.ui.belribex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConversionProductAdapter extends BaseQuickAdapter<ExchangeGoodsModel, BaseViewHolder> {

    public ConversionProductAdapter() {
        super(R.layout.item_conversion_product);
    }

    @Override
    public void convert(BaseViewHolder helper, ExchangeGoodsModel item) {

        ImageView ivItem = helper.getView(R.id.item_iv);
        ImageLoaderUtils.getInstance(mContext).loaderImage(item.getGoodsPictureUrl(), ivItem);

        TextView tvAfterExchangePrice = helper.getView(R.id.item_tv_afterExchangePrice);
        TextUtils.setTextBold(tvAfterExchangePrice);
        tvAfterExchangePrice.setText(item.getAfterExchangePrice());

        helper.setText(R.id.item_tv_title, item.getGoodsTitle());
        // An exchange price of 5 shows "5元红包"; the mall line joins shop type, "¥ " and the item
        // price in that order.
        helper.setText(R.id.item_tv_exchangePrice, item.getExchangePrice() + "元红包");
        helper.setText(R.id.item_tv_mall_price, item.getShopType() + "¥ " + item.getItemprice());
    }
}
