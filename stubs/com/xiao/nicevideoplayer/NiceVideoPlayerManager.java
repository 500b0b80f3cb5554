// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (com.xiao.nicevideoplayer, not served): keeps the
// player that plays now, so a list can release it when its row scrolls away or the screen closes.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return mVideoPlayer;
    }

    public void releaseNiceVideoPlayer() {
        mVideoPlayer = null;
    }

    // True when the back press was used by the player (leaving full screen); this stand-in plays no
    // video full screen, so the press is never used.
    public boolean onBackPressd() {
        return false;
    }
}
