/*
 * Shows search-suggestion rows for the query typed so far and tints the query part of each
 * suggestion. Each row's text comes from SearchPage.getWordAssociation. Taps go back to the caller
 * through the onItem listener; nothing is started here. The query, list and listener are fixed at
 * construction and there is no setter, so new suggestions need a new adapter.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.search.SearchPage;

import java.util.List;

public class SearchCorrelationAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SearchPage> searchPages;
    /**
     * The query whose length sets how many leading characters of a matching suggestion turn grey.
     */
    private String correlationWords;
    private onItem listener;

    public SearchCorrelationAdpater(Context context, String correlationWords, List<SearchPage> searchPageList, onItem listener) {
        this.context = context;
        this.correlationWords = correlationWords;
        this.searchPages = searchPageList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return searchPages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, int i) {
        if (recyclerViewholder instanceof SearchCorrelationAdpater.ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) recyclerViewholder;

            SearchPage searchPage = searchPages.get(i);
            if (searchPage != null) {
                //显示相关字变色
                if (searchPage.getWordAssociation().contains(correlationWords)) {
                    // When the suggestion contains the query, the first query-length characters
                    // turn grey and the rest black; query "tea" in "tea cup" gives grey over 0–3
                    // and black over 3–7. The spans always start at index 0, whatever the match
                    // position. An empty query matches every suggestion and leaves only the black
                    // span.
                    SpannableStringBuilder builder = new SpannableStringBuilder(searchPage.getWordAssociation());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                    builder.setSpan(greySpan, 0, correlationWords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(blackSpan, correlationWords.length(), searchPage.getWordAssociation().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    viewHolder.getCorrelationText().setText(builder);
                } else {
                    // Without a match the suggestion is shown with no colour spans.
                    viewHolder.getCorrelationText().setText(searchPage.getWordAssociation());
                }

                // Only rows with a non-null SearchPage get a click listener; that SearchPage is
                // passed unchanged to onSelect.
                viewHolder.correlationLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        listener.onSelect(searchPage);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_search_correlation, viewGroup, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    /**
     * Callback for a tapped suggestion; the adapter itself does no navigation.
     */
    public interface onItem {
        void onSelect(SearchPage searchPage);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public LinearLayout correlationLayout;
        private TextView correlationText;

        public ItemViewHolder(View view) {
            super(view);
            rootView = view;
            correlationText = (TextView) view.findViewById(R.id.tv_correlation);
            correlationLayout = (LinearLayout) view.findViewById(R.id.search_correlation_layout);
        }

        public TextView getCorrelationText() {
            return correlationText;
        }
    }
}
