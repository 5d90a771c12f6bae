// Stand-in for the video player's progressive media period (the player library is outside code): what it knows of
// the stream once its seek map arrives.
package source;

import extractor.SeekMap;

public class LoadingPeriod {
    public Object headers;
    public SeekMap seekMap;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public Listener listener;
    public boolean prepared;

    public void finishPrepare() {
        prepared = true;
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
