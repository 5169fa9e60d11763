/*
 * Shows a single-select list of top-level categories and highlights the selected one with red
 * text, a white background and a visible line. A tap marks only the tapped item as selected and
 * tells the listener passed to the constructor. It then redraws the whole list so the old
 * highlight clears. Selection lives in each ClassA's select flag, so it is shared with whoever
 * owns the list.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.more.ClassA;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassA> classAList;
    private Context context;
    private MoreListener listener;
    public MoreAdapter(Context mContext, List<ClassA> classAS, MoreListener moreListener) {
        context = mContext;
        this.classAList = classAS;
        listener = moreListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here.
        return classAList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if(recyclerViewholder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            // A null item keeps the row's old text and colours, but its click still runs and
            // passes null to the listener.
            final ClassA classA = classAList.get(position);

            if(classA!=null){
                holder.titleText.setText(classA.getMainName());
                if(classA.isSelect()){
                    holder.titleText.setTextColor(context.getResources().getColor(R.color.color_ff4d3a));
                    holder.bgLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.lineView.setVisibility(View.VISIBLE);
                }else{
                    holder.titleText.setTextColor(Color.parseColor("#333333"));
                    holder.bgLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f5));
                    holder.lineView.setVisibility(View.GONE);
                }
            }

            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every other flag is cleared, so at most one item is selected after a tap;
                    // tapping index 2 of 4 leaves only index 2 true.
                    for(int i=0;i<classAList.size();i++){
                        if(i==position){
                            classAList.get(i).setSelect(true);
                        }else{
                            classAList.get(i).setSelect(false);
                        }
                    }
                    // Called without a null check, so the constructor must get a non-null
                    // listener; it runs before the redraw.
                    listener.onMoreSelected(classA);
                    // The full redraw rebinds every row so the colours and lines match the new
                    // flags.
                    MoreAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        private TextView titleText;
        private View lineView;
        private LinearLayout bgLayout;
        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            lineView = view.findViewById(R.id.vi_Line);
            titleText = (TextView)view.findViewById(R.id.tv_Title);
            bgLayout = (LinearLayout)view.findViewById(R.id.bg_layout);

        }
    }


    public interface MoreListener{
        void onMoreSelected(ClassA classA);
    }
}
