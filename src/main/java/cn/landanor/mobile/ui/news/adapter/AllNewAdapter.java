/*
 * Feeds a RecyclerView with a list of NewSMessage rows, optionally topped by a banner header built
 * from a DialogEntity. getItemViewType decides the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills either the banner carousel or one of the two
 * alternate message layouts that each news row holds. Taps on banner slides and on message rows go
 * to an onItemAllNew listener, which is read at tap time through the static getListener accessor.
 * The message list is held by reference and grown in place by appendMessages.
 */
package cn.landanor.mobile.ui.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.BannerItemList;
import cn.landanor.mobile.model.home.BannerList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.GlideImageLoader;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class AllNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Source of the header banner. The two-argument constructor leaves it null, and then every
     * position is a news row and no header is ever created.
     */
    private DialogEntity dialogEntity;

    /**
     * Stored by reference from the constructor, so appendMessages also grows the caller's list;
     * its size alone is the item count, header included.
     */
    private List<NewSMessage> messages;
    private Context context;
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_HEAD as a news row.
     */
    private static final int TYPE_NEWS = 1;
    public static final int TYPE_HEAD = 0;

    /**
     * Callback for row taps: a news tap hands over the bound message, and a banner tap hands over
     * the BannerItemList at the tapped slide index.
     */
    public interface onItemAllNew {
        void onNewsClick(NewSMessage str);

        void onBannerClick(BannerItemList bannerItemList);
    }

    private onItemAllNew listener;

    public AllNewAdapter(Context mContext, List<NewSMessage> messageTypeList) {
        this.context = mContext;
        this.messages = messageTypeList;
    }

    public AllNewAdapter(Context mContext, List<NewSMessage> messageTypeList,
                         DialogEntity dialogEntity) {
        this.context = mContext;
        this.messages = messageTypeList;
        this.dialogEntity = dialogEntity;
    }

    /**
     * Adds the new messages to the end of the held list and rebinds every row, including the
     * banner header, which is configured and started again on each full refresh.
     */
    public void appendMessages(List<NewSMessage> messageTypeList) {
        this.messages.addAll(messageTypeList);
        notifyDataSetChanged();
    }

    public void setListener(onItemAllNew onItemAllNew) {
        this.listener = onItemAllNew;
    }

    @Override
    public int getItemCount() {
        // Only messages are counted, so with a DialogEntity set the header takes position 0 in
        // place of messages.get(0) rather than being an extra row.
        return messages.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if (recyclerViewholder instanceof BannerViewHolder) {
            // The whole header is hidden when there is no DialogEntity, when its banner list is
            // empty, or when the first BannerList has no items; only the first BannerList is ever
            // used.
            BannerViewHolder bannerHolder = (BannerViewHolder) recyclerViewholder;
            //有轮播数据时显示顶部轮播图
            if (dialogEntity != null && dialogEntity.getBannerList().size() > 0) {
                bannerHolder.activityLayout.setVisibility(View.VISIBLE);
                final BannerList bannerList = dialogEntity.getBannerList().get(0);
                if (bannerList != null && bannerList.getBannerItemList() != null && bannerList.getBannerItemList().size() > 0) {
                    final ArrayList<String> list1 = new ArrayList<>();
                    for (int i = 0; i < bannerList.getBannerItemList().size(); i++) {
                        // The tip text appears only for a single-slide banner. With one item whose
                        // comment is "x", the tip shows "x". With two or more items it is hidden
                        // on every pass, whatever the comments say.
                        if (bannerList.getBannerItemList().size() > 1) {
                            bannerHolder.progressTip.setVisibility(View.GONE);
                        } else {
                            if (bannerList.getBannerItemList().get(i).getComment() != null && !bannerList.getBannerItemList().get(i).getComment().isEmpty()) {
                                bannerHolder.progressTip.setText(bannerList.getBannerItemList().get(i).getComment());
                                bannerHolder.progressTip.setVisibility(View.VISIBLE);
                            } else {
                                bannerHolder.progressTip.setVisibility(View.GONE);
                            }
                        }
                        // Collects slide image URLs in item order, so slide index n matches
                        // getBannerItemList().get(n) in the click handler below.
                        list1.add(bannerList.getBannerItemList().get(i).getPicUrl());
                    }

                    //设置轮播图的高度 375.0   95.0
                    double width = context.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams layoutParams = bannerHolder.banner.getLayoutParams();
                    // Keeps a 375:95 aspect ratio against the screen width. For example,
                    // widthPixels 1080 gives 1080 * 95 / 375 = 273.6, which is truncated to a
                    // height of 273 px.
                    layoutParams.height = (int) (width * 95.0 / 375.0);
                    bannerHolder.banner.setLayoutParams(layoutParams);
                    //设置banner样式
                    bannerHolder.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    //设置图片加载器
                    bannerHolder.banner.setImageLoader(new GlideImageLoader());
                    //设置图片路径
                    bannerHolder.banner.setImages(list1);
                    bannerHolder.banner.setBannerAnimation(com.youth.banner.Transformer.Default);
                    //轮播图的标题集合
                    bannerHolder.banner.setBannerTitles(list1);
                    //设置轮播时间
                    bannerHolder.banner.setDelayTime(bannerList.getToggleInterval());
                    //设置是否自动轮播
                    if (bannerList.getDisplay() == 0) {
                        // A display value of 0 turns automatic cycling on; any other value turns
                        // it off.
                        bannerHolder.banner.isAutoPlay(true);
                    } else {
                        bannerHolder.banner.isAutoPlay(false);
                    }
                    //设置指示器的位置，小点点，左中右。
                    bannerHolder.banner.setIndicatorGravity(BannerConfig.CENTER);
                    bannerHolder.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            if (getListener(AllNewAdapter.this) != null) {
                                // The slide position indexes the same item list the URLs were
                                // built from, so the listener receives the BannerItemList behind
                                // the tapped image.
                                getListener(AllNewAdapter.this).onBannerClick(bannerList.getBannerItemList().get(position));
                            }
                        }
                    });
                    bannerHolder.banner.start();
                } else {
                    bannerHolder.activityLayout.setVisibility(View.GONE);
                }
            } else {
                bannerHolder.activityLayout.setVisibility(View.GONE);
            }
        }
        if (recyclerViewholder instanceof NewsViewHolder) {
            NewsViewHolder newsHolder = (NewsViewHolder) recyclerViewholder;
            final NewSMessage message = messages.get(position);
            if (message != null) {
                // A missing template or "0" selects the default layout, with a bundled type icon
                // and a jump indicator. Any other template value switches to the alternate layout,
                // whose icon is loaded from a URL. Only one of the two layouts is visible at a
                // time.
                if (message.getNewsTemplate() == null || message.getNewsTemplate().equals("0")) {
                    newsHolder.messageLayout.setVisibility(View.VISIBLE);
                    newsHolder.secondMessageLayout.setVisibility(View.GONE);
                    //消息type (1.收益，2.设置，3.活动)
                    if (message.getMessageType() != null && !message.getMessageType().isEmpty()) {
                        // Types "1", "2" and "3" each pick a bundled icon; a null, empty or other
                        // type sets no icon here.
                        if (message.getMessageType().equals("1")) {
                            newsHolder.typeIcon.setImageResource(R.mipmap.icon_incomeinfo);
                        } else if (message.getMessageType().equals("3")) {
                            newsHolder.typeIcon.setImageResource(R.mipmap.icon_activityinfo);
                        } else if (message.getMessageType().equals("2")) {
                            newsHolder.typeIcon.setImageResource(R.mipmap.icon_settinginfo);
                        }
                    }

                    //标题
                    newsHolder.title.setText(message.getNewsTitle());
                    //时间
                    newsHolder.time.setText(message.getDateTime());
                    //内容
                    newsHolder.content.setText(message.getNewsContent());

                    //消息状态 (1.未读)
                    if (message.getMessageStatus() != null && !message.getMessageStatus().isEmpty()) {
                        // Only status "1" shows the unread dot; null, empty or any other value
                        // hides it, so a recycled row never keeps a stale dot.
                        if (message.getMessageStatus().equals("1")) {
                            newsHolder.redDot.setVisibility(View.VISIBLE);
                        } else {
                            newsHolder.redDot.setVisibility(View.GONE);
                        }
                    } else {
                        newsHolder.redDot.setVisibility(View.GONE);
                    }

                    if (message.getNewsType() == 20004 || message.getNewsType() == 705 || message.getNewsType() == 805 || message.getNewsType() == 905
                            || message.getNewsType() == 10001 || message.getNewsType() == 10002 || message.getNewsType() == 10003) {
                        // The jump indicator is hidden for the seven listed newsType codes and
                        // shown for every other code.
                        newsHolder.jumpLayout.setVisibility(View.GONE);
                    } else {
                        newsHolder.jumpLayout.setVisibility(View.VISIBLE);
                    }

                    // The listener is replaced on every bind so that it captures the message now
                    // shown in this recycled row. getListener is read at tap time, so a listener
                    // set after binding still receives the tap.
                    newsHolder.messageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getListener(AllNewAdapter.this) != null) {
                                getListener(AllNewAdapter.this).onNewsClick(message);
                            }
                        }
                    });
                } else {
                    // The alternate template uses the same title, time, content and unread rules,
                    // but its icon comes from message.getIconUrl() and it has no jump indicator.
                    newsHolder.messageLayout.setVisibility(View.GONE);
                    newsHolder.secondMessageLayout.setVisibility(View.VISIBLE);
                    //消息图标
                    ImageLoaderUtils.getInstance(context).loaderImage(message.getIconUrl(), newsHolder.secondTypeIcon);

                    //标题
                    newsHolder.secondTitle.setText(message.getNewsTitle());
                    //时间
                    newsHolder.secondTime.setText(message.getDateTime());
                    //内容
                    newsHolder.secondContent.setText(message.getNewsContent());

                    //消息状态 (1.未读)
                    if (message.getMessageStatus() != null && !message.getMessageStatus().isEmpty()) {
                        if (message.getMessageStatus().equals("1")) {
                            newsHolder.secondRedDot.setVisibility(View.VISIBLE);
                        } else {
                            newsHolder.secondRedDot.setVisibility(View.GONE);
                        }
                    } else {
                        newsHolder.secondRedDot.setVisibility(View.GONE);
                    }

                    newsHolder.secondMessageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (getListener(AllNewAdapter.this) != null) {
                                getListener(AllNewAdapter.this).onNewsClick(message);
                            }
                        }
                    });
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // TYPE_HEAD inflates the banner header layout; every other view type gets the news row
        // layout.
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_new_head, viewGroup, false);
            return new BannerViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_news, viewGroup, false);
            return new NewsViewHolder(view);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only when a DialogEntity was supplied; without one, all
        // positions, including 0, are news rows.
        if (dialogEntity != null) {
            if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_NEWS;
        }
        }else {
            return TYPE_NEWS;
        }

    }

    //自定义viewholder
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each news row inflates both message layouts at once. Fields without the "second" prefix
         * belong to the default template and those with it belong to the alternate one; binding
         * toggles which one is visible.
         */
        public final View itemView;
        public TextView content;
        public TextView time;
        public LinearLayout messageLayout;
        public ImageView typeIcon;
        public TextView title;
        public View redDot;
        public LinearLayout jumpLayout;

        public TextView secondContent;
        public TextView secondTime;
        public LinearLayout secondMessageLayout;
        public ImageView secondTypeIcon;
        public TextView secondTitle;
        public View secondRedDot;

        public NewsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            content = itemView.findViewById(R.id.tv_newsContent);
            time = itemView.findViewById(R.id.tv_createTime);
            messageLayout = itemView.findViewById(R.id.Message_layout);
            typeIcon = itemView.findViewById(R.id.img_messageType);
            title = itemView.findViewById(R.id.tv_messageType);
            redDot = itemView.findViewById(R.id.news_income_red);
            jumpLayout = itemView.findViewById(R.id.income_tv_Jump);

            secondContent = itemView.findViewById(R.id.tv_newsContent1);
            secondTime = itemView.findViewById(R.id.tv_createTime1);
            secondMessageLayout = itemView.findViewById(R.id.Message_layout1);
            secondTypeIcon = itemView.findViewById(R.id.img_messageType1);
            secondTitle = itemView.findViewById(R.id.tv_messageType1);
            secondRedDot = itemView.findViewById(R.id.news_income_red1);
        }
    }

    //自定义viewholder
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Header views: the carousel, the frame that is hidden when there is no banner data, and
         * the tip that shows only for single-slide banners.
         */
        public Banner banner;
        public FrameLayout activityLayout;
        public TextView progressTip;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.img_banner);
            progressTip = itemView.findViewById(R.id.tv_progressTip);
            activityLayout = itemView.findViewById(R.id.fl_activity);
        }
    }

    /**
     * Static accessor used by the anonymous click handlers; it reads the field when a tap happens
     * rather than when the handler is created.
     */
    public static onItemAllNew getListener(AllNewAdapter allNewAdapter) {
        return allNewAdapter.listener;
    }
}
