/*
 * Shows a row of invite slots. A non-null list entry is an invited friend, shown with their avatar
 * and an invited label. A null entry is an empty slot, shown with a placeholder avatar and an
 * invite prompt. The click listener passed to the constructor is attached only to empty slots, so
 * tapping one hands control back to the caller.
 */
package cn.landanor.mobile.ui.freetake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.commodity.ActivationList;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 邀请好友头像适配器
 */
public class InvitationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    // 邀请列表，空项表示尚未邀请
    private List<ActivationList> activationList;
    // 邀请点击
    private View.OnClickListener inviteClickListener;

    /**
     * Null entries in the list become empty slots, so the list length sets the number of slots.
     * The list must be non-null because getItemCount reads its size.
     */
    public InvitationAdapter(Context mContext, List<ActivationList> mlList, View.OnClickListener onClickListener) {
        this.context = mContext;
        this.activationList = mlList;
        this.inviteClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return activationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InvitationViewHolder) {
            InvitationViewHolder viewHolder = (InvitationViewHolder) holder;
            final ActivationList list = activationList.get(position);
            if (list != null) {
                // Only the entry's avatar URL is used for a filled slot.
                ImageLoaderUtils.getInstance(context).loaderImage(list.getUser_img_url(), viewHolder.avatarImage);
                viewHolder.statusText.setText("已邀请");
            } else {
                viewHolder.avatarImage.setImageResource(R.mipmap.img_invite_avatar_empty);
                viewHolder.statusText.setText("邀请好友");
                // Filled slots get no listener from this method. Only null entries are wired to
                // the caller's listener, which receives the clicked row view rather than a
                // position.
                viewHolder.invitationLayout.setOnClickListener(inviteClickListener);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invitation, viewGroup, false);
        return new InvitationViewHolder(view);
    }

    public class InvitationViewHolder extends RecyclerView.ViewHolder {
        // 邀请布局
        public RelativeLayout invitationLayout;
        // 好友头像
        public CircleImageView avatarImage;
        // 状态
        public TextView statusText;

        public InvitationViewHolder(View view) {
            super(view);
            invitationLayout = (RelativeLayout) view.findViewById(R.id.ll_invitation);
            avatarImage = (CircleImageView) view.findViewById(R.id.img_buddies);
            statusText = (TextView) view.findViewById(R.id.tv_buddies);
        }
    }
}
