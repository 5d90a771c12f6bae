package app.decoder;

import java.util.List;

/**
 * An index of entries ordered by time.
 */
public interface FrameIndex {

    /**
     * Returns the time of the entry at the given index, in microseconds.
     */
    long getTimeUs(int index);

    /**
     * Returns the items for a given time.
     *
     * @param timeUs A time, in microseconds.
     */
    List getCues(long timeUs);

    /**
     * Returns the index of the entry for a given time.
     *
     * @param timeUs A time in microseconds.
     */
    int getIndexForTimeUs(long timeUs);

    /**
     * Returns the number of entries.
     */
    int getCueCount();
}
