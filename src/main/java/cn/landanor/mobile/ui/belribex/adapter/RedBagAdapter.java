/*
 * Shows the red-packet list with one layout per packet type: subsidy, order, assist, and an extra
 * subsidy type that reuses the subsidy layout. convertBase styles every card from its status;
 * assist cards add share, helper-count and progress sections, and a usable assist card also hosts
 * an inner auto-scrolling list of sharing records. That inner list, its smooth scroller, the timer
 * subscription and the scroll position live in adapter fields, so the most recently bound usable
 * assist card drives them, and startAutoScroll and stopAutoScroll act on it. Each timer tick moves
 * the inner list one row further.
 */
package cn.landanor.mobile.ui.belribex.adapter;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBagItemModel;
import cn.landanor.mobile.views.automatic.AutoScrollRecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RedBagAdapter extends BaseMultiItemQuickAdapter<RedBagItemModel, BaseViewHolder> {

    /**
     * Type ids as returned by RedBagItemModel.getItemType; 7 is registered to the same layout as 0
     * and bound the same way.
     */
    public static final int TYPE_SUBSIDY = 0;
    public static final int TYPE_ORDER = 1;
    public static final int TYPE_ASSIST = 2;
    public static final int TYPE_SUBSIDY_EXTRA = 7;

    /**
     * Current timer subscription; startAutoScroll replaces it and stopAutoScroll disposes and
     * clears it.
     */
    private Disposable scrollDisposable;
    private AutoScrollRecyclerView autoScrollRecyclerView;
    private LinearSmoothScroller smoothScroller;

    /**
     * Target row for the next tick. Each tick pre-increments it, so from 0 the first scroll goes
     * to row 1; setScrollPosition can set it from outside.
     */
    private int scrollPosition = 0;

    public RedBagAdapter() {
        super(new ArrayList<RedBagItemModel>());
        addItemType(TYPE_SUBSIDY, R.layout.item_rv_redbag_subsidy);
        addItemType(TYPE_ORDER, R.layout.item_rv_redbag_order);
        addItemType(TYPE_ASSIST, R.layout.item_rv_redbag_assist);
        addItemType(TYPE_SUBSIDY_EXTRA, R.layout.item_rv_redbag_subsidy);
    }

    @Override
    public void convert(BaseViewHolder helper, RedBagItemModel item) {
        // Unknown types fall back to the plain card binding.
        switch (item.getItemType()) {
            case TYPE_SUBSIDY:
            case TYPE_SUBSIDY_EXTRA:
                convertBase(helper, item);
                break;
            case TYPE_ORDER:
                convertOrder(helper, item);
                break;
            case TYPE_ASSIST:
                convertAssist(helper, item);
                break;
            default:
                convertBase(helper, item);
                break;
        }
    }

    /**
     * Order cards need nothing beyond the common card.
     */
    private void convertOrder(BaseViewHolder helper, RedBagItemModel item) {
        convertBase(helper, item);
    }

    private void convertAutoScroll(BaseViewHolder helper, RedBagItemModel item) {
        TextView tvTitle = helper.getView(R.id.tv_share_title);
        tvTitle.setText(item.getTitle());

        // Kept in a field because startAutoScroll and stopAutoScroll use it later; binding another
        // usable assist card replaces it.
        autoScrollRecyclerView = helper.getView(R.id.autoScrollRv);//自动轮播布局
        autoScrollRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AutoScrollRvAdapter autoScrollRvAdapter = new AutoScrollRvAdapter(item.getContent());
        autoScrollRecyclerView.setAdapter(autoScrollRvAdapter);

        smoothScroller = new LinearSmoothScroller(this.mContext) {
            @Override
            public int getVerticalSnapPreference() {
                // SNAP_TO_START ends the scroll with the target row aligned to the top of the
                // list.
                return LinearSmoothScroller.SNAP_TO_START;//具体见LinearSmoothScroller源码
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel: on a density-3 screen one pixel takes 3 ms, so a
                // 60-pixel row scrolls in about 180 ms.
                return 9f / displayMetrics.density;
            }
        };

        // Restarts the timer each time such a card is bound, disposing any earlier subscription
        // first.
        startAutoScroll();
    }

    private void setTextColors(int colorId, TextView... textViews) {
        for (TextView textView : textViews) {
            // Null views are skipped, so callers can pass views a layout does not contain.
            if (textView != null) {
                textView.setTextColor(mContext.getResources().getColor(colorId));
            }
        }
    }

    private void convertBase(BaseViewHolder helper, RedBagItemModel item) {
        TextView tvTypeName = helper.getView(R.id.tvTypeName);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvUnit = helper.getView(R.id.tvUnit);
        TextView tvRule = helper.getView(R.id.tvRule);
        TextView tvTerm = helper.getView(R.id.tvTerm);
        View vLine = helper.getView(R.id.viewLine);

        tvTypeName.setText(item.getTypeName());
        tvMoney.setText(String.valueOf(item.getMoney()));
        tvRule.setText(item.getRule());
        tvTerm.setText("使用期限：" + item.getTerm());

        ConstraintLayout clContent = helper.getView(R.id.clContent);
        ImageView ivBag = helper.getView(R.id.ivRedBag);
        ImageView ivStatus = helper.getView(R.id.ivStatus);
        ImageView ivHelp = helper.getView(R.id.ivHelp);

        // The help icon shows only for ongoing or usable packets.
        if (item.isStatusOnGoing() || item.isStatusUsable()) {
            ivHelp.setVisibility(View.VISIBLE);
        } else {
            ivHelp.setVisibility(View.GONE);
        }

        // The defaults are the usable look; used and overdue override colours and images, ongoing
        // only adds a status icon, and statusId -1 means no status icon.
        int textColorId = R.color.color_fff5b3;
        int backgroundId = R.drawable.bg_5_ff321c;
        int bagId = R.mipmap.redpacket_page_gold_icon;
        int statusId = -1;
        int lineBgId = R.color.color_FF321C;
        if (item.isStatusUsed()) {
            backgroundId = R.drawable.bg_5_f2;
            textColorId = R.color.color_ff4d3a;
            bagId = R.mipmap.redpacket_page_used_icon;
            // A used assist packet shows a completion icon instead of the used icon.
            if (item.isTypeAssist()) {
                statusId = R.mipmap.redpacket_page_alreadycomplete_icon;
            } else {
                statusId = R.mipmap.redpacket_page_alreadyused_icon;
            }
            lineBgId = R.color.color_66;
        } else if (item.isStatusOverDue()) {
            backgroundId = R.drawable.bg_5_cccccc;
            textColorId = R.color.color_99;
            bagId = R.mipmap.redpacket_page_icon;
            statusId = R.mipmap.redpacket_page_outdata_icon;
            lineBgId = R.color.color_66;
        } else if (item.isStatusOnGoing()) {
            statusId = R.mipmap.redpacket_page_underway_icon;
        } else if (item.isStatusUsable()) {
        }

        setTextColors(textColorId, tvUnit, tvMoney, tvRule, tvTerm);
        clContent.setBackground(mContext.getResources().getDrawable(backgroundId));
        ivBag.setImageResource(bagId);
        vLine.setBackgroundResource(lineBgId);
        // The -1 default fails this test and hides the icon, while app resource ids are positive.
        if (statusId > 0) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(statusId);
        } else {
            ivStatus.setVisibility(View.GONE);
        }

        // Registers the rule area and card body with the base adapter's child-click handling.
        helper.addOnClickListener(R.id.llRule);
        helper.addOnClickListener(R.id.clContent);
    }

    private void convertAssist(BaseViewHolder helper, RedBagItemModel item) {
        convertBase(helper, item);
        LinearLayout llAssistShare = helper.getView(R.id.ll_assist_share);
        LinearLayout llAssistUsed = helper.getView(R.id.ll_assist_count);
        LinearLayout llAssistProgress = helper.getView(R.id.ll_assist_progress);
        TextView tvAssistCount = helper.getView(R.id.tvAssistCount);
        TextView tvShare = helper.getView(R.id.tvShare);

        // All three sections are hidden first so a recycled card does not keep sections from its
        // earlier item; each status branch then reveals only what it needs.
        llAssistUsed.setVisibility(View.GONE);
        llAssistProgress.setVisibility(View.GONE);
        llAssistShare.setVisibility(View.GONE);


        if (item.isStatusUsable()) {
            llAssistShare.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.VISIBLE);
            // Only usable assist cards build and start the inner scrolling list.
            convertAutoScroll(helper, item);
        } else if (item.isStatusOnGoing()) {
            tvShare.setVisibility(View.VISIBLE);
            llAssistProgress.setVisibility(View.VISIBLE);
            llAssistUsed.setVisibility(View.VISIBLE);
            bindAssistProgress(helper, item);
        } else if (item.isStatusOverDue()) {
            tvShare.setVisibility(View.GONE);
            // Overdue and used cards show the helper count only when at least one friend helped.
            bindAssistUsed(llAssistUsed, tvAssistCount, item);
        } else if (item.isStatusUsed()) {
            tvShare.setVisibility(View.GONE);
            bindAssistUsed(llAssistUsed, tvAssistCount, item);
        }

        // These listeners are registered in every state, including those where the share button is
        // hidden.
        helper.addOnClickListener(R.id.tvShare);
        helper.addOnClickListener(R.id.ll_assist_count);
    }

    private void bindAssistUsed(LinearLayout llAssistUsed, TextView tvAssistCount, RedBagItemModel item) {
        if (item.getCount() > 0) {
            llAssistUsed.setVisibility(View.VISIBLE);
            tvAssistCount.setText(item.getCount() + "位好友已助力");
        } else {
            llAssistUsed.setVisibility(View.GONE);
        }
    }

    private void bindAssistProgress(BaseViewHolder helper, RedBagItemModel item) {
        helper.setText(R.id.tvAssistCount, item.getCount() + "位好友已助力");

        helper.setText(R.id.tv_assist_totalMoney, "¥ " + item.getMoney());

        SeekBar mSeekBar = helper.getView(R.id.seekBar_assist);
        // Consuming every touch makes the seek bar display-only.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        int assistCount = item.getCount();
        try {
            // The amount is parsed from text: a value such as "10.5" throws NumberFormatException,
            // and a zero total throws ArithmeticException once the count is above zero. Both land
            // in the catch, which reports the error and leaves bar and title as they were.
            int money = Integer.parseInt(item.getMoney());
            // Count 3, money "10", total 5 gives complete 3*10/5 = 6, progress 60 and the title
            // "已完成 6 元，未完成 4 元"; integer division truncates, so count 1, money 10, total 3 gives
            // complete 3 and progress 33.
            int complete = assistCount > 0 ? assistCount * money / item.getTotal() : 0;

            int progress = assistCount > 0 ? assistCount * 100 / item.getTotal() : 0;

            mSeekBar.setProgress(progress);
            helper.setText(R.id.tv_assist_title, "已完成 " + complete + " 元，未完成 " + (money - complete) + " 元");
        } catch (Exception e) {
            MobclickAgent.reportError(BaseApplication.getInstance(), e);
        }
    }

    /**
     * Lets a caller restore or reset where the next tick scrolls to; binding a new inner list does
     * not reset it.
     */
    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    /**
     * Does nothing until a usable assist card has been bound.
     */
    public void startAutoScroll() {
        if (autoScrollRecyclerView == null) {
            return;
        }
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
        // The first tick comes after 2 seconds, then one every 3 seconds, delivered on the main
        // thread because scrolling touches views.
        scrollDisposable = Observable.interval(2, 3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The tick value is ignored; the position moves one row per tick.
                        smoothScroller.setTargetPosition(++scrollPosition);
                        autoScrollRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);//设值步进
                    }
                });
    }

    /**
     * Leaves scrollPosition where it stopped, so a later startAutoScroll continues from there;
     * without a bound inner list it does nothing.
     */
    public void stopAutoScroll() {
        if (autoScrollRecyclerView == null) {
            return;
        }
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
            scrollDisposable = null;
        }
    }
}
