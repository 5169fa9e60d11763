/*
 * Shows a horizontal daily sign-in progress strip, one row per day entry in the list passed to the
 * constructor. Each row has a status icon, gold and date texts, and a connecting line on each
 * side. Status "1" marks a day as checked. The lines at the outer ends of the strip are hidden so
 * that it starts and ends at a dot.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.GoldDateInfoList;

import io.reactivex.annotations.NonNull;

import java.util.List;

//每日签到 进度
public class ProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GoldDateInfoList> goldDateInfoListList;

    public ProgressAdapter(Context mContext, List<GoldDateInfoList> goldDateInfoListList) {
        this.mContext = mContext;
        this.goldDateInfoListList = goldDateInfoListList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_sign_progress, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            GoldDateInfoList goldDateInfoList = goldDateInfoListList.get(position);
            if (goldDateInfoList!=null){
                // Status exactly "1" shows the checked-in icon and a fully opaque right line
                // (alpha 0xFF); the left line keeps its layout color. Any other status shows the
                // plain icon, with both lines at alpha 0x80, about half opaque.
                if (goldDateInfoList.getStatus()!=null && !goldDateInfoList.getStatus().isEmpty() && goldDateInfoList.getStatus().equals("1")){
                    itemHolder.img_Pictures.setImageResource(R.mipmap.sign_page_check_in);
                    itemHolder.tv_wire_Right.setBackgroundColor(0xFFFF5504);
                }else {
                    itemHolder.img_Pictures.setImageResource(R.mipmap.sign_page_check);
                    itemHolder.tv_wire_left.setBackgroundColor(0x80FF5504);
                    itemHolder.tv_wire_Right.setBackgroundColor(0x80FF5504);
                }
                // Texts are set only when non-empty, so an empty value leaves the view's current
                // text.
                if (!goldDateInfoList.getGold().isEmpty()) itemHolder.tv_gold.setText(goldDateInfoList.getGold());
                if (!goldDateInfoList.getDataTime().isEmpty()) itemHolder.tv_dataTime.setText(goldDateInfoList.getDataTime());
            }

            // The first row hides its left line and the last row hides its right line. Because of
            // the else-if, a list with a single entry hides only its left line.
            if (position==0) { itemHolder.tv_wire_left.setVisibility(View.INVISIBLE);
            }else if (position+1 == getItemCount() ){ itemHolder.tv_wire_Right.setVisibility(View.INVISIBLE);}
        }
    }

    @Override
    public int getItemCount() {
        return goldDateInfoListList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView img_Pictures; //点的图片 两张可以切换
        public TextView tv_gold;//积分
        public TextView tv_dataTime;//时间
        public View tv_wire_left; //左边线
        public View tv_wire_Right; //右边线

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            img_Pictures = (ImageView) mView.findViewById(R.id.img_Pictures);
            tv_gold = (TextView) mView.findViewById(R.id.tv_gold);
            tv_dataTime = (TextView) mView.findViewById(R.id.tv_dataTime);
            tv_wire_left = mView.findViewById(R.id.tv_wire_left);
            tv_wire_Right = mView.findViewById(R.id.tv_wire_Right);
        }
    }
}
