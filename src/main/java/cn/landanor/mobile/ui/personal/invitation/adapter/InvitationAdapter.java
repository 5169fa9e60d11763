/*
 * Binds ranked user entries into item_invitation rows, showing rank, avatar, name and amount, one
 * row per entry. The constructor copies the given list and, when it holds more than three entries,
 * drops the first three. So 5 entries give 2 rows, while 3 entries are all kept and give 3 rows.
 * getItemCount reports the size of that trimmed copy.
 */
package cn.landanor.mobile.ui.personal.invitation.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.invitation.VirtualInvite.UserMessage;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UserMessage> userMessages; //虚拟数据实体


    public InvitationAdapter(Context mContext, List<UserMessage> userMessages){
        this.mContext = mContext;
        // Copying lets the removals below leave the caller's list untouched; a null list throws in
        // the loop.
        this.userMessages = new ArrayList<>();
        for (UserMessage userMessage : userMessages){
            this.userMessages.add(userMessage);
        }
        // Exactly three entries are kept whole; with four, only the last remains.
        if (this.userMessages.size() > 3){
            this.userMessages.remove(0);
            this.userMessages.remove(0);
            this.userMessages.remove(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invitation, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only ItemViewHolder, so this check always passes here.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final UserMessage userMessage = userMessages.get(position);
            // A null entry leaves the views as they were, so a recycled row keeps the previous
            // entry's text and image.
            if (userMessage != null) {
                itemHolder.invitation_Position.setText(userMessage.getRank());
                ImageLoaderUtils.getInstance(mContext).loaderImage(userMessage.getUserImgUrl(), itemHolder.invitation_Head);
                itemHolder.invitation_name.setText(userMessage.getUserName());
                itemHolder.invitation_money.setText(userMessage.getMoney());
            }
        }
    }

    @Override
    public int getItemCount() {
        return userMessages.size();
    }

    /**
     * Looks up the four child views once per inflated row so each bind only sets their contents.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView invitation_Position;
        public CircleImageView invitation_Head;
        public TextView invitation_name;
        public TextView invitation_money;


        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            invitation_Position = (TextView) mView.findViewById(R.id.invitation_Position);
            invitation_Head = (CircleImageView) mView.findViewById(R.id.invitation_Head);
            invitation_name = (TextView) mView.findViewById(R.id.invitation_name);
            invitation_money = (TextView) mView.findViewById(R.id.invitation_money);
        }
    }


}
