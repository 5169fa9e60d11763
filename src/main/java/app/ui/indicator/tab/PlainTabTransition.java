/*
 * Restyles a tab that is itself a TextView as an indicator transition runs, moving its text colour
 * and size between the unselected and selected values by the transition percent. Configuration
 * comes from chained setters, resource lookups or the four-argument constructor, which takes the
 * selected values before the unselected ones.
 */
package app.ui.indicator.tab;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import app.ui.animation.ColorInterpolator;
import cn.landanor.mobile.views.indicatorView.Indicator;

public class PlainTabTransition implements Indicator.OnTransitionListener {
    private ColorInterpolator colors;
    /**
     * Start at minus one so sizing stays off until setSizes stores two positive values; sizeDelta
     * is selectSize minus unSelectSize and may be negative.
     */
    private float selectSize = -1, unSelectSize = -1, sizeDelta = -1;
    private boolean useResourceSize = false;
    private int pendingPosition = 0;
    private int pendingCount = 0;
    private View itemView;

    public PlainTabTransition() {}

    @Override
    public void onTransition(View view, int position, float percent) {
        // getTitleView casts the tab, so the tab passed here must be a TextView.
        TextView title = getTitleView(view, position);
        if (colors != null) {
            // Colour and size derive from the same percent: percent 0 gives step 0 and the
            // unselected size, percent 1 gives step 100 and the selected size.
            title.setTextColor(colors.interpolate((int) (percent * 100)));
        }
        if (unSelectSize > 0 && selectSize > 0) {
            // Sizes read from resources are already in pixels
            if (useResourceSize) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + sizeDelta * percent);
            } else {
                // The one-argument setTextSize interprets the value in scaled pixels.
                title.setTextSize(unSelectSize + sizeDelta * percent);
            }
        }
    }

    public TextView getTitleView(View tabView, int position) {
        return ((TextView) tabView);
    }

    public final PlainTabTransition setColorsRaw(int selectColor, int unSelectColor) {
        // The unselected colour goes to the interpolator first and the selected colour second, the
        // reverse of this method's parameter order.
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final PlainTabTransition setColors(int selectColor, int unSelectColor) {
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final PlainTabTransition setColorsFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor) {
        Resources resources = context.getResources();
        setColors(resources.getColor(selectColor), resources.getColor(unSelectColor));
        return this;
    }

    public final PlainTabTransition setSizes(float selectSize, float unSelectSize) {
        useResourceSize = false;
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.sizeDelta = selectSize - unSelectSize;
        return this;
    }

    public final PlainTabTransition setSizesFromRes(Context context, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        Resources resources = context.getResources();
        setSizes(resources.getDimensionPixelSize(selectSize), resources.getDimensionPixelSize(unSelectSize));
        // Placed after setSizes because setSizes resets the flag to false.
        useResourceSize = true;
        return this;
    }

    public final PlainTabTransition setStyleFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        setColorsFromRes(context, selectColor, unSelectColor);
        // Calls the resource colour and size setters in turn, so the sizes end up flagged as pixel
        // values.
        setSizesFromRes(context, selectSize, unSelectSize);
        return this;
    }

    public PlainTabTransition(View view) {
        itemView = view;
    }

    public PlainTabTransition(float selectSize, float unSelectSize, @ColorInt int selectColor, @ColorInt int unSelectColor) {
        setColors(selectColor, unSelectColor);
        setSizes(selectSize, unSelectSize);
    }
}
