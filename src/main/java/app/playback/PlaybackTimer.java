/*
 * Contract for a playback clock reporting elapsed time and adjustable speed.
 */
package app.playback;

import player.PlaybackSpeed;

public interface PlaybackTimer {
    long elapsedTime();

    PlaybackSpeed getSpeed();

    void setSpeed(PlaybackSpeed speed);
}
