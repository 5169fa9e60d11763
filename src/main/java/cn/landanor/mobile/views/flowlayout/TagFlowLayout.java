/*
 * Fills the flow layout from a TagAdapter. setAdapter links the adapter's change notice to
 * changeAdapter and builds the tags once. changeAdapter removes every child and asks the adapter
 * for a fresh view per item, sending each view's click with its position to the listener. Row
 * wrapping and the row limit come from FlowLayout unchanged.
 */
package cn.landanor.mobile.views.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose tags come from a TagAdapter; a tap on a tag goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Read at click time, so a listener set after the adapter still receives clicks.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The adapter must not be null, since it is used right away.
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                changeAdapter();
            }
        });
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Views are never reused, so getView is called for every item on each change.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copy, so each click listener keeps its own item's index.
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
