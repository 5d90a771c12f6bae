/*
 * The four manage-booking actions, from changing the itinerary to editing check-in.
 */
package app.managebooking;

public enum ManageBookingAction {
    MODIFY_ITINERARY,
    MODIFY_ITINERARY_NR,
    CANCEL_RESERVATION,
    EDIT_CHECK_IN
}
