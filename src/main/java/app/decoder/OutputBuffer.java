package app.decoder;

import java.util.List;

/**
 * Output buffer that is filled by a {@link BufferedDecoder}.
 */
public abstract class OutputBuffer
        extends app.codec.OutputBuffer implements FrameIndex {

    public FrameIndex index;

    /**
     * The offset added to the wrapped index's timestamps.
     */
    public long offsetUs;

    /**
     * Clears the wrapped index, so that the buffer can be reused.
     */
    @Override
    public final void release() {
        super.release();
        // Until the next init, index-based calls on this buffer throw NullPointerException.
        index = null;
    }

    /**
     * Initializes the buffer.
     *
     * @param timeUs   The time of the buffer.
     * @param index    The index to wrap.
     * @param subsampleOffsetUs An offset to add to the index's timestamps. May be
     *                          {@link Long#MAX_VALUE} to use {@code timeUs} instead.
     */
    public final void init(long timeUs, FrameIndex index, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.index = index;
        // E.g. timeUs 5_000_000 with Long.MAX_VALUE gives offsetUs 5_000_000, so an index time of
        // 200_000 reads as 5_200_000.
        this.offsetUs = subsampleOffsetUs == Long.MAX_VALUE ? timeUs : subsampleOffsetUs;
    }

    @Override
    public final int getIndexForTimeUs(long timeUs) {
        // Queries are shifted back by offsetUs into the wrapped index's own time base.
        return this.index.getIndexForTimeUs(timeUs - offsetUs);
    }

    @Override
    public final List getCues(long timeUs) {
        return index.getCues(timeUs - offsetUs);
    }

    @Override
    public final int getCueCount() {
        return index.getCueCount();
    }

    @Override
    public final long getTimeUs(int i) {
        return this.index.getTimeUs(i) + this.offsetUs;
    }
}
