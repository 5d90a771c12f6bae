package listeners;

import trips.sync.TripSyncListener;

/**
 * The screen that wants to hear of local trip and notification writes made by TripSyncHandler: the one showing, set
 * when it starts and cleared when it stops. Null when none listens.
 */
public final class TripListenerHolder {
    public static TripSyncListener listener;

    private TripListenerHolder() {
    }
}
