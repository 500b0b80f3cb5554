// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (com.xiao.nicevideoplayer, not served): the one
// player currently playing. The stand-in NiceVideoPlayer plays nothing, so no player becomes current here,
// and suspending, releasing or going back finds none to act on.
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

    public void suspendNiceVideoPlayer() {
    }

    public void releaseNiceVideoPlayer() {
        mVideoPlayer = null;
    }

    /**
     * True when the back press was used by the current player (leaving full screen or the small window).
     */
    public boolean onBackPressd() {
        return false;
    }
}
