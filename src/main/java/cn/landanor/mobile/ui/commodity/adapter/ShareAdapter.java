/*
 * Shows a row of pictures from a list of Figure objects, each with a selection icon drawn from the
 * figure's selected flag. Taps on the picture or the icon are forwarded to a single onItemShare
 * listener, along with the bound position and a flag telling which view was tapped. The adapter
 * never changes a figure's selection itself. The icon therefore only changes when the caller
 * updates the figure and the item is rebound.
 */
package cn.landanor.mobile.ui.commodity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.commodity.Figure;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Figure> figures;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private ShareAdapter.onItemShare shareListener;

    public  ShareAdapter(Context context, List<Figure> listFigure){
        this.context = context;
        this.figures = listFigure;
    }

    /**
     * 回调函数
     */
    public interface onItemShare {
        /**
         * isPicture is true for a tap on the picture and false for a tap on the selection icon.
         */
        void onShareClick(View view, int position, boolean isPicture);
    }

    public void setShareListener(ShareAdapter.onItemShare listener) {
        this.shareListener = listener;
    }

    @Override
    public int getItemCount() {
        return figures.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof ShareViewHolder){
            final ShareViewHolder holder = (ShareViewHolder) recyclerViewholder;
            // position is captured at bind time, so a callback reports the index the item had when
            // it was last bound.
            final Figure figure = figures.get(position);
            if (figure != null){
                ImageLoaderUtils.getInstance(context).loaderImage(figure.getItemSmallImages(),holder.pictureImage);
                // Both branches set an image, so a recycled holder never keeps the previous item's
                // icon.
                if (figure.isIfSelect()){
                    holder.selectImage.setImageResource(R.mipmap.btn_selected);
                }else {
                    holder.selectImage.setImageResource(R.mipmap.btn_select);
                }

                holder.selectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shareListener != null) {
                            shareListener.onShareClick(v, position, false);
                        }
                    }
                });

                holder.pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shareListener != null) {
                            shareListener.onShareClick(v, position, true);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share_picture, viewGroup, false);
        return new ShareViewHolder(view);
    }

    /**
     * Holds the picture and selection views, found once per inflated cell.
     */
    public class ShareViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        private ImageView pictureImage;
        private ImageView selectImage;

        public ShareViewHolder(@NonNull View view) {
            super(view);
            this.rootView = view;
            this.pictureImage = view.findViewById(R.id.img_Pictures);
            this.selectImage = view.findViewById(R.id.img_Select);
        }
    }

}
