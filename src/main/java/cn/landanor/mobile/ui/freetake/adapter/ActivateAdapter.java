/*
 * Binds a list of activation goods to RecyclerView rows, each showing the goods image, an optional
 * countdown, an invite progress bar and a group of labels built from one invite count shared by
 * all rows. The owner passes the list in the constructor, pushes the current invite count through
 * setInviteCount, and registers one OnItemClickListener. That listener receives invite clicks,
 * countdown ticks and countdown-finished events from every row. Every row uses the same layout and
 * holder type.
 */
package cn.landanor.mobile.ui.freetake.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.commodity.ActivationList;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.views.timer.OverdueTimerView;

import java.util.List;

/**
 * 激活商品（免费领取）适配器
 */
public class ActivateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to get the ImageLoaderUtils instance when binding images.
     */
    private Context context;
    // 激活商品列表
    private List<ActivationList> activationList;
    // 已邀请人数
    private int inviteCount;
    // 点击事件
    private OnItemClickListener itemClickListener;

    /**
     * Keeps the caller's list by reference, so later changes to that list show only after the
     * adapter is notified. The list must not be null because getItemCount reads its size.
     */
    public ActivateAdapter(Context mContext, List<ActivationList> activationListList) {
        this.context = mContext;
        this.activationList = activationListList;
    }

    /**
     * The count is shared by every row, so the whole data set is rebound. Until this is called the
     * count stays 0 and every row takes the no-invites branch of onBindViewHolder.
     */
    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return activationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ActivateViewHolder) {
            ActivateViewHolder viewHolder = (ActivateViewHolder) holder;
            // The item may be null. The image, timer and labels then stay as the recycled holder
            // had them, while the click listener below is still attached and passes null.
            final ActivationList item = activationList.get(position);
            if (item != null) {
                // 使用 ImageLoaderUtils 加载图片
                ImageLoaderUtils.getInstance(context).loaderImage(item.getGoodsImg(), viewHolder.goodsImage);
                // 倒计时监听
                if (item.getCountdown() != null && !item.getCountdown().isEmpty()) {
                    viewHolder.timerView.setVisibility(View.VISIBLE);
                    // The countdown string is parsed as a long, and a non-numeric value throws
                    // NumberFormatException. The row position is handed to the timer along with
                    // it.
                    long millisInFuture = Long.valueOf(item.getCountdown());
                    viewHolder.timerView.start(millisInFuture, position);
                    // Each bind installs a fresh callback. Both callbacks read itemClickListener
                    // when they fire and do nothing while it is unset.
                    viewHolder.timerView.setLimitedTimeStop(new OverdueTimerView.LimitedTimeStop() {
                        @Override
                        public void onFinished() {
                            if (itemClickListener != null) {
                                // Lets the owner reload data once a row's time limit has run out.
                                itemClickListener.refresh();
                            }
                        }

                        @Override
                        public void onTick3(long countdown) {
                            if (itemClickListener != null) {
                                itemClickListener.onCountdownTick(countdown);
                            }
                        }
                    });
                } else {
                    // A recycled row may still hold a timer from its previous item; hide it and
                    // stop its countdown, so none of its callbacks run.
                    viewHolder.timerView.setVisibility(View.INVISIBLE);
                    viewHolder.timerView.stop();
                }
                // 显示进度条
                if (inviteCount > 0) {
                    // The bar range follows this item's requirement: with 5 needed and 3 invited,
                    // the bar shows 3 of 5.
                    viewHolder.progressBar.setMax(item.getNeedInviteCount());
                    viewHolder.progressBar.setProgress(inviteCount);
                    // 当前已邀请人数大于等于需要邀请人数
                    if (inviteCount >= item.getNeedInviteCount()) {
                        // The requirement is reached or passed. With 5 needed and 6 invited, the
                        // labels show the required 5, not 6, and the button switches to the claim
                        // text.
                        viewHolder.inviteButton.setText("点击领取");
                        viewHolder.titleText.setText("恭喜你，");
                        viewHolder.countText.setText("");
                        viewHolder.unitText.setText("成功邀请");
                        viewHolder.numberText.setText("" + item.getNeedInviteCount());
                        viewHolder.suffixText.setText("人");
                    } else {
                        // 当前已邀请人数大于0
                        if (inviteCount > 0) {
                            viewHolder.inviteButton.setText("继续邀请");
                            viewHolder.titleText.setText("已邀请");
                            viewHolder.countText.setText("" + inviteCount);
                            viewHolder.unitText.setText("人,仅差");
                            // Remaining count shown to the user: 5 needed and 3 invited gives 2.
                            viewHolder.numberText.setText("" + (item.getNeedInviteCount() - inviteCount));
                            viewHolder.suffixText.setText("人");
                        } else {
                            viewHolder.inviteButton.setText("马上邀请好友");
                            viewHolder.titleText.setText("邀请");
                            viewHolder.countText.setText("" + item.getNeedInviteCount());
                            viewHolder.unitText.setText("人即可");
                            viewHolder.numberText.setText("");
                            viewHolder.suffixText.setText("免费领取");
                        }
                    }
                } else {
                    // With no invites the labels show the full requirement. The button text and
                    // progress bar are not set in this branch, so they keep whatever the layout or
                    // an earlier bind left.
                    viewHolder.titleText.setText("邀请");
                    viewHolder.countText.setText("" + item.getNeedInviteCount());
                    viewHolder.unitText.setText("人即可");
                    viewHolder.numberText.setText("");
                    viewHolder.suffixText.setText("免费领取");
                }
            }

            // Set on every bind so that a recycled button reports this row's item, not the one it
            // showed before.
            viewHolder.inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onInviteClick(item);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activate, viewGroup, false);
        return new ActivateViewHolder(view);
    }

    public class ActivateViewHolder extends RecyclerView.ViewHolder {
        // 商品图片
        public ImageView goodsImage;
        // 标题
        public TextView titleText;
        // 需要邀请人数
        public TextView countText;
        // 邀请好友单位
        public TextView unitText;
        // 进度条数字
        public TextView numberText;
        // 后缀
        public TextView suffixText;
        // 时间控件
        public OverdueTimerView timerView;
        // 进度条
        public ProgressBar progressBar;
        // 邀请按钮
        public TextView inviteButton;

        /**
         * Looks up all row views once, so binding needs no further findViewById calls.
         */
        public ActivateViewHolder(View view) {
            super(view);
            goodsImage = (ImageView) view.findViewById(R.id.img_goodsImg);
            titleText = (TextView) view.findViewById(R.id.tv_needInviteCount);
            countText = (TextView) view.findViewById(R.id.tv_needInviteCount1);
            unitText = (TextView) view.findViewById(R.id.tv_needInviteCount2);
            numberText = (TextView) view.findViewById(R.id.tv_needInviteCount3);
            suffixText = (TextView) view.findViewById(R.id.tv_needInviteCount4);
            timerView = (OverdueTimerView) view.findViewById(R.id.otv);
            progressBar = (ProgressBar) view.findViewById(R.id.bar);
            inviteButton = (TextView) view.findViewById(R.id.tv_invite);
        }
    }

    /**
     * One listener handles all three row events. The adapter checks for null before each call, so
     * the listener may be left unset.
     */
    public interface OnItemClickListener {
        // 领取任务
        void onInviteClick(ActivationList activationList);

        // 限时已结束
        void refresh();

        // 限时回调
        void onCountdownTick(long countdown);
    }

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Affects clicks and timer callbacks that happen after this call, including those of rows
        // already bound, because the callbacks read the field when they fire.
        this.itemClickListener = listener;
    }
}
