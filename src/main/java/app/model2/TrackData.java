/*
 * Groups parallel arrays of keys, tracks, counts and nested int levels with a fallback track. size
 * is taken from keys.length, and the arrays are stored without being copied or having their
 * lengths checked.
 */
package app.model2;

import app.track.Track;

public final class TrackData {

    public final int[] keys;
    public final Track[] tables;
    public final int[][][] levels;
    public final int[] counts;
    public final Track fallback;
    public final int size;

    public TrackData(
            int[] keys,
            Track[] tables,
            int[] counts,
            int[][][] levels,
            Track fallback) {
        this.keys = keys;
        this.tables = tables;
        this.levels = levels;
        this.counts = counts;
        this.fallback = fallback;
        this.size = keys.length;
    }
}
