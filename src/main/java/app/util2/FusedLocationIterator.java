/*
 * Iterates over a c_2 by index: its size is read once at construction as the upper bound, and each
 * element is fetched with get.
 */
package app.util2;

public final class FusedLocationIterator extends IndexedIterator {
    public final com.google.android.gms.internal.location.c_2 locations;

    public FusedLocationIterator(com.google.android.gms.internal.location.c_2 classifier, int position) {
        super(classifier.size(), position);
        this.locations = classifier;
    }

    @Override
    public final Object elementAt(int index) {
        return this.locations.get(index);
    }
}
