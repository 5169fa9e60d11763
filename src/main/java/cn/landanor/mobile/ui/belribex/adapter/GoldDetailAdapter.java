/*
 * Lists gold-income records, each row showing source, gold amount and creation time. The adapter
 * keeps the caller's list object itself, so appendData adds each new page to that same list and
 * then refreshes every row. There is one view type, and its holder looks up its three text views
 * once when created.
 */
package cn.landanor.mobile.ui.belribex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.GoldDateInfoList;

import java.util.List;

public class GoldDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoldDateInfoList> dataList;

    /**
     * The list is stored as given, not copied; it must be non-null and modifiable because
     * getItemCount reads it and appendData adds to it.
     */
    public GoldDetailAdapter(Context mContext, List<GoldDateInfoList> goldDateInfoListList) {
        this.context = mContext;
        this.dataList = goldDateInfoListList;
    }

    /**
     * 刷新数据
     *
     * @param goldDetailData 数据集合
     */
    public void appendData(List<GoldDateInfoList> goldDetailData) {
        dataList.addAll(goldDetailData);
        // Redraws all rows rather than only the appended range.
        notifyDataSetChanged();

    }

    /**
     * 获取条目长度
     *
     * @return 长度
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The check passes for the holders built by onCreateViewHolder below, which is the only
        // kind this adapter creates.
        if (holder instanceof DetailViewHolder) {
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            GoldDateInfoList meRedPacket = dataList.get(position);
            // A null record sets no text, so a recycled row keeps the text of its previous record.
            if (meRedPacket != null) {
                detailViewHolder.sourceView.setText(meRedPacket.getSource());
                detailViewHolder.goldView.setText(meRedPacket.getGold());
                detailViewHolder.timeView.setText(meRedPacket.getCreateTime());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_redbag_profit, viewGroup, false);

        return new DetailViewHolder(view);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView sourceView;
        public TextView goldView;
        public TextView timeView;

        public DetailViewHolder(View view) {
            super(view);

            sourceView = view.findViewById(R.id.tv_redTitle);
            goldView = view.findViewById(R.id.tv_redMoney);
            timeView = view.findViewById(R.id.tv_effectiveTime);
        }
    }
}
