/*
 * Receives TripSyncHandler's local results: trips replaced, or a notification stored.
 */
package trips.sync;

public interface TripSyncListener {

    void onTripsReplaced();

    void onNotificationAdded();
}
