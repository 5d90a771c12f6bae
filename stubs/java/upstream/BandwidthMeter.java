// Stand-in for the media player's bandwidth meter (the player library is not in the build): the bitrate estimate track selection reads.
package upstream;

public interface BandwidthMeter {
    long getBitrateEstimate();
}
