/*
 * Shows message items in a RecyclerView, one item_news row per entry. onBindViewHolder fills in
 * each row's title, text and time from a NewSMessage and picks an icon and label from its message
 * type. Tapping a row passes the item's news type to JumpOnlyUtils for navigation. addFriends
 * appends more items to the backing list and redraws the list.
 */
package cn.landanor.mobile.ui.news.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.utils.JumpOnlyUtils;

import java.util.List;

/**
 * TODO 消息的Adapter
 *
 */

public class NewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 上下文环境
     */
    private Context mContext;

    /**
     * 传进来的消息数组
     */
    private List<NewSMessage> newSMessageList;

    private NewClick newClick;

    private String chart;

    /**
     * The adapter keeps the caller's list object itself, so appends made in addFriends also appear
     * in the caller's list. Any change the caller makes directly must be followed by a notify
     * call.
     */
    public NewAdapter(Context mContext, List<NewSMessage> newSMessageList,NewClick newClick) {

        this.mContext = mContext;
        this.newSMessageList = newSMessageList;

        this.newClick = newClick;

    }

    /**
     * 刷新
     */
    public void addFriends(List<NewSMessage> newSMessageList) {


        // Appends rather than replaces; notifyDataSetChanged then rebinds every visible row, since
        // no changed range is given.
        this.newSMessageList.addAll(newSMessageList);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {


        // Always true here, because onCreateViewHolder only creates ItemViewHolder.
        if (viewHolder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final NewSMessage newSMessage = newSMessageList.get(position);

            if (newSMessage != null) {

                // 消息时间
                if (newSMessage.getDateTime() != null) {
                    // A null time or title skips setText, so the row keeps whatever text it
                    // already held.
                    holder.tv_createTime.setText(newSMessage.getDateTime());
                }
                // 标题
                if (newSMessage.getNewsTitle() != null) {
                    holder.tv_newsTitle.setText(newSMessage.getNewsTitle());
                }
                // 文本
                if (newSMessage != null) {
                    holder.tv_newsContent.setText(newSMessage.getNewsContent());

                }
                // 消息类型
                if (newSMessage.getMessageType() != null && !newSMessage.getMessageType().isEmpty()) {

                    //收入消息
                    if (newSMessage.getMessageType().equals("1")) {
                        // Type "1" means income, "2" system and "3" activity; any other non-empty
                        // value sets neither the icon nor the label.
                        holder.img_messageType.setImageResource(R.mipmap.icon_income);
                        holder.tv_messageType.setText("收入消息");
                        // 活动消息
                    } else if (newSMessage.getMessageType().equals("3")) {
                        holder.img_messageType.setImageResource(R.mipmap.icon_activity);
                        holder.tv_messageType.setText("活动消息");
                        // 系统消息
                    } else if (newSMessage.getMessageType().equals("2")) {
                        holder.img_messageType.setImageResource(R.mipmap.icon_setting);
                        holder.tv_messageType.setText("系统消息");
                    }
                }
            }

            // 详情
            holder.Message_layout.setOnClickListener(new View.OnClickListener() {
                // Navigation uses the item's news type, not its message type, and this listener
                // does not call the NewClick callback.
                @Override
                public void onClick(View v) {


                    // 跳转方法
                    JumpOnlyUtils.Jumponly(mContext,newSMessage.getNewsType());

                }
            });
    }


}

    /**
     * Callback contract for a tapped message; the constructor takes one and stores it.
     */
    public interface NewClick{
        void onNewClick(NewSMessage newsMessage);
    }



    @Override
    public int getItemCount() {
        // Counts the shared list, so it includes items appended through addFriends.
        return newSMessageList.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        public final View mView;

        // 消息标题
        public TextView tv_newsTitle;

        // 消息文本
        public TextView tv_newsContent;

        // 消息时间
        public TextView tv_createTime;

        // 布局
        public LinearLayout Message_layout;

        // 消息图标类型
        public ImageView img_messageType;
        // 消息类型
        public TextView tv_messageType;


        /**
         * Each child view is looked up once per holder, so binding a row does not repeat
         * findViewById.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            tv_newsTitle = (TextView) mView.findViewById(R.id.tv_newsTitle);
            tv_newsContent = (TextView) mView.findViewById(R.id.tv_newsContent);
            tv_createTime = (TextView) mView.findViewById(R.id.tv_createTime);
            Message_layout=mView.findViewById(R.id.Message_layout);
            img_messageType=mView.findViewById(R.id.img_messageType);
            tv_messageType=mView.findViewById(R.id.tv_messageType);

        }

    }

}
