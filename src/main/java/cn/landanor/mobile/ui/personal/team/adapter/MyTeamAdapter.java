/*
 * Binds NicknameSearch rows into item_my_team as a ranked list. The first three rows get a medal
 * image and the rest get a number, followed by a name, an optional tag and a value column. The
 * constructor keeps the given list, and addItems appends into it, so each loaded page grows the
 * same list. Rank depends only on position, so rows are ranked in the order they arrive.
 */
package cn.landanor.mobile.ui.personal.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.NicknameSearch;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import java.util.List;

/**
 * 团队适配器
 */
public class MyTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NicknameSearch> items;
    private Context context;

    public MyTeamAdapter(Context mContext, List<NicknameSearch> nicknameSearches) {
        this.context = mContext;
        this.items = nicknameSearches;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_team, viewGroup, false);
        return new MyTeamViewHolder(view);
    }

    public void addItems(List<NicknameSearch> nicknameSearches) {
        this.items.addAll(nicknameSearches);
        // Redraws all rows, which also keeps the ranks in step after an append.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        if (recyclerViewholder instanceof MyTeamViewHolder) {
            MyTeamViewHolder viewHolder = (MyTeamViewHolder) recyclerViewholder;
            NicknameSearch nicknameSearch = items.get(position);
            // A null entry is skipped, and its row keeps a recycled holder's contents.
            if (items.get(position) != null) {
                // Each branch sets the visibility of both rank views, because a recycled holder
                // may still carry the other state from an earlier position.
                if (position == 0) {
                    viewHolder.rankImage.setImageResource(R.mipmap.team_page_no1);
                    viewHolder.rankView.setVisibility(View.GONE);
                    viewHolder.rankImage.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    viewHolder.rankImage.setImageResource(R.mipmap.team_page_no2);
                    viewHolder.rankView.setVisibility(View.GONE);
                    viewHolder.rankImage.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    viewHolder.rankImage.setImageResource(R.mipmap.team_page_no3);
                    viewHolder.rankView.setVisibility(View.GONE);
                    viewHolder.rankImage.setVisibility(View.VISIBLE);
                } else {
                    // Positions count from 0, so the fourth row (position 3) shows "4".
                    // Concatenating with the empty string turns the int into text.
                    viewHolder.rankView.setText("" + (position + 1));
                    viewHolder.rankView.setVisibility(View.VISIBLE);
                    viewHolder.rankImage.setVisibility(View.GONE);
                }
                viewHolder.nameView.setText(nicknameSearch.getName());
                // A null or empty tag hides the tag view.
                if (nicknameSearch.getTag() != null && !nicknameSearch.getTag().isEmpty()) {
                    viewHolder.tagView.setVisibility(View.VISIBLE);
                    viewHolder.tagView.setText(nicknameSearch.getTag());
                } else {
                    viewHolder.tagView.setVisibility(View.GONE);
                }
                // A non-empty status takes precedence over money and is shown as plain text at
                // size 15. For example, a row with both fields set shows only the status.
                if (nicknameSearch.getStatus() != null && !nicknameSearch.getStatus().isEmpty()) {
                    // a recycled holder may have hidden this view
                    viewHolder.moneyView.setVisibility(View.VISIBLE);
                    viewHolder.moneyView.setText(nicknameSearch.getStatus());
                    viewHolder.moneyView.setTextSize(15);
                } else if (nicknameSearch.getMoney() != null) {
                    if (!nicknameSearch.getMoney().isEmpty()) {
                        viewHolder.moneyView.setVisibility(View.VISIBLE);
                        // A non-empty money string is drawn through MiscellaneousUtils.Fontsize
                        // with a final argument of 1, not through plain setText.
                        MiscellaneousUtils.Fontsize(context, nicknameSearch.getMoney(), viewHolder.moneyView, 1);
                    } else {
                        viewHolder.moneyView.setVisibility(View.GONE);
                    }
                } else {
                    // With no status and a null money value, the value column is hidden.
                    viewHolder.moneyView.setVisibility(View.GONE);
                }
            }
        }
    }

    public class MyTeamViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public TextView nameView, rankView, tagView, moneyView;
        public ImageView rankImage;

        /**
         * Looks up the five views once per inflated row.
         */
        public MyTeamViewHolder(View view) {
            super(view);
            itemView = view;
            nameView = (TextView) view.findViewById(R.id.tv_name);
            rankView = (TextView) view.findViewById(R.id.tv_type);
            moneyView = (TextView) view.findViewById(R.id.tv_team_gxsr);
            rankImage = (ImageView) view.findViewById(R.id.img_top_three);
            tagView = (TextView) view.findViewById(R.id.img_aid);
        }
    }
}
