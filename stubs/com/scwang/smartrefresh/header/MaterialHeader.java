// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh.header), not served
// with this API: the spinning circle, drawn by androidx's CircularProgressDrawable.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MaterialHeader extends ImageView implements RefreshHeader {

    private final CircularProgressDrawable progress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new CircularProgressDrawable(context);
        progress.setStyle(CircularProgressDrawable.DEFAULT);
        setImageDrawable(progress);
        setScaleType(ScaleType.CENTER);
        setMinimumHeight((int) (70 * context.getResources().getDisplayMetrics().density));
    }

    public MaterialHeader setColorSchemeColors(int... colors) {
        progress.setColorSchemeColors(colors);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        // The circle spins only while Refreshing and never follows the pull distance, unlike the
        // library's header, which grows and moves its circle as the list is pulled.
        if (state == RefreshState.Refreshing) {
            progress.start();
        } else {
            progress.stop();
        }
        progress.setArrowEnabled(state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh);
        progress.setStartEndTrim(0f, state == RefreshState.None ? 0f : 0.8f);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) progress.setBackgroundColor(colors[0]);
    }
}
