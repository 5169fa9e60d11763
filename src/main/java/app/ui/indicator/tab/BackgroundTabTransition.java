/*
 * Restyles a tab that is itself a TextView as an indicator transition runs: its text colour and
 * size follow the transition percent, and its background drawable switches on the resulting
 * colour. Colours and sizes come from chained setters or the four-argument constructor; until a
 * colour pair is set, colour and background are left alone, and until both sizes are positive,
 * text size is left alone.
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

public class BackgroundTabTransition implements Indicator.OnTransitionListener {
    private ColorInterpolator colors;
    /**
     * Minus one marks the sizes as unset; onTransition skips sizing unless both are positive.
     */
    private float selectSize = -1, unSelectSize = -1, sizeDelta = -1;
    /**
     * True when the sizes hold pixel values read from resources rather than plain numbers.
     */
    private boolean useResourceSize = false;

    public BackgroundTabTransition() {}

    @Override
    public void onTransition(View view, int position, float percent) {
        TextView title = getTitleView(view, position);
        if (colors != null) {
            // The background follows the current text colour
            if(colors.interpolate((int) (percent * 100)) == -13421773){
                title.setBackgroundResource(R.drawable.bg_tob_bai_yjiao);
            }else{
                title.setBackgroundResource(R.drawable.bg_tob_yjiao);
            }
            title.setTextColor(colors.interpolate((int) (percent * 100)));
        }
        if (unSelectSize > 0 && selectSize > 0) {
            // Sizes read from resources are already in pixels
            if (useResourceSize) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + sizeDelta * percent);
            } else {
                // The one-argument setTextSize reads the value as scaled pixels. Example:
                // unselected 14 and selected 18 give a delta of 4, so percent 0.5 sets 16.
                title.setTextSize(unSelectSize + sizeDelta * percent);
            }
        }
    }

    public TextView getTitleView(View tab, int position) {
        // Casts the tab directly, so the tab passed to onTransition must be a TextView; position
        // is ignored.
        return ((TextView) tab);
    }

    public final BackgroundTabTransition setColors(int selectColor, int unSelectColor) {
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final BackgroundTabTransition setColorsRaw(int selectColor, int unSelectColor) {
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final BackgroundTabTransition setColorsFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor) {
        Resources resources = context.getResources();
        setColorsRaw(resources.getColor(selectColor), resources.getColor(unSelectColor));
        return this;
    }

    public final BackgroundTabTransition setSizes(float selectSize, float unSelectSize) {
        useResourceSize = false;
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.sizeDelta = selectSize - unSelectSize;
        return this;
    }

    public final BackgroundTabTransition setSizesFromRes(Context context, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        Resources resources = context.getResources();
        setSizes(resources.getDimensionPixelSize(selectSize), resources.getDimensionPixelSize(unSelectSize));
        // Must follow setSizes, which resets this flag to false.
        useResourceSize = true;
        return this;
    }

    public final BackgroundTabTransition setStyleFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        setColorsFromRes(context, selectColor, unSelectColor);
        setSizesFromRes(context, selectSize, unSelectSize);
        return this;
    }

    public BackgroundTabTransition(float selectSize, float unSelectSize, @ColorInt int selectColor, @ColorInt int unSelectColor) {
        setColorsRaw(selectColor, unSelectColor);
        setSizes(selectSize, unSelectSize);
    }
}
