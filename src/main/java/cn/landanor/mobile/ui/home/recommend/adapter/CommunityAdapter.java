/*
 * Drives a RecyclerView whose first row can be an image carousel and whose other rows each show
 * one picture from a DialogEntity list. getItemViewType makes position 0 a banner row when a
 * non-empty banner list was given. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either sets up and starts the Banner or loads a picture. Taps on picture rows,
 * and banner clicks that arrive through OnBannerClick, go to the OnclickItemCommunity listener
 * with the tapped entity.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.GlideImageLoader;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerListener {

    /**
     * The row entities. Their size alone sets the item count.
     */
    private List<DialogEntity> dialogEntities;
    /**
     * The carousel entities. With the three-argument constructor this stays null, so no banner row
     * is ever made.
     */
    private List<DialogEntity> bannerEntities;
    private Context context;
    private OnclickItemCommunity listener;
    public static final int TYPE_BANNER = 0;
    /**
     * TYPE_ITEM's value, 1, is also the count getItemCount returns when there are no row entities.
     */
    public static final int TYPE_ITEM = 1;
    @Override
    public void OnBannerClick(int position) {
        if(listener!=null){
            listener.onItemClick(bannerEntities.get(position));
        }
    }

    public interface OnclickItemCommunity{
        void onItemClick(DialogEntity dialogEntity);
    }

    /**
     * Leaves bannerEntities null, so every row is a picture row.
     */
    public CommunityAdapter(Context mContext, List<DialogEntity> dialogEntityList,  OnclickItemCommunity onclickItemCommunity){
        this.context=mContext;
        this.dialogEntities=dialogEntityList;

        this.listener=onclickItemCommunity;
    }

    /**
     * The second argument becomes the banner list and the third the row list.
     */
    public CommunityAdapter(Context mContext, List<DialogEntity> dialogEntityList,List<DialogEntity> dialogEntities,  OnclickItemCommunity onclickItemCommunity){
        this.context=mContext;
        this.bannerEntities=dialogEntityList;
        this.dialogEntities=dialogEntities;
        this.listener=onclickItemCommunity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_BANNER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_head, viewGroup, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_drawing, viewGroup, false);
            return new DrawingViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // With no rows the count is still 1, giving one placeholder row. That row is the banner if
        // banners exist; otherwise it is a picture row bound with no entity, which shows
        // bottomText. The count always equals the row list size: 3 banners and 5 rows give 5
        // items, with position 0 as the banner.
        if (dialogEntities != null && dialogEntities.size() > 0) {
            return dialogEntities.size();
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (bannerEntities != null && bannerEntities.size() > 0 && position == 0) {
            return TYPE_BANNER;
        } else {
            return TYPE_ITEM;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder recyclerViewholder, int position) {
        if(recyclerViewholder instanceof BannerViewHolder){
            BannerViewHolder holder= (BannerViewHolder) recyclerViewholder;
            if(bannerEntities!=null&&bannerEntities.size()>0) {
                // Collects each banner entity's thumbnail URL, in order, as plain strings for the
                // Banner.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < bannerEntities.size(); i++) {
                    list.add(bannerEntities.get(i).thumbnailsUrl);
                }
                //动态获取屏幕宽度，修改banner控件高度
                double width = (double) context.getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams layoutParams = holder.banner.getLayoutParams();
                // The height keeps a 375:190 ratio to the screen width. On a 1080-pixel-wide
                // screen it is 1080 * 190 / 375 = 547.2, cut to 547.
                layoutParams.height = (int) (width * 190 / 375);
                holder.banner.setLayoutParams(layoutParams);
                //设置banner样式
                holder.banner.setBannerStyle(1);
                //设置图片加载器
                holder.banner.setImageLoader(new GlideImageLoader());
                //设置图片网址或地址的集合
                holder.banner.setImages(list);
                //设置banner动画效果
                holder.banner.setBannerAnimation(Transformer.Default);
                //设置标题集合（当banner样式有显示title时）
                holder.banner.setBannerTitles(list);
                //设置轮播时间
                holder.banner.setDelayTime(3000);
                //设置自动轮播
                holder.banner.isAutoPlay(true);
                //设置指示器位置（当banner模式中有指示器时）
                holder.banner.setIndicatorGravity(6);
                //设置banner点击监听
                holder.banner.setOnBannerListener(this);
                //banner设置方法全部调用完毕时最后调用
                holder.banner.start();
            }
        }else if(recyclerViewholder instanceof DrawingViewHolder){
            DrawingViewHolder holder= (DrawingViewHolder) recyclerViewholder;
            // The bounds check lets the placeholder position, used when the list is null or empty,
            // bind with a null model instead of throwing.
            DialogEntity model=(dialogEntities!=null&&position<dialogEntities.size())?dialogEntities.get(position):null;
            if(model!=null){
                // Both visibilities are set in each branch because a reused holder may still carry
                // the other state.
                holder.bottomText.setVisibility(View.GONE);
                holder.drawingImage.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance(context).loaderImage(model.thumbnailsUrl, holder.drawingImage);
                // The click captures this row's entity. If the listener is null, taps do nothing.
                holder.drawingImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            listener.onItemClick(model);
                        }
                    }
                });
            }else {
                holder.bottomText.setVisibility(View.VISIBLE);
                holder.drawingImage.setVisibility(View.GONE);
            }
        }

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private Banner banner;
        public BannerViewHolder(View view){
            super(view);
            rootView=view;
            banner = (Banner) view.findViewById(R.id.soecies_banner);
        }
    }

    public class DrawingViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private ImageView drawingImage; //底图
        private TextView bottomText; //底标题

        public DrawingViewHolder(View view){
            super(view);
            rootView=view;
            drawingImage=view.findViewById(R.id.img_drawing);
            bottomText=view.findViewById(R.id.tv_bottom);
        }
    }

}
