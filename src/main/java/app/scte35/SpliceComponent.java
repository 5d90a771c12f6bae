/*
 * Value holder for one splice insert component: its tag, its pts as read and its adjusted pts.
 */
package app.scte35;

public final class SpliceComponent {
    public final int componentTag;
    public final long pts;
    public final long adjustedPts;

    public SpliceComponent(long pts, int componentTag, long adjustedPts) {
        this.componentTag = componentTag;
        this.pts = pts;
        this.adjustedPts = adjustedPts;
    }
}
