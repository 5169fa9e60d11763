/*
 * Shows one row per EachItemTask with its module name and finished/total counts. Each row nests a
 * second RecyclerView that lists the group's tasks through TaskContentAdapter. setDataList
 * replaces the list and redraws everything. The click delegate is handed to each nested adapter at
 * bind time, so rows bound before setOnItemClickedDelegate keep the earlier value.
 */
package cn.landanor.mobile.ui.task.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.task.EachItemTask;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before setDataList is called.
     */
    private List<EachItemTask> mDataList = new ArrayList<>();

    public void setDataList(List<EachItemTask> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public TaskAdapter(Context context) {
        mContext = context;
    }

    TaskContentAdapter.OnItemClickedDelegate onItemClickedDelegate;

    public void setOnItemClickedDelegate(TaskContentAdapter.OnItemClickedDelegate onItemClickedDelegate) {
        this.onItemClickedDelegate = onItemClickedDelegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder){
            ItemViewHolder vh = (ItemViewHolder) holder;
            EachItemTask data = mDataList.get(position);
            if(data != null){
                vh.taskType.setText(data.getNoviceMission());
                vh.taskFinishNum.setText(data.getTaskCarry());
                vh.taskTotalNum.setText("/" + data.getTaskEntire());
                if(data.getTaskRedInfoList()!=null && data.getTaskRedInfoList().size() > 0){
                    // A fresh TaskContentAdapter is built on every bind, so the nested list always
                    // shows the tasks of the group now at this position.
                    TaskContentAdapter adapter = new TaskContentAdapter(mContext);
                    adapter.setDataList(data.getTaskRedInfoList());
                    vh.taskRV.setAdapter(adapter);
                    adapter.setOnItemClickedDelegate(onItemClickedDelegate);
                } else {
                    // Clearing the adapter keeps a recycled row from showing the previous group's
                    // tasks when this group has none.
                    vh.taskRV.setAdapter(null);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        public TextView taskType;
        public TextView taskFinishNum;
        public TextView taskTotalNum;
        public RecyclerView taskRV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            taskType = itemView.findViewById(R.id.tv_type);
            taskFinishNum = itemView.findViewById(R.id.tv_finish_num);
            taskTotalNum = itemView.findViewById(R.id.tv_total_num);

            // The overridden canScrollVertically returns false, so the nested list does not scroll
            // vertically on its own and leaves vertical scrolling to the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            taskRV.setLayoutManager(layoutManager);
        }
    }
}
