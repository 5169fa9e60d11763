/*
 * Shows second-level categories as named rows, each holding a three-column grid of third-level
 * items from MoreCClassAdapter. The category id given at construction or through updateData is
 * passed into every child adapter built on bind. Taps in those grids carry that id. updateData
 * swaps the list and the id together and redraws.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.more.ClassB;

import java.util.List;

public class MoreBClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassB> classBList;
    private Context context;
    /**
     * Category id handed on to each child adapter; a new value reaches rows only when they are
     * bound again, which updateData forces.
     */
    private String cid;
    public MoreBClassAdapter(Context mContext, List<ClassB> classBS, String Cid) {
        this.context = mContext;
        this.classBList = classBS;
        this.cid = Cid;
    }

    public void updateData(List<ClassB> classBS, String Cid){
        this.classBList = classBS;
        this.cid = Cid;
        MoreBClassAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must not be null here.
        return classBList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if(recyclerViewholder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            ClassB classB = classBList.get(position);

            if(classB!=null){
                holder.nameText.setText(classB.getNextName());
                // getInfo() must not be null. When it is empty, the child adapter is cleared on this bind.
                if(classB.getInfo().size()>0){
                    // A new child adapter is built on each bind, so a recycled row never keeps
                    // another category's items.
                    MoreCClassAdapter adapter = new MoreCClassAdapter(context,classB.getInfo(),cid);
                    holder.childRecycler.setAdapter(adapter);
                } else {
                    holder.childRecycler.setAdapter(null);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_bclass, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        private TextView nameText;
        private RecyclerView childRecycler;
        /**
         * The layout manager is set once per holder here rather than on bind, using the adapter's
         * context.
         */
        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            nameText = (TextView)view.findViewById(R.id.tv_nextName);
            childRecycler = (RecyclerView)view.findViewById(R.id.item_re);


            //子列表使用3列网格
            childRecycler.setLayoutManager(new GridLayoutManager(context,3));

        }
    }
}
