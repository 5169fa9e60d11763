/*
 * Animates between the rectangle given to setOriginalInfo and the view's own laid-out frame using
 * only scale and translation. transformIn snaps the view onto the rectangle and animates back to
 * identity, and transformOut animates from identity onto the rectangle. Each reports its end
 * through the listener with the matching STATE constant. setOriginalInfo and enable must come
 * before transformIn for it to animate.
 */
package cn.landanor.mobile.views.picturesee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that grows out of the rectangle it had on the page before (transformIn) and shrinks
 * back into it (transformOut), telling its TransformListener when each move ends.
 */
public class SmoothImageView extends AppCompatImageView {
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;
    /**
     * Length of each move in milliseconds.
     */
    private static final long DURATION = 300;

    private int originalWidth, originalHeight, originalLocationX, originalLocationY;
    /**
     * False from construction until enable is called.
     */
    private boolean enabled;
    private TransformListener transformListener;

    public SmoothImageView(Context context) {
        super(context);
    }

    public interface TransformListener {
        void onTransform(int mode);
    }

    public void setOnTransformListener(TransformListener transformListener) {
        this.transformListener = transformListener;
    }

    /** The rectangle of the image on the page it was opened from, in window coordinates. */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        originalLocationY = locationY;
    }

    /** Lets transformIn and transformOut animate; before this they take effect at once. */
    public void enable() {
        enabled = true;
    }

    /** Shows the image full size at once. */
    public void noAnimSet() {
        // Cancels a running move so it cannot overwrite the reset.
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }

    public void transformIn() {
        // Waits for layout because the scales divide by the view's size.
        runWhenLaidOut(new Runnable() {
            @Override
            public void run() {
                // Without animation the image is shown full size and the listener still hears the
                // end.
                if (!enabled || !hasOriginal()) {
                    noAnimSet();
                    done(STATE_TRANSFORM_IN);
                    return;
                }
                // Placed on the original rectangle before animating, so the first frame has no
                // jump.
                toOriginal();
                animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(DURATION)
                        .setListener(endListener(STATE_TRANSFORM_IN)).start();
            }
        });
    }

    public void transformOut() {
        // The zero-width check also keeps the scale divisions away from zero.
        if (!enabled || !hasOriginal() || getWidth() == 0) {
            done(STATE_TRANSFORM_OUT);
            return;
        }
        // Scale is the ratio of sizes: a 200-wide original in a 1000-wide view gives 0.2.
        float scaleX = originalWidth / (float) getWidth();
        float scaleY = originalHeight / (float) getHeight();
        animate().scaleX(scaleX).scaleY(scaleY).translationX(offsetX()).translationY(offsetY()).setDuration(DURATION)
                .setListener(endListener(STATE_TRANSFORM_OUT)).start();
    }

    private boolean hasOriginal() {
        // A zero or unset size means there is no rectangle, and the moves are skipped.
        return originalWidth > 0 && originalHeight > 0;
    }

    private void toOriginal() {
        setScaleX(originalWidth / (float) getWidth());
        setScaleY(originalHeight / (float) getHeight());
        setTranslationX(offsetX());
        setTranslationY(offsetY());
    }

    // Moves the view's centre onto the centre of the original rectangle.
    private float offsetX() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // Scaling about the default centre pivot leaves the centre in place, so only the centres
        // must meet: an original at x 100 and 200 wide has its centre at 200, and a view at x 0
        // and 1000 wide has its centre at 500, giving -300.
        return originalLocationX + originalWidth / 2f - (location[0] + getWidth() / 2f);
    }

    private float offsetY() {
        int[] location = new int[2];
        getLocationInWindow(location);
        return originalLocationY + originalHeight / 2f - (location[1] + getHeight() / 2f);
    }

    private void runWhenLaidOut(final Runnable action) {
        // A view that is already laid out runs the action at once; otherwise it runs before the
        // next draw.
        if (getWidth() > 0) {
            action.run();
            return;
        }
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first, so the action runs only once.
                getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }

    private Animator.AnimatorListener endListener(final int mode) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared so this listener does not fire again for a later animation on the same
                // view.
                animate().setListener(null);
                done(mode);
            }
        };
    }

    private void done(int mode) {
        // With no listener the end goes unreported.
        if (transformListener != null) {
            transformListener.onTransform(mode);
        }
    }
}
