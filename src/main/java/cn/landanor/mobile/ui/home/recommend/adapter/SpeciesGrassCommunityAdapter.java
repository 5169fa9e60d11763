/*
 * Shows a community feed in which each row has a cover image, title, author avatar and name, a
 * featured badge, and a like count. The list can be replaced with setduplication or extended with
 * setAdd; neither calls notifyDataSetChanged itself. Taps go to the public OnItemClicked delegate
 * through its two overloads: the like area sends the item and its position, and the whole row
 * sends the item id after a fast-double-click filter.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.PlantingGrass;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Binds every row with the same layout; there is only one view type.
 */
public class SpeciesGrassCommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PlantingGrass> plantingGrassList;
    public SpeciesGrassCommunityAdapter.OnItemClicked onItemClickedDelegate;


    public SpeciesGrassCommunityAdapter(Context mContext, List<PlantingGrass> plantingGrassList) {
        this.mContext = mContext;
        this.plantingGrassList = plantingGrassList;
    }

    public void setAdd(List<PlantingGrass> plantingGrass){
        // Appends to the list currently held, which is the caller's list from the constructor or
        // from setduplication.
        this.plantingGrassList.addAll(plantingGrass);
    }

    public void setduplication(List<PlantingGrass> plantingGrass){
        // Swaps in the caller's list reference; later setAdd calls append to that list.
        this.plantingGrassList=plantingGrass;
    }

    //点赞和条目的点击事件
    public void setOnItemClicked(SpeciesGrassCommunityAdapter.OnItemClicked onItemClickedDelegate) {
        this.onItemClickedDelegate = onItemClickedDelegate;
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so nothing is bound.
        if (plantingGrassList != null) {
            return plantingGrassList.size();
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_species_grass_community, parent, false);
        return new ItemViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Requested cover width is half the screen width, e.g. 540 on a 1080-pixel-wide
            // screen. It is passed with Integer.MIN_VALUE to the image loader.
            int imgW = mContext.getResources().getDisplayMetrics().widthPixels/2;


            final PlantingGrass plantingGrass = plantingGrassList.get(position);

            if (plantingGrass != null) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(plantingGrass.getCoverImgUrl(), itemHolder.img_shop_chart,imgW,Integer.MIN_VALUE);

                itemHolder.tv_species_grass_Title.setText(plantingGrass.getTitle());

                ImageLoaderUtils.getInstance(mContext).loaderImage(plantingGrass.getCreateByHeadImg(), itemHolder.iv_userImg);

                itemHolder.tv_species_grass_name.setText(plantingGrass.getCreateBy());

                // The featured badge shows only when the flag is exactly "1"; null or any other
                // value hides it and removes its space.
                if (plantingGrass.getIsCarefullyChosen()!=null && plantingGrass.getIsCarefullyChosen().equals("1")){
                    itemHolder.img_Fine.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.img_Fine.setVisibility(View.GONE);
                }
                //赞
                if (plantingGrass.getPraise()!=null && !plantingGrass.getPraise().isEmpty() && !plantingGrass.getPraise().equals("0")){

                    if (plantingGrass.getThumbsUp()!=null && !plantingGrass.getThumbsUp().isEmpty() && plantingGrass.getThumbsUp().equals("1")){
                        itemHolder.img_species_grass_give.setImageResource(R.mipmap.icon_like_sel);
                        itemHolder.tv_species_grass_give.setTextColor(Color.parseColor("#FF4D3A"));
                    }else {
                        itemHolder.img_species_grass_give.setImageResource(R.mipmap.icon_like);
                        itemHolder.tv_species_grass_give.setTextColor(Color.parseColor("#9A9A9A"));
                    }
                    itemHolder.tv_species_grass_give.setText(plantingGrass.getPraise());
                }else {
                    itemHolder.img_species_grass_give.setImageResource(R.mipmap.icon_like);
                    itemHolder.tv_species_grass_give.setTextColor(Color.parseColor("#9A9A9A"));
                    itemHolder.tv_species_grass_give.setText("赞");
                }

            }
                // Set outside the null check, so every row gets this listener. It passes the bound
                // item together with the position captured at bind time.
                itemHolder.praise_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickedDelegate.onItemClicked(plantingGrass,position);
                    }
                });

            itemHolder.Community_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that isFastDoubleClick reports as too quick are dropped, so a fast
                    // double tap sends only one id.
                    if (MiscellaneousUtils.isFastDoubleClick()) return;
                    onItemClickedDelegate.onItemClicked(plantingGrass.getId());
                }
            });
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public LinearLayout Community_click;//整个条目
        public RoundedImageView img_shop_chart;//主图
        public TextView tv_species_grass_Title;//标题
        public CircleImageView iv_userImg;//小头像
        public TextView tv_species_grass_name;//名字
        public ImageView img_Fine;//是否是精选
        public LinearLayout praise_layout;//点赞的布局
        public ImageView img_species_grass_give;//点赞的图片
        public TextView tv_species_grass_give;//点赞的数量


        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            Community_click = (LinearLayout)mView.findViewById(R.id.Community_click);
            img_shop_chart = (RoundedImageView) mView.findViewById(R.id.img_shop_chart);
            tv_species_grass_Title = (TextView) mView.findViewById(R.id.tv_species_grass_Title);
            iv_userImg =(CircleImageView)mView.findViewById(R.id.iv_userImg) ;
            tv_species_grass_name = (TextView) mView.findViewById(R.id.tv_species_grass_name);
            img_Fine = (ImageView)mView.findViewById(R.id.img_Fine);
            praise_layout = (LinearLayout) mView.findViewById(R.id.praise_layout);
            img_species_grass_give = (ImageView) mView.findViewById(R.id.img_species_grass_give);
            tv_species_grass_give = (TextView) mView.findViewById(R.id.tv_species_grass_give);
        }
    }

    //点赞和条目的事件
    public interface OnItemClicked {
        /**
         * Like-area tap: the item and its adapter position as captured at bind time.
         */
        void onItemClicked(PlantingGrass plantingGrass,int i);
        /**
         * Whole-row tap: the item's id only.
         */
        void onItemClicked(String id);
    }


}
