/*
 * A ViewFlipper that builds one child per adapter item and flips through them every 3000 ms with
 * slide-up animations. setAdapter registers a change listener, so every data change rebuilds all
 * children through refresh. StartPlay is read at each refresh, so changing it takes effect at the
 * next rebuild.
 */
package cn.landanor.mobile.views.customroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

/**
 * Shows the adapter's items one at a time, rolling up to the next one every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    /** Whether a new set of items starts rolling by itself. */
    public boolean StartPlay = true;
    private MarqueeViewAdapter adapter;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, cn.landanor.mobile.R.anim.slide_in_from_bottom));
        setOutAnimation(AnimationUtils.loadAnimation(context, cn.landanor.mobile.R.anim.slide_out_to_top));
    }

    public void setAdapter(MarqueeViewAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(new MarqueeViewAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        // Flipping stops before the children are removed, so the old cycle does not run over a
        // half-built set.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // createView is called once per item and each view is bound with its index, so the
            // children follow adapter order.
            View view = adapter.createView(this);
            adapter.bindView(this, view, i);
            addView(view);
        }
        // A single item stays still.
        if (StartPlay && adapter.getCount() > 1) {
            startFlipping();
        }
    }
}
