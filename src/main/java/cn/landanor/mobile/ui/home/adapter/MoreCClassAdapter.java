/*
 * Shows third-level categories as cells with a name and an image, and opens ProductListActivity
 * for the tapped one. The cell's name becomes the search text. The category id from the parent
 * adapter goes along with it, plus a fixed Distinction value.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.more.ClassC;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class MoreCClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ClassC> classCList;
    private Context context;
    /**
     * Parent category id, sent as the Cid extra on every tap.
     */
    private String cid;
    public MoreCClassAdapter(Context mContext, List<ClassC> classCS,String Cid) {
        this.context = mContext;
        this.classCList = classCS;
        this.cid = Cid;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here.
        return classCList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int position) {
        if(recyclerViewholder instanceof ItemViewHolder){
            ItemViewHolder holder = (ItemViewHolder) recyclerViewholder;
            final ClassC classC = classCList.get(position);
            if(classC!=null){
                holder.sonNameText.setText(classC.getSonName());
                // The image URL is parsed to a Uri before loading, so getImgurl() must not return
                // null; Uri.parse rejects null.
                ImageLoaderUtils.getInstance(context).loaderImageUri(Uri.parse(classC.getImgurl()),holder.imageView);
            }

            // The handler reads classC only when tapped, and it is replaced on each bind, so it
            // always targets the item currently shown.
            holder.moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Extras sent: searchContent is the cell's name, Distinction is a fixed
                    // string, and Cid is the parent category id.
                    Intent intent = new Intent(context, ProductListActivity.class);
                    intent.putExtra("searchContent",classC.getSonName());
                    intent.putExtra("Distinction","超级");
                    intent.putExtra("Cid",cid);
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_cclass, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        private ImageView imageView;
        private TextView sonNameText;
        private LinearLayout moreLayout;
        public ItemViewHolder(View view) {
            super(view);
            this.view = view;
            imageView = (ImageView)view.findViewById(R.id.img_more_Figure);
            sonNameText = (TextView)view.findViewById(R.id.tv_more_sonName);
            moreLayout = (LinearLayout)view.findViewById(R.id.more_layout);
        }
    }
}
