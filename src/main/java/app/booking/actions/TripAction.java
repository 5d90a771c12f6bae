package app.booking.actions;

/* Base of the events the manage-itinerary modal posts (PnrLookupViewModel.result) for its activity to open. */
public abstract class TripAction {
}
