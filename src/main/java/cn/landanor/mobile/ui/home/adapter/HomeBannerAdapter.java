/*
 * Binds each banner entry into a BaseQuickAdapter row. It uses Glide to load the entry's picture
 * URL into the row's iv_home_banner image, inside a row layout whose resource id the caller
 * supplies.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.BannerItemList;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeBannerAdapter extends BaseQuickAdapter<BannerItemList, BaseViewHolder> {

    public HomeBannerAdapter(int layoutResId, @Nullable List<BannerItemList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BannerItemList item) {

        //加载图片
        Glide.with(mContext).load(item.getPicUrl()).into((ImageView) helper.getView(R.id.iv_home_banner));

    }
}
