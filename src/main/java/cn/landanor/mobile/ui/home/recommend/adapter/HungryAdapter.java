/*
 * Renders a fixed row of five order slots, marking how many orders the Takeout count has reached
 * and turning the last slot into a reward entry. onBindViewHolder reads the same Takeout for every
 * slot. The count decides the check icons and the connector wire colours, and the reward status
 * decides the last slot's label. A tap on the last slot goes to the listener set through
 * setListener, but only while the reward is unclaimed and the count has reached five.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.Takeout;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

/**
 * 饿了么的
 */
public class HungryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Takeout takeout;

    public HungryAdapter(Context mContext, Takeout takeout) {
        this.context = mContext;
        this.takeout = takeout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hungry, parent, false);
        return new HungryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof HungryViewHolder) {
            final HungryViewHolder holder = (HungryViewHolder) recyclerViewholder;

            // The first slot has no left neighbour and the last has none on the right, so those
            // outer wires are hidden.
            if (position == 0) {
                holder.leftWire.setVisibility(View.INVISIBLE);
            } else if (position == getItemCount() - 1) {
                holder.rightWire.setVisibility(View.INVISIBLE);
            }

            // The label is one-based, so position 0 reads as order 1.
            holder.timeText.setText("第" + (position + 1) + "单");

            // A slot is checked once the count covers it. With count 3, positions 0 to 2 get the
            // check image and positions 3 and 4 get the empty circle.
            if (takeout.getCount() >= (position + 1)) {
                holder.checkIcon.setImageResource(R.mipmap.img_waimei_check);
            } else
                holder.checkIcon.setImageResource(R.mipmap.img_waimei_circular);

            // Wires are coloured only once at least two orders exist. With count 3, position 0
            // colours its right wire and position 1 (2 < 3) colours both. Position 2 (3 equals the
            // count) colours only its left wire. Positions 3 and 4 fall to the last branch and get
            // the paler right wire.
            if (takeout.getCount() > 1) {
                if (position == 0)
                    holder.rightWire.setBackgroundColor(0xff0098FF);
                else if (takeout.getCount() == 5 && position == getItemCount() - 1)
                    holder.leftWire.setBackgroundColor(0xff0098FF);
                else if (position + 1 < takeout.getCount()) {
                    holder.leftWire.setBackgroundColor(0xff0098FF);
                    holder.rightWire.setBackgroundColor(0xff0098FF);
                } else if (takeout.getCount() >= (position + 1)) {
                    holder.leftWire.setBackgroundColor(0xff0098FF);
                } else
                    holder.rightWire.setBackgroundColor(0xffCCEAFF);
            }

            // The last slot swaps its check icon for the reward image. Its label changes to the
            // claim or claimed style only when the count is at least five; otherwise it keeps the
            // order label set above.
            if (position == getItemCount() - 1) {
                holder.checkIcon.setVisibility(View.GONE);
                holder.rewardImage.setVisibility(View.VISIBLE);

                if (takeout.getCount() >= 5) {
                    // Reward status 0 shows the filled claim button, and any other value shows the
                    // pale claimed style.
                    if (takeout.getRewardStatus() == 0) {
                        holder.timeText.setText("领红包");
                        holder.timeText.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.timeText.setPadding(MiscellaneousUtils.dip2px(context, 5), 0, MiscellaneousUtils.dip2px(context, 5), 0);
                        holder.timeText.setBackgroundResource(R.drawable.bg_50_0098ff);
                    } else {
                        holder.timeText.setText("已领取");
                        holder.timeText.setTextColor(Color.parseColor("#0098ff"));
                        holder.timeText.setBackgroundResource(R.drawable.bg_50_cceaff);
                        holder.timeText.setPadding(MiscellaneousUtils.dip2px(context, 5), 0, MiscellaneousUtils.dip2px(context, 5), 0);
                    }
                }

                // The reward image comes from the Takeout on every bind of the last slot, whatever
                // the count.
                ImageLoaderUtils.getInstance(context).loaderImage(takeout.getRewardImg(), holder.rewardImage);
                holder.rewardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are dropped first. The reward status and count are
                        // then read again from the Takeout at tap time, so changes made after
                        // binding are respected.
                        if (MiscellaneousUtils.isFastDoubleClick())
                            return;
                        //领取红包
                        if (position == getItemCount() - 1 && listener != null && takeout.getRewardStatus() == 0 && takeout.getCount() >= 5) {
                            listener.onItemClick();
                        }
                    }
                });

            } else {
                // The other slots restore the check icon and hide the reward image, because a
                // recycled holder may have shown the reward layout.
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.rewardImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There are always five slots, whatever the count, and this number also decides which
        // position is the last, reward slot.
        return 5;
    }

    public class HungryViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private LinearLayout rewardLayout;
        private View leftWire;
        private ImageView checkIcon;
        private ImageView rewardImage;
        private View rightWire;
        private TextView timeText;

        public HungryViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.rewardLayout = rootView.findViewById(R.id.ll_Get);
            this.leftWire = rootView.findViewById(R.id.tv_wire_left);
            this.checkIcon = rootView.findViewById(R.id.img_Pictures);
            this.rewardImage = rootView.findViewById(R.id.img_Pictures1);
            this.rightWire = rootView.findViewById(R.id.tv_wire_Right);
            this.timeText = rootView.findViewById(R.id.tv_dataTime);
        }

    }


    public interface OnclickItem {
        void onItemClick();
    }

    /**
     * This stays null until setListener is called, and until then a tap on the reward does
     * nothing.
     */
    private OnclickItem listener;

    public void setListener(OnclickItem listener) {
        this.listener = listener;
    }
}
