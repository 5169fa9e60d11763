/*
 * Shows a vertical RecyclerView list of DialogEntity thumbnails. onCreateViewHolder inflates
 * item_img into an ItemViewHolder. onBindViewHolder loads the entry's thumbnailsUrl into its image
 * and wires a click that forwards the entity to the listener set through setOnItemClick. The list
 * is kept by reference, so getItemCount follows its current size.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 竖向适配器
 */
public class VerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional listener; clicks are ignored while it is null. It may be set before or after
     * binding, because the click handler reads the field only at click time.
     */
    private clickVertical clickVertical;

    public void setOnItemClick(VerticalAdapter.clickVertical onClickVertical) {
        this.clickVertical = onClickVertical;
    }
    private Context mContext;
    private List<DialogEntity> dialogEntityList;

    public VerticalAdapter(Context context, List<DialogEntity> dialogEntityList) {
        this.mContext = context;
        this.dialogEntityList = dialogEntityList;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        return new ItemViewHolder(v);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final DialogEntity dialogEntity =  dialogEntityList.get(position);
            // A null entry is skipped: no image is loaded and no listener is attached, so the cell
            // keeps whatever it already showed.
            if (dialogEntity != null) {
                //图片

                ImageLoaderUtils.getInstance(mContext).loaderImage(dialogEntity.thumbnailsUrl, itemViewHolder.Self_adapting);
                itemViewHolder.Self_adapting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickVertical != null) {
                            clickVertical.onVerticalClick(dialogEntity);
                        }
                    }
                });
            }
        }

    }

    public int getItemCount() {
        return dialogEntityList.size();
    }



    /**
     * Implemented by the host to react when a thumbnail is tapped.
     */
    public interface clickVertical {

        void onVerticalClick(DialogEntity dialogEntity);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView Self_adapting;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            Self_adapting = (ImageView) mView.findViewById(R.id.Self_adapting);
        }
    }


}
