/*
 * Binds a list of withdrawal records into rows inflated from item_my_cash, showing the amount, the
 * formatted application time, a coloured status label and an optional refusal reason. The adapter
 * reads the list handed to its constructor and grows that same list in place through
 * addCashRecords, which then redraws every row. The nested holder looks up its four text views
 * once per inflated row, so binding only sets values.
 */
package cn.landanor.mobile.ui.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.CashRecord;
import cn.landanor.mobile.utils.DateUtils;

import java.util.List;

/**
 * 我的提现的适配器
 */
public class MyCashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<CashRecord> cashRecords;

    /**
     * Keeps the given list by reference. It must be non-null, since getItemCount and
     * addCashRecords use it directly.
     */
    public MyCashAdapter(Context mContext, List<CashRecord> cashRecordList){
        this.context = mContext;
        this.cashRecords = cashRecordList;
    }

    /**
     * Appends a further page to the backing list and calls notifyDataSetChanged, so all rows
     * rebind rather than only the new range.
     */
    public void addCashRecords(List<CashRecord> cashRecordList){
        cashRecords.addAll(cashRecordList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cashRecords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CashRecordViewHolder){
            CashRecordViewHolder recordViewHolder = (CashRecordViewHolder) holder;
            // A null entry is skipped, and nothing is bound for that row.
            CashRecord cash = cashRecords.get(position);
            if(cash != null){
                // A missing amount is shown as "0" rather than left blank.
                if(cash.getAmount() != null){
                    recordViewHolder.amountText.setText(cash.getAmount());
                }else{
                    recordViewHolder.amountText.setText("0");
                }
                //时间转换
                recordViewHolder.timeText.setText(DateUtils.getGenJuDeteTransformation(cash.getApplicantTime()));
                // Status codes 1, 2 and 3 each set both the label and the text colour; any other
                // code sets neither.
                if(cash.getApplicantStatus() == 1){
                    recordViewHolder.statusText.setText("到账中");
                    recordViewHolder.statusText.setTextColor(Color.parseColor("#FFA400"));
                }else if(cash.getApplicantStatus() ==2) {
                    recordViewHolder.statusText.setText("已提现");
                    recordViewHolder.statusText.setTextColor(Color.parseColor("#999999"));
                }else if(cash.getApplicantStatus() ==3) {
                    recordViewHolder.statusText.setText("提现失败");
                    recordViewHolder.statusText.setTextColor(Color.parseColor("#FF4D3A"));
                }
                //判断是否为null
                if(cash.getRefuseReason() != null){
                    // The reason line is made visible first and hidden again below when the reason
                    // is an empty string, so only a non-null, non-empty reason stays visible.
                    recordViewHolder.reasonText.setVisibility(View.VISIBLE);
                    if(!cash.getRefuseReason().isEmpty()){
                        recordViewHolder.reasonText.setText(cash.getRefuseReason());
                    }else{
                        recordViewHolder.reasonText.setVisibility(View.GONE);
                    }
                }else{
                    //设置隐藏
                    recordViewHolder.reasonText.setVisibility(View.GONE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the row itself; the single view
        // type always yields a CashRecordViewHolder.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_cash,
                parent,false);
        RecyclerView.ViewHolder viewHolder = new CashRecordViewHolder(rootView);
        return viewHolder;
    }

    /**
     * Caches the row's text views by id once per inflated row, so onBindViewHolder only sets text,
     * colour and visibility.
     */
    public class CashRecordViewHolder extends RecyclerView.ViewHolder{
        public TextView amountText;
        public TextView statusText;
        public TextView reasonText;
        public TextView timeText;
        public final View rootView;

        public CashRecordViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            amountText = (TextView)rootView.findViewById(R.id.tv_Cash_Amount);
            timeText = (TextView) rootView.findViewById(R.id.tv_time);
            statusText = (TextView) rootView.findViewById(R.id.tv_Statu);
            reasonText = (TextView) rootView.findViewById(R.id.tv_Reason);
        }
    }

}
