/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayerView of the YouTube Android Player
 * API, which no package registry serves. It is a plain, empty view so that the YouTube player
 * layout inflates; it plays nothing, and only keeps the id of the video given to cueVideo.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Takes the video to play; the stand-in names it for accessibility and plays nothing. */
    public void cueVideo(String videoId) {
        setContentDescription(videoId);
    }
}
