package app.booking.actions;

/**
 * What the manage-itinerary modal asks for about one booking (modify, modify without rebooking,
 * cancel or edit check-in); app.managebooking.ManageItineraryAction posts one as an event.
 */
/* Base of the events the manage-itinerary modal posts (PnrLookupViewModel.result) for its activity to open. */
public abstract class TripAction {
}
