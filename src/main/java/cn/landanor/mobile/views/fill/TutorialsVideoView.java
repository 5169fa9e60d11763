/*
 * Adds one optional callback to the JzvdStd player: when playback completes on its own,
 * onStateAutoComplete runs the player's normal handling and then calls the listener given to
 * setAutomaticPlayOver.
 */
package cn.landanor.mobile.views.fill;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The tutorial video player; it tells the listener when the video has played to its end.
 */
public class TutorialsVideoView extends JzvdStd {
    /**
     * Null until setAutomaticPlayOver is called; while null, completion goes unreported.
     */
    private onAutomaticPlayOver automaticPlayOver;

    public TutorialsVideoView(Context context) {
        super(context);
    }

    public TutorialsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onAutomaticPlayOver {
        void onPlayOver();
    }

    public void setAutomaticPlayOver(onAutomaticPlayOver automaticPlayOver) {
        this.automaticPlayOver = automaticPlayOver;
    }

    @Override
    public void onStateAutoComplete() {
        // The player's own handling runs before the listener is called.
        super.onStateAutoComplete();
        if (automaticPlayOver != null) {
            automaticPlayOver.onPlayOver();
        }
    }
}
