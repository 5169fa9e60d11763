/*
 * Shows a list of mall groups, each with a title image, a background colour and a nested
 * four-column grid of its malls built by MallChildAdapter. A tap in the inner grid comes back only
 * as a position. The closure made at bind time turns that position into the matching DetailMall
 * and hands it to the listener set through setOnMallClickListener.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.MallBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MallAdapter extends RecyclerView.Adapter<MallAdapter.Holder> {

    private List<MallBean> mallBeans;
    private OnMallClickListener listener;

    public MallAdapter(List<MallBean> mMallBean) {
        mallBeans = mMallBean;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final MallBean bean = mallBeans.get(position);
        Glide.with(holder.itemView.getContext()).load(bean.titleUrl).into(holder.icon);

        // A fresh four-column grid is made on each bind and refuses to scroll either way, so the
        // inner list shows all its rows inside the outer item.
        final GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.childRecycler.setLayoutManager(manager);
        // The child adapter reports only a position, which is looked up in the same bean.mallList
        // given here.
        MallChildAdapter adapter = new MallChildAdapter(bean.mallList);
        adapter.setOnClickListener(new MallChildAdapter.OnMallChildClickListener() {
            @Override
            public void onChildClick(int position) {
                if (listener != null) {
                    listener.onMallClick(bean.mallList.get(position));
                }
            }
        });
        // Nested scrolling is off so flings go to the outer list.
        holder.childRecycler.setNestedScrollingEnabled(false);
        holder.childRecycler.setAdapter(adapter);

        // An empty or null background leaves the colour the recycled view already had; a string
        // that Color.parseColor rejects falls back to #FFAA3B.
        try {
            if (!TextUtils.isEmpty(bean.background)) {
                holder.parentView.setBackgroundColor(Color.parseColor(bean.background));
            }
        } catch (Exception e) {
            holder.parentView.setBackgroundColor(Color.parseColor("#FFAA3B"));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mallBeans == null ? 0 : mallBeans.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public RecyclerView childRecycler;
        public View parentView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_title_mall);
            childRecycler = itemView.findViewById(R.id.recyclerView_title_mall);
            parentView = itemView.findViewById(R.id.parent_mall);
        }
    }

    public void setOnMallClickListener(OnMallClickListener mListener) {
        listener = mListener;
    }

    public interface OnMallClickListener {
        void onMallClick(MallBean.DetailMall detailMallBean);
    }
}
