package app.tripdetails;

/**
 * Four sections: preparation list, seat selection, baggage information, manage.
 */
public enum TripDetailsSection {
    TripPreparationList,
    SeatSelection,
    BaggageInformation,
    Manage
}
