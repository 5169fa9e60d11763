/*
 * Adds spacing in a staggered grid: the first span gets half the gap on its right, every other
 * span half on its left, and every item the full gap below.
 */
package cn.landanor.mobile.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 列表分割线
 */

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration{
    private float interval;
    private int spanCount;
    private Context context;

    public RecyclerViewItemDecoration(Context context, int space, int spanCount) {
        this.context = context;
        this.interval = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //动态offset
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // The cast means the RecyclerView must use StaggeredGridLayoutManager; the span index is
        // the item's column, not its adapter position.
        int position = layoutParams.getSpanIndex();

        // interval is in dp; e.g. 10 dp at density 2 gives px 20, so column 0 gets right 10, other
        // columns left 10, and all items bottom 20.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());
        if (position % spanCount == 0) {
            outRect.right = px / 2;
        }else{
            outRect.left = px / 2;
        }
        //底部间距
        outRect.bottom = px;
    }
}
