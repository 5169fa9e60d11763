/*
 * Drives a RecyclerView whose first row is a daily sign-in header and whose other rows are product
 * cards. The owner passes a shared click listener to the constructor, supplies header data with
 * addSignIn and card data with addList (each redraws everything), and registers the push-switch
 * callback with setclickPush. getItemViewType makes position 0 the header, and onCreateViewHolder
 * inflates one layout per type. onBindViewHolder then fills the header from the SignIn entity, and
 * fills each card from the list element at the same index as its position. Clicks leave the
 * adapter three ways: header views and the Sunday cell go to the shared listener, the switch goes
 * to the clickPush callback, and a card opens CommodityDetailsActivity with its item.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.recommend.SignIn;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * RecyclerView.ViewHolder is the generic type so that onCreateViewHolder can return either holder
 * kind; onBindViewHolder tells them apart with instanceof.
 */
public class DailySignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //数据填充adapter
    private List<ClassifyItemList> classifyItemLists;
    //签到实体类
    private SignIn signIn;
    /**
     * Used for image loading, title icons, font sizing and starting the detail activity, and held
     * for as long as the adapter lives.
     */
    private Context mContext;
    //判断是头布局还是内容
    public static final int ITEM_HEAD = 0x00;
    /**
     * Every position other than 0 gets this type. The value only has to differ from ITEM_HEAD for
     * onCreateViewHolder to choose the card layout.
     */
    public static final int TYPE_ITEM = 0x01;
    /**
     * One listener is shared by the rules row, the gold image and the Sunday cell, so the receiver
     * has to tell those clicks apart by the view it is given.
     */
    private View.OnClickListener onClickListener;
    //推送开关点击回调
    private clickPush clickPush;


    /**
     * Neither data source is set here. Until addList and addSignIn run, getItemCount reports only
     * the header, and binding it does nothing because signIn is null.
     */
    public DailySignAdapter(Context context, View.OnClickListener onClickListener) {

        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    /**
     * The first non-null call keeps the caller's list object itself, so later calls append into
     * that same list and the caller sees the additions. Once a list is held, the argument must not
     * be null because addAll is called with it. The whole view is redrawn, not just the appended
     * range.
     */
    public void addList(List<ClassifyItemList> list) {
        if (classifyItemLists != null) {
            this.classifyItemLists.addAll(list);
        } else {
            this.classifyItemLists = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the header data. notifyDataSetChanged rebinds every visible card as well as the
     * header.
     */
    public void addSignIn(SignIn signIn) {
        this.signIn = signIn;
        notifyDataSetChanged();
    }

    /**
     * Set this before the user can tap the push switch: the switch listener reads this field at
     * click time and calls it directly.
     */
    public void setclickPush(DailySignAdapter.clickPush clickPush) {
        this.clickPush = clickPush;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only position 0 produces ITEM_HEAD, so every other view type falls through to the card
        // layout.
        if (viewType == ITEM_HEAD) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params and leaves attaching it to the RecyclerView.
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_sign_head, parent, false);
            return new LayoutViewHolder(layout);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_personal_commodity, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The holder's class, not the position, picks the branch. This agrees with getItemViewType
        // because each view type has its own holder class.
        if (viewHolder instanceof LayoutViewHolder) {
            LayoutViewHolder holder = (LayoutViewHolder) viewHolder;
            // With no SignIn yet, the header's views keep whatever the layout or an earlier bind
            // put in them.
            if (signIn != null) {
                holder.tv_todayGold.setText(signIn.getTodayGold());
                // The total gold text is set through MiscellaneousUtils.Fontsize instead of
                // setText, with 5 passed as given.
                MiscellaneousUtils.Fontsize(mContext, signIn.getGoldNumber(), holder.tv_goldNumber, 5);
                //金币上下移动动画
                // 设置动画向下移动10像素
                Animation animation = new TranslateAnimation(0, 0, 0, 10);
                // 设置动画播放次数
                animation.setRepeatCount(Animation.INFINITE);
                // 设置动画播放时间
                animation.setDuration(500);
                // The image moves from its place to 10 pixels down in 500 ms. No repeat mode is
                // set, so each cycle restarts from the top, and INFINITE keeps it running. A new
                // animation object is built on every bind.
                holder.img_gold.setAnimation(animation);
                // Day cells and the push switch are set up only when the day list has at least one
                // entry. With a null or empty list, the switch image and listener are left
                // untouched.
                if (signIn.getGoldDateInfoList() != null && signIn.getGoldDateInfoList().size() > 0) {
                    //周一
                    if (signIn.getGoldDateInfoList().size() > 1) {
                        // Status must not be null here, since equals is called on it. "1" draws
                        // the day as signed and any other value draws it as not signed.
                        if (signIn.getGoldDateInfoList().get(0).getStatus().equals("1")) {
                            holder.img_Monday.setImageResource(R.mipmap.sign_page_check_in);
                            // A signed day paints its own right connector and the next day's left
                            // connector opaque red (ARGB 0xffff0000), so each line between two
                            // days follows the earlier day's status. The other branch uses
                            // 0x80ff4b3a, where alpha 0x80 makes it about half transparent.
                            holder.view_left_Tuesday.setBackgroundColor(0xffff0000);
                            holder.view_Right_Monday.setBackgroundColor(0xffff0000);
                            // Color.parseColor reads the #RRGGBB form. The signed text uses the
                            // same RGB as the faded connector but at full opacity.
                            holder.tv_gold_Monday.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.img_Monday.setImageResource(R.mipmap.sign_page_check);
                            holder.view_left_Tuesday.setBackgroundColor(0x80ff4b3a);
                            holder.view_Right_Monday.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Monday.setTextColor(Color.parseColor("#333333"));
                        }
                        // Gold and date text are written after the status branch, so signed and
                        // unsigned days both show them.
                        holder.tv_gold_Monday.setText(signIn.getGoldDateInfoList().get(0).getGold());
                        holder.tv_dataTime_Monday.setText(signIn.getGoldDateInfoList().get(0).getDataTime());

                    }
                    //周二
                    if (signIn.getGoldDateInfoList().size() > 2) {
                        // Same pattern as Monday, shifted by one: entry 1 colours Tuesday's right
                        // line and Wednesday's left line.
                        if (signIn.getGoldDateInfoList().get(1).getStatus().equals("1")) {
                            holder.img_Tuesday.setImageResource(R.mipmap.sign_page_check_in);
                            holder.view_Right_Tuesday.setBackgroundColor(0xffff0000);
                            holder.view_left_Wednesday.setBackgroundColor(0xffff0000);
                            holder.tv_gold_Tuesday.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.img_Tuesday.setImageResource(R.mipmap.sign_page_check);
                            holder.view_Right_Tuesday.setBackgroundColor(0x80ff4b3a);
                            holder.view_left_Wednesday.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Tuesday.setTextColor(Color.parseColor("#333333"));
                        }
                        holder.tv_gold_Tuesday.setText(signIn.getGoldDateInfoList().get(1).getGold());
                        holder.tv_dataTime_Tuesday.setText(signIn.getGoldDateInfoList().get(1).getDataTime());

                    }

                    //周三
                    if (signIn.getGoldDateInfoList().size() > 3) {
                        if (signIn.getGoldDateInfoList().get(2).getStatus().equals("1")) {
                            holder.img_Wednesday.setImageResource(R.mipmap.sign_page_check_in);
                            holder.view_Right_Wednesday.setBackgroundColor(0xffff0000);
                            holder.view_left_Thursday.setBackgroundColor(0xffff0000);
                            holder.tv_gold_Wednesday.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.img_Wednesday.setImageResource(R.mipmap.sign_page_check);
                            holder.view_Right_Wednesday.setBackgroundColor(0x80ff4b3a);
                            holder.view_left_Thursday.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Wednesday.setTextColor(Color.parseColor("#333333"));
                        }
                        holder.tv_gold_Wednesday.setText(signIn.getGoldDateInfoList().get(2).getGold());
                        holder.tv_dataTime_Wednesday.setText(signIn.getGoldDateInfoList().get(2).getDataTime());

                    }
                    //周四
                    if (signIn.getGoldDateInfoList().size() > 4) {
                        if (signIn.getGoldDateInfoList().get(3).getStatus().equals("1")) {
                            holder.img_Thursday.setImageResource(R.mipmap.sign_page_check_in);
                            holder.view_Right_Thursday.setBackgroundColor(0xffff0000);
                            holder.view_left_Friday.setBackgroundColor(0xffff0000);
                            holder.tv_gold_Thursday.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.img_Thursday.setImageResource(R.mipmap.sign_page_check);
                            holder.view_Right_Thursday.setBackgroundColor(0x80ff4b3a);
                            holder.view_left_Friday.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Thursday.setTextColor(Color.parseColor("#333333"));
                        }
                        holder.tv_gold_Thursday.setText(signIn.getGoldDateInfoList().get(3).getGold());
                        holder.tv_dataTime_Thursday.setText(signIn.getGoldDateInfoList().get(3).getDataTime());

                    }

                    //周五
                    if (signIn.getGoldDateInfoList().size() > 5) {
                        if (signIn.getGoldDateInfoList().get(4).getStatus().equals("1")) {
                            holder.img_Friday.setImageResource(R.mipmap.sign_page_check_in);
                            holder.view_Right_Friday.setBackgroundColor(0xffff0000);
                            holder.view_left_Saturday.setBackgroundColor(0xffff0000);
                            holder.tv_gold_Friday.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.img_Friday.setImageResource(R.mipmap.sign_page_check);
                            holder.view_Right_Friday.setBackgroundColor(0x80ff4b3a);
                            holder.view_left_Saturday.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Friday.setTextColor(Color.parseColor("#333333"));
                        }
                        holder.tv_gold_Friday.setText(signIn.getGoldDateInfoList().get(4).getGold());
                        holder.tv_dataTime_Friday.setText(signIn.getGoldDateInfoList().get(4).getDataTime());
                    }
                    //周六
                    if (signIn.getGoldDateInfoList().size() > 6) {
                        // Entry 5 reaches across to Sunday's left connector, so that line reflects
                        // Saturday's status rather than Sunday's own.
                        if (signIn.getGoldDateInfoList().get(5).getStatus().equals("1")) {
                            holder.img_Saturday.setImageResource(R.mipmap.sign_page_check_in);
                            holder.view_Right_Saturday.setBackgroundColor(0xffff0000);
                            holder.view_left_Sun.setBackgroundColor(0xffff0000);
                            holder.tv_gold_Saturday.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.img_Saturday.setImageResource(R.mipmap.sign_page_check);
                            holder.view_left_Sun.setBackgroundColor(0x80ff4b3a);
                            holder.view_Right_Saturday.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Saturday.setTextColor(Color.parseColor("#333333"));
                        }
                        holder.tv_gold_Saturday.setText(signIn.getGoldDateInfoList().get(5).getGold());
                        holder.tv_dataTime_Saturday.setText(signIn.getGoldDateInfoList().get(5).getDataTime());
                    }

                    //周日
                    if (signIn.getGoldDateInfoList().size() >= 7) {
                        // Sunday checks redStatus instead of status. The constant-first equals
                        // accepts a null redStatus and sends it to the faded branch; only "2"
                        // gives the solid right line and red text.
                        if ("2".equals(signIn.getGoldDateInfoList().get(6).getRedStatus())) {
                            holder.view_Right_Sun.setBackgroundColor(0xffff0000);
                            holder.tv_gold_Sun.setTextColor(Color.parseColor("#ff4b3a"));
                        } else {
                            holder.view_Right_Sun.setBackgroundColor(0x80ff4b3a);
                            holder.tv_gold_Sun.setTextColor(Color.parseColor("#333333"));
                        }
                        // The Sunday icon is always the bundled animated drawable loaded through
                        // ImageLoaderUtils, whatever redStatus holds.
                        ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.gif_red, holder.img_Sun);
                        holder.tv_gold_Sun.setText(signIn.getGoldDateInfoList().get(6).getGold());
                        holder.tv_dataTime_Sun.setText(signIn.getGoldDateInfoList().get(6).getDataTime());
                        // The shared listener goes on the Sunday cell only when redStatus is "3".
                        // For any other value, this bind sets no listener on that cell.
                        if (signIn.getGoldDateInfoList().get(6).getRedStatus() != null && signIn.getGoldDateInfoList().get(6).getRedStatus().equals("3")) {
                            holder.Sunday_layout.setOnClickListener(onClickListener);
                        }
                    }

                    // Null and empty are checked first, so equals is never called on null. Only
                    // the exact value "1" shows the open image; anything else shows the closed
                    // one.
                    if (signIn.getPushStatus() != null && !signIn.getPushStatus().isEmpty() && signIn.getPushStatus().equals("1")) {
                        holder.img_switch.setImageResource(R.mipmap.sign_page_open);
                    } else {
                        holder.img_switch.setImageResource(R.mipmap.sign_page_close);
                    }
                    //推送状态
                    holder.img_switch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When isFastDoubleClick reports a quick repeat, the tap is dropped
                            // and the callback is not reached.
                            if (MiscellaneousUtils.isFastDoubleClick()) {
                                return;
                            }
                            // The adapter does not change the switch image itself. The image only
                            // changes on a later bind after new SignIn data comes in through
                            // addSignIn.
                            clickPush.onPushClick();
                        }
                    });
                }
            }
        } else if (viewHolder instanceof ItemViewHolder) {

            final ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The element is read at the adapter position, and position 0 is always the header, so
            // index 0 of the list is never drawn as a card. With a list of 5, cards show indices 1
            // to 4.
            final ClassifyItemList classifyItemList = classifyItemLists.get(position);
            // A null element leaves the card's views as they were, but the click listener below is
            // still attached.
            if (classifyItemList != null) {
                //商品封面图
                ImageLoaderUtils.getInstance(mContext).loaderImage(classifyItemList.getItempictUrl(), holder.img_shop_chart);
                // Image loading is started first, then setpictureAdaptation adjusts the same
                // RoundedImageView.
                MiscellaneousUtils.setpictureAdaptation(mContext, holder.img_shop_chart);

                //返利
                if (classifyItemList.getFanliMoney() != null) {
                    // The subsidy must parse as a float, or Float.valueOf throws
                    // NumberFormatException. Any value equal to zero, such as "0" or "0.00", hides
                    // the view, while "2.5" shows 补贴2.5元.
                    if (Float.valueOf(classifyItemList.getFanliMoney()) != 0) {
                        holder.tv_fanli_Money.setVisibility(View.VISIBLE);
                        holder.tv_fanli_Money.setText("补贴" + classifyItemList.getFanliMoney() + "元");
                    } else {
                        holder.tv_fanli_Money.setVisibility(View.GONE);
                    }
                } else {
                    holder.tv_fanli_Money.setVisibility(View.GONE);

                }
                //优惠券
                if (classifyItemList.getCouponMoney() != null) {
                    // Unlike the subsidy, the coupon amount is compared as text. Only the exact
                    // string "0" hides the coupon row, so "0.00" would show as 券0.00元.
                    if (!classifyItemList.getCouponMoney().equals("0")) {
                        holder.rl_coupon.setVisibility(View.VISIBLE);
                        holder.tv_fanliho_Money.setText("券" + classifyItemList.getCouponMoney() + "元");
                    } else {
                        holder.rl_coupon.setVisibility(View.GONE);
                    }
                } else {
                    holder.rl_coupon.setVisibility(View.GONE);
                }

                //商品标题
                if (classifyItemList.getItemType() != null) {
                    VerticalImageSpan verticalImageSpan = null;
                    // Each of the four known type letters picks its own icon resource. Any other
                    // letter leaves the span null and the title is shown as plain text.
                    if (classifyItemList.getItemType().equals("C")) {
                        verticalImageSpan = new VerticalImageSpan(mContext, R.mipmap.ic_taobao_icon);
                    } else if (classifyItemList.getItemType().equals("B")) {
                        verticalImageSpan = new VerticalImageSpan(mContext, R.mipmap.ioc_tmall_icon);
                    } else if (classifyItemList.getItemType().equals("J")) {
                        verticalImageSpan = new VerticalImageSpan(mContext, R.mipmap.ic_jd_icon);
                    } else if (classifyItemList.getItemType().equals("P")) {
                        verticalImageSpan = new VerticalImageSpan(mContext, R.mipmap.ic_pdd_icon);
                    }
                    if (verticalImageSpan != null) {
                        // The three leading spaces make room for the icon. The span replaces only
                        // the first character (index 0 to 1) and the other two leave a gap before
                        // the title; SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when
                        // text is inserted at its edges.
                        SpannableString spannableString = new SpannableString("   " + classifyItemList.getItemShortTitle());
                        spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tv_home_title.setText(spannableString);
                    } else {
                        holder.tv_home_title.setText(classifyItemList.getItemShortTitle());
                    }
                } else {
                    holder.tv_home_title.setText(classifyItemList.getItemShortTitle());
                }
                //商品销量
                if (classifyItemList.getItemSale() != null) {
                    // A sale count of 120 shows 已抢120件. A null count hides the view instead.
                    holder.tv_item_Sale.setText("已抢" + classifyItemList.getItemSale() + "件");
                } else {
                    holder.tv_item_Sale.setVisibility(View.GONE);
                }

                if (classifyItemList.getFanlihoMoney() != null) {
                    // The coupon price goes through the same MiscellaneousUtils.Fontsize helper as
                    // the header's total gold, with 1 passed as given.
                    MiscellaneousUtils.Fontsize(mContext, classifyItemList.getFanlihoMoney(), holder.tv_coupon_Money, 1);
                } else {
                    holder.tv_coupon_Money.setVisibility(View.GONE);
                }
            }
            // The listener is set again on every bind and replaces the one left by the previous
            // item on this holder. The click therefore carries the element captured as final for
            // the current position.
            holder.home_commodty_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quick repeated taps are dropped, so a single tap opens one detail screen.
                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                    // The whole element travels under the key "classifyItem", and the detail
                    // screen must read it with that same key.
                    intent.putExtra("classifyItem",classifyItemList);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A missing list, or one with 0 or 1 entries, still gives one row, the header. Otherwise
        // the count equals the list size, which includes the slot the header takes, so a list of 5
        // gives 5 rows.
        if (classifyItemLists != null && classifyItemLists.size() > 1) {
            return classifyItemLists.size();
        } else {
            return 1;
        }
    }

    /**
     * Gets the value of itemview type.
     *
     * @param position the position
     * @return the value of itemview type
     */
    @Override
    public int getItemViewType(int position) {
        // The header depends only on the position, not on data, so it is present even before
        // addSignIn or addList is called.
        if (position == 0) {
            return ITEM_HEAD;
        }
        return TYPE_ITEM;
    }

    /**
     * Looks up every card view once, when the layout is inflated, so that binding only sets
     * values.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public RoundedImageView img_shop_chart;
        public TextView tv_fanli_Money;
        public LinearLayout rl_coupon;
        public TextView tv_fanliho_Money;
        public TextView tv_home_title;
        public TextView tv_item_Sale;
        //商品的优惠券价格
        public TextView tv_coupon_Money;
        public LinearLayout home_commodty_layout;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            // This lookup casts to RoundedImageView explicitly; the others let findViewById infer
            // the field type.
            img_shop_chart = (RoundedImageView) mView.findViewById(R.id.img_shop_chart);

            tv_fanli_Money = mView.findViewById(R.id.tv_fanli_Money);

            rl_coupon = mView.findViewById(R.id.rl_coupon);

            tv_fanliho_Money = mView.findViewById(R.id.tv_fanliho_Money);

            tv_home_title = mView.findViewById(R.id.tv_home_title);

            tv_item_Sale = mView.findViewById(R.id.tv_item_Sale);

            tv_coupon_Money = mView.findViewById(R.id.tv_coupon_Money);

            home_commodty_layout = mView.findViewById(R.id.home_commodty_layout);
        }
    }

    /**
     * Being an inner class lets the constructor read the adapter's onClickListener. The adapter
     * constructor has already set that field before onCreateViewHolder creates any holder.
     */
    class LayoutViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        //签到规则
        public LinearLayout daily_sign_Rules;
        //签到金币数量
        public TextView tv_todayGold;
        //总金币
        public TextView tv_goldNumber;
        //金币上下移动动画
        public ImageView img_gold;
        //推送状态
        public ImageView img_switch;
        //周一签到
        public ImageView img_Monday;
        //周一右边的签到线
        public View view_Right_Monday;
        //周一签到数量
        public TextView tv_gold_Monday;
        //周一的时间
        public TextView tv_dataTime_Monday;
        //周二左边的签到线
        public View view_left_Tuesday;
        //周二右边的签到线
        public View view_Right_Tuesday;
        //周二签到
        public ImageView img_Tuesday;
        //周二签到数量
        public TextView tv_gold_Tuesday;
        //周二的时间
        public TextView tv_dataTime_Tuesday;
        //周三左边的签到线
        public View view_left_Wednesday;
        //周三右边的签到线
        public View view_Right_Wednesday;
        //周三签到
        public ImageView img_Wednesday;
        //周三签到数量
        public TextView tv_gold_Wednesday;
        //周三的时间
        public TextView tv_dataTime_Wednesday;
        //周四左边的签到线
        public View view_left_Thursday;
        //周四右边的签到线
        public View view_Right_Thursday;
        //周四签到
        public ImageView img_Thursday;
        //周四签到数量
        public TextView tv_gold_Thursday;
        //周四的时间
        public TextView tv_dataTime_Thursday;
        //周五左边的签到线
        public View view_left_Friday;
        //周五右边的签到线
        public View view_Right_Friday;
        //周五签到
        public ImageView img_Friday;
        //周五签到数量
        public TextView tv_gold_Friday;
        //周五的时间
        public TextView tv_dataTime_Friday;
        //周六左边的签到线
        public View view_left_Saturday;
        //周六右边的签到线
        public View view_Right_Saturday;
        //周六签到
        public ImageView img_Saturday;
        //周六签到数量
        public TextView tv_gold_Saturday;
        //周六的时间
        public TextView tv_dataTime_Saturday;
        //周日左边的签到线
        public View view_left_Sun;
        //周日右边的签到线
        public View view_Right_Sun;
        //周日签到
        public ImageView img_Sun;
        //周日签到数量
        public TextView tv_gold_Sun;
        //周日的时间
        public TextView tv_dataTime_Sun;

        /**
         * Container of the Sunday cell. It gets the shared listener from onBindViewHolder only
         * when Sunday's redStatus is "3".
         */
        public LinearLayout Sunday_layout;


        /**
         * Looks up every header view once. Monday has no left connector field, because no earlier
         * day colours one.
         */
        public LayoutViewHolder(View view) {
            super(view);
            mView = view;
            daily_sign_Rules = mView.findViewById(R.id.daily_sign_Rules);
            // The rules row and the gold image get the shared listener once here, at inflation,
            // not on each bind. Both views must exist in daily_sign_head, or setting the listener
            // fails on a null view.
            daily_sign_Rules.setOnClickListener(onClickListener);
            tv_todayGold = mView.findViewById(R.id.tv_todayGold);
            tv_goldNumber = mView.findViewById(R.id.tv_goldNumber);
            //金币上下移动动画

            img_gold = mView.findViewById(R.id.img_gold);
            img_gold.setOnClickListener(onClickListener);
            //推送状态
            img_switch = mView.findViewById(R.id.img_switch);
            //周一签到
            img_Monday = mView.findViewById(R.id.img_Monday);
            //周一右边的签到线
            view_Right_Monday = mView.findViewById(R.id.view_Right_Monday);
            //周一签到数量
            tv_gold_Monday = mView.findViewById(R.id.tv_gold_Monday);
            //周一的时间
            tv_dataTime_Monday = mView.findViewById(R.id.tv_dataTime_Monday);
            //周二左边的签到线
            view_left_Tuesday = mView.findViewById(R.id.view_left_Tuesday);
            //周二右边的签到线
            view_Right_Tuesday = mView.findViewById(R.id.view_Right_Tuesday);
            //周二签到
            img_Tuesday = mView.findViewById(R.id.img_Tuesday);
            //周二签到数量
            tv_gold_Tuesday = mView.findViewById(R.id.tv_gold_Tuesday);
            //周二的时间
            tv_dataTime_Tuesday = mView.findViewById(R.id.tv_dataTime_Tuesday);
            //周三左边的签到线
            view_left_Wednesday = mView.findViewById(R.id.view_left_Wednesday);
            //周三右边的签到线
            view_Right_Wednesday = mView.findViewById(R.id.view_Right_Wednesday);
            //周三签到
            img_Wednesday = mView.findViewById(R.id.img_Wednesday);
            //周三签到数量
            tv_gold_Wednesday = mView.findViewById(R.id.tv_gold_Wednesday);
            //周三的时间
            tv_dataTime_Wednesday = mView.findViewById(R.id.tv_dataTime_Wednesday);
            //周四左边的签到线
            view_left_Thursday = mView.findViewById(R.id.view_left_Thursday);
            //周四右边的签到线
            view_Right_Thursday = mView.findViewById(R.id.view_Right_Thursday);
            //周四签到
            img_Thursday = mView.findViewById(R.id.img_Thursday);
            //周四签到数量
            tv_gold_Thursday = mView.findViewById(R.id.tv_gold_Thursday);
            //周四的时间
            tv_dataTime_Thursday = mView.findViewById(R.id.tv_dataTime_Thursday);
            //周五左边的签到线
            view_left_Friday = mView.findViewById(R.id.view_left_Friday);
            //周五右边的签到线
            view_Right_Friday = mView.findViewById(R.id.view_Right_Friday);
            //周五签到
            img_Friday = mView.findViewById(R.id.img_Friday);
            //周五签到数量
            tv_gold_Friday = mView.findViewById(R.id.tv_gold_Friday);
            //周五的时间
            tv_dataTime_Friday = mView.findViewById(R.id.tv_dataTime_Friday);
            //周六左边的签到线
            view_left_Saturday = mView.findViewById(R.id.view_left_Saturday);
            //周六右边的签到线
            view_Right_Saturday = mView.findViewById(R.id.view_Right_Saturday);
            //周六签到
            img_Saturday = mView.findViewById(R.id.img_Saturday);
            //周六签到数量
            tv_gold_Saturday = mView.findViewById(R.id.tv_gold_Saturday);
            //周六的时间
            tv_dataTime_Saturday = mView.findViewById(R.id.tv_dataTime_Saturday);
            //周日左边的签到线
            view_left_Sun = mView.findViewById(R.id.view_left_Sun);
            //周日右边的签到线
            view_Right_Sun = mView.findViewById(R.id.view_Right_Sun);
            //周日签到
            img_Sun = mView.findViewById(R.id.img_Sun);
            //周日签到数量
            tv_gold_Sun = mView.findViewById(R.id.tv_gold_Sun);
            //周日的时间
            tv_dataTime_Sun = mView.findViewById(R.id.tv_dataTime_Sun);

            Sunday_layout = mView.findViewById(R.id.Sunday_layout);
        }
    }
    /** 推送状态*/
    public interface clickPush {
        /**
         * Called with no arguments on each tap of the push switch that passes the fast-click
         * check. The switch image only changes after new SignIn data is passed to addSignIn.
         */
        void onPushClick();
    }
}
