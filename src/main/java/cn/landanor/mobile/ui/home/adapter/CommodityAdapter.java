/*
 * Feeds a RecyclerView with up to three row kinds: a sign-in header, a keyword row holding two
 * grids, and commodity cards built from ClassifyItemList entries. getItemViewType picks the kind
 * from cid and the keyword's position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder after checking its class. All rows read shared adapter state
 * (items, keyWord, hotKeys, signEntrance), which the setters replace before calling
 * notifyDataSetChanged. Clicks leave through two callbacks: OnItemClickListener for commodity
 * cards and onItemsign for the header.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.KeyWord;
import cn.landanor.mobile.model.home.SignEntrance;
import cn.landanor.mobile.model.home.search.HotKey;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.fill.MyGridView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.home.adapter.SearchHotKeyAdapter;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. TYPE_HEAD also serves as the adapter position of the header row, because
     * getItemViewType compares the position against it.
     */
    private static final int TYPE_COMMODITY = 2;
    private static final int TYPE_KEYWORD = 1;
    public static final int TYPE_HEAD = 0;
    private OnItemClickListener itemClickListener;
    /**
     * Commodity data indexed directly by adapter position. The list object passed in is stored as
     * is, so appendItems and replaceItems also change the caller's list.
     */
    private List<ClassifyItemList> items;
    private Context context;
    /**
     * Supplies the data for the keyword row's grid and, through getPosition, the adapter position
     * where that row appears.
     */
    private KeyWord keyWord;
    /**
     * Tag data for the second grid of the keyword row. That grid gets an adapter only when this
     * list is non-empty.
     */
    private List<HotKey> hotKeys = new ArrayList<>();//标签数据
    /**
     * Header data. When it is non-null it keeps getItemCount at one or more, and the header's
     * click handlers read it at the moment of the tap.
     */
    private SignEntrance signEntrance;
    /**
     * Only the value "0" turns position 0 into the header row; any other value, or null, gives no
     * header.
     */
    private String cid;

    private onItemsign signListener;

    /**
     * Header callbacks: onClick receives the entry's status string when the sign layout is tapped,
     * and onClickHint receives the whole entry when the padlock area is tapped.
     */
    public interface onItemsign {
        void onClick(String status);

        void onClickHint(SignEntrance signEntrance);
    }

    public void setSignListener(onItemsign signListener) {
        this.signListener = signListener;
    }

    /**
     * The constructors differ only in which fields they set, and anything left out stays null; for
     * example, an adapter built without items reports its count from signEntrance alone.
     */
    public CommodityAdapter(Context context, String cid) {
        this.context = context;
        this.cid = cid;
    }

    public CommodityAdapter(Context context, String cid, SignEntrance signEntrance) {
        this.context = context;
        this.cid = cid;
        this.signEntrance = signEntrance;
    }

    public CommodityAdapter(Context context, List<ClassifyItemList> items, KeyWord keyWord) {
        this.context = context;
        this.items = items;
        this.keyWord = keyWord;
    }

    public CommodityAdapter(Context context, String cid, List<ClassifyItemList> items, KeyWord keyWord, SignEntrance signEntrance) {
        this.context = context;
        this.cid = cid;
        this.items = items;
        this.keyWord = keyWord;
        this.signEntrance = signEntrance;
    }

    /**
     * Replaces the list and the keyword together, because getItemViewType compares positions in
     * this list with keyWord.getPosition(). It then rebinds every row.
     */
    public void setItems(List<ClassifyItemList> items, KeyWord keyWord) {
        this.items = items;
        this.keyWord = keyWord;
        notifyDataSetChanged();
    }

    /**
     * Append list items.
     *
     * @param items the items
     */
    public void appendItems(List<ClassifyItemList> items) {
        // Appending to the existing list keeps the earlier pages; on the first call the adapter
        // simply takes the given list.
        if (this.items != null) {
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        // This is a full refresh rather than a range insert, so every visible row rebinds.
        notifyDataSetChanged();
    }

    public void replaceItems(List<ClassifyItemList> items){
        // Clearing and refilling keeps the same list object the adapter already holds.
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void setSignEntrance(SignEntrance signEntrance) {
        this.signEntrance = signEntrance;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Count rules are tried in order. More than one item gives the list size; otherwise a
        // non-null signEntrance gives exactly 1; otherwise the list size (0 or 1); with no list,
        // 0. Examples: 5 items give 5; 1 item plus a sign entry gives 1; an empty list with no
        // sign entry gives 0.
        if (items != null && items.size() > 1) {
            return items.size();
        }
        if (signEntrance != null) {
            return 1;
        }
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Under cid "0", position 0 is always the header, even if keyWord points at 0; otherwise
        // the same keyword check applies. Example: cid "0" with keyword position 3 gives 0 as
        // head, 3 as keyword and the rest as commodities; cid "5" gives no header, so position 0
        // is a commodity unless the keyword sits there.
        if (cid != null && cid.equals("0")) {
            if (position == TYPE_HEAD) {
                return TYPE_HEAD;
            } else {
                if (keyWord != null && position == keyWord.getPosition()) {

                    return TYPE_KEYWORD;
                }
                return TYPE_COMMODITY;
            }

        } else {
            if (keyWord != null && position == keyWord.getPosition()) {
                return TYPE_KEYWORD;
            }
            return TYPE_COMMODITY;
        }

    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewholder, final int i) {


        // Binding dispatches on the holder's class rather than on the view type, so it must stay
        // in step with onCreateViewHolder.
        if (recyclerViewholder instanceof SignViewHolder) {
            SignViewHolder viewHolder = (SignViewHolder) recyclerViewholder;
            if (signEntrance != null) {
                viewHolder.signLayout.setVisibility(View.VISIBLE);
                // The square side is worked out from screen width: a 1080 px screen gives 1080 /
                // 2.7 = 400, minus 20, so 380 px. The same formula sizes the commodity image, the
                // frame and the high-return icon.
                DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams lp = viewHolder.signIcon.getLayoutParams();//获取控件的布局对象
                lp.height = (int) (dm2.widthPixels / 2.7) - 20;
                lp.width = (int) (dm2.widthPixels / 2.7) - 20;
                viewHolder.signIcon.setLayoutParams(lp);
                ImageLoaderUtils.getInstance(context).loaderImage(
                        signEntrance.getImgUrl(), viewHolder.signIcon);
                viewHolder.title.setText(signEntrance.getTitle());
                viewHolder.content.setText(signEntrance.getContent());
                // Status "1" shows the sign-in text with no red icon or padlock. Statuses "2" and
                // "3" show the claim text, a status-specific red icon and the padlock, and hide
                // the whole header unless the session's red switch for this envelope id is on.
                // Status "4" shows the view text and hides the padlock. Any other value leaves
                // whatever the recycled holder already showed.
                if (signEntrance.getStatus() != null) {
                    if (signEntrance.getStatus().equals("1")) {
                        viewHolder.keystroke.setText("立即签到");
                        viewHolder.redIcon.setVisibility(View.GONE);
                        viewHolder.padlockLayout.setVisibility(View.GONE);
                    } else if (signEntrance.getStatus().equals("2")) {
                        viewHolder.keystroke.setText("立即领取");
                        viewHolder.redIcon.setImageResource(R.mipmap.img_check_zhuli);
                        viewHolder.redIcon.setVisibility(View.VISIBLE);
                        viewHolder.padlockLayout.setVisibility(View.VISIBLE);
                        // The envelope id becomes a string key by concatenation. A false switch
                        // hides the header even though it still counts as a row.
                        if (MerchantSession.getInstance(context).getRedSwitch("" + signEntrance.getRedEnvelopesId())) {
                            viewHolder.signLayout.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.signLayout.setVisibility(View.GONE);
                        }
                    } else if (signEntrance.getStatus().equals("3")) {
                        viewHolder.keystroke.setText("立即领取");
                        viewHolder.redIcon.setImageResource(R.mipmap.img_lucky_xiadan);
                        viewHolder.redIcon.setVisibility(View.VISIBLE);
                        viewHolder.padlockLayout.setVisibility(View.VISIBLE);
                        if (MerchantSession.getInstance(context).getRedSwitch("" + signEntrance.getRedEnvelopesId())) {
                            viewHolder.signLayout.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.signLayout.setVisibility(View.GONE);
                        }

                    } else if (signEntrance.getStatus().equals("4")) {
                        viewHolder.keystroke.setText("点击查看");
                        viewHolder.padlockLayout.setVisibility(View.GONE);
                    }
                }

            } else {
                // With no entry the row still exists, since cid "0" makes position 0 a header, but
                // its content is hidden.
                viewHolder.signLayout.setVisibility(View.GONE);
            }

        } else if (recyclerViewholder instanceof KeywordViewHolder) {
            KeywordViewHolder viewHolder = (KeywordViewHolder) recyclerViewholder;
            // New grid adapters are built on every bind. getItemViewType yields this holder type
            // only when keyWord is non-null.
            SearchHotKeyAdapter keywordAdapter = new SearchHotKeyAdapter(context, keyWord.getData());
            viewHolder.keywordGrid.setAdapter(keywordAdapter);
            // If hotKeys is empty, the tag grid keeps whatever adapter it had before.
            if (hotKeys != null && hotKeys.size() > 0) {
                SearchHotKeyAdapter hotKeyAdapter = new SearchHotKeyAdapter(context, hotKeys);
                viewHolder.tagGrid.setAdapter(hotKeyAdapter);
            }
        } else if (recyclerViewholder instanceof CommodityViewHolder) {

            final CommodityViewHolder holder = (CommodityViewHolder) recyclerViewholder;
            // The adapter position indexes items directly, so the header and keyword rows take
            // slots in the list as well; the entries at those positions are never shown as cards.
            final ClassifyItemList item = this.items.get(i);
            if (null != item) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();//获取控件的布局对象
                layoutParams.height = (int) (dm.widthPixels / 2.7) - 20;
                layoutParams.width = (int) (dm.widthPixels / 2.7) - 20;
                holder.image.setLayoutParams(layoutParams);//使设置好的布局参数应用到控件中
                ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), holder.image);
                // A high-return item shows its own icon and hides the frame. Otherwise the frame
                // appears only for a non-empty frame URL. Each branch sets the visibility of both
                // views because holders are recycled.
                if (item.isHighReturn()) {
                    // 显示 highReturnIcon 并隐藏 frame
                    holder.highReturnIcon.setVisibility(View.VISIBLE);
                    holder.frame.setVisibility(View.GONE);
                    DisplayMetrics dm3 = context.getResources().getDisplayMetrics();
                    ViewGroup.LayoutParams layoutParams3 = holder.highReturnIcon.getLayoutParams();
                    layoutParams3.height = (int) (dm3.widthPixels / 2.7) - 20;
                    layoutParams3.width = (int) (dm3.widthPixels / 2.7) - 20;
                    holder.highReturnIcon.setLayoutParams(layoutParams3);
                    ImageLoaderUtils.getInstance(context).loaderImage(item.getHighReturnIcon(), holder.highReturnIcon);
                } else {
                    // 隐藏 highReturnIcon 并根据 frame 显示或隐藏 frame
                    holder.highReturnIcon.setVisibility(View.GONE);
                    if (item.getFrame() != null && !item.getFrame().isEmpty()) {
                        holder.frame.setVisibility(View.VISIBLE);
                        DisplayMetrics dm2 = context.getResources().getDisplayMetrics();
                        ViewGroup.LayoutParams lp = holder.frame.getLayoutParams();
                        lp.height = (int) (dm2.widthPixels / 2.7) - 20;
                        lp.width = (int) (dm2.widthPixels / 2.7) - 20;
                        holder.frame.setLayoutParams(lp);
                        ImageLoaderUtils.getInstance(context).loaderImage(item.getFrame(), holder.frame);
                    } else {
                        holder.frame.setVisibility(View.GONE);
                    }
                }


                // The subsidy text must be numeric, since Float.valueOf parses it. Both "0" and
                // "0.00" compare equal to 0 and hide the view.
                if (!TextUtils.isEmpty(item.getFanliMoney())) {
                    if (Float.valueOf(item.getFanliMoney()) != 0) {
                        holder.fanliMoney.setVisibility(View.VISIBLE);
                        holder.fanliMoney.setText("补贴" + item.getFanliMoney() + "元");
                    } else {
                        holder.fanliMoney.setVisibility(View.GONE);
                    }
                } else {
                    holder.fanliMoney.setVisibility(View.GONE);
                }
                //优惠券
                if (item.getCouponMoney() != null && !item.getCouponMoney().equals("0")) {
                    holder.couponLayout.setVisibility(View.VISIBLE);
                    holder.couponMoney.setText(item.getCouponMoney() + "元券");
                } else {
                    holder.couponLayout.setVisibility(View.GONE);
                }
                if (item.getFanlihoMoney() != null) {
                    holder.fanlihoMoney.setVisibility(View.VISIBLE);
                    // Font sizing is handed to MiscellaneousUtils.Fontsize, and the text is then
                    // made bold.
                    MiscellaneousUtils.Fontsize(context, item.getFanlihoMoney(), holder.fanlihoMoney, 1);
                    cn.landanor.mobile.utils.TextUtils.setTextBold(holder.fanlihoMoney);
                } else {
                    holder.fanlihoMoney.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.getItemSale())) {
                    holder.itemSale.setVisibility(View.VISIBLE);
                    holder.itemSale.setText("已抢" + item.getItemSale() + "件");
                } else {
                    holder.itemSale.setVisibility(View.GONE);
                }



                //原价
                if (item.getItemPrice() != null && item.getPriceType() != null && !item.getPriceType().isEmpty()) {
                    holder.primaryPrice.setVisibility(View.VISIBLE);
                    holder.primaryPrice.setText(item.getPriceType() + item.getItemPrice());
                } else {
                    holder.primaryPrice.setVisibility(View.GONE);
                }

                // A null shop name hides the view, but an empty one still shows an empty view.
                if (item.getShopName() != null) {
                    holder.shopName.setVisibility(View.VISIBLE);
                    holder.shopName.setText(item.getShopName());
                } else {
                    holder.shopName.setVisibility(View.GONE);
                }
                // With a label, the title text starts with the label's own characters coloured
                // fully transparent (alpha 00 in #00FFFFFF), so the title keeps the label's width
                // while the label TextView shows the visible text. Without a label, a platform
                // icon chosen by item type goes at the start of the title instead.
                if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                    holder.label.setVisibility(View.VISIBLE);
                    // An empty colour string uses the stock gradient drawable; otherwise the
                    // background is a 5 dp rounded rectangle in the parsed colour. A colour that
                    // Color.parseColor rejects is swallowed, leaving the background already on the
                    // recycled view.
                    if (TextUtils.isEmpty(item.getLabelBgColor())) {
                        holder.label.setBackground(context.getResources().getDrawable(R.drawable.bg_5_ff0400_ff6e00));
                    } else {
                        try {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(MiscellaneousUtils.dip2px(context, 5.0F));
                            gradientDrawable.setColor(Color.parseColor(item.getLabelBgColor()));
                            holder.label.setBackground(gradientDrawable);
                        } catch (Exception e) {
                        }
                    }

                    holder.label.setText(item.getLabel());
                    SpannableString spannableString;
                    // For free items, a four-character prefix follows the label and is also made
                    // transparent. For a 2-character label the spans cover 0–2 and 2–6, and the
                    // visible title starts at index 6. The spacing view holds the label text
                    // invisibly, keeping its width, and exclusiveLabel is shown.
                    if (item.isFree()) {
                        spannableString = new SpannableString(item.getLabel() + "新人专享" + item.getItemShortTitle());
                        holder.spacing.setText(item.getLabel());
                        holder.spacing.setVisibility(View.INVISIBLE);
                        holder.exclusiveLabel.setVisibility(View.VISIBLE);
                        spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#00FFFFFF")),
                                item.getLabel().length(), item.getLabel().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString = new SpannableString(item.getLabel() + item.getItemShortTitle());
                        holder.spacing.setVisibility(View.GONE);
                        holder.exclusiveLabel.setVisibility(View.GONE);
                    }

                    spannableString.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#00FFFFFF")),
                            0, item.getLabel().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.title.setText(spannableString);
                } else {
                    if (item.getItemType() != null) {
                        holder.label.setVisibility(View.GONE);
                        VerticalImageSpan imageSpan = null;
                        // Item-type codes map to platform icons. An unknown code leaves imageSpan
                        // null, and the title is set as plain text.
                        if (item.getItemType().equals("C")) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.ic_taobao_icon);
                        } else if (item.getItemType().equals("B")) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.ioc_tmall_icon);
                        } else if (item.getItemType().equals("J")) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.ic_jd_icon);
                        } else if (item.getItemType().equals("P")) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.ic_pdd_icon);
                        } else if ("V".equals(item.getItemType())) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.img_wphlogo);
                        }else if ("S".equals(item.getItemType())) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.img_suninglogo);
                        }else if ("DY".equals(item.getItemType())) {
                            imageSpan = new VerticalImageSpan(context, R.mipmap.ic_small_dy_2);
                        }
                        SpannableString spannableString;
                        if (imageSpan != null) {
                            if (item.isFree()) {
                                // The image span replaces the first character, and characters 0–5
                                // are transparent, so that prefix only takes up space. The spacing
                                // view holds a short invisible text.
                                spannableString = new SpannableString("新人专享享 " + item.getItemShortTitle());
                                spannableString.setSpan(imageSpan, 0,
                                        1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.spacing.setText(" 新");
                                holder.spacing.setVisibility(View.INVISIBLE);
                                holder.exclusiveLabel.setVisibility(View.VISIBLE);
                                spannableString.setSpan(
                                        new ForegroundColorSpan(Color.parseColor("#00FFFFFF")),
                                        0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                // There are three leading spaces: the icon replaces the first, and
                                // the other two separate it from the title.
                                spannableString = new SpannableString("   " + item.getItemShortTitle());
                                spannableString.setSpan(imageSpan, 0,
                                        1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.spacing.setVisibility(View.GONE);
                                holder.exclusiveLabel.setVisibility(View.GONE);
                            }
                            holder.title.setText(spannableString);

                        } else {
                            holder.title.setText(item.getItemShortTitle());
                        }
                    } else {
                        holder.title.setText(item.getItemShortTitle());
                    }
                }
            }

            // The listener captures this item and the bound position i. isFastDoubleClick drops
            // rapid repeat taps before the callback runs.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    } else {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(item, i);
                        }
                    }
                }
            });
        }
    }

    public class CommodityViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public TextView primaryPrice;
        public TextView title;
        public TextView spacing;
        public RoundedImageView image;
        public ImageView frame;
        public TextView couponMoney;
        public TextView itemSale;
        public TextView fanliMoney;
        public TextView label;
        public TextView shopName;
        public TextView exclusiveLabel;
        public TextView fanlihoMoney;
        public LinearLayout couponLayout;
        public LinearLayout itemLayout;
        public ImageView highReturnIcon;
        public CommodityViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.primaryPrice = (TextView) view.findViewById(R.id.tv_primary_price);
            this.title = (TextView) view.findViewById(R.id.tv_home_title);
            this.label = (TextView) view.findViewById(R.id.tv_home_label);
            this.spacing = (TextView) view.findViewById(R.id.tv_Spacing);
            this.image = (RoundedImageView) view.findViewById(R.id.img_home_chart);
            this.frame = (ImageView) view.findViewById(R.id.img_frame);
            this.fanlihoMoney = (TextView) view.findViewById(R.id.tv_coupon_Money);
            this.itemSale = (TextView) view.findViewById(R.id.tv_item_Sale);
            this.couponMoney = (TextView) view.findViewById(R.id.tv_fanliho_Money);
            this.fanliMoney = (TextView) view.findViewById(R.id.tv_fanli_Money);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.home_commodty_layout);
            this.couponLayout = (LinearLayout) view.findViewById(R.id.rl_coupon);
            this.shopName = (TextView) view.findViewById(R.id.tv_shopName);
            this.exclusiveLabel = (TextView) view.findViewById(R.id.tv_home_exclusive);
            this.highReturnIcon = view.findViewById(R.id.img_isHighReturn);

        }

    }

    /**
     * Holds two grids: one filled from keyWord data, one from hotKeys.
     */
    public class KeywordViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public MyGridView keywordGrid;
        public MyGridView tagGrid;

        public KeywordViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.keywordGrid = view.findViewById(R.id.Keyword_layout);
            this.tagGrid = view.findViewById(R.id.tagFlowLayout);
        }
    }

    /**
     * The click handlers are attached once here and read the adapter's current signEntrance when
     * tapped, not the entry from bind time, so a later setSignEntrance takes effect without a
     * rebind.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private LinearLayout padlockLayout;
        public ImageView signIcon;
        public ImageView redIcon;
        public TextView title;
        public TextView content;
        public TextView keystroke;
        public LinearLayout signLayout;

        public SignViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.signLayout = view.findViewById(R.id.home_sign);
            this.padlockLayout = view.findViewById(R.id.ll_padlock);
            this.padlockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (signListener != null) {
                        signListener.onClickHint(signEntrance);
                    }
                }
            });
            this.signIcon = view.findViewById(R.id.img_Sign);
            this.redIcon = view.findViewById(R.id.img_red);
            this.title = view.findViewById(R.id.tv_title);
            this.content = view.findViewById(R.id.tv_content);
            this.keystroke = view.findViewById(R.id.tv_Keystroke);
            this.signLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (signListener != null) {
                        signListener.onClick(signEntrance.getStatus());
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_HEAD and TYPE_KEYWORD get their own layouts; every other value, including
        // TYPE_COMMODITY, gets the commodity card.
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_head, parent, false);
            return new SignViewHolder(view);
        } else if (viewType == TYPE_KEYWORD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_keyword, parent, false);
            return new KeywordViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_commodity, parent, false);
            return new CommodityViewHolder(view);
        }


    }

    /**
     * Sets the click listener.
     *
     * @param listener the click listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Cards already on screen use the new listener too, because their click handlers read this
        // field at tap time.
        this.itemClickListener = listener;
    }

    /**
     * The interface On item click listener.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param item     the item
         * @param position the position
         */
        void onItemClick(ClassifyItemList item, int position);
    }
}
