/*
 * Fills the invitation ranking list through BaseQuickAdapter, which inflates item_invitation_sort
 * and calls convert for each row with its RankModel. Row striping, the medal image and the rank
 * number all come from the holder's layout position, not from the model.
 */
package cn.landanor.mobile.ui.personal.invitation.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.InvivationRankModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvivationRankAdapter extends BaseQuickAdapter<InvivationRankModel.RankModel, BaseViewHolder> {

    public InvivationRankAdapter(@Nullable List<InvivationRankModel.RankModel> data) {
        super(R.layout.item_invitation_sort, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InvivationRankModel.RankModel item) {
        // Even layout positions (0, 2, 4) use color_FF8F1B_50 and odd ones use color_FF8F1B_70, so
        // neighbouring rows alternate.
        if (helper.getLayoutPosition() % 2 == 0) {//单数行
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF8F1B_50));
        }else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF8F1B_70));//双数行
        }
        // Positions 0 to 2 show medal images 1 to 3. From position 3 on, the image is hidden and
        // the text shows position + 1, so position 3 prints "4".
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.iv_icon_level).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_icon_level, R.mipmap.icon_invite_page_list_1);
        }else if (helper.getLayoutPosition() == 1){
            helper.getView(R.id.iv_icon_level).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_icon_level, R.mipmap.icon_invite_page_list_2);
        }else if (helper.getLayoutPosition() == 2){
            helper.getView(R.id.iv_icon_level).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.iv_icon_level, R.mipmap.icon_invite_page_list_3);
        }else{
            helper.getView(R.id.iv_icon_level).setVisibility(View.GONE);
            helper.setText(R.id.tv_icon_level,helper.getLayoutPosition()+1 +"");
        }
        helper.setText(R.id.tv_name_user, item.userName)
                .setText(R.id.tv_money_user, item.money);
        // Glide ties the avatar request to mContext's lifecycle and loads it into the row's
        // ImageView.
        Glide.with(mContext).load(item.userImgUrl).into((ImageView) helper.getView(R.id.iv_icon_user));
    }
}
