/*
 * Binds a list of DailyTask entries to identical rows. Each row shows a name, an optional reward
 * with an icon chosen by task type, a remotely loaded image, content text and an action button
 * styled by task status. A tap on the row's finished layout is passed to an onItemTask listener
 * only when the task's status allows it, and the listener is looked up at tap time through the
 * static getListener accessor.
 */
package cn.landanor.mobile.ui.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.news.DailyTask;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class DailyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor; its size is the row count, and positions index it
     * directly.
     */
    private List<DailyTask> tasks;
    private Context context;

    public interface onItemTask{
        void onClickTask(DailyTask tk);
    }

    private onItemTask listener;

    public DailyTaskAdapter(Context mContext, List<DailyTask> dailyTaskList){
        this.context = mContext;
        this.tasks = dailyTaskList;
    }

    public void setListener(onItemTask onItemTask) {
        this.listener = onItemTask;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, int i) {
        if(recyclerViewholder instanceof DailyTaskViewHolder){
            DailyTaskViewHolder holder = (DailyTaskViewHolder)recyclerViewholder;
            final DailyTask task = tasks.get(i);
            if(task != null){
                // The divider is hidden only on the last row and shown again on every other row,
                // so a recycled row that was once last gets its divider back.
                if(i == getItemCount()-1){
                    holder.divider.setVisibility(View.GONE);
                }else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
                holder.taskName.setText(task.getTaskName());

                // A null or empty reward hides the whole reward block. Type 2 shows the gold icon,
                // type 1 the red-packet icon, and other types set no icon here.
                if(task.getTaskReward() != null && !task.getTaskReward().isEmpty()){
                    holder.rewardLayout.setVisibility(View.VISIBLE);
                    if(task.getTaskType() == 2){
                        holder.goldIcon.setImageResource(R.mipmap.goldshop_page_gold);
                    }else if(task.getTaskType() == 1){
                        holder.goldIcon.setImageResource(R.mipmap.missionpage_redpacker);
                    }
                    holder.rewardText.setText(task.getTaskReward());
                }else {
                    holder.rewardLayout.setVisibility(View.GONE);
                }

                ImageLoaderUtils.getInstance(context).loaderImage(task.getTaskImgUrl(), holder.taskImage);
                holder.taskContent.setText(task.getTaskContent());
                holder.buttonText.setText(task.getTaskButtonName());
                holder.buttonText.setText(task.getTaskButtonName());
                // Button look by status: 1 and -1 get the bg_50_1666666_fff background with
                // #666666 text, 2 and 3 share the bg_login_number_land background with white text,
                // and 4 gets bg_taskbtn_gray_xian with #ff4b3a text. Any other status sets no
                // style here.
                if(task.getTaskStatus() == 1 || task.getTaskStatus() == -1){
                    holder.buttonText.setBackgroundResource(R.drawable.bg_50_1666666_fff);
                    holder.buttonText.setTextColor(Color.parseColor("#666666"));
                }else if(task.getTaskStatus() == 2){
                    holder.buttonText.setBackgroundResource(R.drawable.bg_login_number_land);
                    holder.buttonText.setTextColor(Color.parseColor("#FFFFFF"));
                }else if(task.getTaskStatus() == 3){
                    holder.buttonText.setBackgroundResource(R.drawable.bg_login_number_land);
                    holder.buttonText.setTextColor(Color.parseColor("#FFFFFF"));
                }else if(task.getTaskStatus() == 4){
                    holder.buttonText.setBackgroundResource(R.drawable.bg_taskbtn_gray_xian);
                    holder.buttonText.setTextColor(Color.parseColor("#ff4b3a"));
                }

                holder.finishedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //状态为 1、-1、4 时不响应点击
                        if(getListener(DailyTaskAdapter.this) != null){
                            // Statuses 1, -1 and 4 are ignored; every other status reaches the
                            // listener, including statuses that received no button style above.
                            if(task.getTaskStatus() != 1 && task.getTaskStatus() != -1 && task.getTaskStatus() != 4){
                                getListener(DailyTaskAdapter.this).onClickTask(task);
                            }
                        }
                    }
                });

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // There is only one view type, so every row uses the daily-task layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_daily_task,viewGroup,false);
        return new DailyTaskViewHolder(view);
    }

    //自定义viewholder
    public class DailyTaskViewHolder extends RecyclerView.ViewHolder{
        public View divider;
        private LinearLayout finishedLayout;
        private LinearLayout rewardLayout;
        private TextView taskName;
        private ImageView goldIcon;
        private TextView rewardText;
        private ImageView taskImage;
        private TextView taskContent;
        private TextView buttonText;

        public DailyTaskViewHolder(View itemView) {
            super(itemView);
            finishedLayout = itemView.findViewById(R.id.Finished_layout);
            rewardLayout = itemView.findViewById(R.id.taskReward_layout);
            taskName = itemView.findViewById(R.id.tv_taskName);
            goldIcon = itemView.findViewById(R.id.img_gold_red);
            rewardText = itemView.findViewById(R.id.tv_taskReward);
            taskImage = itemView.findViewById(R.id.img_taskImgUrl);
            taskContent = itemView.findViewById(R.id.tv_taskContent);
            buttonText = itemView.findViewById(R.id.tv_taskButtonName);
            divider = itemView.findViewById(R.id.view_Line);
        }
    }

    /**
     * Static accessor read by the click handler at tap time, so setListener may be called after
     * rows are bound.
     */
    public static onItemTask getListener(DailyTaskAdapter dailyTaskAdapter) {
        return dailyTaskAdapter.listener;
    }
}
