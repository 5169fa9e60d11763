/*
 * Shows one avatar per takeaway entry in a MergeTakeaway and hands the tapped entry to a listener.
 * The row count comes straight from the takeaway list. Each bound avatar gets a click handler that
 * holds that row's entry.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.MergeTakeaway;
import cn.landanor.mobile.utils.ImageLoaderUtils;

/**
 * 外卖第二排的头像
 **/

public class TakeoutTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private MergeTakeaway mergeTakeaway;
    private String label;

    public TakeoutTwoAdapter(Context mContext, MergeTakeaway mergehungryTomom) {
        this.context = mContext;
        this.mergeTakeaway = mergehungryTomom;
    }

    @Override
    public int getItemCount() {
        // A null MergeTakeaway counts as zero rows, so nothing is bound until data is supplied.
        // Once the wrapper is present, its takeaway list must not be null.
        if (mergeTakeaway != null && mergeTakeaway.getTakeaway().size() > 0) {
            return mergeTakeaway.getTakeaway().size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof TakeoutViewHolder) {
            final TakeoutViewHolder holder = (TakeoutViewHolder) recyclerViewholder;
            final MergeTakeaway.Takeaway takeaway = mergeTakeaway.getTakeaway().get(position);

            if (takeaway != null) {
                ImageLoaderUtils.getInstance(context).loaderImage(takeaway.getTypeImg(), holder.headImage);
                // The handler is replaced on each bind of a non-null entry, so a recycled avatar
                // reports the entry it now shows. Taps are ignored while no listener is set.
                holder.headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(takeaway);
                        }
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_takeout_two, parent, false);
        return new TakeoutViewHolder(view);
    }

    public class TakeoutViewHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;

        public TakeoutViewHolder(View rootView) {
            super(rootView);

            this.headImage = rootView.findViewById(R.id.img_head);
        }
    }

    public interface OnItemClicked {
        void onItemClick(MergeTakeaway.Takeaway takeaway);
    }

    /**
     * This stays null until setListener is called.
     */
    private OnItemClicked listener;

    public void setListener(OnItemClicked listener) {
        this.listener = listener;
    }
}
