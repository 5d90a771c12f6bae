/*
 * Forwards player events to a VideoLayerView. onPlayerStateChanged compares the incoming state
 * with the view's stored playbackState and then stores the new state. A change from 3 to 2 signals
 * buffering start, 1 to 3 reports readiness with the duration and schedules progress polling after
 * 200 ms, and 2 to 3 signals buffering end. State 4 cancels the progress runnable. Errors go to
 * the layer-load-fail callback, the first video size is kept and triggers a relayout, and
 * fadeOutOverlay fades the thumbnail to transparent over 200 ms.
 */
package app.effects;

import functions.Callback1;
import media.TimeUtils;
import playback.PlaybackController;
import playback.PlaybackError;
import player.PlaybackTimeline;
import player.PlayerEventListener;
import video.VideoDimensions;

public final class PlayerListener implements PlayerEventListener {

    public final VideoLayerView layerView;

    public PlayerListener(VideoLayerView videoLayerView) {
        this.layerView = videoLayerView;
    }

    @Override
    public final void fadeOutOverlay() {
        VideoLayerView view = this.layerView;
        VideoLayerView.getThumbnailView(view).animate().alpha(0.0f).setDuration(200L).setListener(new androidx.appcompat.widget.d_2(4, view));
    }

    @Override
    public final void onLayerError(PlaybackError error) {
        this.layerView.getOnLayerLoadFail$peltedor_release().invoke();
    }

    @Override
    public final void onPlayerStateChanged(int state) {
        VideoLayerView view = this.layerView;
        if (state != 2) {
            if (state != 3) {
                if (state == 4) {
                    VideoLayerView.getProgressHandler(view).removeCallbacks(VideoLayerView.getProgressRunnable(view));
                }
            } else {
                int previousState = view.playbackState;
                if (previousState == 1) {
                    Callback1 onVideoReady = view.getOnVideoReady$peltedor_release();
                    PlaybackController player = view.player;
                    // Duration stays null when no player is attached, and onVideoReady then
                    // receives null.
                    Integer duration = null;
                    if (player != null) {
                        PlaybackTimeline timeline = player.currentTimeline();
                        // An empty timeline reports the unset-time marker instead of a duration.
                        duration = Integer.valueOf((int) (timeline.isEmpty() ? -9223372036854775807L : TimeUtils.usToMs(timeline.getWindow(player.currentWindowIndex(), player.window).durationUs)));
                    }
                    onVideoReady.invoke(duration);
                    VideoLayerView.getProgressHandler(view).postDelayed(VideoLayerView.getProgressRunnable(view), 200L);
                } else if (previousState == 2) {
                    view.getOnBufferEnd$peltedor_release().invoke();
                }
            }
        } else if (view.playbackState == 3) {
            view.getOnBufferStart$peltedor_release().invoke();
        }
        // Every state is stored, including states no branch handles, so the next call compares
        // against it.
        view.playbackState = state;
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
        VideoLayerView view = this.layerView;
        // Once a size is stored, later size changes are ignored.
        if (view.videoSize != null) {
            return;
        }
        view.videoSize = videoSize;
        VideoLayerView.getPlayerView(view).requestLayout();
    }
}
