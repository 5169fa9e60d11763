/*
 * Shows a list of LimePanic goods as rows, followed by a footer row with a ProgressBar when the
 * footer flag is on and the list is not empty. Each bind fills a row from one entry: rank badges
 * on the first three rows, description, picture, savings label, and either a sales progress bar or
 * a reservation control depending on the goods type. Taps on the reserve button, the grab button
 * or the whole row go to the onTimePurchaseData callback given at construction and are also logged
 * through MiscellaneousUtils. The footer flag and loading flag are set by the caller; getItemCount
 * and getItemViewType read the footer flag, so changing it needs a notify to take effect.
 */
package cn.landanor.mobile.ui.timepurchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.timepurchase.LimePanic;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.Progress.SaleProgressView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TimePurchaseDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LimePanic> limePanicList;
    /**
     * 点击
     */
    private onTimePurchaseData onTimePurchaseData;
    /**
     * 设置脚部Item可见不可见
     */
    private boolean isShowFooterView = true;
    /**
     * Item类型
     */
    public static final int TYPE_ITEM = 0;
    /**
     *  底部类型
     */
    private static final int TYPE_FOOTER = 1;

    /**
     * The adapter itself never reads this flag; it is only stored and returned for callers through
     * isLoading() and setIsLoading().
     */
    private boolean isLoading = false;

    /**
     * The callback must not be null, since every click handler calls it without a check.
     */
    public TimePurchaseDataAdapter(Context context, List<LimePanic> limePanicList,  TimePurchaseDataAdapter.onTimePurchaseData timePurchaseData) {
        this.mContext = context;
        this.limePanicList = limePanicList;
        this.onTimePurchaseData = timePurchaseData;

    }

    // 设置Item可见不可见
    public void setIsShowFooterView(boolean isShowFooterView){ this.isShowFooterView = isShowFooterView;}
    // 获取Item可见不可见
    public boolean isShowFooterView() { return isShowFooterView;}
    // 获取外面的状态设置正在加载
    public boolean isLoading() { return isLoading;}
    // 设置加载状态
    public void setIsLoading(boolean isLoading) { this.isLoading = isLoading;}

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_FOOTER comes only from getItemViewType for the extra last position, so every other
        // row uses the goods layout.
        if (viewType == TYPE_FOOTER) {
            View foot = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer, parent, false);
            return new TimePurchaseDataAdapter.FooterViewHolder(foot);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timepurchase_data, parent, false);
            return new TimePurchaseDataAdapter.ItemViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The footer holder gets no binding here, so its ProgressBar shows whatever state the
        // footer layout gives it.
        if (viewHolder instanceof TimePurchaseDataAdapter.ItemViewHolder) {
            TimePurchaseDataAdapter.ItemViewHolder itemViewHolder = (TimePurchaseDataAdapter.ItemViewHolder) viewHolder;
            // Safe for item rows, since the footer position is the only one past the end of the
            // list.
            final LimePanic limePanic = limePanicList.get(position);
            if (limePanic != null) {

                // Rows 0, 1 and 2 get the img_tag1, img_tag2 and img_tag3 badges, and only row 0
                // shows img_timepurchase_bg; every branch sets both views so a recycled holder
                // never keeps an earlier row's badge.
                if (position == 0){
                    itemViewHolder.img_timepurchase_bg.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.img_tag1,itemViewHolder.img_buoy);
                    itemViewHolder.img_buoy.setVisibility(View.VISIBLE);
                }else{
                    if (position == 1){
                        itemViewHolder.img_timepurchase_bg.setVisibility(View.GONE);
                        ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.img_tag2,itemViewHolder.img_buoy);
                        itemViewHolder.img_buoy.setVisibility(View.VISIBLE);
                    }else{
                        if (position == 2){
                            itemViewHolder.img_timepurchase_bg.setVisibility(View.GONE);
                            ImageLoaderUtils.getInstance(mContext).loaderImage(R.drawable.img_tag3,itemViewHolder.img_buoy);
                            itemViewHolder.img_buoy.setVisibility(View.VISIBLE);
                        }else{
                            itemViewHolder.img_timepurchase_bg.setVisibility(View.GONE);
                            itemViewHolder.img_buoy.setVisibility(View.GONE);
                        }
                    }
                }

                // Only null hides the description; an empty string still leaves the view visible
                // with no text.
                if (limePanic.getGoodsDecription() != null){
                    itemViewHolder.tv_goodsDecription.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_goodsDecription.setText(limePanic.getGoodsDecription());
                }else{
                    itemViewHolder.tv_goodsDecription.setVisibility(View.GONE);
                }


                ImageLoaderUtils.getInstance(mContext).loaderImage(limePanic.getPictureUrl(),itemViewHolder.img_timepurchase_chart);

                // The savings label is hidden for null, empty or "0"; a value of "15" shows as
                // 立省15元.
                if (limePanic.getProvince() != null && !limePanic.getProvince().isEmpty()  && !limePanic.getProvince().equals("0")){
                    itemViewHolder.lime_province.setVisibility(View.VISIBLE);
                    itemViewHolder.lime_province.setText("立省"+limePanic.getProvince()+"元");
                }else {
                    itemViewHolder.lime_province.setVisibility(View.GONE);
                }

                // Type "1" shows the sales progress bar and hides the reservation layout; any
                // other non-empty type does the reverse, while a null or empty type changes
                // neither and leaves the recycled holder's previous state.
                if (limePanic.getGoodsTypeName() != null && !limePanic.getGoodsTypeName().isEmpty()){
                    if (limePanic.getGoodsTypeName().equals("1")){
                        itemViewHolder.spv.setVisibility(View.VISIBLE);
                        itemViewHolder.only_Appointment_layout.setVisibility(View.GONE);
                        if (limePanic.getGoodsStatus() != null && !limePanic.getGoodsStatus().isEmpty()){
                            // Status "1" shows panic_rob_light and btn_taskbtn and hides the grab
                            // button; any other value, null or empty shows the grab button and
                            // hides the other two.
                            if (limePanic.getGoodsStatus().equals("1")){
                                itemViewHolder.liem_Snatchatonce.setVisibility(View.GONE);
                                itemViewHolder.panic_rob_light.setVisibility(View.VISIBLE);
                                itemViewHolder.btn_taskbtn.setVisibility(View.VISIBLE);
                            }else {
                                // 恢复
                                itemViewHolder.liem_Snatchatonce.setVisibility(View.VISIBLE);
                                itemViewHolder.panic_rob_light.setVisibility(View.GONE);
                                itemViewHolder.btn_taskbtn.setVisibility(View.GONE);
                            }
                        }else{
                            // 恢复
                            itemViewHolder.liem_Snatchatonce.setVisibility(View.VISIBLE);
                            itemViewHolder.panic_rob_light.setVisibility(View.GONE);
                            itemViewHolder.btn_taskbtn.setVisibility(View.GONE);
                        }
                    }else{
                        itemViewHolder.spv.setVisibility(View.GONE);
                        itemViewHolder.only_Appointment_layout.setVisibility(View.VISIBLE);
                        if ( limePanic.getReservation() != null && !limePanic.getReservation().isEmpty()){
                            // Reservation "1" shows the tv_tiem_preabout text and hides the
                            // reserve button; any other value, null or empty shows the button
                            // instead.
                            if (limePanic.getReservation().equals("1")){
                                itemViewHolder.tv_tiem_preabout.setVisibility(View.VISIBLE);
                                itemViewHolder.liem_img_YuYue.setVisibility(View.GONE);
                            }else {
                                itemViewHolder.tv_tiem_preabout.setVisibility(View.GONE);
                                itemViewHolder.liem_img_YuYue.setVisibility(View.VISIBLE);
                            }
                        }else{
                            itemViewHolder.tv_tiem_preabout.setVisibility(View.GONE);
                            itemViewHolder.liem_img_YuYue.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Runs for every non-null entry, even when the progress bar is hidden for a
                // non-"1" type; goods number is the total and panic orders the current count.
                itemViewHolder.spv.setTotalAndCurrentCount(Integer.valueOf(limePanic.getGoodsNumber()), Integer.valueOf(limePanic.getPanicOrders()));
                itemViewHolder.tv_home_title.setText(limePanic.getGoodsTitle());
                itemViewHolder.liem_panicAmount.setText(limePanic.getPanicAmount());
                // Shown struck through, because the holder sets the strike-through flag on this
                // view's paint once and binds never clear it.
                itemViewHolder.liem_goodsPrice.setText("¥" + limePanic.getGoodsPrice());
                itemViewHolder.liem_goodsNumber.setText("仅限"+limePanic.getGoodsNumber()+"件");

            }

            // Handlers are attached even when the entry is null, and report the entry and the
            // position at this bind.
            itemViewHolder.liem_img_YuYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 立即预约事件
                    onTimePurchaseData.setonTimePurchaseData(limePanic,position);
                    // 事件统计
                    MiscellaneousUtils.setEventObject(mContext,"reservation","预约抢购");
                }
            });

            // The grab button and the whole row both call setonJump and log the same snatch_once
            // event, so the callback and the statistics cannot tell the two taps apart.
            itemViewHolder.liem_Snatchatonce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转页面传过去
                    onTimePurchaseData.setonJump(limePanic,position);
                    MiscellaneousUtils.setEventObject(mContext,"snatch_once","马上抢");
                }
            });

            itemViewHolder.time_commodity_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转页面传过去
                    onTimePurchaseData.setonJump(limePanic,position);
                    MiscellaneousUtils.setEventObject(mContext,"snatch_once","马上抢");
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // 最后一个Item设置为FooterView
        if (!isShowFooterView) {
            // With the footer off, every position maps to a list entry.
            return TYPE_ITEM;
        }
        // With the footer shown, an extra last position is the footer, after every list entry.
        // For 5 entries, positions 0 to 4 are rows and 5 is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * The footer is added only when the list has entries, so an empty list gives a count of 0 and
     * no lone footer; 5 entries with the footer on give 6.
     */
    @Override
    public int getItemCount() { return isShowFooterView && !limePanicList.isEmpty() ? limePanicList.size() + 1 : limePanicList.size();}


    /**
     * 实例化ViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        /**
         * 头项目
         */
        public ImageView img_timepurchase_bg,img_buoy;
        public LinearLayout panic_rob_light;
        /**
         * 图标
         */
        public RoundedImageView img_timepurchase_chart;
        /**
         * 头标题
         */
        public TextView tv_home_title,liem_panicAmount,liem_goodsPrice,liem_goodsNumber,btn_taskbtn,lime_province,tv_tiem_preabout;
        /**
         * 进度条
         */
        public SaleProgressView spv;
        /**
         * 布局
         */
        public LinearLayout time_commodity_layout,only_Appointment_layout,Sales_layout;
        /**
         * 预约 / 立即抢
         */
        public ImageView liem_img_YuYue,liem_Snatchatonce;

        /**
         * 商品简介
         */
        public TextView tv_goodsDecription;

        /**
         * Looks each child view up once per holder so binds reuse the references.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            img_timepurchase_bg = mView.findViewById(R.id.img_timepurchase_bg);
            img_buoy = mView.findViewById(R.id.img_buoy);
            panic_rob_light = mView.findViewById(R.id.panic_rob_light);
            img_timepurchase_chart = mView.findViewById(R.id.img_timepurchase_chart);
            tv_home_title = mView.findViewById(R.id.tv_home_title);
            lime_province = mView.findViewById(R.id.lime_province);
            spv =  mView.findViewById(R.id.spv);
            liem_panicAmount = mView.findViewById(R.id.liem_panicAmount);
            liem_goodsPrice = mView.findViewById(R.id.liem_goodsPrice);
            liem_goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            liem_goodsNumber = mView.findViewById(R.id.liem_goodsNumber);
            time_commodity_layout = mView.findViewById(R.id.time_commodity_layout);
            only_Appointment_layout = mView.findViewById(R.id.only_Appointment_layout);
            Sales_layout = mView.findViewById(R.id.Sales_layout);
            btn_taskbtn = mView.findViewById(R.id.btn_taskbtn);
            liem_Snatchatonce = mView.findViewById(R.id.liem_Snatchatonce);
            tv_tiem_preabout = mView.findViewById(R.id.tv_tiem_preabout);
            liem_img_YuYue = mView.findViewById(R.id.liem_img_YuYue);
            tv_goodsDecription = mView.findViewById(R.id.tv_goodsDecription);

        }
    }

    /**
     * The reserve button calls setonTimePurchaseData; the grab button and the row itself call
     * setonJump.
     */
    public interface onTimePurchaseData{
        /**
         * 点击预约
         */
        void setonTimePurchaseData(LimePanic limePanic , int position);

        /**
         * 点击抢
         */
        void setonJump(LimePanic limePanic , int position);
    }


    /**
     * Footer 加载更多
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading;

        /**
         * Holds only the footer's ProgressBar.
         */
        public FooterViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            loading= (ProgressBar) mView.findViewById(R.id.loading);
        }
    }



}
