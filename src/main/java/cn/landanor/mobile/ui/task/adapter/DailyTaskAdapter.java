/*
 * Feeds a RecyclerView whose first row is a header built from a DailyTask, holding a banner
 * carousel and a task module with one row per NoviceTask. After the header come product rows from
 * a list of ClassifyItemList, then an optional loading footer. Callers load the header with
 * setDailyTasks and the products with AssignmentList or addList, and none of these notify the view
 * themselves. getItemCount and getItemViewType decide which of the three view types each position
 * gets, and onCreateViewHolder and onBindViewHolder switch on that type. Banner taps and
 * task-button taps both go back through the OnItemDailyTask callback given to the constructor.
 */
package cn.landanor.mobile.ui.task.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.task.NoviceTask;
import cn.landanor.mobile.model.task.daily.DailyTask;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.GlideImageLoader;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class DailyTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * isLoading is only stored and read through its accessors. isShowFooterView feeds getItemCount
     * and getItemViewType, so changing it changes the row count. The three int constants are the
     * view types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private Context mContext;    private boolean isLoading = false;    private boolean isShowFooterView = true;    public static final int TYPE_FOOTER = 2;    public static final int TYPE_ITEM = 1;    public static final int ITEM_HEAD = 0;    private OnItemDailyTask onItemDailyTask;

    /**
     * Holds the views of one product row, looked up once from fragment_personal_commodity so
     * onBindViewHolder can refill them each time RecyclerView reuses the row.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public RoundedImageView img_shop_chart; public TextView tv_fanli_Money; public LinearLayout rl_coupon; public TextView tv_fanliho_Money; public TextView tv_home_title; public TextView tv_item_Sale; public TextView tv_coupon_Money; public LinearLayout home_commodty_layout;

        public ItemViewHolder(View view) {
            super(view);
            mView = view;
            img_shop_chart = (RoundedImageView) mView.findViewById(R.id.img_shop_chart);
            tv_fanli_Money = (TextView) mView.findViewById(R.id.tv_fanli_Money);
            rl_coupon = (LinearLayout) mView.findViewById(R.id.rl_coupon);
            tv_fanliho_Money = (TextView) mView.findViewById(R.id.tv_fanliho_Money);
            tv_home_title = (TextView) mView.findViewById(R.id.tv_home_title);
            tv_item_Sale = (TextView) mView.findViewById(R.id.tv_item_Sale);
            tv_coupon_Money = (TextView) mView.findViewById(R.id.tv_coupon_Money);
            home_commodty_layout = (LinearLayout) mView.findViewById(R.id.home_commodty_layout);
        }
    }

    /**
     * Holds the header row views: the banner, the task-module heading with its finished and total
     * counts, and Daily_layout, which onBindViewHolder fills with one inflated row per task.
     */
    class LayoutViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public Banner hemo_banner; public LinearLayout ll_daylytask_head; public TextView tv_type;
        public TextView tv_finish_num; public TextView tv_total_num; public LinearLayout Daily_layout;


        public LayoutViewHolder(View view) {
            super(view);
            mView = view;
            hemo_banner = (Banner) mView.findViewById(R.id.hemo_banner);
            tv_type = (TextView) mView.findViewById(R.id.tv_type);
            tv_finish_num = (TextView) mView.findViewById(R.id.tv_finish_num);
            tv_total_num = (TextView) mView.findViewById(R.id.tv_total_num);
            ll_daylytask_head = (LinearLayout) mView.findViewById(R.id.ll_daylytask_head);
            Daily_layout = (LinearLayout) mView.findViewById(R.id.Daily_layout);
        }
    }

    /**
     * Footer row that only carries the progress bar from recycleview_footer; onBindViewHolder
     * binds no data to it.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public ProgressBar loading;

        public FooterViewHolder(View view) {
            super(view);
            mView = view;
            loading = (ProgressBar) mView.findViewById(R.id.loading);
        }
    }


    /**
     * The callback is called without a null check by the banner and task-button click handlers, so
     * a null here fails on the first header tap.
     */
    public DailyTaskAdapter(Context context,  OnItemDailyTask onItemDailyTask) {
        mContext = context;
        this.onItemDailyTask=onItemDailyTask;
    }


    /**
     * Product data; while it is null, getItemCount reports only the header row.
     */
    private List<ClassifyItemList> classifyItemLists;

    /**
     * 设置上拉加载尾布局是否可见
     */
    public void setIsShowFooterView(boolean show) {
        this.isShowFooterView = show;
    }

    /**
     * 上拉加载尾部是否可见
     */
    public boolean isShowFooterView() {
        return isShowFooterView;
    }

    /**
     * Only stored here; nothing in this adapter reads this flag.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean load) {
        this.isLoading = load;
    }

    private DailyTask dailyTask;
    private ArrayList<String> list_path;//轮播

    /**
     * Copies each banner entry's thumbnailsUrl into list_path, which the header uses both as its
     * image list and as its banner titles. dailyTask and list_path are set together, so whenever
     * the header sees a non-null dailyTask, list_path is ready too.
     */
    public void setDailyTasks(DailyTask dailyTask) {
        this.dailyTask = dailyTask;        list_path = new ArrayList<>();
        for (int i = 0; i < dailyTask.getBannnerList().size(); i++) {
            list_path.add(dailyTask.getBannnerList().get(i).thumbnailsUrl);
        }
    }

    /**
     * Keeps the caller's list by reference, so later addList calls append into that same list
     * object.
     */
    public void AssignmentList(List<ClassifyItemList> classifyItemLists) {
        this.classifyItemLists = classifyItemLists;
    }

    /**
     * Appends a page of products to the current list, or adopts the page as the list if none was
     * set yet. Example: 20 items held plus a page of 10 gives 30, and with the footer shown
     * getItemCount becomes 31.
     */
    public void addList(List<ClassifyItemList> classifyItemLists) {
        if (this.classifyItemLists != null) {
            this.classifyItemLists.addAll(classifyItemLists);
        } else {
            this.classifyItemLists = classifyItemLists;
        }
    }




    /**
     * ITEM_HEAD gets daily_task_item and TYPE_ITEM gets fragment_personal_commodity; any other
     * type, which here means TYPE_FOOTER, gets recycleview_footer.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_task_item, parent, false);
            return new LayoutViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_personal_commodity, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int postion) {
        // Each label in a product row is explicitly shown or hidden from the item's fields,
        // because a reused row may still carry the previous item's visibility.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final ClassifyItemList classifyItemList = classifyItemLists.get(postion);            if (classifyItemList != null) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(classifyItemList.getItempictUrl(), itemViewHolder.img_shop_chart);
                MiscellaneousUtils.setpictureAdaptation(mContext, itemViewHolder.img_shop_chart);                if (classifyItemList.getFanliMoney() != null) {
                    // The subsidy string is parsed as a float, so "0", "0.0" and "0.00" all hide
                    // the label and any non-zero amount shows it.
                    if (Float.valueOf(classifyItemList.getFanliMoney()) != 0) {
                        itemViewHolder.tv_fanli_Money.setVisibility(View.VISIBLE);
                        itemViewHolder.tv_fanli_Money.setText("补贴" + classifyItemList.getFanliMoney() + " 元");
                    } else {
                        itemViewHolder.tv_fanli_Money.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.tv_fanli_Money.setVisibility(View.GONE);
                }                if (classifyItemList.getCouponMoney() != null) {
                    // Unlike the subsidy check, this is a plain string comparison: only the exact
                    // text "0" hides the coupon block.
                    if (!classifyItemList.getCouponMoney().equals("0")) {
                        itemViewHolder.rl_coupon.setVisibility(View.VISIBLE);
                        itemViewHolder.tv_fanliho_Money.setText("券 " + classifyItemList.getCouponMoney() + " 元");
                    } else {
                        itemViewHolder.rl_coupon.setVisibility(View.GONE);
                    }
                } else {
                    itemViewHolder.rl_coupon.setVisibility(View.GONE);
                }


                // Item types C, B, J and P each pick a platform icon; any other type, or a null
                // type, leaves the title as plain text.
                VerticalImageSpan imgSpan = null;                if (classifyItemList.getItemType() != null) {
                    if (classifyItemList.getItemType().equals("C")) {
                        imgSpan = new VerticalImageSpan(mContext, R.mipmap.ic_taobao_icon);
                    } else if (classifyItemList.getItemType().equals("B")) {
                        imgSpan = new VerticalImageSpan(mContext, R.mipmap.ioc_tmall_icon);
                    } else if (classifyItemList.getItemType().equals("J")) {
                        imgSpan = new VerticalImageSpan(mContext, R.mipmap.ic_jd_icon);
                    } else if (classifyItemList.getItemType().equals("P")) {
                        imgSpan = new VerticalImageSpan(mContext, R.mipmap.ic_pdd_icon);
                    }
                    if (imgSpan != null) {
                        // The three leading spaces make room for the icon: the span covers only
                        // the first character, so the icon replaces it and the other two spaces
                        // separate it from the title.
                        String content = "   " + classifyItemList.getItemShortTitle();
                        SpannableString spannableString = new SpannableString(content);
                        spannableString.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemViewHolder.tv_home_title.setText(spannableString);
                    } else {
                        itemViewHolder.tv_home_title.setText(classifyItemList.getItemShortTitle());
                    }
                } else {
                    itemViewHolder.tv_home_title.setText(classifyItemList.getItemShortTitle());
                }




                if (classifyItemList.getItemSale() != null) {
                    itemViewHolder.tv_item_Sale.setVisibility(View.VISIBLE);
                    itemViewHolder.tv_item_Sale.setText("已抢" + classifyItemList.getItemSale() + "件");
                } else {
                    itemViewHolder.tv_item_Sale.setVisibility(View.GONE);
                }                if (classifyItemList.getFanlihoMoney() != null) {
                    itemViewHolder.tv_coupon_Money.setVisibility(View.VISIBLE);
                    MiscellaneousUtils.Fontsize(mContext, classifyItemList.getFanlihoMoney(), itemViewHolder.tv_coupon_Money, 1);
                } else {
                    itemViewHolder.tv_coupon_Money.setVisibility(View.GONE);
                }
            }            itemViewHolder.home_commodty_layout.setOnClickListener(new View.OnClickListener() {                @Override
                public void onClick(View v) {                    if (MiscellaneousUtils.isFastDoubleClick()) {
                        return;
                    }                    Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                    // The whole item goes in as the "classifyItem" extra, so ClassifyItemList has
                    // to be Serializable or Parcelable for this putExtra overload to compile.
                    intent.putExtra("classifyItem", classifyItemList);
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof LayoutViewHolder) {
            LayoutViewHolder layoutViewHolder = (LayoutViewHolder) holder;
            // The header stays empty until setDailyTasks has run, since both the banner and the
            // task module read dailyTask.
            if (dailyTask != null) {
                if (list_path.size() > 0) {
                    layoutViewHolder.hemo_banner.setVisibility(View.VISIBLE);
                    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                    int mScreenWidth = dm.widthPixels;
                    // Fixes the banner to a 347:92 width-to-height ratio. On a 1080 px wide
                    // screen, 1080 * 92 / 347 = 286.3, which is truncated to 286 px.
                    int bannereight = (int) (mScreenWidth * 92.0 / 347.0);
                    ViewGroup.LayoutParams params = layoutViewHolder.hemo_banner.getLayoutParams();
                    params.height = bannereight;
                    layoutViewHolder.hemo_banner.setLayoutParams(params);
                    // The banner is set up again on every header bind. Glide loads the URLs in
                    // list_path, which also serve as the titles, and the banner auto-plays every
                    // 3000 ms. A tap reports the banner position with a null task; that null is
                    // how the callback tells a banner tap from a task-button tap.
                    layoutViewHolder.hemo_banner.setBannerStyle(1);                    layoutViewHolder.hemo_banner.setImageLoader(new GlideImageLoader());
                    //设置图片集合
                    layoutViewHolder.hemo_banner.setImages(list_path);                    layoutViewHolder.hemo_banner.setBannerAnimation(Transformer.Default);                    layoutViewHolder.hemo_banner.setBannerTitles(list_path);                    layoutViewHolder.hemo_banner.setDelayTime(3000);                    layoutViewHolder.hemo_banner.isAutoPlay(true);                    layoutViewHolder.hemo_banner.setIndicatorGravity(6)
                            .setOnBannerListener(new OnBannerListener() {                                @Override
                                public void OnBannerClick(int position) {                                    onItemDailyTask.onItemClicked(null,position);
                                }
                            })
                            .start();
                } else {
                    layoutViewHolder.hemo_banner.setVisibility(View.GONE);
                }                if (dailyTask.getTaskModuleInfo() != null) {
                    // The heading shows the module name, then the finished count followed by "/"
                    // and the total, e.g. "2" next to "/5".
                    layoutViewHolder.ll_daylytask_head.setVisibility(View.VISIBLE);
                    layoutViewHolder.tv_type.setText(dailyTask.getTaskModuleInfo().getNoviceMission());
                    layoutViewHolder.tv_finish_num.setText(dailyTask.getTaskModuleInfo().getTaskCarry());
                    // Daily_layout is cleared before rows are added; otherwise each rebind of the
                    // header would stack another copy of every task row.
                    layoutViewHolder.tv_total_num.setText("/" + dailyTask.getTaskModuleInfo().getTaskEntire());                    layoutViewHolder.Daily_layout.removeAllViews();                    List<NoviceTask> noviceTaskList = dailyTask.getTaskModuleInfo().getTaskRedInfoList();
                    // One item_task_content row is inflated per NoviceTask, in list order, and
                    // appended to Daily_layout.
                    for (final NoviceTask noviceTask : noviceTaskList) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_content, null);
                        TextView tv_tasktitle = view.findViewById(R.id.tv_tasktitle);
                        tv_tasktitle.setText(noviceTask.getTitle());                        ImageView iv_taskicon = view.findViewById(R.id.iv_taskicon);
                        // Icon type 1 shows the red-packet image and 2 the gold image; any other
                        // value keeps the layout's default icon.
                        if (noviceTask.getIconType() == 1) {
                            iv_taskicon.setImageResource(R.mipmap.missionpage_redpacker);
                        } else if (noviceTask.getIconType() == 2) {
                            iv_taskicon.setImageResource(R.mipmap.missionpage_gold);
                        }                        TextView tv_taskvalue = view.findViewById(R.id.tv_taskvalue);
                        tv_taskvalue.setText(noviceTask.getAmount());                        TextView tv_taskdetail = view.findViewById(R.id.tv_taskdetail);
                        // Identification 12 also shows duplication_layout with the completion
                        // times over the total number, e.g. "3" and "/10". Every task, whatever
                        // its identification, shows its status name on the button.
                        tv_taskdetail.setText(noviceTask.getContent());                        LinearLayout duplication_layout = view.findViewById(R.id.duplication_layout);                        TextView tv_completionTimes = view.findViewById(R.id.tv_completionTimes);                        TextView tv_totalNumber = view.findViewById(R.id.tv_totalNumber);                        Button btn_taskbtn = view.findViewById(R.id.btn_taskbtn);                        if (noviceTask.getIdentification() == 12) {
                            duplication_layout.setVisibility(View.VISIBLE);
                            tv_completionTimes.setText(noviceTask.getCompletionTimes());
                            tv_totalNumber.setText("/" + noviceTask.getTotalNumber());
                            tv_tasktitle.setText(noviceTask.getTitle());
                            btn_taskbtn.setText(noviceTask.getTaskStatusName());
                        } else {
                            btn_taskbtn.setText(noviceTask.getTaskStatusName());
                        }                        if (noviceTask.getStatus() == 1) {
                            // Status 1 disables the button and 2 or 3 enable it; other status
                            // values leave the button as inflated.
                            btn_taskbtn.setEnabled(false);
                        } else if (noviceTask.getStatus() == 2) {
                            btn_taskbtn.setEnabled(true);
                        } else if (noviceTask.getStatus() == 3) {
                            btn_taskbtn.setEnabled(true);
                        }                        btn_taskbtn.setOnClickListener(new View.OnClickListener() {                            @Override
                            public void onClick(View v) {                                onItemDailyTask.onItemClicked(noviceTask,8888);
                            }
                        });

                        // The button's click listener, set just above, reports the task with the
                        // fixed position 8888 rather than a row index.
                        layoutViewHolder.Daily_layout.addView(view);
                    }
                } else {
                    layoutViewHolder.ll_daylytask_head.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no list, or a list of zero or one entries, only the header row is counted.
        // Otherwise the count is the list size, plus one when the footer is shown. Example: 10
        // products give 11 with the footer and 10 without it.
        return classifyItemLists == null ? 1 : classifyItemLists.size() > 1 ? (isShowFooterView ? classifyItemLists.size() + 1 : classifyItemLists.size()) : 1;
    }    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. With the footer shown, the last position,
        // getItemCount() - 1, is the footer and every position between is a product. Example: a
        // count of 11 puts the header at 0, the footer at 10 and products at 1 to 9.
        if (isShowFooterView) {            if (position == 0) {
                return ITEM_HEAD;
            } else if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        } else {            if (position == 0) {
                return ITEM_HEAD;
            } else {
                return TYPE_ITEM;
            }
        }
    }

    /**
     * One callback serves both header click sources: banner taps pass a null task and the banner
     * position, and task-button taps pass the task and 8888.
     */
    public interface OnItemDailyTask {
        void onItemClicked(NoviceTask noviceTask, int position);
    }
}
