/*
 * Shows limited-time sale commodities as grid cells. getView inflates or recycles a cell, sizes
 * its image from the screen width, fills the image, discount, title and amount from the list
 * entry, and attaches a click handler. The differentiate flag picks what a click does. When true,
 * a click opens TimePurchaseActivity and records a flash_sale event. Otherwise the commodity is
 * passed to the delegate set through setLimitedTimeQiangGou, which has to be set before the first
 * click in that mode.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.timepurchase.LimitedTimeCommodity;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 首页抢购
 */
public class LimitedTimeQiangGouAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied; getCount and getView read it on every call, so they follow
     * the list's current contents.
     */
    private List<LimitedTimeCommodity> appPanic;
    //区分是抢购页面adapter还是首页adapter
    private boolean differentiate;
    private LayoutInflater layoutInflater;
    public OnLimitedTimeQiangGou onItemClickedDelegate;

    public LimitedTimeQiangGouAdapter(Context mContext, List<LimitedTimeCommodity> appPanic, boolean differentiate) {
        this.mContext = mContext;
        this.appPanic = appPanic;
        this.differentiate = differentiate;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setLimitedTimeQiangGou(OnLimitedTimeQiangGou onItemClickedDelegate) {
        this.onItemClickedDelegate = onItemClickedDelegate;
    }

    @Override
    public int getCount() {
        return appPanic.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the commodity at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled cell is available. A new one is inflated, its child
        // views are looked up once and cached in a ViewHolder stored as the tag, and recycled
        // cells reuse that tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_qiang_gou, null);
            holder = new ViewHolder();
            holder.roundAngleImageView = (RoundedImageView) convertView.findViewById(R.id.img_home_chart);
            holder.purchase_layout = (LinearLayout) convertView.findViewById(R.id.purchase_layout);
            holder.tb_discount = (TextView) convertView.findViewById(R.id.tb_discount);
            holder.tv_goodsName = (TextView) convertView.findViewById(R.id.tv_goodsName);
            holder.tv_coupon_Money = (TextView) convertView.findViewById(R.id.tv_coupon_Money);
            convertView.setTag(holder);
        } else {
            holder = (LimitedTimeQiangGouAdapter.ViewHolder) convertView.getTag();
        }
        //动态 设置图片高度
        // 获取屏幕，设置分辨率
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int move = MiscellaneousUtils.dip2px(mContext, 40);
        // Three cells share the screen width after a 40dp margin is subtracted. For example, with
        // widthPixels 1080 and dip2px returning 120, each image is (1080 - 120) / 3 = 320 pixels
        // tall; integer division drops any remainder.
        int Height = (dm.widthPixels - move) / 3;
        ViewGroup.LayoutParams vl = holder.roundAngleImageView.getLayoutParams();
        vl.height = Height;
        holder.roundAngleImageView.setLayoutParams(vl);

        //图片
        ImageLoaderUtils.getInstance(mContext).loaderImage(appPanic.get(position).getPictureUrl(), holder.roundAngleImageView);
        //折扣
        holder.tb_discount.setText(appPanic.get(position).getDiscount());
        //标题
        holder.tv_goodsName.setText(appPanic.get(position).getGoodsTitle());
        //优惠金额
        holder.tv_coupon_Money.setText(appPanic.get(position).getPanicAmount());

        // Only in differentiate mode, the first cell gets 10dp of left padding and the last cell
        // 10dp of right padding; with a single item, position 0 takes the first branch only.
        if (differentiate) {
            if (position == 0) {
                holder.purchase_layout.setPadding(MiscellaneousUtils.dip2px(mContext, 10), 0, 0, 0);
            } else if (position == getCount() - 1) {
                holder.purchase_layout.setPadding(0, 0, MiscellaneousUtils.dip2px(mContext, 10), 0);
            }
        }

        // A new listener is attached on every bind, so the captured position matches the current
        // item even on a recycled cell.
        holder.purchase_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (differentiate) { //点击打开时间购页面
                    mContext.startActivity(new Intent(mContext, TimePurchaseActivity.class));
                    MiscellaneousUtils.setEventObject(mContext,"flash_sale","限时抢购");
                } else {//点击打开详情 物品
                    onItemClickedDelegate.onItemLimitedTimeQiangGou(appPanic.get(position));
                }
            }
        });
        return convertView;
    }

    /**
     * Callback used in the non-differentiate mode; it receives the clicked commodity.
     */
    public interface OnLimitedTimeQiangGou {
        public void onItemLimitedTimeQiangGou(LimitedTimeCommodity appGoodsdetailData);
    }

    class ViewHolder {
        /**
         * 商品图片
         */
        RoundedImageView roundAngleImageView;
        /**
         * 点击区域
         */
        LinearLayout purchase_layout;
        /**
         * 折扣
         */
        TextView tb_discount;
        /**
         * 标题
         */
        TextView tv_goodsName;
        /**
         * 优惠金额
         */
        TextView tv_coupon_Money;
    }
}
