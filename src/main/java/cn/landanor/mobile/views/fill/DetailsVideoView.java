/*
 * Makes the JzvdStd player's sound follow the Mute flag rather than the player's own volume.
 * setNoVoice and setYesVoice write the flag and, when a media interface exists, set its volume at
 * once. onStatePlaying applies the mute again each time playback starts, so a muted player stays
 * silent after being set up anew. suspend pauses or resumes from outside, acting only when the
 * state matches.
 */
package cn.landanor.mobile.views.fill;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The product video of a detail page: it starts muted, and can be paused from outside.
 */
public class DetailsVideoView extends JzvdStd {
    /** Whether the sound is off; kept across players released and set up again. */
    public boolean Mute = true;

    public DetailsVideoView(Context context) {
        super(context);
    }

    public DetailsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoVoice() {
        Mute = true;
        // mediaInterface is null before a player is set up; the flag still changes, so the next
        // onStatePlaying uses it.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    public void setYesVoice() {
        Mute = false;
        if (mediaInterface != null) {
            mediaInterface.setVolume(1f, 1f);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Only muting is applied again here; an unmuted player keeps whatever volume its media
        // interface starts with.
        if (Mute) {
            setNoVoice();
        }
    }

    /** Pauses a playing video; with resume true, plays a paused one again. */
    public void suspend(boolean resume) {
        if (mediaInterface == null) {
            return;
        }
        // Each branch needs the matching state, so suspend(true) on a playing video or
        // suspend(false) on a paused one does nothing.
        if (resume && state == STATE_PAUSE) {
            mediaInterface.start();
            // Calls the state hook directly, which also applies the mute again.
            onStatePlaying();
        } else if (!resume && state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        }
    }
}
