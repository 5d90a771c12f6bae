// The exchanges screen's error hand-off settings: the mode its closing task reads.
package app.data;

public final class SeatMapUtils {
    public static int mode;

    private SeatMapUtils() {
    }
}
