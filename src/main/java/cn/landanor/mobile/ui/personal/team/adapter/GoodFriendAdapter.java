/*
 * Binds a list of TeamUserInfo into item_good_friend rows that show a name, a registration time
 * and an optional tag. The list passed to the constructor is kept as it is, and addItems appends
 * into it. The caller's list therefore grows too and must accept addAll.
 */
package cn.landanor.mobile.ui.personal.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.TeamUserInfo;

import java.util.List;

/**
 * 团队适配器
 */
public class GoodFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TeamUserInfo> items;
    private Context context;

    public GoodFriendAdapter(Context mContext, List<TeamUserInfo> teamUserInfoList) {
        this.context = mContext;
        this.items = teamUserInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_good_friend, viewGroup, false);
        return new GoodFriendViewHolder(view);
    }

    public void addItems(List<TeamUserInfo> teamUserInfoList) {
        // Refreshes every row rather than only the appended range.
        this.items.addAll(teamUserInfoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof GoodFriendViewHolder) {
            GoodFriendViewHolder viewHolder = (GoodFriendViewHolder) recyclerViewholder;
            TeamUserInfo teamUserInfo = items.get(position);
            // A null entry is skipped, so its row keeps whatever a recycled holder last showed.
            if (teamUserInfo != null) {
                viewHolder.nameView.setText(teamUserInfo.getName());
                viewHolder.timeView.setText(teamUserInfo.getRegisteredTime());
                // A null or empty tag hides the view. Visibility is set both ways on every bind
                // because holders are reused across positions.
                if (teamUserInfo.getTag() != null && !teamUserInfo.getTag().isEmpty()) {
                    viewHolder.tagView.setVisibility(View.VISIBLE);
                    viewHolder.tagView.setText(teamUserInfo.getTag());
                } else {
                    viewHolder.tagView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no view lookups.
     */
    public class GoodFriendViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public TextView nameView, timeView, tagView;

        public GoodFriendViewHolder(View view) {
            super(view);
            itemView = view;
            nameView = (TextView) view.findViewById(R.id.tv_team_name);
            timeView = (TextView) view.findViewById(R.id.tv_team_Time);
            tagView = (TextView) view.findViewById(R.id.img_aid);
        }
    }
}
