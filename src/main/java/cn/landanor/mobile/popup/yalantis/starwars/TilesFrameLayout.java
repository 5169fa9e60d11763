/*
 * startAnimation fades the whole layout to transparent and slides it down by half its height over
 * one second, then sets it GONE. onPause cancels a running animation, and a cancelled
 * ViewPropertyAnimator skips its end action, so the view then stays partly faded and still
 * visible.
 */
package cn.landanor.mobile.popup.yalantis.starwars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a view that breaks away when startAnimation is called. The original draws the breaking
 * tiles with OpenGL; this one lets its content fall away and fade, then hides itself.
 * onResume and onPause are the hooks the activity calls with its own lifecycle.
 */
public class TilesFrameLayout extends FrameLayout {
    /**
     * In milliseconds, as setDuration expects.
     */
    private static final long DURATION = 1000;

    public TilesFrameLayout(Context context) {
        super(context);
    }

    public TilesFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        // getHeight is read when the animation starts, so a view not yet laid out has height 0 and
        // only fades.
        animate().alpha(0f).translationY(getHeight() / 2f).setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(View.GONE);
                    }
                }).start();
    }

    public void onResume() {
        // The original restarts its drawing surface here; a plain view has nothing to restart.
    }

    public void onPause() {
        animate().cancel();
    }
}
