/*
 * Builds and runs a small floating live-video window around a TXLivePlayer. Method a inflates the
 * window layout into the given parent. Method b then binds the card and video views, sizes them to
 * the chosen aspect ratio, attaches the player to the video view and installs the tap and close
 * handlers. A tap on the window opens PlayVideoActivity for the stored alias unless that screen is
 * already on top. aspectRatio and alias are plain fields, so a new ratio only takes effect on the
 * next b call or an explicit updateLayoutSize.
 */
package app.live;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.xjnyhg.R;

public class LiveFloatWindow implements j7.a_2.b_2 {

    public CardView cardView;
    public RelativeLayout rootLayout;
    public TXCloudVideoView videoView;

    // 画面比例："1" 为 16:9，"3" 为 5:4，其余为 9:16
    public String aspectRatio = "2";

    /**
     * Coordinates of the last press and release, truncated to whole pixels; only the touch
     * listener writes them.
     */
    public int downX, downY, upX, upY;

    /**
     * May be null; each use of it below is guarded by a null check.
     */
    public TXLivePlayer player;
    public String alias;


    public LiveFloatWindow(String alias, TXLivePlayer player) {
        this.player = player;
        this.alias = alias;
    }

    @NonNull
    @Override
    public View a(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_live_float_window, parent);
        return view;
    }


    @Override
    public void b(@NonNull View root) {
        rootLayout = (RelativeLayout) root.findViewById(R.id.rl_rootview);
        cardView = (CardView) root.findViewById(R.id.cardview);
        videoView = (TXCloudVideoView) root.findViewById(R.id.trtc_tc_cloud_view_main_float);
        // Width follows from the height set in the layout, multiplying before dividing so integer
        // division loses little: a height of 320 gives 9 * 320 / 16 = 180 in the default case.
        switch (aspectRatio) {
            case "1":
                cardView.getLayoutParams().width = 16 * cardView.getLayoutParams().height / 9;
                cardView.setLayoutParams(cardView.getLayoutParams());
                videoView.getLayoutParams().width = 16 * videoView.getLayoutParams().height / 9;
                videoView.setLayoutParams(videoView.getLayoutParams());
                break;
                case "3":
                cardView.getLayoutParams().width = 5 * cardView.getLayoutParams().height / 4;
                cardView.setLayoutParams(cardView.getLayoutParams());
                videoView.getLayoutParams().width = 5 * videoView.getLayoutParams().height / 4;
                videoView.setLayoutParams(videoView.getLayoutParams());
                break;

            default:
                cardView.getLayoutParams().width = 9 * cardView.getLayoutParams().height / 16;
                cardView.setLayoutParams(cardView.getLayoutParams());
                videoView.getLayoutParams().width = 9 * videoView.getLayoutParams().height / 16;
                videoView.setLayoutParams(videoView.getLayoutParams());
                break;
        }

        if(player!=null)
        this.player.setPlayerView(videoView);

        // Set on the window's root view, so touches anywhere in it are seen; returning false
        // leaves the events to other handlers.
        root.getRootView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        upY = (int) event.getY();
                        // 按下与抬起位置相同视为点击，打开直播页
                        if (Math.abs((upX - downX)) < 1 && Math.abs((upY - downY)) < 1) {
                            // The top activity's app is brought forward first when it is not in
                            // the foreground; the player screen is then started only if the top
                            // activity is not already PlayVideoActivity.
                            if (!CommonUtils.isAppOnForeground(MyApplication.getTopActivity())) {
                                CommonUtils.setTopApp(MyApplication.getTopActivity());
                            }
                            if (!(MyApplication.getTopActivity() instanceof PlayVideoActivity)) {
                                MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), PlayVideoActivity.class).putExtra("alias", alias));
                                TLog.i("要打开的alias", alias);
                            }

                        }
                        break;
                }
                return false;
            }
        });

        root.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this call the player is paused, so playback stops when the close icon is
                // tapped.
                i7.a_2.c.a(root.getContext()).e();
                if(player!=null)
                player.pause();
            }
        });
    }

    /**
     * Repeats the sizing from b for use after setAspectRatio, and does nothing until b has bound
     * both views.
     */
    public void updateLayoutSize() {
        if (cardView != null && videoView != null)
            switch (aspectRatio) {
                case "1":
                    cardView.getLayoutParams().width = 16 * cardView.getLayoutParams().height / 9;
                    cardView.setLayoutParams(cardView.getLayoutParams());
                    videoView.getLayoutParams().width = 16 * videoView.getLayoutParams().height / 9;
                    videoView.setLayoutParams(videoView.getLayoutParams());
                    break;
                case "3":
                    cardView.getLayoutParams().width = 5 * cardView.getLayoutParams().height / 4;
                    cardView.setLayoutParams(cardView.getLayoutParams());
                    videoView.getLayoutParams().width = 5 * videoView.getLayoutParams().height / 4;
                    videoView.setLayoutParams(videoView.getLayoutParams());
                    break;

                default:
                    cardView.getLayoutParams().width = 9 * cardView.getLayoutParams().height / 16;
                    cardView.setLayoutParams(cardView.getLayoutParams());
                    videoView.getLayoutParams().width = 9 * videoView.getLayoutParams().height / 16;
                    videoView.setLayoutParams(videoView.getLayoutParams());
                    break;
            }
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Stores the value only; call updateLayoutSize afterwards to resize the window.
     */
    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
