/*
 * Places children in rows. Each child, with its margins, goes on the current row until it would
 * pass the inner width, and then it starts a new row. onMeasure and onLayout repeat the same
 * wrapping rule, so they have to stay in step. GONE children take no space, and children need
 * MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package cn.landanor.mobile.views.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping into rows. While limited, only the first
 * LIMIT_LINES rows are shown, and isOverFlow tells whether more rows were left out.
 */
public class FlowLayout extends ViewGroup {
    private static final int LIMIT_LINES = 2;
    /**
     * True by default, so a new layout shows at most LIMIT_LINES rows.
     */
    private boolean limit = true;
    /**
     * Written by every onMeasure, so isOverFlow is only meaningful after a measure pass.
     */
    private boolean overFlow;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        // The measured height depends on the flag, so a new layout pass is needed.
        requestLayout();
    }

    public boolean isOverFlow() {
        return overFlow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every child fits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0, lineWidth = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Measured with the parent's specs and no space counted as used, so a child may be as
            // wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first child always opens row 1, and a later child opens a new row when it would
            // overflow; a child wider than maxWidth still gets a row of its own. Example: maxWidth
            // 100 and widths 40, 50, 30: 40+50=90 fits, 90+30=120 does not, so the third child
            // starts row 2.
            if (lines == 0 || lineWidth + cw > maxWidth) {
                // Closing a row adds its height only while the row is within the limit; with limit
                // on and LIMIT_LINES 2, rows 1 and 2 count and row 3 does not.
                if (lines > 0 && (!limit || lines <= LIMIT_LINES)) {
                    height += lineHeight;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
            widest = Math.max(widest, lineWidth);
        }
        // Closes the last row by the same rule; with no visible children the height is only the
        // padding.
        if (lines > 0 && (!limit || lines <= LIMIT_LINES)) {
            height += lineHeight;
        }
        // Set whether or not limit is on, so it also reports overflow while all rows are shown.
        overFlow = lines > LIMIT_LINES;
        // Unless the width is exact, it is the widest row plus padding, and widest also counts
        // rows hidden by the limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
                : widest + getPaddingLeft() + getPaddingRight();
        // resolveSize lets an exact or AT_MOST height spec clamp the summed height.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually laid out, which is the width onMeasure used when the
        // width spec was exact.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrapping test as onMeasure, with x holding the running row edge.
            if (lines == 0 || x + cw > maxRight) {
                if (lines > 0) {
                    y += lineHeight;
                }
                lines++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            // Children past the limit still count toward rows but get an empty frame at the
            // origin, so they take no space and are not seen.
            if (limit && lines > LIMIT_LINES) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins offset the child's frame, while cw, which includes them, advances x.
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
