/*
 * Shows a list of invitation commodities. Each row has an image, a title, prices, sales, rebate
 * and coupon, plus a share button whose taps go to the listener passed to the constructor. The
 * list given to the constructor is kept and grown by addInvitationCommodity, which then redraws
 * every row. The footer and loading flags are only stored and returned here, for callers to read.
 */
package cn.landanor.mobile.views.gallerlib;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.InvitationCommodity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference rather than copied, so addInvitationCommodity also grows the list the
     * caller passed in.
     */
    private List<InvitationCommodity> list;
    /**
     * onCreateViewHolder inflates the footer layout only for this view type; any other value gets
     * an item row.
     */
    private static final int TYPE_FOOTER = 1;
    public static final int TYPE_ITEM = 0;
    //判断是否显示脚布局
    private boolean isShowFooterView = true;
    //判断分页是否正在加载中
    private boolean isLoading = false;
    /**
     * Invoked directly on a share tap, so it must not be null.
     */
    private CommodityShareClickListener commodityShareClickListener;
    private Context mContext;

    public GalleryAdapter(Context mContext, List<InvitationCommodity> list, CommodityShareClickListener commodityShareClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.commodityShareClickListener=commodityShareClickListener;
    }

    /**
     * 决定是否显示脚布局的标记
     */
    public void setIsShowFooterView(boolean isShowFooterView) {
        this.isShowFooterView = isShowFooterView;
    }

    /**
     * 返回是否显示脚标的标记
     */
    public boolean isShowFooterView() {
        return isShowFooterView;
    }

    /**
     * 返回分页是否正在加载中
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 设置分页是否正在加载中
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }


    /**
     * Appends rather than replaces. The parameter shadows the field, which is why this.list is
     * used.
     */
    public void addInvitationCommodity(List<InvitationCommodity> list) {
        // 增加数据到集合中
        this.list.addAll(list);
        //  刷新控件
        this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer, parent, false);
            holder = new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_img, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only item rows are filled in; a footer holder has nothing to bind.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // position indexes the list directly, which matches getItemCount returning
            // list.size().
            final InvitationCommodity invitationCommodity = list.get(position);
            // A null entry leaves the recycled row's previous texts and visibility unchanged, but
            // the share button below is still set up.
            if (invitationCommodity != null) {
                //商品图片
                ImageLoaderUtils.getInstance(mContext).loaderImage(invitationCommodity.getImgurl(),itemViewHolder.img_heom_chart);
                //商品名称
                if (invitationCommodity.getShoptype() != null) {
                    // Any non-null shoptype puts an icon before the title. Three spaces are
                    // prepended and the span replaces only the first one, leaving two spaces as a
                    // gap.
                    VerticalImageSpan imageSpan = new VerticalImageSpan(mContext, R.mipmap.invite_page_free_icon);
                    SpannableString spanString = new SpannableString("   " + invitationCommodity.getTitle());
                    spanString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemViewHolder.tv_home_title.setText(spanString);
                } else {
                    itemViewHolder.tv_home_title.setText(invitationCommodity.getTitle());
                }
                //卷后价
                if (invitationCommodity.getRebateprice() != null) {
                    itemViewHolder.tv_coupon_Money.setText(invitationCommodity.getMprice());
                }
                //原价
                if (invitationCommodity.getMarketprice() != null) {
                    itemViewHolder.tv_marketprice.setText("原价" + invitationCommodity.getMarketprice() + "元");
                } else {
                    itemViewHolder.tv_marketprice.setText("");
                }
                //销售量
                if (invitationCommodity.getShopnumber() != null) {
                    itemViewHolder.tv_item_Sale.setText(invitationCommodity.getShopnumber());
                } else {
                    itemViewHolder.tv_item_Sale.setText("");
                }
                //返利
                if (invitationCommodity.getCashback() != null) {
                    if (!invitationCommodity.getCashback().isEmpty()) {
                        itemViewHolder.tv_fanli_Money.setVisibility(View.VISIBLE);
                        itemViewHolder.tv_fanli_Money.setText(invitationCommodity.getCashback() + " 元");
                    } else {
                        itemViewHolder.tv_fanli_Money.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.tv_fanli_Money.setVisibility(View.GONE);
                }

                // The coupon block is hidden only for null or the exact string "0". A value such
                // as "0.0" would still show as "券 0.0".
                if (invitationCommodity.getCouponmoney() != null) {
                    if (!invitationCommodity.getCouponmoney().equals("0")) {
                        itemViewHolder.rl_coupon.setVisibility(View.VISIBLE);
                        itemViewHolder.tv_fanliho_Money.setText("券 " + invitationCommodity.getCouponmoney());
                    } else {
                        itemViewHolder.rl_coupon.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.rl_coupon.setVisibility(View.GONE);
                }

            }
            // The share image and click handler are set on every bind because holders are recycled
            // between positions.
            ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.yao_q,itemViewHolder.commodity_share_layout);
            itemViewHolder.commodity_share_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that MiscellaneousUtils judges too soon after the previous one is
                    // dropped, so the listener does not fire twice.
                    if (MiscellaneousUtils.isFastDoubleClick()){
                        return;
                    }
                    commodityShareClickListener.onCommodityShare();


                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * All row views are looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView tv_home_title, tv_coupon_Money, tv_marketprice, tv_fanli_Money,tv_item_Sale;
        public RoundedImageView img_heom_chart;
        public ImageView commodity_share_layout;
        public TextView tv_fanliho_Money;
        public LinearLayout rl_coupon;


        public ItemViewHolder(final View view) {
            super(view);
            mView = view;
            tv_home_title = mView.findViewById(R.id.tv_home_title);
            img_heom_chart = mView.findViewById(R.id.img_heom_chart);
            tv_item_Sale = mView.findViewById(R.id.tv_item_Sale);
            tv_coupon_Money = mView.findViewById(R.id.tv_coupon_Money);
            tv_marketprice = mView.findViewById(R.id.tv_marketprice);
            commodity_share_layout = mView.findViewById(R.id.commodity_share_layout);
            tv_fanliho_Money = mView.findViewById(R.id.tv_fanliho_Money);
            tv_fanli_Money = mView.findViewById(R.id.tv_fanli_Money);
            rl_coupon = mView.findViewById(R.id.rl_coupon);

        }
    }

    /**
     * 内部类，初始化脚布局
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar loading;
        public final View mView;

        public FooterViewHolder(final View view) {
            super(view);
            mView = view;
            loading = (ProgressBar) mView.findViewById(R.id.loading);

        }
    }

    /**
     * Implemented by the screen that owns the list. It receives no item or position, so every
     * row's share button triggers the same action.
     */
    public interface CommodityShareClickListener{
        void onCommodityShare();

    }



}
