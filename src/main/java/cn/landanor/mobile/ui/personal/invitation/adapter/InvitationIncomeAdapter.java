/*
 * Binds a list of invited-user profit records into RecyclerView rows, one item_invitation_income
 * row per record. The constructor keeps the caller's list by reference, and appendInvitedProfits
 * grows that list in place and redraws every row, so later pages appear below earlier ones.
 * onCreateViewHolder inflates a row and InvitationIncomeViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the record at the bound position, picking the unit
 * label from the red type and the status badge from the status code.
 */
package cn.landanor.mobile.ui.personal.invitation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.invitation.InvitedProfit;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InvitationIncomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get the image loader for avatars.
     */
    private Context context;
    /**
     * Backing list that getItemCount and onBindViewHolder read. It is the object the caller passed
     * in, not a copy.
     */
    private List<InvitedProfit> profitList;

    public InvitationIncomeAdapter(Context mContext, List<InvitedProfit> invitedProfitList){
        this.context = mContext;
        this.profitList = invitedProfitList;
    }

    /**
     * Adds a page after the current records, or adopts the given list when none is held.
     * notifyDataSetChanged rebinds all rows, not just the new range.
     */
    public void appendInvitedProfits(List<InvitedProfit> invitedProfitList){
        if(this.profitList != null){
            this.profitList.addAll(invitedProfitList);
        }else {
            this.profitList = invitedProfitList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return profitList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, int position) {
        // Every holder this adapter creates is an InvitationIncomeViewHolder, so this guard only
        // skips holders from elsewhere.
        if(recyclerViewholder instanceof InvitationIncomeViewHolder){
            InvitationIncomeViewHolder holder = (InvitationIncomeViewHolder) recyclerViewholder;
            InvitedProfit profit = this.profitList.get(position);
            if(profit != null){
                ImageLoaderUtils.getInstance(context).loaderImage(profit.getUserImgUrl(),holder.userHeadImage);
                if(profit.getUserName() != null){
                    holder.userNameText.setText(profit.getUserName());
                }
                // A row with no message text collapses the message view with GONE so it takes no
                // space. A non-empty message makes it visible again, which matters when a recycled
                // row was collapsed earlier.
                if(profit.getWrittenWords() != null && !profit.getWrittenWords().isEmpty()){
                    holder.writtenWordsText.setVisibility(View.VISIBLE);
                    holder.writtenWordsText.setText(profit.getWrittenWords());
                }else {
                    holder.writtenWordsText.setVisibility(View.GONE);
                }
                // The unit label is set only when an amount exists. Red types 1 and 2 each map to
                // their own fixed label, and any other type leaves the label unchanged.
                if(profit.getMoney() != null){
                    holder.moneyText.setText(profit.getMoney());
                    if(profit.getRedType() == 1){
                        holder.unitText.setText("元");
                    }else if(profit.getRedType() == 2){
                        holder.unitText.setText("个");
                    }
                }
                // Status codes are compared as strings. Only code "1" shows goldYuanLayout beside
                // its badge; "2", "3" and "4" hide it and show their own labels. All four share
                // one background drawable, and a missing or empty status hides the badge.
                if(profit.getInvitedStatus() != null && !profit.getInvitedStatus().isEmpty()){
                    if(profit.getInvitedStatus().equals("1")){
                        holder.goldYuanLayout.setVisibility(View.VISIBLE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("已入账");
                        holder.statusText.setBackgroundResource(R.drawable.bg_login_number_land);
                    }else if(profit.getInvitedStatus().equals("2")){
                        holder.goldYuanLayout.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("未下单");
                        holder.statusText.setBackgroundResource(R.drawable.bg_login_number_land);
                    }else if(profit.getInvitedStatus().equals("3")){
                        holder.goldYuanLayout.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("即将入账");
                        holder.statusText.setBackgroundResource(R.drawable.bg_login_number_land);
                    }else if(profit.getInvitedStatus().equals("4")){
                        holder.goldYuanLayout.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("未激活");
                        holder.statusText.setBackgroundResource(R.drawable.bg_login_number_land);
                    }

                }else {
                    holder.statusText.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invitation_income,viewGroup,false);
        return new InvitationIncomeViewHolder(view);
    }

    /**
     * Caches the row's child views, looked up once at inflation, so each bind writes to them
     * without repeated findViewById calls.
     */
    public class InvitationIncomeViewHolder extends RecyclerView.ViewHolder{
        public final View rootView;
        public CircleImageView userHeadImage;
        public TextView userNameText ,writtenWordsText ,moneyText,statusText,unitText;
        public LinearLayout goldYuanLayout;

        public InvitationIncomeViewHolder(View view) {
            super(view);
            this.rootView = view;
            userHeadImage = view.findViewById(R.id.invitation_Head);
            userNameText = view.findViewById(R.id.tv_userName);
            writtenWordsText = view.findViewById(R.id.tv_writtenWords);
            moneyText = view.findViewById(R.id.tv_money);
            statusText = view.findViewById(R.id.tv_invitedStatus);
            unitText = view.findViewById(R.id.tv_with);
            goldYuanLayout = view.findViewById(R.id.gold_Yuan_layout);
        }
    }

}
