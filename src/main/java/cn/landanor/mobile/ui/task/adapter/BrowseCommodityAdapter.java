/*
 * Feeds a RecyclerView with a header row, product cards and an optional footer. The list passed in
 * gets a null placeholder at index 0, so adapter positions map straight to list indices. The
 * header sits at position 0 and the footer, when shown, one past the last list index.
 * onBindViewHolder fills each card's image, subsidy, coupon, sales, price, shop and title, hiding
 * optional views whose value is missing. Card taps go to OnItemClickedDelegate and the header
 * button's taps go to the listener given at construction; setConceal hides that button.
 */
package cn.landanor.mobile.ui.task.adapter;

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
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BrowseCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ClassifyItemList> classifyItemLists;
    /**
     * Receives the bound item of a tapped card once the fast-double-click guard lets the tap
     * through.
     */
    private OnItemClickedDelegate onItemClickedDelegate;
    /**
     * When true, the header's get_mission button is hidden; setConceal redraws every row so the
     * change shows at once.
     */
    private boolean conceal;
    /**
     * Attached to the header's get_mission button when a header holder is created.
     */
    private View.OnClickListener onClickListener;

    /**
     * View types: position 0 is always the header, the last position is the footer while it is
     * shown, and everything else is a product card.
     */
    public static final int ITEM_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    private boolean isLoading = false; // 是否正在加载中
    /**
     * Adds a footer row only when the list holds at least one real item. The setter does not
     * refresh rows, so the change shows on the next notify call.
     */
    private boolean isShowFooterView = true; // 是否显示掉底尾View

    public void setIsShowFooterView(boolean isShowFooterView) {
        this.isShowFooterView = isShowFooterView;
    }

    public boolean isShowFooterView() {
        return isShowFooterView;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    //构造方法
    public BrowseCommodityAdapter(Context context, View.OnClickListener onClickListener, OnItemClickedDelegate delegate) {
        mContext = context;
        this.onClickListener = onClickListener;
        this.onItemClickedDelegate = delegate;
    }

    public void setConceal(boolean conceal) {
        this.conceal = conceal;
        notifyDataSetChanged();
    }

    //添加参数列表
    public void AssignmentList(List<ClassifyItemList> ciList) {
        // Keeps the caller's list itself and inserts a null at index 0 as the header placeholder,
        // so the caller's list grows by one. A null argument leaves only the header row.
        this.classifyItemLists = ciList;
        if (classifyItemLists != null) {
            classifyItemLists.add(0, null);
        }
        notifyDataSetChanged();
    }

    //更多添加列表
    public void addList(List<ClassifyItemList> ciList) {
        // Appends after the existing rows. If no list was set yet, it adopts the given one and
        // adds the header placeholder, as AssignmentList does.
        if (classifyItemLists != null) {
            classifyItemLists.addAll(ciList);
        } else {
            classifyItemLists = ciList;
            classifyItemLists.add(0, null);
        }
        notifyDataSetChanged();
    }

    //---------------------------viewHolder------------------------------
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any type other than header or card gets the footer layout; each view is inflated without
        // attaching, as RecyclerView requires.
        if (viewType == ITEM_HEAD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_browse_commodity_item, parent, false);
            LayoutViewHolder layoutViewHolder = new LayoutViewHolder(view);
            return layoutViewHolder;
        } else if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commodity, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer, parent, false);
            FooterViewHolder holder = new FooterViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Index 0 of the list holds the header placeholder, so the position reads the list
        // directly: position 2 reads classifyItemLists.get(2), the second real item.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final ClassifyItemList classifyItemList = classifyItemLists.get(position);
            if (classifyItemList != null) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(classifyItemList.getItempictUrl(), itemViewHolder.img_heom_chart);
                if (classifyItemList.getFanliMoney() != null) {
                    // The subsidy is compared as a number, so both "0" and "0.00" hide it;
                    // Float.valueOf throws on text that is not a number.
                    if (Float.valueOf(classifyItemList.getFanliMoney()) != 0) {
                        itemViewHolder.tv_fanli_Money.setVisibility(View.VISIBLE);
                        itemViewHolder.tv_fanli_Money.setText("补贴" + classifyItemList.getFanliMoney());
                    } else {
                        itemViewHolder.tv_fanli_Money.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.tv_fanli_Money.setVisibility(View.GONE);
                }
                if (classifyItemList.getCouponMoney() != null) {
                    // The coupon is compared as text, so only the exact string "0" hides it.
                    if (!classifyItemList.getCouponMoney().equals("0")) {
                        itemViewHolder.rl_coupon.setVisibility(View.VISIBLE);
                        itemViewHolder.tv_fanliho_Money.setText(classifyItemList.getCouponMoney() + "元券");
                    } else {
                        itemViewHolder.rl_coupon.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.rl_coupon.setVisibility(View.GONE);
                }
                if (classifyItemList.getFanlihoMoney() != null) {
                    itemViewHolder.tv_coupon_Money.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(mContext, classifyItemList.getFanlihoMoney(), itemViewHolder.tv_coupon_Money, 1);
                } else {
                    itemViewHolder.tv_coupon_Money.setVisibility(View.GONE);
                }
                if (classifyItemList.getItemSale() != null) {
                    itemViewHolder.tv_item_Sale.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_item_Sale.setText("已抢" + classifyItemList.getItemSale() + "件");
                } else {
                    itemViewHolder.tv_item_Sale.setVisibility(View.GONE);
                }
                // The price shows only when there is a non-empty price type, which is used as its
                // prefix: type "¥" and price "9.9" give "¥9.9".
                if (classifyItemList.getItemPrice() != null && classifyItemList.getPriceType()!=null&&!classifyItemList.getPriceType().isEmpty()) {
                    itemViewHolder.tv_primary_price.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_primary_price.setText(classifyItemList.getPriceType() + classifyItemList.getItemPrice());
                } else {
                    itemViewHolder.tv_primary_price.setVisibility(View.GONE);
                }
                if (classifyItemList.getShopName() != null) {
                    itemViewHolder.tv_shopName.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_shopName.setText(classifyItemList.getShopName());
                } else {
                    itemViewHolder.tv_shopName.setVisibility(View.GONE);
                }
                // Item types C, B, J and P each put a marketplace icon before the title; any other
                // or missing type shows the plain title.
                if (classifyItemList.getItemType() != null) {
                    VerticalImageSpan span = null;
                    if (classifyItemList.getItemType().equals("C")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ic_taobao_icon);
                    } else if (classifyItemList.getItemType().equals("B")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ioc_tmall_icon);
                    } else if (classifyItemList.getItemType().equals("J")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ic_jd_icon);
                    } else if (classifyItemList.getItemType().equals("P")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ic_pdd_icon);
                    }
                    if (span != null) {
                        // Three spaces are prepended and the icon span covers the first one,
                        // leaving two spaces between the icon and the title.
                        SpannableString spanText = new SpannableString("   " + classifyItemList.getItemShortTitle());
                        spanText.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemViewHolder.tv_home_title.setText(spanText);
                    } else {
                        itemViewHolder.tv_home_title.setText(classifyItemList.getItemShortTitle());
                    }
                } else {
                    itemViewHolder.tv_home_title.setText(classifyItemList.getItemShortTitle());
                }
            }
            // A new listener is set on each bind, so a tap reports the item at the current
            // position; quick repeated taps are dropped by isFastDoubleClick.
            itemViewHolder.home_commodty_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }
                    onItemClickedDelegate.onItemClicked(classifyItemList);
                }
            });
            // With the footer shown, the last position is the footer, so this padding reaches a
            // card only when the footer is hidden.
            if (position == getItemCount() - 1) {//最后一个item设置paddingBottom
                itemViewHolder.home_commodty_layout.setPadding(0, 0, 0, MiscellaneousUtils.dip2px(mContext, 10));
            }
        } else if (holder instanceof LayoutViewHolder) {
            LayoutViewHolder layoutViewHolder = (LayoutViewHolder) holder;
            if (conceal) {
                layoutViewHolder.get_mission.setVisibility(View.GONE);
            } else {
                layoutViewHolder.get_mission.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list size already counts the header placeholder, and one more row is added for the
        // footer. For example, 3 items become a list of 4, giving 5 rows: header 0, cards 1 to 3,
        // footer 4.
        if (classifyItemLists != null && classifyItemLists.size() > 1) {
            if (isShowFooterView) {
                // 如果有数据，如果显示底部,+1
                return classifyItemLists.size() + 1;
            } else {
                return classifyItemLists.size();
            }
        }
        // 当数据0或者1时，只显示头部，返回1
        return 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The position-0 check comes first, so when the count is 1 the only row is the header, not
        // the footer.
        if (isShowFooterView) {
            if (position == 0) {
                return ITEM_HEAD;
            } else if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        } else {
            if (position == 0) {
                return ITEM_HEAD;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    /**
     * Holds one product card's views, looked up once when the card is inflated.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        private RoundedImageView img_heom_chart;
        public TextView tv_home_title, tv_item_Sale, tv_primary_price, tv_fanliho_Money, tv_coupon_Money, tv_shopName, tv_fanli_Money;
        public LinearLayout home_commodty_layout;
        public LinearLayout rl_coupon;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;

            tv_primary_price = mView.findViewById(R.id.tv_primary_price);
            tv_home_title = mView.findViewById(R.id.tv_home_title);
            img_heom_chart = mView.findViewById(R.id.img_home_chart);
            tv_coupon_Money = mView.findViewById(R.id.tv_coupon_Money);
            tv_item_Sale = mView.findViewById(R.id.tv_item_Sale);
            tv_fanliho_Money = mView.findViewById(R.id.tv_fanliho_Money);
            tv_fanli_Money = mView.findViewById(R.id.tv_fanli_Money);
            home_commodty_layout = mView.findViewById(R.id.home_commodty_layout);
            rl_coupon = mView.findViewById(R.id.rl_coupon);
            tv_shopName = mView.findViewById(R.id.tv_shopName);
        }
    }

    class LayoutViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ImageView get_mission;

        public LayoutViewHolder(View view) {
            super(view);
            mView = view;

            get_mission = mView.findViewById(R.id.get_mission);
            // The listener is attached once per created header holder, not on each bind.
            get_mission.setOnClickListener(onClickListener);
        }

    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading;

        /**
         * onBindViewHolder sets nothing on the footer, so its progress bar shows whatever the
         * layout defines.
         */
        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            loading = (ProgressBar) mView.findViewById(R.id.loading);
        }
    }

    /**
     * Callback for a tapped product card; it receives the item bound to that card.
     */
    public interface OnItemClickedDelegate {
        void onItemClicked(ClassifyItemList item);
    }
}
