/*
 * Lays out free-take goods in rows that alternate padding side and background image by position
 * parity, and turns the last position into a footer row with its own layout. Each goods row shows
 * the required invite count, name, image, paid price and struck-through original price. When the
 * list entry is null, the row shows a coming-soon panel instead. Clicks on a row's take button go
 * to the single OnItemClickListener with that row's entry.
 */
package cn.landanor.mobile.ui.freetake.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.commodity.ActivationList;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import java.util.List;

/**
 * 免费领取商品适配器
 */
public class FreeTakeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    // 激活商品列表
    private List<ActivationList> activationList;
    // 点击事件
    private OnItemClickListener itemClickListener;
    // item类型
    public static final int VIEW_TYPE_BASE = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Keeps the list by reference. It must be non-null because getItemCount reads its size.
     */
    public FreeTakeAdapter(Context mContext, List<ActivationList> mlList) {
        this.context = mContext;
        this.activationList = mlList;
    }

    @Override
    public int getItemCount() {
        return activationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position always gets the footer type, whatever its list entry holds. With 5
        // entries, positions 0 to 3 are goods rows and position 4 is the footer, so the fifth
        // entry is never bound. With 1 entry the only row is the footer.
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_BASE;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FreeTakeViewHolder) {
            FreeTakeViewHolder viewHolder = (FreeTakeViewHolder) holder;
            final ActivationList item = activationList.get(position);
            if (item != null) {
                // Both panels are set on every bind because a recycled holder may come from a
                // coming-soon row.
                viewHolder.comingSoonLayout.setVisibility(View.GONE);
                viewHolder.informationLayout.setVisibility(View.VISIBLE);
                // 待满人数
                if (item.getNeedInviteCount() == 0) {
                    // INVISIBLE keeps the panel's space in the layout, so the row height does not
                    // change when the requirement is 0.
                    viewHolder.peopleNumberLayout.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.peopleNumberLayout.setVisibility(View.VISIBLE);
                    viewHolder.pieceText.setText("" + item.getNeedInviteCount());
                }
                viewHolder.goodsNameText.setText(item.getGoodsName());
                // 使用 ImageLoaderUtils 加载图片
                ImageLoaderUtils.getInstance(context).loaderImage(item.getGoodsImg(), viewHolder.goodsImage);
                // Prices are concatenated exactly as the getters return them, with no number
                // formatting.
                viewHolder.itemEndPriceText.setText("付款" + item.getItemEndPrice() + "元");
                viewHolder.itemPriceText.setText("原价￥" + item.getItemPrice());
                // setPaintFlags replaces all existing paint flags with the strike-through flag
                // alone.
                viewHolder.itemPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.informationLayout.setVisibility(View.GONE);
                viewHolder.comingSoonLayout.setVisibility(View.VISIBLE);
            }

            // Even positions get left padding of 7 and 5, passed through dip2px, plus the first
            // background. Odd positions get the same amounts on the right plus the second
            // background. For example, position 2 pads on the left and position 3 on the right.
            if (position % 2 == 0) {
                viewHolder.spacingLayout.setPadding(MiscellaneousUtils.dip2px(context, 7), 0, 0, 0);
                viewHolder.backdropLayout.setPadding(MiscellaneousUtils.dip2px(context, 5), 0, 0, 0);
                viewHolder.freeBgImage.setImageResource(R.mipmap.img_invite_goods_bg_1);
            } else {
                viewHolder.spacingLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(context, 7), 0);
                viewHolder.backdropLayout.setPadding(0, 0, MiscellaneousUtils.dip2px(context, 5), 0);
                viewHolder.freeBgImage.setImageResource(R.mipmap.img_invite_goods_bg_2);
            }

            // The entry captured here is null for a coming-soon row, and the listener then
            // receives null.
            viewHolder.freeTakeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onFreeTakeClick(item);
                    }
                }
            });
        } else if (holder instanceof BaseViewHolder) {
            // The footer needs no binding; its content comes from its layout alone.
            final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType, so only the last position inflates the base layout.
        if (viewType == VIEW_TYPE_BASE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_free_take_base, viewGroup, false);
            return new BaseViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_free_take, viewGroup, false);
            return new FreeTakeViewHolder(view);
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public class FreeTakeViewHolder extends RecyclerView.ViewHolder {
        // 商品信息
        public LinearLayout informationLayout;
        // 敬请期待
        public LinearLayout comingSoonLayout;

        /**
         * Outer container whose left or right padding is chosen by position parity in
         * onBindViewHolder.
         */
        public LinearLayout spacingLayout;
        // 背景
        public android.widget.FrameLayout goodsBackgroundLayout;
        // 布局
        public LinearLayout backdropLayout;
        // 背景图片
        public ImageView freeBgImage;
        // 待满人数
        public TextView pieceText;
        // 商品名称
        public TextView goodsNameText;
        // 商品图片
        public ImageView goodsImage;
        // 付款金额
        public TextView itemEndPriceText;
        // 商品原价
        public TextView itemPriceText;
        // 待满人数
        public View peopleNumberLayout;
        // 免费领取
        public ImageView freeTakeButton;

        public FreeTakeViewHolder(View view) {
            super(view);
            informationLayout = (LinearLayout) view.findViewById(R.id.ll_information);
            comingSoonLayout = (LinearLayout) view.findViewById(R.id.ll_coming_soon);
            spacingLayout = (LinearLayout) view.findViewById(R.id.ll_spacing);
            goodsBackgroundLayout = (android.widget.FrameLayout) view.findViewById(R.id.fl_bg_goods);
            backdropLayout = (LinearLayout) view.findViewById(R.id.ll_backdrop);
            freeBgImage = (ImageView) view.findViewById(R.id.img_free_bg);
            pieceText = (TextView) view.findViewById(R.id.tv_piece);
            goodsNameText = (TextView) view.findViewById(R.id.tv_goodsName);
            goodsImage = (ImageView) view.findViewById(R.id.img_goodsImg);
            itemEndPriceText = (TextView) view.findViewById(R.id.itemEndPrice);
            itemPriceText = (TextView) view.findViewById(R.id.itemPrice);
            peopleNumberLayout = view.findViewById(R.id.ll_people_number);
            freeTakeButton = (ImageView) view.findViewById(R.id.Button_free_take);
        }
    }

    public interface OnItemClickListener {
        void onFreeTakeClick(ActivationList activationList);
    }

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Applies to clicks made after this call, including clicks on rows already bound, because
        // the click handler reads the field when it runs.
        this.itemClickListener = listener;
    }
}
