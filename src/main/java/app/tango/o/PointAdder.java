/*
 * Consumer that casts each accepted value to a float array and adds it to the stored tracker
 * through PathTrackers.addPoint.
 */
package app.tango.o;

import java.util.function.Consumer;

final class PointAdder implements Consumer {
    private final PathTracker path;

    public PointAdder(PathTracker tracker) {
        this.path = tracker;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        PathTrackers.addPoint(this.path, (float[]) obj);
    }
}
