/*
 * Restyles one child of an indicator tab during transitions: the TextView with id
 * tv_special_branch inside the tab gets a text colour and size that follow the transition percent.
 * Colour and size are set through chained setters or the four-argument constructor, and each part
 * is skipped until configured: colour while no pair is set, size while either size is not
 * positive.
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

public class BranchTabTransition implements Indicator.OnTransitionListener {
    private ColorInterpolator colors;
    private float selectSize = -1, unSelectSize = -1, sizeDelta = -1;
    private boolean useResourceSize = false;
    private int pendingPosition = 0;
    private int pendingCount = 0;
    private View itemView;

    public BranchTabTransition() {}

    @Override
    public void onTransition(View view, int position, float percent) {
        // The tab view must contain a TextView with this id; it is looked up on every call instead
        // of going through getTitleView.
        TextView title = (TextView) view.findViewById(R.id.tv_special_branch);
        if (colors != null) {
            // Percent is scaled to a step out of 100 and truncated before interpolation, so
            // percent 0.999 still gives step 99.
            title.setTextColor(colors.interpolate((int) (percent * 100)));
        }
        if (unSelectSize > 0 && selectSize > 0) {
            // Sizes read from resources are already in pixels
            if (useResourceSize) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, unSelectSize + sizeDelta * percent);
            } else {
                // Without resource sizes the value is read as scaled pixels; e.g. unselected 12
                // and selected 16 at percent 0.25 give 12 + 4 × 0.25 = 13.
                title.setTextSize(unSelectSize + sizeDelta * percent);
            }
        }
    }

    public TextView getTitleView(View tab, int position) {
        // Returns the tab itself cast to TextView, so a tab that is not a TextView throws
        // ClassCastException.
        return ((TextView) tab);
    }

    public final BranchTabTransition setColorsRaw(int selectColor, int unSelectColor) {
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final BranchTabTransition setColors(int selectColor, int unSelectColor) {
        colors = new ColorInterpolator(unSelectColor, selectColor, 100);
        return this;
    }

    public final BranchTabTransition setColorsFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor) {
        Resources resources = context.getResources();
        setColors(resources.getColor(selectColor), resources.getColor(unSelectColor));
        return this;
    }

    public final BranchTabTransition setSizes(float selectSize, float unSelectSize) {
        useResourceSize = false;
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.sizeDelta = selectSize - unSelectSize;
        return this;
    }

    public final BranchTabTransition setSizesFromRes(Context context, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        Resources resources = context.getResources();
        setSizes(resources.getDimensionPixelSize(selectSize), resources.getDimensionPixelSize(unSelectSize));
        // Set after setSizes because setSizes clears the flag; getDimensionPixelSize has already
        // turned the dimensions into whole pixels.
        useResourceSize = true;
        return this;
    }

    public final BranchTabTransition setStyleFromRes(Context context, @ColorRes int selectColor, @ColorRes int unSelectColor, @DimenRes int selectSize, @DimenRes int unSelectSize) {
        setColorsFromRes(context, selectColor, unSelectColor);
        setSizesFromRes(context, selectSize, unSelectSize);
        return this;
    }

    public BranchTabTransition(View view) {
        itemView = view;
    }

    public BranchTabTransition(float selectSize, float unSelectSize, @ColorInt int selectColor, @ColorInt int unSelectColor) {
        setColors(selectColor, unSelectColor);
        setSizes(selectSize, unSelectSize);
    }
}
