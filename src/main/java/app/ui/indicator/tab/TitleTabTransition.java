/*
 * Restyles the TextView with id tv_Title inside an indicator tab while a transition runs, setting
 * its text colour from an interpolator stepped by the transition percent and its text size between
 * the unselected and selected sizes. Colour and size are each left untouched until configured
 * through the chained setters or the four-argument constructor.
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
import cn.landanor.mobile.R;
import cn.landanor.mobile.views.indicatorView.Indicator;

public class TitleTabTransition implements Indicator.OnTransitionListener {
    private ColorInterpolator colors;
    /**
     * Minus one means unset; both sizes must be positive for onTransition to change the text size.
     */
    private float selectSize = -1, unSelectSize = -1, sizeDelta = -1;
    private boolean useResourceSize = false;

    public TitleTabTransition() {}

    @Override
    public void onTransition(View view, int position, float percent) {
        // The tab must contain a TextView with this id; the lookup runs on every callback and does
        // not go through getTitleView.
        TextView title = (TextView) view.findViewById(R.id.tv_Title);
        if (colors != null) {
            // Example: percent 0.6 becomes step 60 out of the 100 the interpolator was built with.
            title.setTextColor(colors.interpolate((int) (percent * 100)));
        }
        if (unSelectSize > 0 && selectSize > 0) {
            // Sizes read from resources are already in pixels
            if (useResourceSize) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + sizeDelta * percent);
            } else {
                // Example: unselected 15 and selected 20 at percent 0.6 give 15 + 5 × 0.6 = 18
                // scaled pixels.
                title.setTextSize(unSelectSize + sizeDelta * percent);
            }
        }
    }

    public TextView getTitleView(View tab, int position) {
        return ((TextView) tab);
    }

    public final TitleTabTransition setColors(int selectColor, int unSelectColor) {
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final TitleTabTransition setColorsFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor) {
        Resources resources = context.getResources();
        setColors(resources.getColor(selectColor), resources.getColor(unSelectColor));
        return this;
    }

    public final TitleTabTransition setSizes(float selectSize, float unSelectSize) {
        useResourceSize = false;
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.sizeDelta = selectSize - unSelectSize;
        return this;
    }

    public final TitleTabTransition setSizesFromRes(Context context, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        Resources resources = context.getResources();
        setSizes(resources.getDimensionPixelSize(selectSize), resources.getDimensionPixelSize(unSelectSize));
        // Must come after setSizes, which clears this flag.
        useResourceSize = true;
        return this;
    }

    public final TitleTabTransition setStyleFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        setColorsFromRes(context, selectColor, unSelectColor);
        setSizesFromRes(context, selectSize, unSelectSize);
        return this;
    }

    public TitleTabTransition(float selectSize, float unSelectSize, @ColorInt int selectColor, @ColorInt int unSelectColor) {
        // Selected values come first in this constructor's parameters; setColors reverses them
        // when building the interpolator.
        setColors(selectColor, unSelectColor);
        setSizes(selectSize, unSelectSize);
    }
}
