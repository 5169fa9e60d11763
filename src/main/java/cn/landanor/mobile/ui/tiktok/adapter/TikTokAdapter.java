/*
 * Binds one product to a grid cell: the final price is written into the coupon view through
 * MiscellaneousUtils.Fontsize and made bold, the title, coupon, subsidy and like count are set as
 * text, and the product picture is loaded through ImageLoaderUtils.
 */
package cn.landanor.mobile.ui.tiktok.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TikTokAdapter extends BaseQuickAdapter<TikTokBean, BaseViewHolder> {

    public TikTokAdapter(int layoutResId, @Nullable List<TikTokBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TikTokBean item) {
        /**
         * 调整金额字体大小
         */
        TextView coupon = helper.getView(R.id.tv_coupon_Money);
        MiscellaneousUtils.Fontsize(mContext, item.getFinalprice(), coupon, 1);
        TextUtils.setTextBold(coupon);
        // The setters chain on the holder, and the amounts are wrapped in fixed unit text, so a
        // coupon money of 5 shows as 5元券 and a tkmoney of 3 shows as 补贴3元.
        helper.setText(R.id.tv_title_item, item.getItemshorttitle())
                .setText(R.id.tv_couponmoney_item, item.getCouponmoney() + "元券")
                .setText(R.id.tv_tkmoney_item, "补贴" + item.getTkmoney() + "元")
                .setText(R.id.tv_good_tittok, item.getDyVideoLikeCount());
        ImageView imageView = helper.getView(R.id.iv_tiktok_item);
        ImageLoaderUtils.getInstance(mContext).loaderImage(item.getItempic(), imageView);
    }
}
