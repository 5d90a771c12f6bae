// A request the club selection screen's model posts for its screen to act on (PassengerSelectionRequest: review the selection).
package app.booking.review

abstract class SelectionRequest
