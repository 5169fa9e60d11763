/*
 * Supplies an ExpandableListView with task groups, one group per EachItemTask. Each group row
 * shows the module name and finished/total counts. Each NoviceTask in the group's
 * getTaskRedInfoList is a child row with a title, icon, amount, description and status button.
 * Group and child rows reuse convertView and keep their looked-up views in a holder stored as the
 * view's tag.
 */
package cn.landanor.mobile.ui.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.task.EachItemTask;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import java.util.List;

public class ExtendableListViewAdapter extends BaseExpandableListAdapter{

    /**
     * Held exactly as passed to the constructor; every count and row is read from it at the time
     * it is asked for.
     */
    private List<EachItemTask> dataList;
    private Context mContext;

    public ExtendableListViewAdapter(Context context, List<EachItemTask> dataList) {
        this.mContext = context;
        this.dataList = dataList;

    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's task list, so a group with an empty list
        // expands to nothing.
        return dataList.get(groupPosition).getTaskRedInfoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getTaskRedInfoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and with hasStableIds returning true the list treats whatever
        // sits at a position as the same item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A row is inflated and its views looked up only when there is no view to reuse; a reused
        // row gets its holder back from the tag.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_task, parent, false);
            holder = new GroupViewHolder();
            holder.taskType = convertView.findViewById(R.id.tv_type);
            holder.taskFinishNum = convertView.findViewById(R.id.tv_finish_num);
            holder.taskTotalNum = convertView.findViewById(R.id.tv_total_num);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.taskType.setText(dataList.get(groupPosition).getNoviceMission());
        holder.taskFinishNum.setText(dataList.get(groupPosition).getTaskCarry());
        holder.taskTotalNum.setText("/" + dataList.get(groupPosition).getTaskEntire());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Uses the same reuse scheme as the group view, applied to the views of item_task_content.
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_task_content, parent, false);
            holder = new ChildViewHolder();
            holder.taskTitle = convertView.findViewById(R.id.tv_tasktitle);
            holder.taskValue = convertView.findViewById(R.id.tv_taskvalue);
            holder.taskDetail = convertView.findViewById(R.id.tv_taskdetail);
            holder.taskIcon = convertView.findViewById(R.id.iv_taskicon);
            holder.taskBtn = convertView.findViewById(R.id.btn_taskbtn);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.taskTitle.setText(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getTitle());
        if(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getIconType()==1){
            holder.taskIcon.setImageResource(R.mipmap.missionpage_redpacker);
        }else if(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getIconType()==2){
            holder.taskIcon.setImageResource(R.mipmap.missionpage_gold);
        }
        holder.taskValue.setText(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getAmount());
        holder.taskDetail.setText(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getContent());




        // Identification 5 has its own label rule. Because && binds tighter than ||, the test
        // reads as (notifications enabled and status 2) or status 3. So status 3 always shows
        // "待领取", status 2 shows it only when notifications are enabled, and every other case shows
        // the status name.
        if(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getIdentification()==5){
            if(MiscellaneousUtils.isNotificationEnabled(mContext)&&dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getStatus()==2
                    ||dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getStatus()==3){
                holder.taskBtn.setText("待领取");
            }else{
                holder.taskBtn.setText(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getTaskStatusName());

            }
        }else{
            holder.taskBtn.setText(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getTaskStatusName());
        }
        // The text colour is reset to white on every bind, so a reused button always shows white
        // text.
        holder.taskBtn.setTextColor(Color.parseColor("#FFFFFF"));

        // Status 1 disables the button and 2 or 3 enable it; other values leave a reused button in
        // whatever enabled state it last had.
        if(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getStatus()==1){
            holder.taskBtn.setEnabled(false);
        }else if(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getStatus()==2){
            holder.taskBtn.setEnabled(true);
        }else if(dataList.get(groupPosition).getTaskRedInfoList().get(childPosition).getStatus()==3){
            holder.taskBtn.setEnabled(true);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        public TextView taskType;
        public TextView taskFinishNum;
        public TextView taskTotalNum;
    }

    static class ChildViewHolder {
        public TextView taskTitle;
        public TextView taskValue;
        public TextView taskDetail;
        public ImageView taskIcon;
        public Button taskBtn;
    }
}
