/*
 * Lays out home-page modules as equal cells, each with a picture and a name, and forwards taps on
 * a cell to a listener. The constructor works out once a width shared by five cells and a fixed
 * height. Every bind applies those sizes to the cell's layout, loads the picture and title, and
 * sets the tap handler. The listener comes from setClickListener and can be set at any time before
 * a tap.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.HomeModule;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.ScreenUtils;

import java.util.List;

public class HomeListDateAdapter extends RecyclerView.Adapter<HomeListDateAdapter.DateViewHolder> {
    private Context context;
    private List<HomeModule> moduleList;
    private Clickten clickListener;
    /**
     * Screen width less 60dp, split five ways on each bind; itemHeight is a fixed 84dp.
     */
    public int itemWidth;
    public int itemHeight;
    public HomeListDateAdapter(Context mContext, List<HomeModule> homeModuleList) {
        this.context = mContext;
        this.moduleList = homeModuleList;
        // With a 1080-pixel screen and 60dp converting to 180 pixels, itemWidth is 900 and each
        // cell is 180 wide.
        itemWidth = ScreenUtils.getScreenWidth(context) - MiscellaneousUtils.dip2px(context,60.0F);
        itemHeight = MiscellaneousUtils.dip2px(context,84.0F);
    }

    @Override
    public void onBindViewHolder(DateViewHolder viewHolder, final int position) {
        final HomeModule module = moduleList.get(position);
        // The cast needs the item's layout params to be GridLayoutManager ones, so this adapter
        // must sit in a RecyclerView with a GridLayoutManager, or the cast fails.
        ViewGroup.MarginLayoutParams linearLParams =(GridLayoutManager.LayoutParams)viewHolder.openLayout.getLayoutParams();
        // Margins and title padding are reset on each bind, so every cell is exactly itemWidth / 5
        // by itemHeight.
        linearLParams.setMargins(0, 0, 0,0 );
        linearLParams.width = itemWidth/5;
        linearLParams.height = itemHeight;
        viewHolder.openLayout.setLayoutParams(linearLParams);

        ImageLoaderUtils.getInstance(context).loaderImage(module.getPictureUrl(),viewHolder.pictureView);
        viewHolder.titleText.setText(module.getModuleName());
        viewHolder.titleText.setPadding(0,0,0,0);
        viewHolder.openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if(clickListener!=null){
                    clickListener.onHomeModuleClick(module);
                }
            }
        });
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_list_data, viewGroup, false);
        DateViewHolder viewHolder = new DateViewHolder(view);
        return viewHolder;
    }

    public void setClickListener(Clickten click){
        clickListener = click;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return moduleList==null?0:moduleList.size();
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public ImageView pictureView;
        public TextView titleText;
        private LinearLayout openLayout;
        public DateViewHolder(View view) {
            super(view);
            this.view = view;
            pictureView = (ImageView) view.findViewById(R.id.tv_time);
            titleText = (TextView) view.findViewById(R.id.tv_Content);
            openLayout = (LinearLayout)view.findViewById(R.id.open_layout);
        }

    }
    public interface Clickten {
        void onHomeModuleClick(HomeModule module);
    }
}
