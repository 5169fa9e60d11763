/*
 * Lists hot search keywords as tappable text; tapping one opens ProductListActivity with that
 * keyword in the searchContent extra. The list from the constructor or setData is used as is and
 * must be non-null, since getItemCount reads its size directly.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.search.HotKey;
import cn.landanor.mobile.ui.home.ProductListActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HotKey> hotKeys;

    public SearchAdapter(Context context, List<HotKey> searchHistoryList) {
        this.context = context;
        hotKeys = searchHistoryList;
    }

    /**
     * Replaces the list reference and redraws every row; no diffing is done.
     */
    public void setData(List<HotKey> list) {
        hotKeys = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hotKeys.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int i) {
        // Only ItemViewHolder is ever created, so this cast holds for every row.
        ItemViewHolder viewHolder = (ItemViewHolder) recyclerViewholder;

        HotKey hotKey = hotKeys.get(i);
        viewHolder.getPopularText().setText(hotKey.getKeyword());

        // The listener captures this bind's HotKey, so after a rebind the tap follows the new
        // keyword.
        viewHolder.getPopularText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductListActivity.class);
                intent.putExtra("searchContent", hotKey.getKeyword());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_search, viewGroup, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private TextView popularText;

        public ItemViewHolder(View view) {
            super(view);
            rootView = view;
            popularText = (TextView) view.findViewById(R.id.tv_Popular);
        }

        public TextView getPopularText() {
            return popularText;
        }
    }
}
