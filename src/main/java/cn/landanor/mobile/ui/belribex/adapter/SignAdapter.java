/*
 * Shows the daily sign-in strip, one cell per day with a connector line on each side, the gold
 * reward and the date. The first cell hides its left line and the last hides its right one, so the
 * strip has no loose ends. Status "1" marks a day as signed and switches the cell to the dim gold
 * icon and grey text; any other status, including null, gets the coloured icon and orange text.
 */
package cn.landanor.mobile.ui.belribex.adapter;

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
import cn.landanor.mobile.model.belribex.GoldDateInfoList;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoldDateInfoList> dataList;
    private int selectedPosition = 0; // 初始位置为0
    private int maxDays = 7;

    /**
     * Keeps the caller's list, not a copy; later changes to it appear once the adapter is
     * notified.
     */
    public SignAdapter(Context mContext, List<GoldDateInfoList> goldDateInfoList) {
        this.context = mContext;
        this.dataList = goldDateInfoList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SignViewHolder) {
            SignViewHolder signHolder = (SignViewHolder) holder;

			/*
			 * 控制是否隐藏线的形状
			 * */
            if (position == 0) { // 第一个item线对齐隐藏左边
                // INVISIBLE keeps the space the line occupies, unlike GONE.
                signHolder.getLeftLine().setVisibility(View.INVISIBLE);
            } else if (position == getItemCount() - 1) { // 最后一个item对齐隐藏右边
                signHolder.getRightLine().setVisibility(View.INVISIBLE);
            }

			/*
			 * 显示签到数据到项目条目
			 * */
            GoldDateInfoList goldInfo = dataList.get(position);
            // A null day leaves the gold and date text unset.
            if (goldInfo != null) { // 数据不为空则赋值
                signHolder.getGoldView().setText(goldInfo.getGold());
                signHolder.getDataTimeView().setText(goldInfo.getDataTime());

				/*
				 * 控制签到成功失败的图像和显示金币数颜色
				 * */
                if (goldInfo.getStatus() != null && goldInfo.getStatus().equals("1")) {
                    signHolder.getPicturesLayout().setBackgroundResource(R.mipmap.ic_gold_ashen); // 暗淡  //每日签到成功后图像
                    signHolder.getGoldView().setTextColor(Color.parseColor("#666666")); //签到后金币显示颜色
                } else {
                    signHolder.getPicturesLayout().setBackgroundResource(R.mipmap.ic_gold_color); //每日签到未完成图像
                    signHolder.getGoldView().setTextColor(Color.parseColor("#E54800")); //签到前金币显示颜色
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one view type; the type argument is ignored.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daily_sign_progress, viewGroup, false);
        return new SignViewHolder(view);
    }

    public class SignViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        private View leftLine;
        private LinearLayout picturesLayout;
        private View rightLine;
        private TextView goldView;
        private TextView dataTimeView;

        /**
         * Looks up the child views once per holder, so each bind reuses them instead of searching
         * the view tree again.
         */
        public SignViewHolder(@NonNull View view) {
            super(view);

            rootView = view;
            leftLine = view.findViewById(R.id.tv_wire_left);
            picturesLayout = view.findViewById(R.id.img_Pictures);
            rightLine = view.findViewById(R.id.tv_wire_Right);
            goldView = view.findViewById(R.id.tv_gold);
            dataTimeView = view.findViewById(R.id.tv_dataTime);
        }

        public View getLeftLine() {
            return leftLine;
        }

        public View getRightLine() {
            return rightLine;
        }

        public TextView getGoldView() {
            return goldView;
        }

        public TextView getDataTimeView() {
            return dataTimeView;
        }

        public LinearLayout getPicturesLayout() {
            return picturesLayout;
        }


    }
}
