/*
 * Renders a list of DailyTask items as item_task rows and passes taps on a row's finished layout
 * to an optional listener. onCreateViewHolder inflates each row, and TaskViewHolder looks up its
 * child views once. onBindViewHolder then fills the row from the task at that position. Its
 * identification, type, status and reward decide visibility, images and button style, and a
 * session flag can override the button for one task kind. The list is kept by reference from the
 * constructor, so the item count follows whatever that list holds.
 */
package cn.landanor.mobile.ui.belribex.adapter;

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
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.news.DailyTask;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored as passed, not copied; getItemCount and onBindViewHolder read it directly
     * on every call.
     */
    private List<DailyTask> dailyTasks;
    /**
     * Used during binding for the image loader singleton and the MerchantSession lookup.
     */
    private Context context;


    public TaskAdapter(Context mContext, List<DailyTask> dailyTaskList ){
        this.context=mContext;
        this.dailyTasks=dailyTaskList;
    }
    /**
     * Stays null until setListener is called; the click handler checks for null, so taps do
     * nothing without a listener.
     */
    private onItemTask listener;

    public void setListener(onItemTask onItemTask) {
        this.listener = onItemTask;
    }

    /**
     * Callback that receives the tapped task, but only for tasks whose status is not 1, -1 or 4.
     */
    public interface onItemTask {
        public  void onClickTask(DailyTask dailyTask);

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw, since there is no null check.
        return dailyTasks.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, int position) {


        // onCreateViewHolder always returns a TaskViewHolder, so this check passes for every row
        // created here.
        if (recyclerViewholder instanceof TaskViewHolder) {
            TaskViewHolder holder = (TaskViewHolder) recyclerViewholder;
            final DailyTask task = dailyTasks.get(position);
            // A null entry skips all binding, so the row keeps the views it had from its last use.
            if(task!=null){
                // Identification 34 hides the action button. Both branches set visibility because
                // rows are recycled and may carry the other state.
                if(task.getTaskIdentification()==34){
                    holder.getTaskButtonView().setVisibility(View.GONE);
                }else{
                    holder.getTaskButtonView().setVisibility(View.VISIBLE);
                }
                // The divider is hidden only on the final row. With 5 tasks, position 4 hides it
                // and positions 0 to 3 show it.
                if(position==getItemCount()-1){
                    holder.viewLine.setVisibility(View.GONE);
                }else{
                    holder.viewLine.setVisibility(View.VISIBLE);
                }
                holder.getTaskNameView().setText(task.getTaskName());

                // The reward block is shown only for a non-null, non-empty reward string;
                // otherwise the whole layout is hidden.
                if(task.getTaskReward()!=null&&!task.getTaskReward().isEmpty()){
                    holder.getTaskRewardLayout().setVisibility(View.VISIBLE);
                    // Type 2 shows the gold icon and type 1 the red packet icon; any other type
                    // leaves the image unchanged.
                    if(task.getTaskType()==2){
                        holder.getGoldRedImage().setImageResource(R.mipmap.goldshop_page_gold);
                    }else if(task.getTaskType()==1){
                        holder.getGoldRedImage().setImageResource(R.mipmap.missionpage_redpacker);
                    }
                    holder.getTaskRewardView().setText(task.getTaskReward());
                }else {
                    holder.getTaskRewardLayout().setVisibility(View.GONE);
                }

                // The task image is reloaded on every bind through the shared ImageLoaderUtils
                // instance.
                ImageLoaderUtils.getInstance(context).loaderImage(task.getTaskImgUrl(), holder.getTaskImage());
                holder.getTaskContentView().setText(task.getTaskContent());

                // For identification 14, the button text and style change once the session
                // reports the video finished. Until then the task's own button name and style apply.
                if(task.getTaskIdentification()==14&&MerchantSession.getInstance(context).getFinishedVideo()){
                    holder.getTaskButtonView().setText("\u5f85\u9886\u53d6");
                    holder.getTaskButtonView().setBackgroundResource(R.drawable.bg_taskbtn_gray_xian);
                    holder.getTaskButtonView().setTextColor(Color.parseColor("#ff4b3a"));
                }else {
                    holder.getTaskButtonView().setText(task.getTaskButtonName());
                    // Statuses 1 and -1 get the gray style, 2 and 3 share the white text style,
                    // and 4 gets the outlined red style. Any other status leaves the previous
                    // style in place.
                    if(task.getTaskStatus()==1||task.getTaskStatus()==-1){
                        holder.getTaskButtonView().setBackgroundResource(R.drawable.bg_50_1666666_fff);
                        holder.getTaskButtonView().setTextColor(Color.parseColor("#666666"));
                    } else if(task.getTaskStatus()==2){
                        holder.getTaskButtonView().setBackgroundResource(R.drawable.bg_login_number_land);
                        holder.getTaskButtonView().setTextColor(Color.parseColor("#FFFFFF"));

                    }else if(task.getTaskStatus()==3){
                        holder.getTaskButtonView().setBackgroundResource(R.drawable.bg_login_number_land);
                        holder.getTaskButtonView().setTextColor(Color.parseColor("#FFFFFF"));

                    }else if(task.getTaskStatus()==4){
                        holder.getTaskButtonView().setBackgroundResource(R.drawable.bg_taskbtn_gray_xian);
                        holder.getTaskButtonView().setTextColor(Color.parseColor("#ff4b3a"));
                    }
                }


                // A new listener is attached on each bind and captures the current task, so a
                // recycled row always reports the task it now shows.
                holder.getFinishedLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Statuses 1, -1 and 4 swallow the tap. This still applies to
                            // identification 14 after the video finishes, because the click check
                            // reads only the status.
                            if(task.getTaskStatus()==1||task.getTaskStatus()==-1||task.getTaskStatus()==4){
                                return;
                            } else {
                                listener.onClickTask(task);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_task, viewGroup, false);

        return new TaskViewHolder(view);
    }


    /**
     * Finds each child view once per inflated row, so binding can reuse the references without
     * searching by id.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout finishedLayout;
        private TextView taskNameView;
        private ImageView goldRedImage;
        private TextView taskRewardView;
        private ImageView taskImage;
        private TextView taskContentView;
        private TextView taskButtonView;
        private LinearLayout taskRewardLayout;
        /**
         * Unlike the other views, the divider is a public field that onBindViewHolder reads
         * directly instead of through a getter.
         */
        public View viewLine;

        public TaskViewHolder(View view) {
            super(view);

            finishedLayout=view.findViewById(R.id.Finished_layout);
            taskNameView= view.findViewById(R.id.tv_taskName);

            taskRewardLayout=view.findViewById(R.id.taskReward_layout);
            goldRedImage=view.findViewById(R.id.img_gold_red);
            taskRewardView=view.findViewById(R.id.tv_taskReward);
            taskImage=view.findViewById(R.id.img_taskImgUrl);
            taskContentView=view.findViewById(R.id.tv_taskContent);
            taskButtonView=view.findViewById(R.id.tv_taskButtonName);
            viewLine=view.findViewById(R.id.view_Line);
        }

        public TextView getTaskNameView() {
            return taskNameView;
        }

        public LinearLayout getTaskRewardLayout() {
            return taskRewardLayout;
        }

        public ImageView getGoldRedImage() {
            return goldRedImage;
        }

        public TextView getTaskRewardView() {
            return taskRewardView;
        }

        public ImageView getTaskImage() {
            return taskImage;
        }

        public TextView getTaskContentView() {
            return taskContentView;
        }

        public TextView getTaskButtonView() {
            return taskButtonView;
        }

        public LinearLayout getFinishedLayout() {
            return finishedLayout;
        }
    }
}
