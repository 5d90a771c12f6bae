/*
 * Tracks playback position by adding real elapsed milliseconds, scaled by a speed, to a stored
 * base. While playing, the position is accumulatedTime plus the time since startTime. seekTo and
 * setSpeed rebase accumulatedTime and restart startTime, so time already played is never rescaled.
 */
package app.playback;

import android.os.SystemClock;

import clock.Clock;
import clock.ElapsedRealtimeClock;
import clock.TimeUtils;

import player.PlaybackSpeed;

public final class SystemPlaybackTimer implements PlaybackTimer {
    public final Clock clock;
    public long accumulatedTime;
    public long startTime;
    public boolean playing;
    public PlaybackSpeed speed;

    @Override
    public final long elapsedTime() {
        long time = this.accumulatedTime;
        if (this.playing) {
            // fails unless the clock is the elapsed-realtime clock
            ((ElapsedRealtimeClock) this.clock).getClass();
            long elapsed = SystemClock.elapsedRealtime() - this.startTime;
            PlaybackSpeed speed = this.speed;
            // The non-integer product is truncated to long by the compound assignment. For
            // example, 1000 ms at multiplier 1.5 adds 1500, and 333 ms at 1.5 adds 499.
            time += speed.value == 1.0F ? TimeUtils.roundedTime(elapsed) : elapsed * speed.multiplier;
        }

        return time;
    }

    public final void seekTo(long time) {
        this.accumulatedTime = time;
        if (this.playing) {
            ((ElapsedRealtimeClock) this.clock).getClass();
            this.startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackSpeed getSpeed() {
        return this.speed;
    }

    @Override
    public final void setSpeed(PlaybackSpeed value) {
        if (this.playing) {
            // Folding the time played so far into accumulatedTime at the old speed first keeps the
            // new speed from being applied to earlier time.
            this.seekTo(this.elapsedTime());
        }

        this.speed = value;
    }

    public final void start() {
        // Calling start while already playing keeps the original startTime.
        if (!this.playing) {
            ((ElapsedRealtimeClock) this.clock).getClass();
            this.startTime = SystemClock.elapsedRealtime();
            this.playing = true;
        }
    }

    public SystemPlaybackTimer(Clock clock) {
        this.clock = clock;
        this.speed = PlaybackSpeed.DEFAULT;
    }
}
