/*
 * Adds equal padding around every RecyclerView item, whatever its position or the list's
 * orientation.
 */
package cn.landanor.mobile.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the space on every side of each item, so neighbouring items are one space apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer halving drops an odd pixel: a space of 9 gives 4 per side, so neighbours end up
        // 8 apart and the list edges get 4.
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
