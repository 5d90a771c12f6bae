package app.booking.actions;

/**
 * What the manage-itinerary modal asks for about one booking (modify, modify without rebooking,
 * cancel or edit check-in); app.managebooking.ManageItineraryAction posts one as an event.
 */
public abstract class TripAction {
}
