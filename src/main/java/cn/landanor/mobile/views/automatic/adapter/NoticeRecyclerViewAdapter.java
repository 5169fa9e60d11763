/*
 * Binds purchase notices to an endlessly repeating list. Each row shows the user's avatar, name
 * and message, with the message's last four characters in red. With more than two items,
 * getItemCount reports Integer.MAX_VALUE. getItem and getItemViewType then fold any position back
 * into the data range with modulo, so the rows cycle.
 */
package cn.landanor.mobile.views.automatic.adapter;

import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.UserPurchase;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 首页第一消息佣金收益
 */
public class NoticeRecyclerViewAdapter extends BaseQuickAdapter<UserPurchase, BaseViewHolder> {

    public NoticeRecyclerViewAdapter(@Nullable List<UserPurchase> data) {
        super(R.layout.item_automatic,data);
    }



    @Override
    protected void convert(final BaseViewHolder helper, UserPurchase item) {
        CircleImageView mHeadImg = helper.getView(R.id.img_pyq_picture);
        ImageLoaderUtils.getInstance(mContext).loaderImage(item.getUserImgUrl(),mHeadImg);
        helper.setText(R.id.tv_name,item.getUserName());
        SpannableString spannableString = new SpannableString(item.getMsg());
        // The message must have at least four characters. For example, a 10-character message
        // colours indices 6 to 9.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D3A")),item.getMsg().length()-4,item.getMsg().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_content,spannableString);
    }

    @Nullable
    @Override
    public UserPurchase getItem(int position) {
        // Maps the virtual position onto the data: with 3 items, position 7 returns item 1. The
        // data must be non-empty here.
        position = position % getData().size();
        return getData().get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int numberOfItems = getHeaderLayoutCount() + getData().size() ;
        // Header rows are included in the modulo base, and the fallback to 1 keeps an empty
        // adapter from taking a modulo by zero.
        position = position % (numberOfItems>0?numberOfItems:1);
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One or two items are shown once, without looping.
        if (getData().size()>2){
            return Integer.MAX_VALUE;
        }else {
            return getData().size();
        }

    }
}
