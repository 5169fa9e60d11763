/*
 * Draws borders on any side of each RecyclerView child, with each side's presence, width, color
 * and paddings chosen by the subclass through getDivider for each layout position. getItemOffsets
 * reserves a gap for each present side, and onDraw paints rectangles into that gap just outside
 * the child's margins. Both methods replace a null result with a default BorderSides from
 * BorderBuilder. Both convert widths and paddings to pixels with DimensionUtils and the
 * constructor's context. One shared Paint is recolored before each rectangle.
 */
package cn.landanor.mobile.views.divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.border.BorderBuilder;
import app.ui.border.BorderSides;
import app.ui.border.DimensionUtils;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for every rectangle; with FILL style, drawRect paints a solid block.
     */
    private Paint mPaint;
    private Context mContext;

    public Y_DividerItemDecoration(Context context) {
        super();
        this.mContext = context;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Called once per child in both getItemOffsets and onDraw, so it should return the same sides
     * for a position each time, or the reserved gap and the painted line will not match.
     */
    @Nullable
    abstract public BorderSides getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams lllp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Layout position is used here and in onDraw, so both look up the same sides for a given
        // child.
        int itemPosition = lllp.getViewLayoutPosition();
        BorderSides divider = getDivider(itemPosition);
        if (divider == null) {
            divider = new BorderBuilder().build();
        }
        int left = 0, right = 0, top = 0, bottom = 0;
        if (divider.getLeft().getHave()) {
            left = DimensionUtils.toPixels(mContext, divider.getLeft().getWidth());
        }
        if (divider.getTop().getHave()) {
            top = DimensionUtils.toPixels(mContext, divider.getTop().getWidth());
        }
        if (divider.getRight().getHave()) {
            right = DimensionUtils.toPixels(mContext, divider.getRight().getWidth());
        }
        if (divider.getBottom().getHave()) {
            bottom = DimensionUtils.toPixels(mContext, divider.getBottom().getWidth());
        }
        // Each offset is the pixel width of a present side, or zero; a side's rectangle fills
        // exactly that gap.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached to the RecyclerView are visited.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lllp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int itemPosition = lllp.getViewLayoutPosition();
            BorderSides divider = getDivider(itemPosition);
            if (divider == null) {
                divider = new BorderBuilder().build();
            }
            if (divider.getLeft().getHave()) {
                //left divider
                int width = DimensionUtils.toPixels(mContext, divider.getLeft().getWidth());
                // The start padding becomes the helper's marginStart (the top end of the line) and
                // the end padding its marginEnd (the bottom end), whatever the local names say.
                int marginStop = DimensionUtils.toPixels(mContext, divider.getLeft().getStartPadding());
                int marginStart = DimensionUtils.toPixels(mContext, divider.getLeft().getEndPadding());
                drawChildLeftVertical(child, c, parent, divider.getLeft().getColor(), width, marginStop, marginStart);
            }
            if (divider.getTop().getHave()) {
                //top divider
                int width = DimensionUtils.toPixels(mContext, divider.getTop().getWidth());
                // For horizontal lines, start padding trims the left end and end padding the right
                // end.
                int marginStart = DimensionUtils.toPixels(mContext, divider.getTop().getStartPadding());
                int marginEnd = DimensionUtils.toPixels(mContext, divider.getTop().getEndPadding());
                drawChildTopHorizontal(child, c, parent, divider.getTop().getColor(), width, marginStart, marginEnd);
            }
            if (divider.getRight().getHave()) {
                //right divider
                int width = DimensionUtils.toPixels(mContext, divider.getRight().getWidth());
                int marginStop = DimensionUtils.toPixels(mContext, divider.getRight().getStartPadding());
                int marginStart = DimensionUtils.toPixels(mContext, divider.getRight().getEndPadding());
                drawChildRightVertical(child, c, parent, divider.getRight().getColor(), width, marginStop, marginStart);
            }
            if (divider.getBottom().getHave()) {
                //bottom divider
                int width = DimensionUtils.toPixels(mContext, divider.getBottom().getWidth());
                int marginStart = DimensionUtils.toPixels(mContext, divider.getBottom().getStartPadding());
                int marginEnd = DimensionUtils.toPixels(mContext, divider.getBottom().getEndPadding());
                drawChildBottomHorizontal(child, c, parent, divider.getBottom().getColor(), width, marginStart, marginEnd);
            }
        }
    }

    /**
     * A padding of zero or less extends that end of the line by width, past the corner, and a
     * positive padding pulls it inward. Example: width 2, start 0, end 10 gives top = child top −
     * topMargin − 2 and bottom = child bottom + bottomMargin − 10.
     */
    private void drawChildRightVertical(View child, Canvas c, RecyclerView parent,
                                        @ColorInt int color, int width, int marginStart, int marginEnd) {
        if (marginStart <= 0) {
            marginStart = -width;
        }
        if (marginEnd <= 0) {
            marginEnd = width;
        } else {
            marginEnd = -marginEnd;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop() - params.topMargin + marginStart;
        int bottom = child.getBottom() + params.bottomMargin + marginEnd;
        int right = child.getRight() + params.rightMargin;
        mPaint.setColor(color);
        // The line begins at the child's outer right edge and extends width pixels outward, into
        // the gap set in getItemOffsets.
        c.drawRect(right, top, right + width, bottom, mPaint);
    }

    private void drawChildLeftVertical(View child, Canvas c, RecyclerView parent,
                                       @ColorInt int color, int width, int marginStart, int marginEnd) {
        if (marginStart <= 0) {
            marginStart = -width;
        }
        if (marginEnd <= 0) {
            marginEnd = width;
        } else {
            marginEnd = -marginEnd;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop() - params.topMargin + marginStart;
        int bottom = child.getBottom() + params.bottomMargin + marginEnd;
        // Despite its name, this is the outer left edge; the rectangle extends width pixels
        // leftward from it.
        int right = child.getLeft() - params.leftMargin;
        mPaint.setColor(color);
        c.drawRect(right - width, top, right, bottom, mPaint);
    }

    private void drawChildTopHorizontal(View child, Canvas c, RecyclerView parent,
                                        @ColorInt int color, int width, int marginStart, int marginEnd) {
        if (marginStart <= 0) {
            marginStart = -width;
        }
        if (marginEnd <= 0) {
            marginEnd = width;
        } else {
            marginEnd = -marginEnd;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Uses the same sign rule as the vertical helpers, applied to the left and right ends.
        int left = child.getLeft() - params.leftMargin + marginStart;
        int right = child.getRight() + params.rightMargin + marginEnd;
        int bottom = child.getTop() - params.topMargin;
        mPaint.setColor(color);
        // Fills the width pixels just above the child's top margin.
        c.drawRect(left, bottom - width, right, bottom, mPaint);
    }

    private void drawChildBottomHorizontal(View child, Canvas c, RecyclerView parent,
                                           @ColorInt int color, int width, int marginStart, int marginEnd) {
        if (marginStart <= 0) {
            marginStart = -width;
        }
        if (marginEnd <= 0) {
            marginEnd = width;
        } else {
            marginEnd = -marginEnd;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getLeft() - params.leftMargin + marginStart;
        int right = child.getRight() + params.rightMargin + marginEnd;
        int top = child.getBottom() + params.bottomMargin;
        mPaint.setColor(color);
        // Fills the width pixels just below the child's bottom margin.
        c.drawRect(left, top, right, top + width, mPaint);
    }

}
