/*
 * Shows NewSMessage rows in the default message layout only, with a type icon, title, time,
 * content and a jump indicator. Unlike the listener-based adapters, a row tap goes straight to
 * JumpOnlyUtils.Jumponly with the adapter's context and the message's newsType. New pages are
 * appended to the held list in place.
 */
package cn.landanor.mobile.ui.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.utils.JumpOnlyUtils;

import java.util.List;

public class IncomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, so appendMessages also grows the list the caller passed in.
     */
    private List<NewSMessage> messages;
    private Context context;

    public IncomeAdapter(Context mContext, List<NewSMessage> messageTypeList){
        this.context = mContext;
        this.messages = messageTypeList;
    }

    /**
     * Appends to the end and rebinds every row with notifyDataSetChanged, rather than notifying
     * only the inserted range.
     */
    public void appendMessages(List<NewSMessage> messageTypeList) {
        this.messages.addAll(messageTypeList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if(recyclerViewholder instanceof IncomeViewHolder){
            IncomeViewHolder holder = (IncomeViewHolder) recyclerViewholder;
            final NewSMessage message = messages.get(position);
            if(message!=null){
                //消息type (1.收益，2.设置，3.活动)
                if (message.getMessageType() != null && !message.getMessageType().isEmpty()) {
                    // Types "1", "2" and "3" each select a bundled icon; a null, empty or other
                    // type sets no icon here.
                    if (message.getMessageType().equals("1")) {
                        holder.typeIcon.setImageResource(R.mipmap.icon_incomeinfo);
                    } else if (message.getMessageType().equals("3")) {
                        holder.typeIcon.setImageResource(R.mipmap.icon_activityinfo);
                    } else if (message.getMessageType().equals("2")) {
                        holder.typeIcon.setImageResource(R.mipmap.icon_settinginfo);
                    }
                }

                //标题
                holder.title.setText(message.getNewsTitle());
                //时间
                holder.time.setText(message.getDateTime());
                //内容
                holder.content.setText(message.getNewsContent());
                // The same seven newsType codes as in the all-news list hide the jump indicator;
                // every other code shows it.
                if(message.getNewsType() == 20004 || message.getNewsType() == 705 || message.getNewsType() == 805 || message.getNewsType() == 905
                        || message.getNewsType() == 10001 || message.getNewsType() == 10002 || message.getNewsType() == 10003){
                    holder.jumpLayout.setVisibility(View.GONE);
                }else {
                    holder.jumpLayout.setVisibility(View.VISIBLE);
                }

                // Reassigned on each bind so the captured message matches the row currently shown;
                // the tap passes on only the newsType, not the whole message.
                holder.messageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpOnlyUtils.Jumponly(getContext(IncomeAdapter.this),message.getNewsType());
                    }
                });
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reuses the all-news row layout. Its alternate-template views are never touched here, so
        // they keep whatever visibility the layout declares.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_news,viewGroup,false);
        return new IncomeViewHolder(view);
    }

    //自定义viewholder
    public class IncomeViewHolder extends RecyclerView.ViewHolder{
        public final View itemView;
        public TextView content;
        public TextView time;
        public LinearLayout messageLayout;
        public ImageView typeIcon;
        public TextView title;
        public View redDot;
        public LinearLayout jumpLayout;
        public View divider;

        public IncomeViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            content = itemView.findViewById(R.id.tv_newsContent);
            time = itemView.findViewById(R.id.tv_createTime);
            messageLayout = itemView.findViewById(R.id.Message_layout);
            typeIcon = itemView.findViewById(R.id.img_messageType);
            title = itemView.findViewById(R.id.tv_messageType);
            redDot = itemView.findViewById(R.id.news_income_red);
            jumpLayout = itemView.findViewById(R.id.income_tv_Jump);
            divider = itemView.findViewById(R.id.view_Line);
        }
    }

    /**
     * Static accessor used by the click handler to reach the context stored by the constructor.
     */
    public static Context getContext(IncomeAdapter incomeAdapter) {
        return incomeAdapter.context;
    }
}
