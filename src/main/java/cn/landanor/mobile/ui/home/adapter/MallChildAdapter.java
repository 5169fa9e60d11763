/*
 * Fills one mall group's grid, cell by cell, with a logo, a name and a subtitle. Taps are reported
 * by adapter position to the listener set through setOnClickListener. MallAdapter creates one of
 * these per group and turns the position back into the mall.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.MallBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MallChildAdapter extends RecyclerView.Adapter<MallChildAdapter.Holder> {

    private List<MallBean.DetailMall> mallList;
    private OnMallChildClickListener listener;

    public MallChildAdapter(List<MallBean.DetailMall> list) {
        mallList = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_child, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        // The item at this position must not be null, since its fields are read directly.
        final MallBean.DetailMall detailMall = mallList.get(position);
        Glide.with(holder.itemView.getContext()).load(detailMall.logUrl).into(holder.iconView);
        holder.titleText.setText(detailMall.mallName);
        holder.subtitleText.setText(detailMall.titleName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time and indexes the same list this
                    // adapter was built with.
                    listener.onChildClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mallList == null ? 0 : mallList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_mall_child);
            titleText = itemView.findViewById(R.id.title_mall_child);
            subtitleText = itemView.findViewById(R.id.subtitle_mall_child);
        }
    }

    public void setOnClickListener(OnMallChildClickListener mListener) {
        listener = mListener;
    }

    /**
     * Implemented by MallAdapter, which maps the position to a DetailMall from the group's list.
     */
    public interface OnMallChildClickListener {
        void onChildClick(int position);
    }
}
