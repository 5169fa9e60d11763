/*
 * Binds a sharing-record row (masked name, text and round avatar) and presents its list as an
 * endless loop for an auto-scrolling list. The item count is reported as Integer.MAX_VALUE, and
 * both getItem and getItemViewType fold any adapter position back onto the real data by remainder,
 * so scrolling forward never reaches an end.
 */
package cn.landanor.mobile.ui.belribex.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBagSharingModel;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AutoScrollRvAdapter extends BaseQuickAdapter<RedBagSharingModel, BaseViewHolder> {

    public AutoScrollRvAdapter(@Nullable List<RedBagSharingModel> data) {
        super(R.layout.item_rv_redbag_auto_scroll, data);
    }

    @Override
    public int getItemViewType(int position) {
        // The divisor includes header rows, and it falls back to 1 when there are no rows so the
        // remainder never divides by zero.
        int count = getHeaderLayoutCount() + getData().size();
        return super.getItemViewType(position % (count <= 0 ? 1 : count));
    }

    @Override
    public void convert(BaseViewHolder helper, RedBagSharingModel item) {
        if (item == null) {
            return;
        }
        String nick = item.getName();
        // Keeps the first and last characters: "abcd" shows "a***d", a one-character name "a"
        // shows "a****", and a null or empty name shows "*****".
        helper.setText(R.id.tvName, !TextUtils.isEmpty(nick) ? nick.length() > 1 ? nick.substring(0, 1) + "***"
                + nick.substring(nick.length() - 1) : nick.substring(0, 1) + "****" : "*****");
        helper.setText(R.id.tvText, item.getText());

        CircleImageView ivHead = helper.getView(R.id.civImage);
        ImageLoaderUtils.getInstance(mContext).loaderImage(item.getImage(), ivHead);
    }

    /**
     * 获取item
     *
     * @param position 位置
     * @return mData.get(位置)
     */
    @Nullable
    @Override
    public RedBagSharingModel getItem(int position) {
        // Empty data returns null here instead of dividing by zero below.
        if (getData().isEmpty()) {
            return null;
        }
        // With 3 items, position 7 maps to index 1, so the same records repeat in order.
        position = position % getData().size();
        return getData().get(position);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
