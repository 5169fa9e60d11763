/*
 * Renders invite slots with its own row layout and a styled status label. A filled entry gets the
 * avatar, an invited label in text color #FC6008 and one background. A null entry gets the
 * placeholder avatar, a white invite label on another background, and the caller's click listener.
 * The list length sets the number of slots, and the same View.OnClickListener serves every empty
 * slot.
 */
package cn.landanor.mobile.ui.freetake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    // 邀请列表，空项表示尚未邀请
    private List<ActivationList> activationList;
    // 邀请点击
    private View.OnClickListener inviteClickListener;

    /**
     * Keeps the list by reference. Null entries become empty slots, and the list must be non-null
     * for getItemCount.
     */
    public InviteAdapter(Context mContext, List<ActivationList> mlList, View.OnClickListener onClickListener) {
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
        if (holder instanceof InviteViewHolder) {
            InviteViewHolder viewHolder = (InviteViewHolder) holder;
            final ActivationList list = activationList.get(position);
            if (list != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(list.getUser_img_url(), viewHolder.avatarImage);
                viewHolder.statusText.setText("已邀请");
                // Text color and background are set in both branches, so a recycled slot shows the
                // look of its current state.
                viewHolder.statusText.setTextColor(Color.parseColor("#FC6008"));
                viewHolder.statusText.setBackgroundResource(R.drawable.bg_50_fc6008);
            } else {
                viewHolder.avatarImage.setImageResource(R.mipmap.img_invite_avatar_empty);
                viewHolder.statusText.setText("邀请");
                // 0xffffffff is opaque white in ARGB.
                viewHolder.statusText.setTextColor(0xffffffff);
                viewHolder.statusText.setBackgroundResource(R.drawable.bg_90_ff0400_ff5e00);
                // The listener receives the clicked row view, not the slot index. Filled slots are
                // not given a listener here.
                viewHolder.invitationLayout.setOnClickListener(inviteClickListener);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invite, viewGroup, false);
        return new InviteViewHolder(view);
    }

    public class InviteViewHolder extends RecyclerView.ViewHolder {
        // 邀请布局
        public LinearLayout invitationLayout;
        // 好友头像
        public CircleImageView avatarImage;
        // 状态
        public TextView statusText;

        public InviteViewHolder(View view) {
            super(view);
            invitationLayout = (LinearLayout) view.findViewById(R.id.ll_invitation);
            avatarImage = (CircleImageView) view.findViewById(R.id.img_buddies);
            statusText = (TextView) view.findViewById(R.id.tv_buddies);
        }
    }
}
