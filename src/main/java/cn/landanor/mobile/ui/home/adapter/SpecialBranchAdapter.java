/*
 * Renders category tabs from Classify items, drawing the selected tab in orange with a highlighted
 * background and the others in dark grey. Selection is stored on the Classify objects themselves.
 * A tap sets the flag on the tapped item, clears it on every other item, then reports the item
 * through CategoryClick. The tab named 更多 opens MoreActivity instead. Without a network connection
 * a toast is shown and the selection stays as it was.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.ui.home.MoreActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import java.util.List;

public class SpecialBranchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private List<Classify> categories;
    private CategoryClick categoryClick;

    public SpecialBranchAdapter(Context mContext, List<Classify> classifyList, CategoryClick categoryClick) {
        this.context = mContext;
        this.categoryClick = categoryClick;
        this.categories = classifyList;
    }

    /**
     * Swaps in a new list reference and redraws all tabs, which picks up the selection flags
     * stored in the new items.
     */
    public void setCategories(List<Classify> classifyList) {
        categories = classifyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int i) {
        if (recyclerViewholder instanceof TabViewHolder) {
            TabViewHolder tabViewHolder = (TabViewHolder) recyclerViewholder;
            Classify item = categories.get(i);

            if (item != null) {
                tabViewHolder.getTabText().setText(item.getCname());
                // Both branches set colour and background, so a recycled view never keeps the
                // previous tab's look.
                if (item.isSelection()) {
                    tabViewHolder.getTabText().setTextColor(Color.parseColor("#EA5505"));
                    tabViewHolder.getTabText().setBackgroundResource(R.drawable.bg_tob_yjiao);
                } else {
                    tabViewHolder.getTabText().setTextColor(Color.parseColor("#333333"));
                    tabViewHolder.getTabText().setBackgroundResource(R.drawable.bg_tob_bai_yjiao);
                }
            }

            tabViewHolder.getTabText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (item == null) {
                        return;
                    }
                    // The 更多 tab is matched by its name; it takes no selection and never reaches
                    // the callback.
                    if (item.getCname().equals("更多")) {
                        Intent intent = new Intent(context, MoreActivity.class);
                        context.startActivity(intent);
                    } else {
                        if (MiscellaneousUtils.isNetworkConnected(context)) {
                            // Loops over the whole list so exactly one item, the one at the bound
                            // position i, ends up selected; tapping index 2 of 4 leaves indices 0,
                            // 1 and 3 false. No notify is called here, so the new colours show
                            // once the rows are rebound.
                            for (int k = 0; k < categories.size(); k++) {
                                if (k == i) {
                                    categories.get(k).setSelection(true);
                                } else {
                                    categories.get(k).setSelection(false);
                                }
                            }
                            // The callback runs after the flags are updated, so it sees the new
                            // selection.
                            categoryClick.onCategoryClick(item);
                        } else {
                            IToast.show(context, "请检查网络连接");
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_home_tob, viewGroup, false);
        RecyclerView.ViewHolder holder = new TabViewHolder(view);
        return holder;
    }


    public interface CategoryClick {
        void onCategoryClick(Classify classify);
    }


    public class TabViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        private TextView tabText;

        public TabViewHolder(View view) {
            super(view);
            rootView = view;
            tabText = (TextView) view.findViewById(R.id.tv_special_branch);
        }

        public TextView getTabText() {
            return tabText;
        }
    }
}
