/*
 * Shows a ranking list in one of two row layouts, chosen for the whole list rather than for each
 * row. The constructor flag picks the layout: false gives the podium-style TopThreeViewHolder for
 * every row, and true gives the plain RankingViewHolder. onCreateViewHolder inflates by the type
 * from getItemViewType. onBindViewHolder then tells the holders apart by class and fills each row
 * from the RankingInfoList entry at its position.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.RankingInfoList;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 排行
 */
public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RankingInfoList> rankingList;
    public static final int TYPE_TOP_THREE = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * This flag decides the layout of every row, as read in getItemViewType.
     */
    private boolean distinction = true;

    public RankingAdapter(Context mContext, List<RankingInfoList> rankingInfoListList,boolean Distinction) {
        this.context = mContext;
        this.rankingList = rankingInfoListList;
        this.distinction = Distinction;
    }

    @Override
    public int getItemCount() {
        return rankingList.size();
    }

    //区分布局
    @Override
    public int getItemViewType(int position) {
        // The position is not consulted, so all rows share one type. A null list or a false flag
        // yields the top-three layout, and a true flag yields the plain layout.
        if (rankingList == null || !distinction) {
            return TYPE_TOP_THREE;
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP_THREE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ranking_top_three, parent, false);
            return new TopThreeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ranking, parent, false);
            return new RankingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof RankingViewHolder) {
            final RankingViewHolder holder = (RankingViewHolder) recyclerViewholder;
            // A null entry leaves the recycled row showing whatever it last displayed.
            final RankingInfoList rankingInfoList = rankingList.get(position);
            if (rankingInfoList != null) {
                holder.positionText.setText(rankingInfoList.getRanking());
                ImageLoaderUtils.getInstance(context).loaderImage(rankingInfoList.getUserImgUrl(), holder.avatarImage);
                holder.nameText.setText(rankingInfoList.getUserName());
                holder.amountText.setText(rankingInfoList.getNumber());
                holder.placeText.setText(rankingInfoList.getCompany());
            }
        } else if (recyclerViewholder instanceof TopThreeViewHolder) {
            final TopThreeViewHolder holder = (TopThreeViewHolder) recyclerViewholder;

            final RankingInfoList rankingInfoList = rankingList.get(position);
            // The cast requires the avatar to sit inside a LinearLayout. The same params object is
            // resized below and set back on the avatar after the image load.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.firstAvatar.getLayoutParams();

            // Positions 0, 1 and 2 get the first, second and third place backgrounds with avatars
            // shrinking from 60 to 50 to 47 dp. A top-three row bound at position 3 or later
            // changes none of these, so it keeps the styling from its previous binding.
            if (position == 0) {
                holder.firstLayout.setBackgroundResource(R.mipmap.img_ranking_first);
                holder.firstLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 17), 0, 0);
                holder.firstCompanyText.setBackgroundResource(R.drawable.bg_50_ef933e);
                layoutParams.height = MiscellaneousUtils.dip2px(context, 60);
                layoutParams.width = MiscellaneousUtils.dip2px(context, 60);
            } else if (position == 1) {
                holder.firstLayout.setBackgroundResource(R.mipmap.img_ranking_second);
                holder.firstLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 15), 0, 0);
                holder.firstCompanyText.setBackgroundResource(R.drawable.bg_50_a19fad);
                layoutParams.height = MiscellaneousUtils.dip2px(context, 50);
                layoutParams.width = MiscellaneousUtils.dip2px(context, 50);
            } else if (position == 2) {
                holder.firstLayout.setBackgroundResource(R.mipmap.img_ranking_third);
                holder.firstLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 14), 0, 0);
                holder.firstCompanyText.setBackgroundResource(R.drawable.bg_50_d4b0a3);
                layoutParams.height = MiscellaneousUtils.dip2px(context, 47);
                layoutParams.width = MiscellaneousUtils.dip2px(context, 47);
            }

            ImageLoaderUtils.getInstance(context).loaderImage(rankingInfoList.getUserImgUrl(), holder.firstAvatar);
            // Setting the params back on the view is what applies the new avatar size.
            holder.firstAvatar.setLayoutParams(layoutParams);
            holder.firstNameText.setText(rankingInfoList.getUserName());
            // Number and company are joined with no separator into one label.
            holder.firstCompanyText.setText(rankingInfoList.getNumber() + rankingInfoList.getCompany());
        }
    }


    /**
     * This is the plain row, showing rank, avatar, name, amount and company for one entry.
     */
    public class RankingViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public TextView positionText;
        public CircleImageView avatarImage;
        public TextView nameText;
        public TextView amountText;
        public TextView placeText;

        public RankingViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.positionText = rootView.findViewById(R.id.tv_Position);
            this.avatarImage = rootView.findViewById(R.id.img_Pictures);
            this.nameText = rootView.findViewById(R.id.tv_name);
            this.amountText = rootView.findViewById(R.id.tv_Amount);
            this.placeText = rootView.findViewById(R.id.tv_place);
        }
    }

    /**
     * This is the podium row, and its avatar size and background are set per position at bind
     * time.
     */
    public class TopThreeViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public LinearLayout firstLayout;
        public CircleImageView firstAvatar;
        public TextView firstNameText;
        public TextView firstCompanyText;

        public TopThreeViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.firstLayout = rootView.findViewById(R.id.first_layout);
            this.firstAvatar = rootView.findViewById(R.id.img_first);
            this.firstNameText = rootView.findViewById(R.id.tv_first_name);
            this.firstCompanyText = rootView.findViewById(R.id.tv_first_company);
        }

    }

}
