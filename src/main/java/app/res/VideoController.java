package app.res;

import android.content.Context;

import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * The controller over an activity page's video card; type is the media type the card plays
 * (0 a video, 1 an audio clip), as the card's player is set up.
 */
public class VideoController extends NiceVideoPlayerController {

    public final int type;

    public VideoController(Context context, int type) {
        super(context);
        this.type = type;
    }
}
