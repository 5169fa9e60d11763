/*
 * Shows a list of NoviceTask rows in a RecyclerView, each with a title, icon, amount, detail text
 * and action button. onCreateViewHolder inflates one row layout and ItemViewHolder finds its views
 * once, then onBindViewHolder fills them from the task at that position. The button's label and
 * enabled state depend on the task's status and identification, and for identification 5 also on
 * MiscellaneousUtils.isNotificationEnabled(mContext). Clicks on an enabled button are passed to
 * the host's OnItemClickedDelegate.
 */
package cn.landanor.mobile.ui.task.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.task.NoviceTask;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.Null;

import java.util.ArrayList;
import java.util.List;

public class TaskContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before data arrives. It must never become null,
     * because getItemCount calls size() on it.
     */
    private List<NoviceTask> mDataList = new ArrayList<>();
    private Context mContext;

    /**
     * Keeps the caller's list by reference and does not call notifyDataSetChanged, so the host
     * must notify the adapter before the new rows appear.
     */
    public void setDataList(List<NoviceTask> dataList) {
        mDataList = dataList;
    }

    public TaskContentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Read when the button is clicked, not when the row is bound, so a delegate set after binding
     * still receives clicks.
     */
    public OnItemClickedDelegate onItemClickedDelegate;

    public void setOnItemClickedDelegate(OnItemClickedDelegate onItemClickedDelegate) {
        this.onItemClickedDelegate = onItemClickedDelegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_content, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            NoviceTask task = mDataList.get(position);
            if (task != null) {
                itemViewHolder.taskTitle.setText(task.getTitle());

                // Only icon types 1 and 2 choose an image resource. Any other value sets no image
                // here.
                if (task.getIconType() == 1) {
                    itemViewHolder.taskIcon.setImageResource(R.mipmap.missionpage_redpacker);
                } else if (task.getIconType() == 2) {
                    itemViewHolder.taskIcon.setImageResource(R.mipmap.missionpage_gold);
                }
                itemViewHolder.taskValue.setText(task.getAmount());

                itemViewHolder.taskDetail.setText(task.getContent());

                // Example: with status 3 the button always shows the fixed label. With status 2 it
                // shows that label only when notifications are enabled, and otherwise falls back
                // to getTaskStatusName.
                if (task.getIdentification() == 5) {
                    // 通知已开启且状态为 2，或状态为 3 时，按钮显示为待领取
                    if ((MiscellaneousUtils.isNotificationEnabled(mContext) && task.getStatus() == 2) || task.getStatus() == 3) {
                        itemViewHolder.taskBtn.setText("待领取");
                    } else {
                        itemViewHolder.taskBtn.setText(task.getTaskStatusName());
                    }
                } else {
                    itemViewHolder.taskBtn.setText(task.getTaskStatusName());
                }

                itemViewHolder.taskBtn.setTextColor(Color.parseColor("#FFFFFF"));
                // Status 2 or 3 enables the button and attaches a handler. Status 1 and any other
                // status disable it.
                if (task.getStatus() == 1) {
                    itemViewHolder.taskBtn.setEnabled(false);
                } else if (task.getStatus() == 2 || task.getStatus() == 3) {
                    itemViewHolder.taskBtn.setEnabled(true);
                    // The listener is attached only in this branch. The disabled branches rely on
                    // setEnabled(false) to block clicks.
                    itemViewHolder.taskBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Null.isNull(onItemClickedDelegate))
                                return;

                            // Looks the task up at click time, using the position captured when
                            // the row was bound.
                            onItemClickedDelegate.onItemClicked(mDataList.get(position));
                        }
                    });
                } else {
                    itemViewHolder.taskBtn.setEnabled(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView taskTitle;
        public TextView taskValue;
        public TextView taskDetail;
        public ImageView taskIcon;
        public Button taskBtn;

        public ItemViewHolder(View itemView) {
            super(itemView);
            taskTitle = (TextView) itemView.findViewById(R.id.tv_tasktitle);
            taskValue = (TextView) itemView.findViewById(R.id.tv_taskvalue);
            taskDetail = (TextView) itemView.findViewById(R.id.tv_taskdetail);
            taskIcon = (ImageView) itemView.findViewById(R.id.iv_taskicon);
            taskBtn = (Button) itemView.findViewById(R.id.btn_taskbtn);

        }
    }

    /**
     * Implemented by the host to receive the NoviceTask whose enabled button was tapped.
     */
    public interface OnItemClickedDelegate {
        void onItemClicked(NoviceTask item);
    }
}
