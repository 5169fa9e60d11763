/*
 * Feeds full-screen video items to a RecyclerView. Each bound row gets a looping video player
 * whose URL comes from the application's proxy cache server, a poster frame loaded with Glide, a
 * product image loaded with ImageLoaderUtils, and price, share, coupon and like texts. Clicks on
 * the share, good, like and bottom product views are passed to an optional TikTokListener together
 * with the bound position. When no listener is set, these clicks do nothing. The data list is held
 * by reference, so callers change it and notify the adapter themselves.
 */
package cn.landanor.mobile.ui.tiktok.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.tiktok.JzvdStdTikTok;
import cn.landanor.mobile.ui.tiktok.module.TikTokBean;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.jzvd.JZDataSource;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TikTokRecyclerViewAdapter extends RecyclerView.Adapter<TikTokRecyclerViewAdapter.ViewHolder> {
    public static final String TAG = "AdapterTikTokRecyclerView";
    private Context context;
    /**
     * This is the caller's list, not a copy. It may be null, and getItemCount counts that as zero
     * items.
     */
    private List<TikTokBean> data;
    /**
     * Null until setListener is called. Each click handler reads this field when the click
     * happens, so a listener set after binding still gets clicks.
     */
    private TikTokListener listener;

    public TikTokRecyclerViewAdapter(Context context, List<TikTokBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(TikTokListener listener) {
        this.listener = listener;
    }

    @Override
    public TikTokRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_tiktok, parent, false);
        return new TikTokRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TikTokRecyclerViewAdapter.ViewHolder holder, final int position) {
        TikTokBean tik = data.get(position);
        BaseApplication.getInstance();
        // The player is given the URL returned by the proxy cache server for the video address,
        // not the raw video address.
        String proxyUrl = BaseApplication.getProxyCacheServer(holder.itemView.getContext()).getProxyUrl(tik.getDyVideoUrl());
        JZDataSource dataSource = new JZDataSource(proxyUrl, tik.getItemshorttitle());
        // With looping set, the clip starts again when it ends instead of stopping.
        dataSource.looping = true;
        holder.videoPlayer.setUp(dataSource, 0);
        Glide.with(holder.videoPlayer.getContext())
                .load(tik.getFirstFrame())
                .into(holder.videoPlayer.posterImageView);
        ImageLoaderUtils.getInstance(holder.itemView.getContext()).loaderImage(tik.getItempic(), holder.bottomImage);
        // Setting the flags replaces the paint's existing flags with strike-through plus
        // anti-aliasing, so the original price is drawn crossed out.
        holder.priceOldView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.priceOldView.setText("原价：" + tik.getItemprice());
        MiscellaneousUtils.Fontsize(holder.itemView.getContext(),tik.getFinalprice(), holder.priceNewView, 1);
        SpannableString spannableString = new SpannableString("分享赚" + tik.getTkmoney() + "块");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        // The span covers indexes 0 to 2 (end exclusive), which is the two characters 分享. For a
        // tkmoney of 3 the text reads 分享赚3块, only 分享 turns #666666, and 赚3块 keeps the view's own
        // colour.
        spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.shareView.setText(spannableString);
        holder.goodView.setText(tik.getDyVideoLikeCount());
        // Only the exact string "1" selects the view. Null or any other value leaves it
        // unselected.
        holder.likeView.setSelected("1".equals(tik.getFavorite()));
        holder.goodView.setSelected("1".equals(tik.getTrillLike()));
        holder.titleView.setText(tik.getItemshorttitle());
        holder.couponView.setText(tik.getCouponmoney() + "元券");
        holder.tkMoneyView.setText("补贴" + tik.getTkmoney() + "元");
        // Each handler captures the position given to this bind call and reports that number.
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(v, position);
                }
            }
        });
        holder.goodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoodClick(v, position);
                }
            }
        });
        holder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLikeClick(v, position);
                }
            }
        });
        holder.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBottomClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only sets content. If
     * an id is missing from item_tiktok, its field stays null and binding fails on it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public JzvdStdTikTok videoPlayer;
        public TextView shareView;
        public TextView goodView;
        public TextView likeView;
        public TextView titleView;
        public TextView priceNewView;
        public TextView priceOldView;
        public TextView couponView;
        public TextView tkMoneyView;
        public RoundedImageView bottomImage;
        public View bottomLayout;

        public ViewHolder(View view) {
            super(view);
            videoPlayer = (JzvdStdTikTok) view.findViewById(R.id.videoplayer);
            shareView = (TextView) view.findViewById(R.id.tv_tiktok_share);
            goodView = (TextView) view.findViewById(R.id.tv_tiktok_good);
            likeView = (TextView) view.findViewById(R.id.tv_tiktok_like);
            titleView = (TextView) view.findViewById(R.id.iv_tiktok_title);
            priceNewView = (TextView) view.findViewById(R.id.iv_tiktok_price_hand);
            priceOldView = (TextView) view.findViewById(R.id.iv_tiktok_price_old);
            couponView = (TextView) view.findViewById(R.id.tv_fanliho_Money);
            tkMoneyView = (TextView) view.findViewById(R.id.tv_tkmoney_item);
            bottomImage = (RoundedImageView) view.findViewById(R.id.iv_tiktok_bottom);
            bottomLayout=view.findViewById(R.id.ll_bottom_good);
        }
    }

    /**
     * Callbacks for the four clickable areas of an item. Each one gets the clicked view and the
     * position the item was bound at.
     */
    public interface TikTokListener {
        void onGoodClick(View view, int position);

        void onLikeClick(View view, int position);

        void onShareClick(View view, int position);

        void onBottomClick(View view, int position);
    }

}
