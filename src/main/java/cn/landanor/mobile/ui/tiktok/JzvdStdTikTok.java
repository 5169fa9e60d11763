/*
 * A JzvdStd video player with only the two constructors, one for code and one for inflation with
 * layout attributes; all playback behaviour comes from JzvdStd.
 */
package cn.landanor.mobile.ui.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player of one short-video page (item_tiktok's "videoplayer"): the standard player, started
 * by TikTokActivity when its page comes into view.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
