/*
 * Shows a single-choice list of platforms, each row with a name and an image, and marks the chosen
 * one with a highlighted background and text color. Selection lives in each Platform's select flag
 * inside the caller's list, which the adapter edits in place. A tap clears every other flag, sets
 * the tapped one, redraws all rows and then tells the onItemPlatform listener.
 */
package cn.landanor.mobile.popup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.search.Platform;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class PlatformAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Platform> platforms;
    private onItemPlatform listener;

    public PlatformAdapter(Context context, List<Platform> platforms, onItemPlatform listener) {
        this.mContext = context;
        // Keeps the caller's list by reference, so selection changes are visible to the caller;
        // getItemCount needs it non-null.
        this.platforms = platforms;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return platforms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof PlatformViewHolder) {
            PlatformViewHolder recyclerViewholder = (PlatformViewHolder) holder;
            // The row's item is captured here so the click handler reports the platform bound at
            // this pass.
            final Platform platform = platforms.get(position);

            if (platform != null) {
                // Both branches set background and color because a recycled row may still show the
                // other state.
                if (platform.isSelect()) {
                    recyclerViewholder.layout.setBackgroundResource(R.drawable.bg_50_ffeeee);
                    recyclerViewholder.content.setTextColor(Color.parseColor("#FF4D3A"));
                } else {
                    recyclerViewholder.layout.setBackgroundResource(R.drawable.bg_50_fafafa);
                    recyclerViewholder.content.setTextColor(Color.parseColor("#000000"));
                }
                recyclerViewholder.content.setText(platform.getContent());
                // The image goes through the shared loader, which takes the adapter's context and
                // the platform's image value.
                ImageLoaderUtils.getInstance(mContext).loaderImage(platform.getImage(), recyclerViewholder.image);

            }

            // Uses the position captured at this bind; notifyDataSetChanged rebinds every row,
            // giving each a listener with its current position.
            recyclerViewholder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with three platforms and row 1 tapped, rows 0 and 2 are cleared and
                    // row 1 is set, leaving exactly one selected.
                    for (int j = 0; j < platforms.size(); j++) {
                        if (j != position) {
                            platforms.get(j).setSelect(false);
                        }
                    }
                    platforms.get(position).setSelect(true);
                    // Redraws every row rather than two, since the adapter keeps no record of
                    // which row was selected before.
                    notifyDataSetChanged();
                    // Called after the redraw is requested, with the Platform bound to this row.
                    listener.onPlatformSelected(platform);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platform, parent, false);
        return new PlatformViewHolder(view);
    }

    public class PlatformViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public LinearLayout layout;
        public TextView content;
        public ImageView image;

        public PlatformViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            // Background and click target of the whole row, restyled on each bind by selection
            // state.
            this.layout  = rootView.findViewById(R.id.platform_layout);
            this.content = rootView.findViewById(R.id.tv_content);
            this.image = rootView.findViewById(R.id.img_classify);

        }
    }

    /**
     * Callback for a row tap, fired after selection flags are updated.
     */
    public interface onItemPlatform {
        void onPlatformSelected(Platform platform);
    }
}
